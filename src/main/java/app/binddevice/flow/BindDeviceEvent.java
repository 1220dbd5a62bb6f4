/*
 * Event base type; EmptyEvent is one shared instance that carries no data.
 */
package app.binddevice.flow;

public abstract class BindDeviceEvent {

    public static final class EmptyEvent extends BindDeviceEvent {
        public static final EmptyEvent Instance = new EmptyEvent();
    }
}
