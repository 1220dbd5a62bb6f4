/*
 * Coroutine body that checks whether the Accessory it receives has a usable thing name. create
 * stores the incoming Accessory in result, and invokeSuspend reads it back. The body throws
 * AccessoryNotFoundException for a null accessory and RuntimeException for a null or empty
 * thingName; otherwise it returns Unit. Any throwable from the body is rethrown unchanged through
 * sneakyThrow, so callers see the original exception type.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

import app.accessory.Accessory;

import app.shared.o0_2;

import kotlin.Unit;

import app.error.AccessoryNotFoundException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$getThingName$1", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ThingNameCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public final AccessoryConnectWifiViewModel viewModel;

    public ThingNameCoroutine(AccessoryConnectWifiViewModel accessoryConnectWifiViewModel, Continuation<? super ThingNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = accessoryConnectWifiViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ThingNameCoroutine thingNameCoroutine = new ThingNameCoroutine(this.viewModel, (Continuation) continuation);
        // result carries the argument from create to invokeSuspend, and invoke always calls create
        // first, so the field is set before the body reads it.
        thingNameCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) thingNameCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ThingNameCoroutine) (Object) create((Accessory) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            o0_2.u(obj);
            Accessory accessory = (Accessory) this.result;
            if (accessory == null) {
                throw new AccessoryNotFoundException();
            }
            tj.a_2.a_3 logTree = tj.a_2.a;
            String str = accessory.thingName;
            // The text is built before the emptiness check, so a null name appears here as
            // "getThingName: null".
            logTree.a("getThingName: " + str);
            // An empty string fails the same check as null, so thingName "" also throws "thingName
            // is null".
            if (str == null || str.length() == 0) {
                throw new RuntimeException("thingName is null");
            }
            this.viewModel.getClass();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow never returns, because it throws first; the throw keyword is there only
            // to satisfy Java's rule that the method must end in a return or a throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
