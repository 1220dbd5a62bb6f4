/*
 * Delegatable node that receives pointer events per pass, plus cancellations. By default it does
 * not intercept events and ignores resets.
 */
package layoutnode;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerEvent;

public interface PointerInputNode extends androidx.compose.ui.node.DelegatableNode {
    void onCancel();

    void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds);

    default boolean shouldInterceptEvents() {
        return false;
    }

    default void onReset() {
    }
}
