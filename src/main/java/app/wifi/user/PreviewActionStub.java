package app.wifi.user;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * No-op long-press callback of the user list preview. The argument is null-checked first.
 */
public final class PreviewActionStub extends Lambda<Unit> implements Function1<UserCredentialGetResponse.UserCredential, Unit> {
   public static final PreviewActionStub INSTANCE = new PreviewActionStub();

   public PreviewActionStub() {
      super(1);
   }

   public Unit invoke(UserCredentialGetResponse.UserCredential it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
