/*
 * Events of the QR scan flow: ChangeWifi carries no data, CompleteV3 carries a uuid and a device
 * model, and Empty is one shared instance. ChangeWifi and CompleteV3 define value equality, so
 * separately built events that are alike compare equal.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode;

import text.FieldFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScanQrCodeEvent {
    /**
     * Has no fields, so every ChangeWifi equals every other one, hashes to 0 and prints the same
     * fixed text.
     */
    public static final class ChangeWifi extends ScanQrCodeEvent {
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ChangeWifi)) {
                return false;
            }
            ((ChangeWifi) object).getClass();
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "ChangeWifi(uuid=null, isChangeWifi=false)";
        }
    }

    public static final class CompleteV3 extends ScanQrCodeEvent {
        public final String uuid;
        public final String deviceModel;

        /**
         * Both arguments must be non-null or the constructor throws.
         */
        public CompleteV3(String uuid, String deviceModel) {
            super();
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");

            this.uuid = uuid;
            this.deviceModel = deviceModel;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CompleteV3)) {
                return false;
            }
            CompleteV3 completeV3 = (CompleteV3) object;
            String str = completeV3.uuid;
            if (!Intrinsics.areEqual(uuid, str)) {
                return false;
            }
            if (!Intrinsics.areEqual(deviceModel, completeV3.deviceModel)) {
                return false;
            }
            return true;
        }

        /**
         * The uuid hash times 31 plus the deviceModel hash. Equal uuid and model give equal
         * hashes, which matches equals.
         */
        @Override
        public final int hashCode() {
            return deviceModel.hashCode() + (uuid.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb_ = new StringBuilder("CompleteV3(uuid=");
            sb_.append(uuid);
            sb_.append(", deviceModel=");
            return FieldFormatter.concat(sb_, deviceModel, ")");
        }
    }

    /**
     * One shared instance with no fields. It keeps Object's identity equality.
     */
    public static final class Empty extends ScanQrCodeEvent {
        public static final Empty INSTANCE = new Empty();
    }
}
