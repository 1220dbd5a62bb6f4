/*
 * Item-content function for a lazy list of WifiInfo. Given the item scope, an index, a composer
 * and change flags, it draws WifiListItem for wifiList.get(index) with onItemClick, followed by a
 * DisabledBox with default arguments. The captured changed value supplies the bits passed on for
 * the click handler's slot.
 */
package app.connectwifi;

import app.ui.DisabledBoxKt;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListItemKt;

import g0.c0_2$b;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class WifiListItemContent extends qh.l_2 implements ph.r_2 {
	public final List wifiList;
	public final kotlin.jvm.functions.Function1 onItemClick;
	public final int changed;

	public WifiListItemContent(List list, kotlin.jvm.functions.Function1 onItemClick, int changed) {
		super(4);
		this.wifiList = list;
		this.onItemClick = onItemClick;
		this.changed = changed;
	}

	@Override
	public final Object a0(Object obj, Object obj2, Object obj3, Object obj4) {
		LazyItemScope items = (LazyItemScope)obj;
		int index = ((Number)obj2).intValue();
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
		int i = ((Number)obj4).intValue();
		qh.k_2.g(items, "$this$items");
		int mask;
		// Compose change flags for the item scope and index
		if ((i & 14) == 0) {
			mask = (composer.changed(items) ? 4 : 2) | i;
		}
		else {
			mask = i;
		}
		if ((i & 112) == 0) {
			int j;
			if (composer.changed(index)) {
				j = 32;
			}
			else {
				j = 16;
			}
			mask |= j;
		}
		// (mask & 731) == 146 needs bits 2, 16 and 128 set and bits 1, 8, 64 and 512 clear; only
		// then may the composer skip the item.
		if ((mask & 731) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		}
		else {
			c0_2$b composerMarker = g0.c0_2.a_5;
			// An index past the end of wifiList throws from List.get, and any element that is not
			// a WifiInfo fails the cast.
			WifiListItemKt.WifiListItem((WifiInfo)this.wifiList.get(index), this.onItemClick, null, composer, ((mask & 14) >> 3 & 14) | ((this.changed >> 6) & 112), 4);
			DisabledBoxKt.DisabledBox(null, composer, 0, 1);
		}
		return dh.q_2.a;
	}
}
