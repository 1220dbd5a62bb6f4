/*
 * Holds the paused state of a code-index lookup on ACmdAccessCodeViewModel. When resumed, it
 * stores the result it receives, flags the label and re-enters getCodeIndexes with itself, so that
 * call can continue where it stopped.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel", f = "ACmdAccessCodeViewModel.kt", l = {279, 283}, m = "getAccessCodeList")
public final class AccessCodeListContinuation extends ContinuationImpl {
    public ACmdAccessCodeViewModel L$0;
    public Iterator L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ACmdAccessCodeViewModel model;

    public AccessCodeListContinuation(ACmdAccessCodeViewModel model, kotlin.coroutines.Continuation<? super AccessCodeListContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the resume step held in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return model.getCodeIndexes(this);
    }
}
