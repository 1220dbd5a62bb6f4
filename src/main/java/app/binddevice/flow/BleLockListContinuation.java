/*
 * Holds the suspended state of BindDeviceViewModel.getBleLockList, keeping the resumed value in
 * result and an int label on this object for that method.
 */
package app.binddevice.flow;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel", f = "BindDeviceViewModel.kt", l = {113}, m = "getBleLockList")
public final class BleLockListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BindDeviceViewModel viewModel;

    public BleLockListContinuation(BindDeviceViewModel bindDeviceViewModel, Continuation<? super BleLockListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = bindDeviceViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits. For
        // example, label 1 becomes 0x80000001 (-2147483647) before this continuation is passed
        // back into getBleLockList.
        this.label |= Integer.MIN_VALUE;
        return BindDeviceViewModel.getBleLockList(this.viewModel, this);
    }
}
