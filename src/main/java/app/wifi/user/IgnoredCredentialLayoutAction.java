/*
 * A shared two-argument callback that takes a credential and a SwipeLayout, does nothing with
 * either and returns Unit; INSTANCE is the one reusable object.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.zerobranch.layout.SwipeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoredCredentialLayoutAction extends Lambda<Unit> implements Function2<UserCredentialGetResponse.UserCredential, SwipeLayout, Unit> {
   public static final IgnoredCredentialLayoutAction INSTANCE = new IgnoredCredentialLayoutAction();

   public IgnoredCredentialLayoutAction() {
      super(2);
   }

   public Unit invoke(UserCredentialGetResponse.UserCredential credential, SwipeLayout layout) {
      // Both parameters are checked, and either one being null throws, even though neither is read
      // afterwards.
      Intrinsics.checkNotNullParameter(credential, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(layout, "<anonymous parameter 1>");
      return Unit.INSTANCE;
   }
}
