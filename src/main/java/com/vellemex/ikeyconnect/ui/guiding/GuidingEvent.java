/*
 * Carries guiding-flow events; Complete is a value type whose equality, hash and text all depend
 * only on its single string.
 */
package com.vellemex.ikeyconnect.ui.guiding;

import java.util.Objects;

public abstract class GuidingEvent {

    public static final class Complete extends GuidingEvent {
        /**
         * ScanQRCodeViewModel fills this with the resolved installation-video string, not the
         * device's model name.
         */
        public final String deviceModel;

        public Complete(String deviceModel) {
            super();
            this.deviceModel = deviceModel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof rejects null and other event types before the cast.
            if (!(o instanceof GuidingEvent.Complete)) {
                return false;
            }
            GuidingEvent.Complete other = (GuidingEvent.Complete) o;
            // Objects.equals counts two null strings as equal.
            if (!Objects.equals(deviceModel, other.deviceModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return deviceModel.hashCode();
        }

        @Override
        public final String toString() {
            return "Complete(deviceModel=" + deviceModel + ")";
        }
    }
}
