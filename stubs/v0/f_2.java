// Bridge for androidx.compose.ui.geometry.Size (R8 name v0.f_2): Size's members on packed values, handed on to Compose.
package v0;

import bridges.ComposeJvm;

public final class f_2 {
    private f_2() {
    }

    /** Size.height */
    public static float b(long size) {
        return ComposeJvm.sizeHeight(size);
    }

    /** Size.width */
    public static float d(long size) {
        return ComposeJvm.sizeWidth(size);
    }
}
