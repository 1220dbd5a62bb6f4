/*
 * Suspend lambda that, when run, derives a key from the connection's handshake parameters and
 * builds a command from that key and the stored data with BleCmdRepository.buildCommand. When a
 * command results, it passes a text of the command and the source label to tj.a_2.a.a. It
 * completes with Unit immediately, and invoke makes a fresh copy through create for each run.
 */
package app.ble.codec;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.vellemex.core.ble.ReactiveStatefulConnection$setupSingleNotificationThenSendCommand$3",
   f = "ReactiveStatefulConnection.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SendCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BleConnectionManager connection;
   public final byte[] data;
   public final String source;

   public SendCommandCoroutine(BleConnectionManager connection, byte[] data, String source, Continuation<? super SendCommandCoroutine> continuation) {
      super(2, (Continuation)continuation);
      this.connection = connection;
      this.data = data;
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new SendCommandCoroutine(this.connection, this.data, this.source, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SendCommandCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BleConnectionManager connection = this.connection;
      BleCmdRepository repository = connection.bleCmdRepository;
      // keyHex is read anew from getHandshakeParams on every run, so a key changed between runs is
      // picked up.
      String keyHex = connection.getHandshakeParams().keyHex;
      // With no key set, this throws NullPointerException before any command is built.
      Objects.requireNonNull(keyHex);
      byte[] key = BleUtils.hexToBytes(keyHex);
      // The getClass call only forces a null check on the repository field, because buildCommand
      // is called statically and does not use the instance.
      repository.getClass();
      byte[] command = BleCmdRepository.buildCommand(key, this.data);
      // When buildCommand returns null, nothing is passed on and the coroutine still completes
      // normally.
      if(command != null) {
         tj.a_2.a.a(new StringBuilder("cmd: ").append(BleUtils.bytesToHexList(command)).append(" by ").append(this.source).toString());
      }

      return Unit.INSTANCE;
   }
}
