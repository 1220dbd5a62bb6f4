/*
 * Holds the suspension state for the view model's fingerprint-list coroutine, which keeps the
 * saved view model, an iterator, an index and the last result across its two suspension points. On
 * resume it stores the result, marks the label and re-enters getFingerprintIndexes with itself as
 * the continuation.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import jh.ContinuationImpl;
import jh.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel", f = "ACmdAccessCodeViewModel.kt", l = {301, 305}, m = "getFingerprintList")
public final class GetFingerprintListContinuation extends ContinuationImpl {
    public ACmdAccessCodeViewModel savedViewModel;
    public Object          result;

    public Iterator         iterator;

    public int index;

    public int              label;
    public final ACmdAccessCodeViewModel receiver;

    public GetFingerprintListContinuation(ACmdAccessCodeViewModel acmdaccesscodeviewmodel, Continuation continuation) {
        super(continuation);
        this.receiver = acmdaccesscodeviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method to resume from this frame instead of
        // building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.getFingerprintIndexes(this);
    }
}
