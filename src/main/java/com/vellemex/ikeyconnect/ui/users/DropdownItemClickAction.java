/*
 * Click handler for one dropdown entry: it reports the entry's first value to onSelect, while the
 * second value is the one DropdownMenuItemContent displays.
 */
package com.vellemex.ikeyconnect.ui.users;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import qh.Lambda;

public final class DropdownItemClickAction extends Lambda implements Function0
{
	public final Function1<String, Unit> onSelect;
	public final Pair<String, String> item;

	public DropdownItemClickAction(Function1<? super String, Unit> function1, Pair<String, String> pair)
	{
		super(0);
		this.onSelect = (Function1<String, Unit>)function1;
		this.item = pair;
	}

	@Override
	public final Object invoke()
	{
		// The pair is fixed at construction, so an instance always reports the same key.
		Object obj = this.item.getFirst();
		((Function1)this.onSelect).invoke(obj);
		return Unit.INSTANCE;
	}
}
