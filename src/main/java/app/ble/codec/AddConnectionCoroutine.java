/*
 * Suspend lambda with no suspension points: when run, it calls addConnectionObservable on the
 * stored BleConnectionManager and completes with Unit. invoke builds a fresh copy through create,
 * bound to the given completion, and runs it at once. Each call therefore gets its own
 * continuation while sharing the same connection, and the scope argument plays no further part.
 */
package app.ble.codec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.vellemex.core.ble.ReactiveStatefulConnection$addConnectionObservable$1",
   f = "ReactiveStatefulConnection.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BleConnectionManager connection;

   public AddConnectionCoroutine(BleConnectionManager connection, Continuation<? super AddConnectionCoroutine> continuation) {
      // The arity 2 passed to the superclass matches Function2, which takes a scope and a
      // continuation.
      super(2, (Continuation)continuation);
      this.connection = connection;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new AddConnectionCoroutine(this.connection, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AddConnectionCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BleConnectionManager connection = this.connection;
      connection.addConnectionObservable();
      return Unit.INSTANCE;
   }
}
