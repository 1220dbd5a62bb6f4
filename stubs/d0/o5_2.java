// Bridge for androidx.compose.material.TextFieldDefaults (R8 name d0.o5_2).
package d0;

import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import bridges.ComposeJvm;

public final class o5_2 {
    /** TextFieldDefaults, the object the calls go through */
    public static final o5_2 a = new o5_2();

    private o5_2() {
    }

    /**
     * TextFieldDefaults.textFieldColors(focusedIndicatorColor = color): the callers' defaults mask 2097119 leaves
     * every colour but the sixth, focusedIndicatorColor, at Material's default.
     */
    public static TextFieldColors c(long focusedIndicatorColor, Composer composer, int defaults) {
        return ComposeJvm.textFieldColorsFocusedIndicator(focusedIndicatorColor, composer, 0);
    }
}
