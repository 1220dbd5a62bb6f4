// Bridge for an invented alias of androidx.compose.foundation.layout.Arrangement.
package layout;

public final class Arrangement {
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private Arrangement() {
    }
}
