// Bridge for androidx.core.content.ContextCompat: its lock object and the nested Api16Impl.startActivity.
package t2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

public final class a_2 {
    /** ContextCompat's lock object; the decompiled code reads it only to initialise the class. */
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class a_3 {
        private a_3() {
        }

        /** startActivity(context, intent, options) */
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
