/*
 * Groups one LocalUser with its week-day schedules, year-day schedules and credentials as an
 * immutable value with structural equality. The constructor keeps the list references it is given.
 */
package app.accessory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalUserCredentials {
    public final LocalUser user;
    public final List<LocalWeekDaySchedule> weekDaySchedules;
    public final List<LocalYearDaySchedule> yearDaySchedules;
    public final List<LocalCredential> credentials;

    /**
     * The constructor throws if any of the four arguments is null; empty lists are accepted.
     */
    public LocalUserCredentials(LocalUser user, List<LocalWeekDaySchedule> weekDaySchedules, List<LocalYearDaySchedule> yearDaySchedules, List<LocalCredential> credentials) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(weekDaySchedules, "weekDaySchedules");
        Intrinsics.checkNotNullParameter(yearDaySchedules, "yearDaySchedules");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.user = user;
        this.weekDaySchedules = weekDaySchedules;
        this.yearDaySchedules = yearDaySchedules;
        this.credentials = credentials;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalUserCredentials)) {
            return false;
        } else {
            LocalUserCredentials that = (LocalUserCredentials)other;
            // Equality delegates to LocalUser.equals and to each list's equals, which for standard
            // lists means equal elements in the same order.
            if (!Intrinsics.areEqual(this.user, that.user)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weekDaySchedules, that.weekDaySchedules)) {
                return false;
            } else if (!Intrinsics.areEqual(this.yearDaySchedules, that.yearDaySchedules)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.credentials, that.credentials);
            }
        }
    }

    public int hashCode() {
        // Starts from the user's hash times 31, folds in the two schedule lists through a1.l_2.a,
        // then adds the credentials list's hash without another multiply.
        int result = this.user.hashCode() * 31;
        result = a1.l_2.a(this.weekDaySchedules, result, 31);
        result = a1.l_2.a(this.yearDaySchedules, result, 31);
        return result + this.credentials.hashCode();
    }

    public String toString() {
        // Embeds the toString of the user and of each list, so the text grows with the list sizes.
        return "LocalUserCredentials(user=" + this.user + ", weekDaySchedules=" + this.weekDaySchedules + ", yearDaySchedules=" + this.yearDaySchedules + ", credentials=" + this.credentials + ")";
    }
}
