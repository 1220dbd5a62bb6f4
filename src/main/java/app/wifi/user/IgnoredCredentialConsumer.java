/*
 * A shared credential callback that ignores its argument and returns Unit, for places that require
 * an action on a credential when none is wanted.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoredCredentialConsumer extends Lambda<Unit> implements Function1<UserCredentialGetResponse.UserCredential, Unit> {
   public static final IgnoredCredentialConsumer INSTANCE = new IgnoredCredentialConsumer();

   public IgnoredCredentialConsumer() {
      super(1);
   }

   public Unit invoke(UserCredentialGetResponse.UserCredential it) {
      // The value is never used, yet a null credential still throws here.
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
