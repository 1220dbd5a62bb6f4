/*
 * Draws one dropdown entry's row content: a Text showing the pair's second value, styled with a
 * colour taken from the R.color.primary resource.
 */
package com.vellemex.ikeyconnect.ui.users;

import d0.TextKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;



public final class DropdownMenuItemContent extends Lambda implements Function3
{
	public final Pair<String, String> item;

	public DropdownMenuItemContent(Pair<String, String> pair)
	{
		super(3);
		item = pair;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3)
	{
		androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)obj;
		Composer composer = (Composer)obj2;
		int intValue = ((Number)obj3).intValue();
		Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
		// Reuses the previous row content when the flags and composer.getSkipping() allow it, so
		// the text is not emitted again.
		if((intValue & 0x51) == 16 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			c0_2$b marker = c0_2.a_5;
			// Only getSecond() is shown here; getFirst() is the value DropdownItemClickAction
			// passes to onSelect.
			TextKt.Text((String)item.getSecond(), null, 0L, 0L,
			null, null, null, 0L,
	null, null, 0L, 0,
	false, 0, 0, null,
	r1.z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0L, null, null,
	null, 0L, null, null, 0L, 4194302), composer, 0, 0, 65534);
		}
		return Unit.INSTANCE;
	}
}
