// Bridge for androidx.compose.ui.platform.InspectableValueKt.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f2_2 {
    /** NoInspectorInfo */
    public static final Function1<InspectorInfo, Unit> a_5 = InspectableValueKt.getNoInspectorInfo();

    private f2_2() {
    }
}
