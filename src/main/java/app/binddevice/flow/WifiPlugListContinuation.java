/*
 * Keeps the suspended state of BindDeviceViewModel.getWifiPlugList, storing the resumed value in
 * result and an int label on this object for that method.
 */
package app.binddevice.flow;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel", f = "BindDeviceViewModel.kt", l = {117}, m = "getWifiPlugList")
public final class WifiPlugListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BindDeviceViewModel viewModel;

    public WifiPlugListContinuation(BindDeviceViewModel bindDeviceViewModel, Continuation<? super WifiPlugListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = bindDeviceViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE sets the sign bit and leaves the other 31 bits unchanged.
        // For example, 0 becomes -2147483648 before getWifiPlugList is called again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return BindDeviceViewModel.getWifiPlugList(this.viewModel, this);
    }
}
