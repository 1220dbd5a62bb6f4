/*
 * Looks up the items element at an index and hands it to mapper, which is always a NullSelector,
 * so the result is null; an out-of-range index throws from List.get.
 */
package app.connectwifi;

import java.util.List;

public final class ListItemMapper extends qh.l_2 implements ph.l_2 {
	public final ph.l_2 mapper;
	public final List items;

	public ListItemMapper(List list, NullSelector nullSelector) {
		super(1);
		this.mapper = nullSelector;
		this.items = list;
	}

	@Override
	public final Object invoke( Object obj ) {
		int index = ((Number)obj).intValue();
		Object key = this.items.get(index);
		return this.mapper.invoke(key);
	}
}
