/*
 * Models the outcomes of the QR-code scanning step as subclasses of one abstract state: ChangeWifi
 * with a MAC address, Complete with a MAC address and device model, CompleteV3 with a uuid and
 * device model, ShareLockFound with a type and thing name, and a shared Idle instance. The
 * data-carrying states compare by field values in equals and hashCode, so two separately built
 * states with the same fields are equal. Idle relies on its single instance instead.
 */
package com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode;

import text.FieldFormatter;

import runtime.Preconditions;

public abstract class ScanQrCodeState {
    public static final class ChangeWifi extends ScanQrCodeState {
        public final String macAddress;
        public final boolean isChangeWifi;

        /**
         * isChangeWifi is final and set to true here, so every ChangeWifi carries true and
         * equality in practice depends on macAddress alone.
         */
        public ChangeWifi(final String macAddress) {
            super();
            Preconditions.checkParameterNotNull(macAddress, "macAddress");
            this.macAddress = macAddress;
            this.isChangeWifi = true;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeWifi)) {
                return false;
            }
            ChangeWifi other = (ChangeWifi) o;
            if (!Preconditions.areEqual(this.macAddress, other.macAddress)) {
                return false;
            }
            return this.isChangeWifi == other.isChangeWifi;
        }

        @Override
        public final int hashCode() {
            // The hash is macAddress's hash times 31, plus 1 when isChangeWifi is true or 0
            // otherwise; for macAddress "A" (hash 65) that gives 65 * 31 + 1 = 2016.
            int result = macAddress.hashCode() * 31;
            int changeWifi = isChangeWifi ? 1 : 0;
            return result + (changeWifi != 0 ? 1 : changeWifi);
        }

        @Override
        public final String toString() {
            return "ChangeWifi(macAddress=" + macAddress + ", isChangeWifi=" + isChangeWifi + ")";
        }
    }

    public static final class Complete extends ScanQrCodeState {
        public final String macAddress;
        public final String deviceModel;

        public Complete(final String macAddress, final String deviceModel) {
            super();
            Preconditions.checkParameterNotNull(macAddress, "macAddress");
            Preconditions.checkParameterNotNull(deviceModel, "deviceModel");
            this.macAddress = macAddress;
            this.deviceModel = deviceModel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Complete)) {
                return false;
            }
            Complete other = (Complete) o;
            if (!Preconditions.areEqual(this.macAddress, other.macAddress)) {
                return false;
            }
            if (!Preconditions.areEqual(this.deviceModel, other.deviceModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on both strings directly, so it depends on them being non-null; for
            // macAddress "A" and deviceModel "B" the result is 65 * 31 + 66 = 2081.
            int result = macAddress.hashCode() * 31;
            return deviceModel.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Builds the text up to the deviceModel label, then hands it, the deviceModel value
            // and the closing parenthesis to FieldFormatter.finish.
            return FieldFormatter.finish(new StringBuilder("Complete(macAddress=").append(macAddress)
                    .append(", deviceModel="), deviceModel, ")");
        }
    }

    public static final class CompleteV3 extends ScanQrCodeState {
        public final String uuid;
        public final String deviceModel;

        /**
         * Identifies the device by uuid where Complete uses a MAC address; equals compares uuid
         * first, then deviceModel.
         */
        public CompleteV3(final String uuid, final String deviceModel) {
            super();
            Preconditions.checkParameterNotNull(uuid, "uuid");
            Preconditions.checkParameterNotNull(deviceModel, "deviceModel");
            this.uuid = uuid;
            this.deviceModel = deviceModel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CompleteV3)) {
                return false;
            }
            CompleteV3 other = (CompleteV3) o;
            if (!Preconditions.areEqual(this.uuid, other.uuid)) {
                return false;
            }
            if (!Preconditions.areEqual(this.deviceModel, other.deviceModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same scheme as Complete: the uuid hash times 31, plus the deviceModel hash.
            int result = uuid.hashCode() * 31;
            return deviceModel.hashCode() + result;
        }

        @Override
        public final String toString() {
            return FieldFormatter.finish(new StringBuilder("CompleteV3(uuid=").append(uuid)
                    .append(", deviceModel="), deviceModel, ")");
        }
    }

    public static final class Idle extends ScanQrCodeState {
        /**
         * Idle does not override equals, so it is matched by identity against this shared
         * instance.
         */
        public static final Idle instance;

        static {
            Idle idle = new Idle();
            instance = idle;
        }
    }

    public static final class ShareLockFound extends ScanQrCodeState {
        public final int type;
        public final String thingName;

        /**
         * In equals, type is a plain int compared with !=, while thingName is compared with
         * Preconditions.areEqual.
         */
        public ShareLockFound(final int type, final String thingName) {
            super();
            Preconditions.checkParameterNotNull(thingName, "thingName");
            this.type = type;
            this.thingName = thingName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareLockFound)) {
                return false;
            }
            ShareLockFound other = (ShareLockFound) o;
            if (this.type != other.type) {
                return false;
            }
            if (!Preconditions.areEqual(this.thingName, other.thingName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For type 2 and thingName "A", Integer.hashCode(2) is 2, so the result is 2 * 31 + 65
            // = 127.
            int result = Integer.hashCode(type) * 31;
            return thingName.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ShareLockFound(type=" + type + ", thingName=" + thingName + ")";
        }
    }
}
