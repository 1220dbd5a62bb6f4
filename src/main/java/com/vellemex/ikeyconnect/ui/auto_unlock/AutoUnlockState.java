/*
 * The possible outcomes of an auto-unlock attempt, one final class per outcome. Each carries
 * combineString, and scan and operation failures also carry a message. The error handlers build
 * these states and publish them, and AutoUnlockNotificationText picks text for them by instanceof.
 * Every variant except Idle defines value equality over its fields, so two states of the same
 * class with equal strings compare equal. Idle keeps identity equality and has no combineString.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

public interface AutoUnlockState {
    /**
     * Idle returns null here; each other variant returns its constructor argument, which the shown
     * handlers replace with empty text when it would be null.
     */
    public String getCombineString();

    public final static class AutoUnlockBleNotEnabled implements AutoUnlockState {
        /**
         * Final and set once, so a state cannot change after it has been published.
         */
        public final String combineString;

        /**
         * The argument must be non-null, because hashCode calls combineString.hashCode().
         */
        public AutoUnlockBleNotEnabled(String str) {
            combineString = str;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        /**
         * Equal only to another AutoUnlockBleNotEnabled whose combineString passes qh.k_2.b. A
         * different state class holding the same string is never equal.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockBleNotEnabled)) {
                return false;
            }
            if (!qh.k_2.b(combineString, ((AutoUnlockBleNotEnabled) other).combineString)) {
                return false;
            }
            return true;
        }

        /**
         * Matches equals: states with equal non-null strings give the same hash.
         */
        public final int hashCode() {
            return combineString.hashCode();
        }

        /**
         * The label spells BLE in capitals, unlike the class name, so search logs for that
         * spelling.
         */
        public final String toString() {
            return p.h_2.a(new StringBuilder("AutoUnlockBLENotEnabled(combineString="), combineString, ")");
        }
    }

    /**
     * Built by AutoUnlockErrorHandler for invalid-token and rejected errors. Its equality and hash
     * follow the single-field pattern above.
     */
    public final static class AutoUnlockConnectionFail implements AutoUnlockState {
        public final String combineString;

        public AutoUnlockConnectionFail(String str) {
            combineString = str;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockConnectionFail)) {
                return false;
            }
            if (!qh.k_2.b(combineString, ((AutoUnlockConnectionFail) other).combineString)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return combineString.hashCode();
        }

        public final String toString() {
            return p.h_2.a(new StringBuilder("AutoUnlockConnectionFail(combineString="), combineString, ")");
        }
    }

    /**
     * Built by the scan handler for reason 3 and shown with the permission notification text.
     */
    public final static class AutoUnlockLocationPermissionMissing implements AutoUnlockState {
        public final String combineString;

        public AutoUnlockLocationPermissionMissing(String str) {
            combineString = str;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockLocationPermissionMissing)) {
                return false;
            }
            if (!qh.k_2.b(combineString, ((AutoUnlockLocationPermissionMissing) other).combineString)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return combineString.hashCode();
        }

        public final String toString() {
            return p.h_2.a(new StringBuilder("AutoUnlockLocationPermissionMissing(combineString="), combineString, ")");
        }
    }

    /**
     * The toString label reads LocationServiceNotEnabled, not the class name, so logs use that
     * wording.
     */
    public final static class AutoUnlockLocationServiceDisabled implements AutoUnlockState {
        public final String combineString;

        public AutoUnlockLocationServiceDisabled(String str) {
            combineString = str;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockLocationServiceDisabled)) {
                return false;
            }
            if (!qh.k_2.b(combineString, ((AutoUnlockLocationServiceDisabled) other).combineString)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return combineString.hashCode();
        }

        public final String toString() {
            return p.h_2.a(new StringBuilder("AutoUnlockLocationServiceNotEnabled(combineString="), combineString, ")");
        }
    }

    /**
     * A two-field variant: equality requires both combineString and message to match.
     */
    public final static class AutoUnlockOperationFail implements AutoUnlockState {
        public final String combineString;
        public final String message;

        public AutoUnlockOperationFail(String str, String str2) {
            combineString = str;
            message = str2;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockOperationFail)) {
                return false;
            }
            AutoUnlockOperationFail other2 = (AutoUnlockOperationFail) other;
            if (!qh.k_2.b(combineString, other2.combineString)) {
                return false;
            }
            if (!qh.k_2.b(message, other2.message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Combines the two hashes with the usual multiplier of 31. For example, hashes 2 and 5
            // give 2*31+5 = 67, and int overflow wraps, keeping the result deterministic.
            int hashCode = combineString.hashCode() * 31;
            return message.hashCode() + hashCode;
        }

        public final String toString() {
            // String concatenation prints null fields as "null" without throwing, unlike hashCode.
            return "AutoUnlockOperationFail(combineString=" + combineString + ", message=" + message + ")";
        }
    }

    /**
     * The only success outcome; the notification maps it to the success text with the device name.
     */
    public final static class AutoUnlockOperationSuccess implements AutoUnlockState {
        public final String combineString;

        public AutoUnlockOperationSuccess(String str) {
            combineString = str;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockOperationSuccess)) {
                return false;
            }
            if (!qh.k_2.b(combineString, ((AutoUnlockOperationSuccess) other).combineString)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return combineString.hashCode();
        }

        public final String toString() {
            return p.h_2.a(new StringBuilder("AutoUnlockOperationSuccess(combineString="), combineString, ")");
        }
    }

    /**
     * Same layout, equality and hashing as OperationFail. It is built for scan reasons other than
     * 1, 3 and 4.
     */
    public final static class AutoUnlockScanError implements AutoUnlockState {
        public final String combineString;
        public final String message;

        public AutoUnlockScanError(String str, String str2) {
            combineString = str;
            message = str2;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockScanError)) {
                return false;
            }
            AutoUnlockScanError other2 = (AutoUnlockScanError) other;
            if (!qh.k_2.b(combineString, other2.combineString)) {
                return false;
            }
            if (!qh.k_2.b(message, other2.message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = combineString.hashCode() * 31;
            return message.hashCode() + hashCode;
        }

        public final String toString() {
            return "AutoUnlockScanError(combineString=" + combineString + ", message=" + message + ")";
        }
    }

    /**
     * Has no fields and no equals override, so two Idle instances are equal only when they are the
     * same object. It is the only variant whose getCombineString returns null.
     */
    public final static class AutoUnlockStateIdle implements AutoUnlockState {
        @Override
        public final String getCombineString() {
            return null;
        }
    }

    /**
     * Built from a TimeoutException. Its text is also the notification fallback for unmatched
     * states.
     */
    public final static class AutoUnlockTimeout implements AutoUnlockState {
        public final String combineString;

        public AutoUnlockTimeout(String str) {
            combineString = str;
        }

        @Override
        public final String getCombineString() {
            return combineString;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoUnlockTimeout)) {
                return false;
            }
            if (!qh.k_2.b(combineString, ((AutoUnlockTimeout) other).combineString)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return combineString.hashCode();
        }

        public final String toString() {
            return p.h_2.a(new StringBuilder("AutoUnlockTimeout(combineString="), combineString, ")");
        }
    }
}
