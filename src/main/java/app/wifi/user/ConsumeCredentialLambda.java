/*
 * One-argument callback that casts its argument to UserCredential, passes it to qh.k_2.g under the
 * name "it", and returns dh.q_2.a.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

public final class ConsumeCredentialLambda extends qh.l_2 implements ph.l_2 {
   public static final ConsumeCredentialLambda INSTANCE = new ConsumeCredentialLambda();

   public ConsumeCredentialLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object credential) {
      // An argument that is not a UserCredential fails this cast with a ClassCastException.
      qh.k_2.g((UserCredentialGetResponse.UserCredential)credential, "it");
      return dh.q_2.a;
   }
}
