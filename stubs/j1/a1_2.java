// Bridge for androidx.compose.ui.layout.ScaleFactor.Companion (a is Unspecified, packed).
package j1;

import bridges.ComposeJvm;

public final class a1_2 {
    /** ScaleFactor.Unspecified */
    public static final long a = ComposeJvm.scaleFactorUnspecified();

    private a1_2() {
    }
}
