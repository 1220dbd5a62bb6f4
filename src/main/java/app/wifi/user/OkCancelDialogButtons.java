/*
 * Holds two ComposableLambda singletons, each built by n0.b_2.c from a content object and its own
 * fixed key, and the getters return them. Both content objects run the same steps. Each checks the
 * nf.c_2 receiver and uses the $dirty bits to decide whether the group can be skipped. Otherwise
 * it passes the global_ok_uppercase and global_cancel strings to the receiver's b and a calls.
 */
package app.wifi.user;

import g0.c0_2$b;

public final class OkCancelDialogButtons {
    public static final androidx.compose.runtime.internal.ComposableLambda clickableBox = n0.b_2.c(1873139358, OkCancelDialogContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda clickableText = n0.b_2.c(700716582, OkCancelDialogContentAlt.INSTANCE, false);

    public static androidx.compose.runtime.internal.ComposableLambda getOkCancelButtons() {
        return clickableBox;
    }

    public static androidx.compose.runtime.internal.ComposableLambda getOkCancelButtonsAlt() {
        return clickableText;
    }

    /**
     * The content behind clickableBox. invoke receives the dialog receiver, the Composer and the
     * $dirty flags, the last as a Number.
     */
    public static final class OkCancelDialogContent extends qh.l_2 implements ph.q_2 {
        public static final OkCancelDialogContent INSTANCE = new OkCancelDialogContent();

        public OkCancelDialogContent() {
            super(3);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            nf.c_2 $this$MaterialDialog = (nf.c_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
            int $dirty = ((Number) o2).intValue();
            qh.k_2.g($this$MaterialDialog, "$this$MaterialDialog");
            // When bits 1 to 3 of $dirty say nothing about the receiver, they are filled in here:
            // 4 if composer.changed reports a change, 2 if it does not.
            if (($dirty & 14) == 0) {
                $dirty |= composer.changed($this$MaterialDialog) ? 4 : 2;
            }
            // The body is skipped only when (91 & $dirty) is 18 and the composer is skipping. For
            // example, an incoming 16 plus the unchanged value 2 gives 18, and 91 & 18 is 18.
            if ((91 & $dirty) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b buttonColors = g0.c0_2.a_5;
                // The receiver bits are shifted into the position each call expects. With $dirty
                // 4, the expression 4 << 15 & 0x70000 | 0x40000 gives 0x60000 here, and 4 << 12 &
                // 0xe000 | 0x8000 gives 0xC000 on the next call.
                $this$MaterialDialog.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, composer), null, null, false, null, composer, $dirty << 15 & 0x70000 | 0x40000, 30);
                $this$MaterialDialog.a(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composer), null, null, null, composer, $dirty << 12 & 0xe000 | 0x8000, 14);
            }
            return dh.q_2.a;
        }
    }

    /**
     * The content behind clickableText. Its invoke matches OkCancelDialogContent line for line, so
     * a change meant for both dialogs has to be made in both classes.
     */
    public static final class OkCancelDialogContentAlt extends qh.l_2 implements ph.q_2 {
        public static final OkCancelDialogContentAlt INSTANCE = new OkCancelDialogContentAlt();

        public OkCancelDialogContentAlt() {
            super(3);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            nf.c_2 $this$MaterialDialog = (nf.c_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
            int $dirty = ((Number) o2).intValue();
            qh.k_2.g($this$MaterialDialog, "$this$MaterialDialog");
            if (($dirty & 14) == 0) {
                $dirty |= composer.changed($this$MaterialDialog) ? 4 : 2;
            }
            if ((91 & $dirty) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b buttonColors = g0.c0_2.a_5;
                $this$MaterialDialog.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, composer), null, null, false, null, composer, $dirty << 15 & 0x70000 | 0x40000, 30);
                $this$MaterialDialog.a(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composer), null, null, null, composer, $dirty << 12 & 0xe000 | 0x8000, 14);
            }
            return dh.q_2.a;
        }
    }
}
