// Bridge for androidx.compose.ui.platform.TestTagKt.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class p4_2 {
    private p4_2() {
    }

    /** modifier.testTag(tag) */
    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
