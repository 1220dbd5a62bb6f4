package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-op credential-type callback of the user list preview.
 */
public final class PreviewEventStub extends Lambda<Unit> implements Function1<Integer, Unit> {
   public static final PreviewEventStub INSTANCE = new PreviewEventStub();

   public PreviewEventStub() {
      super(1);
   }

   public Unit invoke(Integer type) {
      return Unit.INSTANCE;
   }
}
