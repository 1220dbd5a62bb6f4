/*
 * Holds the paused state of a card-index lookup on ACmdAccessCodeViewModel. When resumed, it
 * stores the incoming result, marks the label and calls getCardIndexes again with itself, so the
 * lookup can carry on from its saved step.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel", f = "ACmdAccessCodeViewModel.kt", l = {290, 294}, m = "getAccessCardList")
public final class AccessCardListContinuation extends ContinuationImpl {
    public ACmdAccessCodeViewModel L$0;
    public Iterator L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ACmdAccessCodeViewModel model;

    public AccessCardListContinuation(ACmdAccessCodeViewModel model, kotlin.coroutines.Continuation<? super AccessCardListContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label, the saved resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return model.getCardIndexes(this);
    }
}
