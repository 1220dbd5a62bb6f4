/*
 * Composable content that renders UserCodeContent with seventeen shared singleton callbacks, a new
 * AccessUiState(0) and a null argument. AccessScreenKt's static initializer wraps it with
 * n0.b_2.c.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserKt;

import g0.c0_2$b;

import app.usercode.AccessUiState;

public final class AccessScreenPreview extends qh.l_2 implements ph.p_2 {
   public static final AccessScreenPreview INSTANCE = new AccessScreenPreview();

   public AccessScreenPreview() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Follows the same skip rule as the other content lambdas: when the inputs are unchanged and
      // the composer is skipping, nothing is emitted.
      if ((((Number)changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = g0.c0_2.a_5;
         AccessUiState state = new AccessUiState(0);
         // Every callback argument is a shared singleton, so these arguments stay the same across
         // recompositions. Only the state object is new each time.
         WiFiVelnoNiaUserKt.UserCodeContent(SilentAction.INSTANCE, BooleanIgnorer.INSTANCE, StringIgnorer.INSTANCE, IgnoreBytesLambda.INSTANCE,
               EmptyActionLambda.INSTANCE, NoOpAction2.INSTANCE, IgnoredIntAction.INSTANCE, IgnoredIntCallback.INSTANCE,
               IgnoredIntListener.INSTANCE, IgnoreIntArgLambda.INSTANCE, IgnoreLongArgLambda.INSTANCE, IgnoreLongArgLambdaAlt.INSTANCE,
               UnitNoopAction.INSTANCE, UnitNoopActionAlt.INSTANCE, NoOpAction.INSTANCE, DefaultAction.instance,
               IntIgnorer.INSTANCE, state, null, composer, 920350134, 18574774, 262144);
      }

      return dh.q_2.a;
   }
}
