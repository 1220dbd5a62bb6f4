/*
 * Three-argument composable content that takes a RowScope, the Composer and change flags, and
 * emits the stored label through i6_2.b. When the flags and the composer allow it, it skips its
 * group instead. TimezoneDropdownContent builds one for each timezone.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import d0.i6_2;

import g0.c0_2;
import g0.c0_2$b;

import androidx.compose.foundation.layout.RowScope;

public final class DropdownItemLabel extends qh.l_2 implements ph.q_2 {
   public final String label;

   public DropdownItemLabel(String label) {
      super(3);
      this.label = label;
   }

   @Override
   public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)rowScope;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // 81 is 64 + 16 + 1. With changed = 16, changed & 81 equals 16 and a skipping composer
      // skips; if bit 1 or bit 64 is set, the label is drawn.
      int changed = ((Number)changedArg).intValue();
      qh.k_2.g(scope, "$this$DropdownMenuItem");
      // Skips the content when nothing changed and the composer may skip.
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = c0_2.a_5;
         i6_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

      return dh.q_2.a;
   }
}
