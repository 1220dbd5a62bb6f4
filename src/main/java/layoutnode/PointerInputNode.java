package layoutnode;

import pointer.EventPass;
import pointer.PointerEventData;

public interface PointerInputNode extends NodeProvider {
    void onCancel();

    void onPointerEvent(PointerEventData pointerEvent, EventPass pass, long bounds);

    /**
     * Defaults to false, so events are not intercepted unless overridden.
     */
    default boolean shouldInterceptEvents() {
        return false;
    }

    default void onReset() {
    }
}
