package com.vellemex.ikeyconnect.ui.settings.firmware_update;

import app.connection.ScreenTags;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

import qh.Intrinsics;

/**
 * A coroutine body that reacts to each ScreenTags connection value for FirmwareUpdateViewModel.
 * create stores the incoming value in L$0 on a fresh instance, and invoke runs that instance at
 * once. invokeSuspend sets isConnected to false in the view model's uiState flow for Disconnected
 * and ConnectionLost. It leaves the state alone for Connecting and Connected, and passes any other
 * tag's text to tj.a_2.a.a. The body contains no suspending call, so each value is handled in one
 * pass.
 */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel$collectMqttConnectionState$1", f = "FirmwareUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirmwareUpdateCollectMqttState extends SuspendLambda implements Function2 {
    // Holds the ScreenTags value for this run; create sets it before invokeSuspend reads it.
    public Object L$0;
    public final FirmwareUpdateViewModel this$0;

    public FirmwareUpdateCollectMqttState(FirmwareUpdateViewModel firmwareUpdateViewModel, Continuation<? super FirmwareUpdateCollectMqttState> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = firmwareUpdateViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance bound to the same view model, carrying its own L$0, so one
        // run's value is not replaced by the next.
        FirmwareUpdateCollectMqttState firmwareUpdateCollectMqttState = new FirmwareUpdateCollectMqttState(this.this$0, (Continuation) continuation);
        firmwareUpdateCollectMqttState.L$0 = obj;
        return (Continuation<Unit>) (Continuation) firmwareUpdateCollectMqttState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FirmwareUpdateCollectMqttState) (Object) create((ScreenTags) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ScreenTags typeOfScreen = (ScreenTags) this.L$0;
        // Connecting and Connected fall through to the return and leave uiState untouched.
        if (!Intrinsics.b(typeOfScreen, ScreenTags.Connecting.INSTANCE) && !Intrinsics.b(typeOfScreen, ScreenTags.Connected.INSTANCE)) {
            if (Intrinsics.b(typeOfScreen, ScreenTags.Disconnected.INSTANCE)) {
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 16381 is every bit from 1 to 8192 except 2, so copy$default keeps all
                    // fields and sets isConnected to false. compareAndSet compares by equals and
                    // fails if another writer changed uiState after getValue; the loop then
                    // rereads and reapplies the change.
                    if (mutableStateFlow.compareAndSet(value, FirmwareUpdateUiState.copy$default((FirmwareUpdateUiState) value, false, false, false, false, false, null, false, false, false, null, false, 16381))) {
                        break;
                    }
                }
            } else if (Intrinsics.b(typeOfScreen, ScreenTags.ConnectionLost.INSTANCE)) {
                MutableStateFlow mutableStateFlow2 = this.this$0.uiState;
                // Same update as for Disconnected: isConnected is set false and everything else is
                // kept, retried until mutableStateFlow.b accepts it.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, FirmwareUpdateUiState.copy$default((FirmwareUpdateUiState) value2, false, false, false, false, false, null, false, false, false, null, false, 16381))) {
                        break;
                    }
                }
            } else {
                // A tag other than the four tested above is turned into its string and handed to
                // tj.a_2.a.a; uiState is left unchanged.
                tj.a_2.a.a(typeOfScreen.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
