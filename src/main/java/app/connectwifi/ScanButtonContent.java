/*
 * Three-argument composable body for the scan button. It ignores the row scope, reads the
 * global_scan string through f.b_2.t, and passes it to d0.i6_2.b with every other argument null or
 * zero.
 */
package app.connectwifi;

public final class ScanButtonContent extends qh.l_2 implements ph.q_2 {
    public static final ScanButtonContent INSTANCE = new ScanButtonContent();

    public ScanButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            d0.i6_2.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_scan, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Returns dh.q_2.a whether the content was skipped or drawn.
        return dh.q_2.a;
    }
}
