// Bridge for androidx.compose.ui.node.ComposeUiNode under its second package: the same members as l1.g_2.
package layoutnode;

public final class g_2 extends l1.g_2 {
    private g_2() {
    }
}
