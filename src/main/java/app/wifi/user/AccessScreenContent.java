/*
 * Composable content that renders UserCodeScreenKt.UserCodeOfflineList with NoOpLambda, a new
 * AccessUiState(0) and ConsumeCredentialLambda. AccessSearchKt wraps it with n0.b_2.c.
 */
package app.wifi.user;

import g0.c0_2$b;

import app.usercode.AccessUiState;

public final class AccessScreenContent extends qh.l_2 implements ph.p_2 {
   public static final AccessScreenContent INSTANCE = new AccessScreenContent();

   public AccessScreenContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // When the change flags mark the inputs as unchanged and the composer is skipping, the group
      // is skipped instead of being emitted again.
      if ((((Number)changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = g0.c0_2.a_5;
         // A new state object is built on every composition that is not skipped.
         AccessUiState state = new AccessUiState(0);
         UserCodeScreenKt.UserCodeOfflineList(NoOpLambda.INSTANCE, state, ConsumeCredentialLambda.INSTANCE, null, composer, 454, 8);
      }

      return dh.q_2.a;
   }
}
