/*
 * Content lambda invoked with a RowScope receiver, checked under the name "$this$Button". It reads
 * the localized re-scan string and passes it to i6_2.b together with f.c_2.w(12). AccessScreenKt
 * keeps it as screenLambda$delegate.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.foundation.layout.RowScope;

public final class RescanButtonContent extends qh.l_2 implements ph.q_2 {
   public static final RescanButtonContent INSTANCE = new RescanButtonContent();

   public RescanButtonContent() {
      super(3);
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope buttonScope = (RowScope)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      qh.k_2.g(buttonScope, "$this$Button");
      // When the composer is skipping and the flags mark the inputs as unchanged, the text is not
      // emitted again.
      if ((changed & 0x51) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = g0.c0_2.a_5;
         i6_2.b(f.b_2.t(R.string.global_re_scan, composer), null, 0L, f.c_2.w(12), null, null,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
      }

      return dh.q_2.a;
   }
}
