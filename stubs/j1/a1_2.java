// Bridge for androidx.compose.ui.layout.ScaleFactor.Companion (a is Unspecified, packed; b is the int R8 left read
// before an inlined packing, which nothing uses).
package j1;

import bridges.ComposeJvm;

public final class a1_2 {
    /** ScaleFactor.Unspecified */
    public static final long a = ComposeJvm.scaleFactorUnspecified();
    /** the unused read R8 kept of the Companion */
    public static final int b = 0;

    private a1_2() {
    }
}
