/*
 * Records a measured size's width into a MutableState, so composables that read widthState see the
 * latest width.
 */
package com.vellemex.ikeyconnect.ui.users;

import bridges.ComposeJvm;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import qh.Lambda;

public final class ColumnWidthRecorder extends Lambda implements Function1
{
	public final MutableState<Integer> widthState;

	public ColumnWidthRecorder(MutableState<Integer> mutableState)
	{
		super(1);
		widthState = mutableState;
	}

	@Override
	public final Object invoke(Object obj)
	{
		// Upper 32 bits of the packed value
		int m = ComposeJvm.intSizeWidth(obj);
		// Writes on every call; a 320 by 48 size stores 320.
		widthState.setValue(m);
		return Unit.INSTANCE;
	}
}
