/*
 * Keyboard action handler that hides the software keyboard through the controller given at
 * construction.
 */
package com.vellemex.ikeyconnect.ui.users;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import qh.Intrinsics;
import qh.Lambda;

public final class FocusClearAction extends Lambda implements Function1
{
	public final SoftwareKeyboardController focusManager;

	public FocusClearAction(SoftwareKeyboardController focusManager)
	{
		super(1);
		this.focusManager = focusManager;
	}

	@Override
	public final Object invoke(Object obj)
	{
		// The receiver scope must be non-null, though nothing else here uses it.
		Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
		SoftwareKeyboardController focusManager = this.focusManager;
		// With no controller the action does nothing and still returns Unit.
		if (focusManager != null)
		{
			focusManager.hide();
		}
		return Unit.INSTANCE;
	}
}
