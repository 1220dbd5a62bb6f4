/*
 * Opens a replaceable group keyed by n and builds a MeasurePolicy with u.t_2.a from the vertical
 * arrangement, horizontal alignment and second composer. It then opens a second group keyed by the
 * last argument and returns the policy, leaving both groups for the caller to end.
 */
package app.accesscode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeStateHelper {
    public static MeasurePolicy create(androidx.compose.runtime.Composer c, int n, Arrangement.Vertical itemProvider,
             Alignment.Horizontal rememberObserver, androidx.compose.runtime.Composer jobCallbacks,
            int ignored) {
        c.startReplaceableGroup(n);
        final MeasurePolicy policy = u.t_2.a(itemProvider, rememberObserver, jobCallbacks);
        c.startReplaceableGroup(ignored);
        return policy;
    }
}
