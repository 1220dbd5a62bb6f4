/*
 * Reacts to each ScreenTags connection value. invoke stores the value in a new instance via create
 * and runs that instance's body immediately; the body never suspends and returns Unit.
 * Disconnected and ConnectionLost both clear the view model's connectionBusy flag, Connected and
 * Connecting are left alone, and any other value is converted to text and passed to a_2.a.a.
 * Comparison uses Intrinsics.areEqual, so equal objects match as well as the singleton instances.
 */
package app.settings.admincode;

import app.connection.ScreenTags;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import tj.a_2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$collectMqttConnectionState$1", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectMqttConnectionState extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ScreenTags value given to create; invokeSuspend reads it from here.
    public Object L$0;
    public final ChangeAdminCodeViewModel this$0;

    public CollectMqttConnectionState(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super CollectMqttConnectionState> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CollectMqttConnectionState collectMqttConnectionState = new CollectMqttConnectionState(this.this$0, (Continuation) continuation);
        // Stored before the body runs, since invokeSuspend has no other access to the value.
        collectMqttConnectionState.L$0 = value;
        return (Continuation<Unit>) (Continuation) collectMqttConnectionState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CollectMqttConnectionState) (Object) create((ScreenTags) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        ScreenTags screenTags = (ScreenTags) this.L$0;
        // Connected and connecting states need no handling
        if (!Intrinsics.areEqual(screenTags, ScreenTags.Connected.INSTANCE) && !Intrinsics.areEqual(screenTags, ScreenTags.Connecting.INSTANCE)) {
            // Two distinct end states share one outcome: a clean disconnect and a lost connection
            // both leave the connection no longer busy.
            if (Intrinsics.areEqual(screenTags, ScreenTags.Disconnected.INSTANCE) || Intrinsics.areEqual(screenTags, ScreenTags.ConnectionLost.INSTANCE)) {
                this.this$0.connectionBusy.setValue(Boolean.FALSE);
            } else {
                // A null value matches none of the tags and would throw NullPointerException here
                // on toString.
                a_2.a.a(screenTags.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
