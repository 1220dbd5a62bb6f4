/*
 * Holds one row of the access table in final fields: the owning thing name, type and index, an
 * enabled flag, the code as text and as bytes, optional schedule fields, a name with its length, a
 * creation time and an optional notify flag. The full constructor sets every field, and
 * findByThingName uses it when reading rows. The short constructor is for entries not yet stored:
 * it fixes id at 0 so AccessInsertAdapter leaves the key to the database, and it stamps createdAt
 * with the current time. equals, hashCode and toString cover all seventeen fields.
 */
package app.accessory;

import java.time.Instant;
import java.util.Arrays;

import r.g2_2;

public final class LocalAccess {
    /**
     * This is 0 for entries made with the short constructor; AccessInsertAdapter binds that 0 as
     * NULL.
     */
    public final long id;

    /**
     * Every access query and delete filters on this column.
     */
    public final String thingName;

    public final int type;

    /**
     * Together with thingName and type, it selects the rows AccessDeleteByIndex removes;
     * findByThingName returns a thing's entries sorted by it.
     */
    public final int index;

    /**
     * Persisted as 1 or 0 in is_enable.
     */
    public final boolean isEnable;

    public final String code;

    public final byte[] codeByteArray;

    public final String scheduleType;

    /**
     * weekDays, from and to are nullable Integers, and scheduleFrom and scheduleTo are nullable
     * Longs; each null is stored as NULL and read back as null.
     */
    public final Integer weekDays;

    public final Integer from;

    public final Integer to;

    public final Long scheduleFrom;

    public final Long scheduleTo;

    public final String name;

    public final int nameLen;

    /**
     * Milliseconds since the epoch. The short constructor fills only whole seconds, so a time
     * 12.345 s after the epoch is stored as 12000.
     */
    public final long createdAt;

    /**
     * Three states; null, the short constructor's default, is kept distinct from false in the
     * column.
     */
    public final Boolean notifyWhenUse;

    public LocalAccess(long id, String thingName, int type, int index, boolean isEnable, String code, byte[] codeByteArray, String scheduleType, Integer weekDays, Integer from, Integer to, Long scheduleFrom, Long scheduleTo, String name, int nameLen, long createdAt, Boolean notifyWhenUse) {
        qh.k_2.g(thingName, "thingName");
        qh.k_2.g(code, "code");
        qh.k_2.g(codeByteArray, "codeByteArray");
        qh.k_2.g(scheduleType, "scheduleType");
        qh.k_2.g(name, "name");
        this.id = id;
        this.thingName = thingName;
        this.type = type;
        this.index = index;
        this.isEnable = isEnable;
        this.code = code;
        this.codeByteArray = codeByteArray;
        this.scheduleType = scheduleType;
        this.weekDays = weekDays;
        this.from = from;
        this.to = to;
        this.scheduleFrom = scheduleFrom;
        this.scheduleTo = scheduleTo;
        this.name = name;
        this.nameLen = nameLen;
        this.createdAt = createdAt;
        this.notifyWhenUse = notifyWhenUse;
    }

    public LocalAccess(String thingName, int type, int index, boolean isEnable, String code, byte[] codeByteArray, String scheduleType, Integer weekDays, Integer from, Integer to, Long scheduleFrom, Long scheduleTo, String name, int nameLen) {
        // getEpochSecond() * 1000 drops the sub-second part, so createdAt set here is always a
        // multiple of 1000.
        this(0L, thingName, type, index, isEnable, code, codeByteArray, scheduleType, weekDays, from, to, scheduleFrom, scheduleTo, name, nameLen, Instant.now().getEpochSecond() * 1000, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalAccess)) return false;
        LocalAccess localAccess = (LocalAccess) obj;
        return this.id == localAccess.id
                && qh.k_2.b(this.thingName, localAccess.thingName)
                && this.type == localAccess.type
                && this.index == localAccess.index
                && this.isEnable == localAccess.isEnable
                && qh.k_2.b(this.code, localAccess.code)
                && qh.k_2.b(this.codeByteArray, localAccess.codeByteArray)
                && qh.k_2.b(this.scheduleType, localAccess.scheduleType)
                && qh.k_2.b(this.weekDays, localAccess.weekDays)
                && qh.k_2.b(this.from, localAccess.from)
                && qh.k_2.b(this.to, localAccess.to)
                && qh.k_2.b(this.scheduleFrom, localAccess.scheduleFrom)
                && qh.k_2.b(this.scheduleTo, localAccess.scheduleTo)
                && qh.k_2.b(this.name, localAccess.name)
                && this.nameLen == localAccess.nameLen
                && this.createdAt == localAccess.createdAt
                && qh.k_2.b(this.notifyWhenUse, localAccess.notifyWhenUse);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; each nullable
        // wrapper adds 0 when it is null.
        int hashCode = Long.hashCode(this.id) * 31;
        int thingNameHash = b4.r_2.a(this.thingName, hashCode, 31);
        int typeHash = n2.c_2.a(this.type, thingNameHash, 31);
        int indexHash = n2.c_2.a(this.index, typeHash, 31);
        boolean enabled = this.isEnable;
        int enableValue = enabled ? 1 : 0;
        int enableHash = (indexHash + enableValue) * 31;
        String code = this.code;
        int codeHash = b4.r_2.a(code, enableHash, 31);
        // The byte array is hashed by content through Arrays.hashCode, so two arrays with equal
        // bytes contribute the same value.
        int codeByteArrayHash = (Arrays.hashCode(this.codeByteArray) + codeHash) * 31;
        String scheduleType = this.scheduleType;
        int scheduleTypeHash = b4.r_2.a(scheduleType, codeByteArrayHash, 31);
        Integer weekDays = this.weekDays;
        int weekDaysHash = (scheduleTypeHash + (weekDays == null ? 0 : weekDays.hashCode())) * 31;
        Integer from = this.from;
        int fromHash = (weekDaysHash + (from == null ? 0 : from.hashCode())) * 31;
        Integer to = this.to;
        int toHash = (fromHash + (to == null ? 0 : to.hashCode())) * 31;
        Long scheduleFrom = this.scheduleFrom;
        int scheduleFromHash = (toHash + (scheduleFrom == null ? 0 : scheduleFrom.hashCode())) * 31;
        Long scheduleTo = this.scheduleTo;
        int scheduleToHash = (scheduleFromHash + (scheduleTo == null ? 0 : scheduleTo.hashCode())) * 31;
        String name = this.name;
        int nameHash = b4.r_2.a(name, scheduleToHash, 31);
        int nameLenHash = n2.c_2.a(this.nameLen, nameHash, 31);
        int createdAtHash = g2_2.a(this.createdAt, nameLenHash, 31);
        Boolean notifyWhenUse = this.notifyWhenUse;
        // The last field is added without a trailing multiply by 31.
        if (notifyWhenUse != null) return createdAtHash + notifyWhenUse.hashCode();
        return createdAtHash + 0;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String thingName = this.thingName;
        int type = this.type;
        int index = this.index;
        boolean isEnable = this.isEnable;
        String code = this.code;
        // Arrays.toString prints the bytes by content, e.g. [1, 2], instead of the array's
        // identity.
        String codeBytes = Arrays.toString(this.codeByteArray);
        String scheduleType = this.scheduleType;
        Integer weekDays = this.weekDays;
        Integer from = this.from;
        Integer to = this.to;
        Long scheduleFrom = this.scheduleFrom;
        Long scheduleTo = this.scheduleTo;
        String name = this.name;
        int nameLen = this.nameLen;
        long createdAt = this.createdAt;
        Boolean notifyWhenUse = this.notifyWhenUse;
        StringBuilder builder = new StringBuilder("LocalAccess(id=");
        builder.append(id);
        builder.append(", thingName=");
        builder.append(thingName);
        builder.append(", type=");
        builder.append(type);
        builder.append(", index=");
        builder.append(index);
        builder.append(", isEnable=");
        builder.append(isEnable);
        builder.append(", code=");
        // The code string appears as is, next to the byte array's contents.
        builder.append(code).append(", codeByteArray=").append(codeBytes).append(", scheduleType=");
        builder.append(scheduleType);
        builder.append(", weekDays=");
        builder.append(weekDays);
        builder.append(", from=");
        builder.append(from);
        builder.append(", to=");
        builder.append(to);
        builder.append(", scheduleFrom=");
        builder.append(scheduleFrom);
        builder.append(", scheduleTo=");
        builder.append(scheduleTo);
        builder.append(", name=");
        builder.append(name);
        builder.append(", nameLen=");
        builder.append(nameLen);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", notifyWhenUse=");
        builder.append(notifyWhenUse);
        builder.append(")");
        return builder.toString();
    }
}
