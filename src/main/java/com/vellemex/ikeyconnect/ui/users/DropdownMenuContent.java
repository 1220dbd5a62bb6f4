/*
 * Fills a dropdown menu's column with one item per pair in items, in array order; an empty array
 * yields no items. Each item gets a remembered DropdownItemClickAction for its pair and content
 * drawn by DropdownMenuItemContent. Choosing an item passes that pair's first value to onSelect.
 */
package com.vellemex.ikeyconnect.ui.users;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;


public final class DropdownMenuContent extends Lambda implements Function3
{
	public final Pair<String, String>[] items;
	public final Function1<String, Unit> onSelect;

	public DropdownMenuContent(Pair<String, String>[] pairArr, Function1<? super String, Unit> function1, int i)
	{
		super(3);
		this.items = pairArr;
		this.onSelect = (Function1<String, Unit>)function1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3)
	{
		androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)obj;
		Composer composer = (Composer)obj2;
		int intValue = ((Number)obj3).intValue();
		Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
		// When the incoming flags and composer.getSkipping() both permit it, the previous output
		// is reused and no items are emitted again.
		if((intValue & 0x51) == 16 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			c0_2$b marker = c0_2.a_5;
			Pair<String, String>[] pairArr = items;
			for (Pair<String, String> pair : pairArr)
			{
				composer.startReplaceableGroup(511388516);
				Function1<String, Unit> function1 = onSelect;
				// The non-short-circuit | makes both changed() calls run every time, because each
				// call also stores its argument for the next comparison.
				boolean changed = composer.changed(function1) | composer.changed(pair);
				Object rememberedValue = composer.rememberedValue();
				// A new click action is created only on first composition or when onSelect or this
				// pair has changed; otherwise recompositions reuse the same instance.
				if(changed || rememberedValue == Composer.Companion.getEmpty())
				{
					rememberedValue = new DropdownItemClickAction(function1, pair);
					composer.updateRememberedValue(rememberedValue);
				}
				composer.endReplaceableGroup();
				d0.j_2.b((Function0)rememberedValue, null, false, null,
				null, n0.b_2.b(composer, 707061005, new DropdownMenuItemContent(pair)), composer, 196608, 30);
			}
			c0_2$b marker2 = c0_2.a_5;
		}
		return Unit.INSTANCE;
	}
}
