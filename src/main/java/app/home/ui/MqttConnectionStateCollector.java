/*
 * Reacts to one ScreenTags value per run: create stores it in state and invokeSuspend branches on
 * it. CredentialsUpdated connects viewModel.mqttClient and updates uiState. Connected registers
 * MqttConnectedCallback once, updates uiState, unsubscribes the device topics of plug-accessory
 * locks and their accessories, then passes HomeInitDataTask to c7.w_2.w. Disconnected,
 * ConnectionLost and Reconnecting each pass a new MqttDisconnectedTask to c7.w_2.A and write
 * uiState; only Disconnected also clears viewModel.mqttReady. Every uiState write uses a
 * compare-and-set retry loop, and any other tag changes nothing.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.AccessoryThing;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThingBle3Model;
import com.vellemex.ikeyconnect.ui.common.model.iot.WiFiLock;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import app.connection.ScreenTags;
import app.connection.ThingMappingKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$collectMqttConnectionState$1",
        f = "HomeViewModel.kt",
        l = {}
)
public final class MqttConnectionStateCollector extends jh.i_2 implements ph.p_2 {
    // Holds the value create received; invokeSuspend casts it to ScreenTags, so a value of any
    // other type fails at that cast.
    public Object state;
    public final HomeViewModel viewModel;

    public MqttConnectionStateCollector(
            HomeViewModel viewModel,
            kotlin.coroutines.Continuation<? super MqttConnectionStateCollector> completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // A new collector per value means each tag is handled with its own state field, never one
        // left over from an earlier value.
        MqttConnectionStateCollector collector = new MqttConnectionStateCollector(viewModel, (kotlin.coroutines.Continuation) completion);
        collector.state = value;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) collector;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        return ((MqttConnectionStateCollector) this.create(value, ((kotlin.coroutines.Continuation<?>) completion))).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Object current;
        kotlinx.coroutines.flow.MutableStateFlow uiState;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        ScreenTags screenTag = (ScreenTags) this.state;
        if (qh.k_2.b(screenTag, ScreenTags.CredentialsUpdated.INSTANCE)) {
            tj.a_2.a.a("ConnectMqttUiEvent.Prepared");
            // connect is called before the state write, and this branch returns right after it
            // without touching wifiLocks or topic subscriptions.
            this.viewModel.mqttClient.connect();
            // Rereads uiState until compareAndSet succeeds on the value just read, so a concurrent
            // change is kept and this copy is applied on top of it. The Disconnected,
            // ConnectionLost and Reconnecting writes below pass the same arguments to copy$default
            // as this one, so all four make the same change.
            do {
                uiState = this.viewModel.uiState;
                current = uiState.getValue();
            }
            while (!uiState.compareAndSet(current, HomeUiState.copy$default(((HomeUiState) current), false, false, false, null, null,
                    null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8387583)));
            return dh.q_2.a;
        }
        if (qh.k_2.b(screenTag, ScreenTags.Connected.INSTANCE)) {
            tj.a_2.a.a("ConnectMqttUiEvent.Connected");
            // The flag is set before the launch, so any later Connected value skips this block and
            // MqttConnectedCallback is started at most once per view model from here.
            if (!this.viewModel.mqttCallbackRegistered) {
                this.viewModel.mqttCallbackRegistered = true;
                c7.w_2.w(c8.j2_2.j(this.viewModel), bi.t0_2.b, null, new MqttConnectedCallback(this.viewModel, null), 2);
            }
            do {
                uiState = this.viewModel.uiState;
                current = uiState.getValue();
            }
            // Unlike the other branches, this copy passes true as the second boolean and uses its
            // own mask, 8387581.
            while (!uiState.compareAndSet(current, HomeUiState.copy$default(((HomeUiState) current), false, true, false, null, null,
                    null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8387581)));
            // Iterating a CopyOnWriteArrayList walks a snapshot, so locks added or removed
            // meanwhile neither throw nor change this pass. Only locks for which
            // ThingMappingKt.hasPlugAccessory holds are collected.
            CopyOnWriteArrayList<WiFiLock> wifiLocks = this.viewModel.wifiLocks;
            Collection<WiFiLock> matchingLocks = new ArrayList<>();
            for (WiFiLock lock : wifiLocks) {
                if (ThingMappingKt.hasPlugAccessory(lock.getDeviceThing())) {
                    matchingLocks.add(lock);
                }
            }
            // Unsubscribe the device topics of each lock and of its accessories.
            for (WiFiLock lock : matchingLocks) {
                String thingName = lock.getThingName();
                this.viewModel.deviceListUseCase.unsubscribeDeviceTopic(thingName);
                // The ble3 model is read once to test for accessories and read again, with its own
                // null checks, to walk them. A null model, or a null or empty accessory list,
                // means only the lock's own thing name is unsubscribed.
                DeviceThingBle3Model ble3Model = DeviceThing.UserRoles.getBle3Model(lock.getDeviceThing());
                List<AccessoryThing> accessoryList = ble3Model == null ? null : ble3Model.getAccessories();
                boolean noAccessories = accessoryList == null || accessoryList.isEmpty();
                if (!noAccessories) {
                    DeviceThingBle3Model currentBle3Model = DeviceThing.UserRoles.getBle3Model(lock.getDeviceThing());
                    if (currentBle3Model != null) {
                        List<AccessoryThing> accessories = currentBle3Model.getAccessories();
                        if (accessories != null) {
                            for (AccessoryThing accessory : accessories) {
                                this.viewModel.deviceListUseCase.unsubscribeDeviceTopic(accessory.getThingName());
                            }
                        }
                    }
                }
            }
            // Handed to c7.w_2.w only after every unsubscribe call above has been made; the branch
            // then falls through to the final return.
            c7.w_2.w(c8.j2_2.j(this.viewModel), null, null, new HomeInitDataTask(this.viewModel, null), 3);
        }
        else if (qh.k_2.b(screenTag, ScreenTags.Disconnected.INSTANCE)) {
            // Only Disconnected clears mqttReady; ConnectionLost and Reconnecting run the same
            // task and state write but leave the flag unchanged.
            this.viewModel.mqttReady = false;
            c7.w_2.A(new MqttDisconnectedTask(this.viewModel, null));
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;
            // This form of the retry loop returns from inside once compareAndSet succeeds, so code
            // after the branch never runs for this tag.
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, HomeUiState.copy$default(((HomeUiState) value), false, false, false, null, null, null,
                        null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8387583))) {
                    return dh.q_2.a;
                }
            }
        }
        else if (qh.k_2.b(screenTag, ScreenTags.ConnectionLost.INSTANCE)) {
            c7.w_2.A(new MqttDisconnectedTask(this.viewModel, null));
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, HomeUiState.copy$default(((HomeUiState) value), false, false, false, null, null, null,
                        null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8387583))) {
                    return dh.q_2.a;
                }
            }
        }
        else if (qh.k_2.b(screenTag, ScreenTags.Reconnecting.INSTANCE)) {
            c7.w_2.A(new MqttDisconnectedTask(this.viewModel, null));
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, HomeUiState.copy$default(((HomeUiState) value), false, false, false, null, null, null,
                        null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8387583))) {
                    return dh.q_2.a;
                }
            }
        }
        // Reached after the Connected branch and for any tag that none of the checks above match.
        return dh.q_2.a;
    }
}
