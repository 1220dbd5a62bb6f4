// Bridge for an invented alias of androidx.compose.ui.node.ComposeUiNode's Companion: the node constructor and the
// setters the inlined Layout calls hand to Updater.set.
package layoutnode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    /** ComposeUiNode.Companion */
    public static final class Companion {
        /** Constructor */
        public static final Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        /** SetMeasurePolicy */
        public static final Function2 setMeasurePolicy =
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        /** SetDensity */
        public static final Function2 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity();
        /** SetLayoutDirection */
        public static final Function2 setLayoutDirection =
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection();
        /** SetViewConfiguration */
        public static final Function2 setViewConfiguration =
                androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration();

        private Companion() {
        }
    }
}
