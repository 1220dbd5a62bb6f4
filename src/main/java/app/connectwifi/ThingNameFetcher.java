/*
 * Coroutine body that takes a Device, checks that its thingName is present and stores it in the
 * view model's deviceMacAddress. create makes a new instance holding the incoming value in
 * thingInfo, and invoke runs it at once. A null device raises app.error.NoDataException, and a
 * null or empty thingName raises RuntimeException. Either one leaves deviceMacAddress unchanged
 * and leaves through rethrow.
 */
package app.connectwifi;

import app.accessory.Device;
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$getThingName$1", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ThingNameFetcher extends jh.i_2 implements ph.p_2 {
    public Object thingInfo;
    public final ConnectWifiViewModel viewModel;

    public ThingNameFetcher(ConnectWifiViewModel viewModel, kotlin.coroutines.Continuation<? super ThingNameFetcher> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object thingInfo, kotlin.coroutines.Continuation<?> continuation) {
        ThingNameFetcher lambda = new ThingNameFetcher(viewModel, (kotlin.coroutines.Continuation) continuation);
        lambda.thingInfo = thingInfo;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object thingInfo, Object continuation) {
        return ((ThingNameFetcher) (Object) create(thingInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            c8.o0_2.u(result);
            // The cast throws ClassCastException for a value that is not a Device; null passes the
            // cast and is caught by the next check.
            Device info = (Device) thingInfo;
            if (info == null) {
                throw new app.error.NoDataException();
            }
            // The name reaches tj.a_2.a.a before it is checked, so a null or empty name is passed
            // there too.
            tj.a_2.a.a(n2.c_2.b("getThingName: ", info.thingName));
            CharSequence thingName = info.thingName;
            if (thingName == null || thingName.length() == 0) {
                throw new RuntimeException("thingName is null");
            }
            // This line is reached only for a non-empty thingName, so this path never writes a
            // blank value.
            viewModel.deviceMacAddress = info.thingName;
            return dh.q_2.a;
        } catch (Throwable thrown) {
            // Every throwable, including the two thrown above, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Passes on checked exceptions that Kotlin code does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
