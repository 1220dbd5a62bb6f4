package app.ble.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless error callback shared through INSTANCE. Only UndeliverableException errors with a non-null cause are
 * logged, and the cause is logged rather than the wrapper.
 */
public final class ErrorLogger extends Lambda implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   public ErrorLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      if(error instanceof io.reactivex.exceptions.UndeliverableException) {
         Throwable cause = error.getCause();
         if(cause != null) {
            tj.a_2.a.d(cause);
         }
      }

      return Unit.INSTANCE;
   }
}
