/*
 * Holds the suspended progress of the view model's getFaceIndexes call so that the call can resume
 * after it suspends. On resumption, invokeSuspend stores the delivered result in lastResult, marks
 * resumeState, and calls getFaceIndexes again, passing this same object.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel", f = "ACmdAccessCodeViewModel.kt", l = {312, 316}, m = "getFaceList")
public final class FaceListContinuation extends ContinuationImpl {
    public ACmdAccessCodeViewModel viewModel;
    // Along with viewModel and index, this is never read in this class and stays available for
    // getFaceIndexes to keep across suspensions.
    public Iterator iterator;
    public int index;
    public Object lastResult;
    public int resumeState;
    public final ACmdAccessCodeViewModel model;

    public FaceListContinuation(ACmdAccessCodeViewModel aCmdAccessCodeViewModel, Continuation<? super FaceListContinuation> continuation) {
        super((Continuation) continuation);
        this.model = aCmdAccessCodeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit is the standard coroutine marker that this continuation is being
        // resumed, not newly handed in.
        this.resumeState |= Integer.MIN_VALUE;
        return this.model.getFaceIndexes(this);
    }
}
