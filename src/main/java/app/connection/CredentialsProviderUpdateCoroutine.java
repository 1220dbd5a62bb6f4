/*
 * Runs one suspending step over the held connection. create makes a fresh copy bound to a
 * completion, invoke starts that copy with Unit, and invokeSuspend calls
 * emitCredentialsProviderUpdate, finishing with Unit.
 */
package app.connection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started after sign-in, once the MQTT connection holds the new credentials provider: announces
 * CredentialsUpdated on the connection's status flow.
 */
public final class CredentialsProviderUpdateCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MqttStatefulConnection mqtt;
    /**
     * Resume state: 0 before the first run and 1 once the emit has started. Any other value is
     * rejected in invokeSuspend.
     */
    public int label;

    public CredentialsProviderUpdateCoroutine(MqttStatefulConnection mqtt, Continuation<? super CredentialsProviderUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.mqtt = mqtt;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not used; only the connection carries over to the copy.
        return (Continuation) new CredentialsProviderUpdateCoroutine(mqtt, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((CredentialsProviderUpdateCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the emit, so that if the emit suspends, the resumed call lands in
                // case 1 and does not emit a second time.
                label = 1;
                if (CredentialsProviderUpdateCoroutineKt.emitCredentialsProviderUpdate(mqtt, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached on resume after the emit. A failed result is rethrown here; otherwise
                // the step ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
