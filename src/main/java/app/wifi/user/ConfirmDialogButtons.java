/*
 * Content lambda run with an nf.c_2 dialog receiver. It reads the uppercase OK string and the
 * cancel string and passes them to the receiver's b and a calls, in that order. ConfirmDialogKt
 * wraps it.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

public final class ConfirmDialogButtons extends qh.l_2 implements ph.q_2 {
   public static final ConfirmDialogButtons INSTANCE = new ConfirmDialogButtons();

   public ConfirmDialogButtons() {
      super(3);
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      nf.c_2 dialogScope = (nf.c_2)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      qh.k_2.g(dialogScope, "$this$MaterialDialog");
      // If the caller left the receiver's change bits unset, they are computed here from
      // composer.changed. Skipping then depends on whether the scope itself changed.
      if ((changed & 0xe) == 0) {
         changed |= composer.changed(dialogScope) ? 4 : 2;
      }

      if ((changed & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = g0.c0_2.a_5;
         // The shifted change flags forward the receiver's state into each call, combined with
         // constant flags.
         dialogScope.b(f.b_2.t(R.string.global_ok_uppercase, composer), null, null, false, null, composer,
               changed << 15 & 0x70000 | 0x40000, 30);
         dialogScope.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
               changed << 12 & 0xe000 | 0x8000, 14);
      }

      return dh.q_2.a;
   }
}
