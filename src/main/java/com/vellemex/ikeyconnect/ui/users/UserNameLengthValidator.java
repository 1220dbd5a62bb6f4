/*
 * Filters user-name edits by byte length before passing them on to onValueChange, and sets or
 * clears the message held in errorState.
 */
package com.vellemex.ikeyconnect.ui.users;

import android.content.Context;

import app.ble.codec.BleUtils;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import qh.Intrinsics;
import qh.Lambda;

public final class UserNameLengthValidator extends Lambda implements Function1
{
	public final Context context;
	public final Function1<String, Unit> onValueChange;
	public final MutableState<String> errorState;

	public UserNameLengthValidator(Function1<? super String, Unit> function1, Context context,
	MutableState<String> mutableState)
	{
		super(1);
		onValueChange = (Function1<String, Unit>)function1;
		this.context = context;
		errorState = mutableState;
	}

	@Override
	public final Object invoke(Object obj)
	{
		String string = (String)obj;
		Intrinsics.checkNotNullParameter(string, "it");
		int byteLength = BleUtils.byteLength(string);
		Function1<String, Unit> function1 = onValueChange;
		// Under 19 bytes the edit is accepted and the error cleared. At exactly 19 it is accepted
		// with the share_user_name_exceeds message. Above 19 neither branch runs, so the edit is
		// dropped and errorState keeps its last value. For example, an 18-byte name clears the
		// error and a 20-byte one is ignored.
		if(byteLength < 19)
		{
			function1.invoke(string);
			errorState.setValue("");
		}
		else if(BleUtils.byteLength(string) == 19)
		{
			function1.invoke(string);
			String string2 = context.getString(com.vellemex.ikeyconnect.v3.R.string.share_user_name_exceeds);
			Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri….share_user_name_exceeds)");
			errorState.setValue(string2);
		}
		return Unit.INSTANCE;
	}
}
