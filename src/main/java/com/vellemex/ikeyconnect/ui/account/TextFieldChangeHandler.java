/*
 * Change callback for a text field with no length limit. Each edit's TextFieldValue, selection
 * included, is written to the shared state, and its plain text is then handed to onValueChange.
 */
package com.vellemex.ikeyconnect.ui.account;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldChangeHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValueChange;
    public final MutableState<TextFieldValue> $textState$delegate;

    public TextFieldChangeHandler(MutableState<TextFieldValue> mutableState, Function1<? super String, Unit> function1) {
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
        MutableState<TextFieldValue> textState = this.$textState$delegate;
        textState.setValue(textFieldValue);
        // The text is read back from the state just written, so onValueChange receives the value
        // that was just stored.
        this.$onValueChange.invoke(textState.getValue().getAnnotatedString().getText());
    }
}
