/*
 * Immutable value for one user record with ten fields, two of them non-null strings, plus
 * field-by-field equality, a hash over the same fields and a readable string form. The
 * nine-argument constructor fixes id at 0.
 */
package app.accessory;

import kotlin.jvm.internal.Intrinsics;

public final class LocalUser {
    public final long id;
    public final String thingName;
    public final boolean isMatter;
    public final int userIndex;
    public final String name;
    public final int userStatus;
    public final int userType;
    public final int credentialRule;
    public final int weekDayScheduleListCount;
    public final int yearDayScheduleListCount;

    /**
     * Throws before any field is assigned if thingName or name is null; the other eight values are
     * primitives and need no check.
     */
    public LocalUser(long id, String thingName, boolean isMatter, int userIndex, String name, int userStatus, int userType, int credentialRule, int weekDayScheduleListCount, int yearDayScheduleListCount) {
        Intrinsics.checkNotNullParameter(thingName, "thingName");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.thingName = thingName;
        this.isMatter = isMatter;
        this.userIndex = userIndex;
        this.name = name;
        this.userStatus = userStatus;
        this.userType = userType;
        this.credentialRule = credentialRule;
        this.weekDayScheduleListCount = weekDayScheduleListCount;
        this.yearDayScheduleListCount = yearDayScheduleListCount;
    }

	public LocalUser(String thingName, boolean isMatter, int userIndex,
			String name, int userStatus, int userType, int credentialRule,
			int weekDayScheduleListCount, int yearDayScheduleListCount) {
        // Delegates with id 0L, so two users built this way with the same values are equal.
        this(0L, thingName, isMatter, userIndex, name, userStatus, userType, credentialRule, weekDayScheduleListCount, yearDayScheduleListCount);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalUser)) {
            return false;
        } else {
            LocalUser otherUser = (LocalUser)other;
            // Fields are compared in declaration order and the first difference returns false; the
            // strings go through Intrinsics.areEqual, which is null-safe, and the rest use ==.
            if (this.id != otherUser.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.thingName, otherUser.thingName)) {
                return false;
            } else if (this.isMatter != otherUser.isMatter) {
                return false;
            } else if (this.userIndex != otherUser.userIndex) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherUser.name)) {
                return false;
            } else if (this.userStatus != otherUser.userStatus) {
                return false;
            } else if (this.userType != otherUser.userType) {
                return false;
            } else if (this.credentialRule != otherUser.credentialRule) {
                return false;
            } else if (this.weekDayScheduleListCount != otherUser.weekDayScheduleListCount) {
                return false;
            } else {
                return this.yearDayScheduleListCount == otherUser.yearDayScheduleListCount;
            }
        }
    }

    public int hashCode() {
        // Folds the same ten fields as equals, in the same order, passing the running value and
        // the multiplier 31 into each helper call.
        int result = Long.hashCode(this.id);
        int thingNameHash = b4.r_2.a(this.thingName, result * 31, 31);
        boolean matter = this.isMatter;
        // isMatter counts as 1 or 0 before the multiply: with thingNameHash 100 and isMatter true,
        // (100 + 1) * 31 = 3131 goes to n2.c_2.a with userIndex.
        int userIndexHash = n2.c_2.a(this.userIndex, (thingNameHash + (matter ? 1 : 0)) * 31, 31);
        int combinedStatus = b4.r_2.a(this.name, userIndexHash, 31);
        result = n2.c_2.a(this.userStatus, combinedStatus, 31);
        result = n2.c_2.a(this.userType, result, 31);
        result = n2.c_2.a(this.credentialRule, result, 31);
        result = n2.c_2.a(this.weekDayScheduleListCount, result, 31);
        // The last field, whose Integer.hashCode is the value itself, is added without another
        // multiply by 31.
        return result + Integer.hashCode(this.yearDayScheduleListCount);
    }

    public String toString() {
        // Lists all ten fields in declaration order, so any log of this object includes the user's
        // name.
        return "LocalUser(id=" + this.id + ", thingName=" + this.thingName + ", isMatter=" + this.isMatter + ", userIndex=" + this.userIndex + ", name=" + this.name + ", userStatus=" + this.userStatus + ", userType=" + this.userType + ", credentialRule=" + this.credentialRule + ", weekDayScheduleListCount=" + this.weekDayScheduleListCount + ", yearDayScheduleListCount=" + this.yearDayScheduleListCount + ")";
    }
}
