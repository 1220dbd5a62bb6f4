/*
 * Groups the isMatter flag with six int counts, all fixed in the constructor: week day and year
 * day schedules, and code, card, fp and face credentials. equals compares the seven fields in
 * declaration order and returns at the first difference. hashCode folds them in that same order
 * and toString lists them by name, so a new field has to be added to all three methods.
 */
package app.ble.endpoint;

import formatting.ObjectFormatter;
import hashing.IntHashCombiner;

public final class UserAbility {
    public final boolean isMatter;
    /**
     * Counts are taken as given, with no check against negative values.
     */
    public final int weekDayScheduleCount;
    public final int yearDayScheduleCount;
    public final int codeCredentialCount;
    public final int cardCredentialCount;
    public final int fpCredentialCount;
    public final int faceCredentialCount;


    public UserAbility(
            boolean isMatter,
            int weekDayScheduleCount,
            int yearDayScheduleCount,
            int codeCredentialCount,
            int cardCredentialCount,
            int fpCredentialCount,
            int faceCredentialCount
    ) {
        this.isMatter = isMatter;
        this.weekDayScheduleCount = weekDayScheduleCount;
        this.yearDayScheduleCount = yearDayScheduleCount;
        this.codeCredentialCount = codeCredentialCount;
        this.cardCredentialCount = cardCredentialCount;
        this.fpCredentialCount = fpCredentialCount;
        this.faceCredentialCount = faceCredentialCount;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserAbility)) return false;
        UserAbility other = (UserAbility) o;
        if (this.isMatter != other.isMatter) return false;
        if (this.weekDayScheduleCount != other.weekDayScheduleCount) return false;
        if (this.yearDayScheduleCount != other.yearDayScheduleCount) return false;
        if (this.codeCredentialCount != other.codeCredentialCount) return false;
        if (this.cardCredentialCount != other.cardCredentialCount) return false;
        if (this.fpCredentialCount != other.fpCredentialCount) return false;
        // The last comparison is returned directly, so true means all seven fields matched.
        return this.faceCredentialCount == other.faceCredentialCount;
    }

    @Override
    public int hashCode() {
        // isMatter enters as 1 or 0 times 31, so true starts the hash at 31 and false starts it at
        // 0.
        int result = (this.isMatter ? 1 : 0) * 31;
        result = IntHashCombiner.combine(this.weekDayScheduleCount, result, 31);
        result = IntHashCombiner.combine(this.yearDayScheduleCount, result, 31);
        result = IntHashCombiner.combine(this.codeCredentialCount, result, 31);
        result = IntHashCombiner.combine(this.cardCredentialCount, result, 31);
        result = IntHashCombiner.combine(this.fpCredentialCount, result, 31);
        // faceCredentialCount is added last without a multiply, so it shifts the hash by exactly
        // its own value.
        return Integer.hashCode(this.faceCredentialCount) + result;
    }

    @Override
    public String toString() {
        // The last count goes to ObjectFormatter.finish as its own argument, followed by an empty
        // string, instead of being appended to the builder.
        return ObjectFormatter.finish(new StringBuilder("UserAbility(isMatter=")
                .append(this.isMatter)
                .append(", weekDayScheduleCount=")
                .append(this.weekDayScheduleCount)
                .append(", yearDayScheduleCount=")
                .append(this.yearDayScheduleCount)
                .append(", codeCredentialCount=")
                .append(this.codeCredentialCount)
                .append(", cardCredentialCount=")
                .append(this.cardCredentialCount)
                .append(", fpCredentialCount=")
                .append(this.fpCredentialCount)
                .append(", faceCredentialCount="),
                this.faceCredentialCount,
                "");
    }
}
