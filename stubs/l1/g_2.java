// Bridge for androidx.compose.ui.node.ComposeUiNode (its Companion: the node constructor and the setters the
// inlined Layout calls hand to Updater.set).
package l1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class g_2 {
    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion m = ComposeUiNode.Companion;

    protected g_2() {
    }

    /** ComposeUiNode.Companion */
    public static final class a_2 {
        /** Constructor */
        public static final Function0 b_4 = ComposeUiNode.Companion.getConstructor();
        /** SetMeasurePolicy */
        public static final Function2 e_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        /** SetDensity */
        public static final Function2 d_4 = ComposeUiNode.Companion.getSetDensity();
        /** SetLayoutDirection */
        public static final Function2 f = ComposeUiNode.Companion.getSetLayoutDirection();
        /** SetViewConfiguration */
        public static final Function2 g = ComposeUiNode.Companion.getSetViewConfiguration();

        private a_2() {
        }

        /** Constructor */
        public static Function0 a() {
            return b_4;
        }

        /** SetLayoutDirection */
        public static Function2 b() {
            return f;
        }

        /** SetMeasurePolicy */
        public static Function2 c() {
            return e_4;
        }

        /** SetDensity */
        public static Function2 d() {
            return d_4;
        }

        /** SetViewConfiguration */
        public static Function2 e() {
            return g;
        }
    }
}
