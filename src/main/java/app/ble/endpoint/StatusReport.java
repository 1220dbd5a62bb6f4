/*
 * Holds immutable status snapshots from a lock, each nested as a final subclass of StatusReport so
 * a handler can branch on the concrete type. The data subclasses store raw int codes rather than
 * this package's enums, and ConfigStatus also wraps a LockConfig.LockConfigInfo and a long
 * timestamp. Each data subclass builds equals, hashCode and toString from all its fields in
 * constructor order, and EmptyReport is a single shared value with no fields.
 */
package app.ble.endpoint;

import equality.Equality;
import formatting.ObjectFormatter;
import hashing.IntHashCombiner;

/**
 * Declares no members; it only gives the nested reports a common type under DeviceExitEvent.
 */
public abstract class StatusReport extends DeviceExitEvent {

    /**
     * Pairs a configuration object with lock state, battery reading, battery state and a
     * timestamp.
     */
    public static final class ConfigStatus extends StatusReport {
        public final LockConfig.LockConfigInfo config;
        public final int lockState;
        public final int battery;
        public final int batteryState;
        public final long timestamp;

        /**
         * Stores the config reference as passed. The ints follow in the order lockState, battery,
         * batteryState, and the long timestamp comes last.
         */
        public ConfigStatus(LockConfig.LockConfigInfo lockConfigInfo, int i, int i2, int i3, long j) {
            this.config = lockConfigInfo;
            this.lockState = i;
            this.battery = i2;
            this.batteryState = i3;
            this.timestamp = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfigStatus)) {
                return false;
            }
            ConfigStatus configStatus = (ConfigStatus) obj;
            if (!Equality.areEqual(this.config, configStatus.config)) {
                return false;
            }
            if (this.lockState != configStatus.lockState) {
                return false;
            }
            if (this.battery != configStatus.battery) {
                return false;
            }
            if (this.batteryState != configStatus.batteryState) {
                return false;
            }
            // The timestamp is compared exactly, so two snapshots that match in every other field
            // but were taken at different times are unequal.
            return this.timestamp == configStatus.timestamp;
        }

        public int hashCode() {
            // Starts from config.hashCode() times 31 and folds in lockState, battery and
            // batteryState through IntHashCombiner.combine. It then adds Long.hashCode of the
            // timestamp, covering the same fields as equals.
            return (IntHashCombiner.combine(this.batteryState, IntHashCombiner.combine(this.battery, IntHashCombiner.combine(this.lockState, this.config.hashCode() * 31, 31), 31), 31) + Long.hashCode(this.timestamp));
        }

        public String toString() {
            return "D6(config=" + this.config + ", lockState=" + this.lockState + ", battery=" + this.battery + ", batteryState=" + this.batteryState + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Carries the same eight state fields as ExtendedStatus, preceded by mainVersion and
     * subVersion.
     */
    public static final class FullStatus extends StatusReport {
        public final int battery;
        public final int batteryState;
        public final int deadBolt;
        public final int direction;
        public final int doorState;
        public final int lockState;
        public final int mainVersion;
        public final int securityBolt;
        public final int subVersion;
        public final int vacationMode;

        /**
         * Takes ten positional ints in the order mainVersion, subVersion, direction, vacationMode,
         * deadBolt, doorState, lockState, securityBolt, battery, batteryState. A swapped pair
         * still compiles, so callers have to keep this order.
         */
        public FullStatus(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10) {
            this.mainVersion = i;
            this.subVersion = i2;
            this.direction = i3;
            this.vacationMode = i4;
            this.deadBolt = i5;
            this.doorState = i6;
            this.lockState = i7;
            this.securityBolt = i8;
            this.battery = i9;
            this.batteryState = i10;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FullStatus)) {
                return false;
            }
            FullStatus fullStatus = (FullStatus) obj;
            // Checks the fields in constructor order and returns false at the first mismatch.
            if (this.mainVersion != fullStatus.mainVersion) {
                return false;
            }
            if (this.subVersion != fullStatus.subVersion) {
                return false;
            }
            if (this.direction != fullStatus.direction) {
                return false;
            }
            if (this.vacationMode != fullStatus.vacationMode) {
                return false;
            }
            if (this.deadBolt != fullStatus.deadBolt) {
                return false;
            }
            if (this.doorState != fullStatus.doorState) {
                return false;
            }
            if (this.lockState != fullStatus.lockState) {
                return false;
            }
            if (this.securityBolt != fullStatus.securityBolt) {
                return false;
            }
            if (this.battery != fullStatus.battery) {
                return false;
            }
            return this.batteryState == fullStatus.batteryState;
        }

        public int hashCode() {
            // Seeds the hash with mainVersion times 31 and nests IntHashCombiner.combine outward
            // through each field up to battery. It then adds the hash of batteryState, so the fold
            // follows constructor order.
            return (IntHashCombiner.combine(this.battery, IntHashCombiner.combine(this.securityBolt, IntHashCombiner.combine(this.lockState, IntHashCombiner.combine(this.doorState, IntHashCombiner.combine(this.deadBolt, IntHashCombiner.combine(this.vacationMode, IntHashCombiner.combine(this.direction, IntHashCombiner.combine(this.subVersion, Integer.hashCode(this.mainVersion) * 31, 31), 31), 31), 31), 31), 31), 31), 31) + Integer.hashCode(this.batteryState));
        }

        public String toString() {
            // Hands the builder and batteryState to ObjectFormatter.finish, which finishes the
            // text.
            return ObjectFormatter.finish(new StringBuilder("EightTwo(mainVersion=").append(this.mainVersion).append(", subVersion=").append(this.subVersion).append(", direction=").append(this.direction).append(", vacationMode=").append(this.vacationMode).append(", deadBolt=").append(this.deadBolt).append(", doorState=").append(this.doorState).append(", lockState=").append(this.lockState).append(", securityBolt=").append(this.securityBolt).append(", battery=").append(this.battery).append(", batteryState="), this.batteryState, "");
        }
    }

    /**
     * Has the state fields of FullStatus without the two version numbers. Its equals checks
     * instanceof ExtendedStatus, so it never matches a FullStatus with the same values.
     */
    public static final class ExtendedStatus extends StatusReport {
        public final int battery;
        public final int batteryState;
        public final int deadBolt;
        public final int direction;
        public final int doorState;
        public final int lockState;
        public final int securityBolt;
        public final int vacationMode;

        /**
         * Takes eight positional ints: direction, vacationMode, deadBolt, doorState, lockState,
         * securityBolt, battery, batteryState.
         */
        public ExtendedStatus(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            this.direction = i;
            this.vacationMode = i2;
            this.deadBolt = i3;
            this.doorState = i4;
            this.lockState = i5;
            this.securityBolt = i6;
            this.battery = i7;
            this.batteryState = i8;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExtendedStatus)) {
                return false;
            }
            ExtendedStatus extendedStatus = (ExtendedStatus) obj;
            if (this.direction != extendedStatus.direction) {
                return false;
            }
            if (this.vacationMode != extendedStatus.vacationMode) {
                return false;
            }
            if (this.deadBolt != extendedStatus.deadBolt) {
                return false;
            }
            if (this.doorState != extendedStatus.doorState) {
                return false;
            }
            if (this.lockState != extendedStatus.lockState) {
                return false;
            }
            if (this.securityBolt != extendedStatus.securityBolt) {
                return false;
            }
            if (this.battery != extendedStatus.battery) {
                return false;
            }
            return this.batteryState == extendedStatus.batteryState;
        }

        public int hashCode() {
            // Uses the same nesting as FullStatus.hashCode, but seeded with direction times 31
            // instead of mainVersion.
            return (IntHashCombiner.combine(this.battery, IntHashCombiner.combine(this.securityBolt, IntHashCombiner.combine(this.lockState, IntHashCombiner.combine(this.doorState, IntHashCombiner.combine(this.deadBolt, IntHashCombiner.combine(this.vacationMode, Integer.hashCode(this.direction) * 31, 31), 31), 31), 31), 31), 31) + Integer.hashCode(this.batteryState));
        }

        public String toString() {
            return ObjectFormatter.finish(new StringBuilder("A2(direction=").append(this.direction).append(", vacationMode=").append(this.vacationMode).append(", deadBolt=").append(this.deadBolt).append(", doorState=").append(this.doorState).append(", lockState=").append(this.lockState).append(", securityBolt=").append(this.securityBolt).append(", battery=").append(this.battery).append(", batteryState="), this.batteryState, "");
        }
    }

    /**
     * Holds two version numbers plus setWifi, connectWifi and plugState, all kept as raw int codes
     * with no range check.
     */
    public static final class VersionStatus extends StatusReport {
        public final int connectWifi;
        public final int mainVersion;
        public final int plugState;
        public final int setWifi;
        public final int subVersion;

        /**
         * Arguments come in the order mainVersion, subVersion, setWifi, connectWifi, plugState.
         */
        public VersionStatus(int i, int i2, int i3, int i4, int i5) {
            this.mainVersion = i;
            this.subVersion = i2;
            this.setWifi = i3;
            this.connectWifi = i4;
            this.plugState = i5;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VersionStatus)) {
                return false;
            }
            VersionStatus versionStatus = (VersionStatus) obj;
            if (this.mainVersion != versionStatus.mainVersion) {
                return false;
            }
            if (this.subVersion != versionStatus.subVersion) {
                return false;
            }
            if (this.setWifi != versionStatus.setWifi) {
                return false;
            }
            if (this.connectWifi != versionStatus.connectWifi) {
                return false;
            }
            return this.plugState == versionStatus.plugState;
        }

        public int hashCode() {
            // Folds subVersion, setWifi and connectWifi onto mainVersion times 31, then adds the
            // hash of plugState.
            return (IntHashCombiner.combine(this.connectWifi, IntHashCombiner.combine(this.setWifi, IntHashCombiner.combine(this.subVersion, Integer.hashCode(this.mainVersion) * 31, 31), 31), 31) + Integer.hashCode(this.plugState));
        }

        public String toString() {
            return ObjectFormatter.finish(new StringBuilder("B0(mainVersion=").append(this.mainVersion).append(", subVersion=").append(this.subVersion).append(", setWifi=").append(this.setWifi).append(", connectWifi=").append(this.connectWifi).append(", plugState="), this.plugState, "");
        }
    }

    /**
     * Has no fields; INSTANCE is the single value, created when the class loads.
     */
    public static final class EmptyReport extends StatusReport {
        public static final EmptyReport INSTANCE = new EmptyReport();
    }
}
