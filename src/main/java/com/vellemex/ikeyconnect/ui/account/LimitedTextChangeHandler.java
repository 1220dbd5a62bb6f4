/*
 * Change callback for a text field that accepts an edit only when its text has at most 256
 * characters. It stores the whole TextFieldValue, selection included, in the shared state and then
 * passes the plain text to onValueChange. A longer edit is dropped, so the field keeps its
 * previous value and the callback is not called.
 */
package com.vellemex.ikeyconnect.ui.account;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LimitedTextChangeHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValueChange;
    public final MutableState<TextFieldValue> $textState$delegate;

    public LimitedTextChangeHandler(MutableState<TextFieldValue> mutableState, Function1<? super String, Unit> function1) {
        super(1);
        this.$textState$delegate = mutableState;
        this.$onValueChange = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TextFieldValue) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "it");
        // Ignore input longer than 256 characters
        if (textFieldValue.getAnnotatedString().getText().length() <= 256) {
            MutableState<TextFieldValue> textState = this.$textState$delegate;
            textState.setValue(textFieldValue);
            // Example: a 256-character edit is stored and forwarded, while a 257-character one
            // changes nothing.
            this.$onValueChange.invoke(textState.getValue().getAnnotatedString().getText());
        }
    }
}
