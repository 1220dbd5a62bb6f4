/*
 * Models several reply shapes as subclasses of one abstract base: a field-less UserNone with a
 * shared INSTANCE, a per-user status result, a command record with an action, a transfer result
 * holding raw bytes, and a full user record. Each data subclass keeps public final fields set once
 * in its constructor and overrides equals, hashCode and toString over all of them. Among reference
 * fields only name is null-checked. The schedule lists and the byte array may be null, and then
 * hash to 0 through Objects.hashCode and Arrays.hashCode. UserDetail.copy derives a new record
 * from an existing one under a bit mask.
 */
package app.ble.endpoint;

import checks.Preconditions;
import hashing.HashCombiner;
import hashing.IntHashCombiner;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class UserResponse {


    /**
     * Has no fields and does not override equals, so a match is by identity: use INSTANCE or
     * instanceof.
     */
    public final static class UserNone extends UserResponse {

        public static final UserNone INSTANCE = new UserNone();
    }


    /**
     * Holds a user index and a success flag; equals and hashCode cover both.
     */
    public final static class UserStatusResult extends UserResponse {
        public final int userIndex;
        public final boolean isSuccess;


        public UserStatusResult(int userIndex, boolean isSuccess) {
            this.userIndex = userIndex;
            this.isSuccess = isSuccess;
        }


        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof UserResponse.UserStatusResult)) return false;
            UserResponse.UserStatusResult other = (UserResponse.UserStatusResult) o;
            if (this.userIndex != other.userIndex) return false;
            return this.isSuccess == other.isSuccess;
        }

        @Override
        public int hashCode() {
            // Example: userIndex 5 with isSuccess true gives 5 * 31 + 1 = 156; with isSuccess
            // false it gives 155.
            int result = Integer.hashCode(this.userIndex) * 31;
            return result + (this.isSuccess ? 1 : 0);
        }

        @Override
        public String toString() {
            return "NinetyTwo(userIndex=" + this.userIndex + ", isSuccess=" + this.isSuccess + ")";
        }
    }


    /**
     * Shares UserDetail's user fields and schedule lists, but adds an action value and has no
     * schedule count fields.
     */
    public final static class UserDetailCommand extends UserResponse {
        public final int action;
        public final int userIndex;
        public final String name;
        public final int userStatus;
        public final int userType;
        public final int credentialRule;
        /**
         * Both lists are stored by reference and may be null; nothing copies them or makes them
         * unmodifiable, so the caller's later changes show through here.
         */
        public final List<WeekDaySchedule> weekDaySchedules;
        public final List<YearDaySchedule> yearDaySchedules;


        public UserDetailCommand(
                int action,
                int userIndex,
                String name,
                int userStatus,
                int userType,
                int credentialRule,
                List<WeekDaySchedule> weekDaySchedules,
                List<YearDaySchedule> yearDaySchedules
        ) {
            // name is the only reference checked for null; the ints and the lists are stored as
            // given.
            Preconditions.checkNotNullParameter(name, "name");
            this.action = action;
            this.userIndex = userIndex;
            this.name = name;
            this.userStatus = userStatus;
            this.userType = userType;
            this.credentialRule = credentialRule;
            this.weekDaySchedules = weekDaySchedules;
            this.yearDaySchedules = yearDaySchedules;
        }


        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof UserResponse.UserDetailCommand)) return false;
            UserResponse.UserDetailCommand other = (UserResponse.UserDetailCommand) o;
            if (this.action != other.action) return false;
            if (this.userIndex != other.userIndex) return false;
            if (!Preconditions.areEqual(this.name, other.name)) return false;
            if (this.userStatus != other.userStatus) return false;
            if (this.userType != other.userType) return false;
            if (this.credentialRule != other.credentialRule) return false;
            if (!Preconditions.areEqual(this.weekDaySchedules, other.weekDaySchedules)) return false;
            if (!Preconditions.areEqual(this.yearDaySchedules, other.yearDaySchedules)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Starts with action times 31, then folds userIndex, name, userStatus, userType and
            // credentialRule in the same order that equals checks them.
            int result = Integer.hashCode(this.action) * 31;
            result = IntHashCombiner.combine(this.userIndex, result, 31);
            result = HashCombiner.combine(this.name, result, 31);
            result = IntHashCombiner.combine(this.userStatus, result, 31);
            result = IntHashCombiner.combine(this.userType, result, 31);
            result = IntHashCombiner.combine(this.credentialRule, result, 31);
            // Objects.hashCode gives 0 for a null list and otherwise the list's element-based
            // hash, which draws on WeekDaySchedule.hashCode. The week list is multiplied by 31,
            // and the year list is added last without a multiply.
            result = (result + Objects.hashCode(this.weekDaySchedules)) * 31;
            return result + Objects.hashCode(this.yearDaySchedules);
        }

        @Override
        public String toString() {
            // The list labels read weekDayScheduleList and yearDayScheduleList rather than the
            // field names.
            return "NinetyTwoCmd(action=" + this.action + ", userIndex=" + this.userIndex + ", name=" + this.name + ", userStatus=" + this.userStatus + ", userType=" + this.userType + ", credentialRule=" + this.credentialRule + ", weekDayScheduleList=" + this.weekDaySchedules + ", yearDayScheduleList=" + this.yearDaySchedules + ")";
        }
    }


    /**
     * Pairs a transferComplete int with a raw byte array; neither is validated, so data may be
     * null.
     */
    public final static class TransferResult extends UserResponse {
        public final int transferComplete;
        /**
         * Held as passed, not copied, so later writes to the caller's array change this result's
         * hashCode and toString.
         */
        public final byte[] data;


        public TransferResult(int transferComplete, byte[] data) {
            this.transferComplete = transferComplete;
            this.data = data;
        }


        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof UserResponse.TransferResult)) return false;
            UserResponse.TransferResult other = (UserResponse.TransferResult) o;
            if (this.transferComplete != other.transferComplete) return false;
            if (!Preconditions.areEqual(this.data, other.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Example: transferComplete 1 with data null gives 1 * 31 + 0 = 31, since
            // Arrays.hashCode(null) is 0; non-null data instead adds a hash of its contents.
            int result = Integer.hashCode(this.transferComplete) * 31;
            return Arrays.hashCode(this.data) + result;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the element values, or null when data is null.
            return "Ninety(transferComplete=" + this.transferComplete + ", data=" + Arrays.toString(this.data) + ")";
        }
    }


    /**
     * Full user record that keeps explicit week day and year day schedule counts beside the lists
     * themselves; no check makes a count equal its list's size, and the lists may be null.
     */
    public final static class UserDetail extends UserResponse {
        public final int userIndex;
        public final String name;
        public final int userStatus;
        public final int userType;
        public final int credentialRule;
        public final int weekDayScheduleListCount;
        public final int yearDayScheduleListCount;
        public final List<WeekDaySchedule> weekDaySchedules;
        public final List<YearDaySchedule> yearDaySchedules;


        public UserDetail(
                int userIndex,
                String name,
                int userStatus,
                int userType,
                int credentialRule,
                int weekDayScheduleListCount,
                int yearDayScheduleListCount,
                List<WeekDaySchedule> weekDaySchedules,
                List<YearDaySchedule> yearDaySchedules
        ) {
            Preconditions.checkNotNullParameter(name, "name");
            this.userIndex = userIndex;
            this.name = name;
            this.userStatus = userStatus;
            this.userType = userType;
            this.credentialRule = credentialRule;
            this.weekDayScheduleListCount = weekDayScheduleListCount;
            this.yearDayScheduleListCount = yearDayScheduleListCount;
            this.weekDaySchedules = weekDaySchedules;
            this.yearDaySchedules = yearDaySchedules;
        }


        /**
         * Copies {@code source}; each set bit of {@code mask} keeps the source's value for that field.
         * Without their bit, the user index and the week day schedule count become 0.
         */
        public static UserDetail copy(
                UserDetail source,
                String name,
                int userStatus,
                int userType,
                int credentialRule,
                int yearDayScheduleListCount,
                List<WeekDaySchedule> weekDaySchedules,
                List<YearDaySchedule> yearDaySchedules,
                int mask
        ) {
            // copy takes no week day count argument, so without bit 0x20 the count becomes this 0.
            int noValue = 0;
            // Mask bits, low to high: 1 userIndex, 2 name, 4 userStatus, 8 userType, 0x10
            // credentialRule, 0x20 week day count, 0x40 year day count, 0x80 week day list, 0x100
            // year day list.
            int newUserIndex = (mask & 1) != 0 ? source.userIndex : 0;
            String newName;
            if ((mask & 2) != 0) {
                newName = source.name;
            } else {
                newName = name;
            }
            int newUserStatus = (mask & 4) != 0 ? source.userStatus : userStatus;
            int newUserType = (mask & 8) != 0 ? source.userType : userType;
            int newCredentialRule = (mask & 0x10) != 0 ? source.credentialRule : credentialRule;
            // Example: mask 0x1FF keeps every source field, giving a record equal to source. Mask
            // 0x20 keeps only the week day count, takes name, status, type, rule, year day count
            // and both lists from the arguments, and sets userIndex to 0.
            int newWeekDayScheduleListCount = (mask & 0x20) != 0 ? source.weekDayScheduleListCount : noValue;
            int newYearDayScheduleListCount = (mask & 0x40) != 0 ? source.yearDayScheduleListCount : yearDayScheduleListCount;
            // Lists are handed on by reference, so with bit 0x80 or 0x100 set, the copy and the
            // source share one list object.
            List<WeekDaySchedule> newWeekDaySchedules = (mask & 0x80) != 0 ? source.weekDaySchedules : weekDaySchedules;
            List<YearDaySchedule> newYearDaySchedules = (mask & 0x100) != 0 ? source.yearDaySchedules : yearDaySchedules;
            return new UserDetail(newUserIndex, newName, newUserStatus, newUserType, newCredentialRule,
                    newWeekDayScheduleListCount, newYearDayScheduleListCount, newWeekDaySchedules, newYearDaySchedules);
        }

        public String getName() {
            return this.name;
        }

        public int getUserStatus() {
            return this.userStatus;
        }

        public int getUserType() {
            return this.userType;
        }

        /**
         * Returns the stored list itself, so callers share it with this record and may receive
         * null.
         */
        public List<YearDaySchedule> getYearDaySchedules() {
            return this.yearDaySchedules;
        }


        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof UserResponse.UserDetail)) return false;
            UserResponse.UserDetail other = (UserResponse.UserDetail) o;
            if (this.userIndex != other.userIndex) return false;
            if (!Preconditions.areEqual(this.name, other.name)) return false;
            if (this.userStatus != other.userStatus) return false;
            if (this.userType != other.userType) return false;
            if (this.credentialRule != other.credentialRule) return false;
            if (this.weekDayScheduleListCount != other.weekDayScheduleListCount) return false;
            if (this.yearDayScheduleListCount != other.yearDayScheduleListCount) return false;
            if (!Preconditions.areEqual(this.weekDaySchedules, other.weekDaySchedules)) return false;
            if (!Preconditions.areEqual(this.yearDaySchedules, other.yearDaySchedules)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same folding as UserDetailCommand without the action, starting from
            // userIndex times 31 and adding the two schedule counts before the lists.
            int result = Integer.hashCode(this.userIndex) * 31;
            result = HashCombiner.combine(this.name, result, 31);
            result = IntHashCombiner.combine(this.userStatus, result, 31);
            result = IntHashCombiner.combine(this.userType, result, 31);
            result = IntHashCombiner.combine(this.credentialRule, result, 31);
            result = IntHashCombiner.combine(this.weekDayScheduleListCount, result, 31);
            result = IntHashCombiner.combine(this.yearDayScheduleListCount, result, 31);
            result = (result + Objects.hashCode(this.weekDaySchedules)) * 31;
            // As in UserDetailCommand, a null list contributes 0, and the year day list is added
            // last without a multiply.
            return result + Objects.hashCode(this.yearDaySchedules);
        }

        @Override
        public String toString() {
            return "NinetyOne(userIndex=" + this.userIndex + ", name=" + this.name + ", userStatus=" + this.userStatus + ", userType=" + this.userType + ", credentialRule=" + this.credentialRule + ", weekDayScheduleListCount=" + this.weekDayScheduleListCount + ", yearDayScheduleListCount=" + this.yearDayScheduleListCount + ", weekDayScheduleList=" + this.weekDaySchedules + ", yearDayScheduleList=" + this.yearDaySchedules + ")";
        }
    }
}
