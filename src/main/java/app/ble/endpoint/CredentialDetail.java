/*
 * Holds one credential entry as five public final fields: index, status, type, the raw code bytes
 * and a text form of the code. Objects come from the full constructor, from the bitmask
 * constructor that fills defaults (its status default comes from OccupancyState), or from copy,
 * which mixes a source object with new arguments under a field mask. equals, hashCode and toString
 * cover the same five fields, and the byte array is hashed and printed by content through
 * java.util.Arrays.
 */
package app.ble.endpoint;

import app.ble.codec.BytesKt;
import checks.Preconditions;
import hashing.IntHashCombiner;
import java.util.Arrays;
import text.FieldFormatter;

public final class CredentialDetail {
    public final int index;
    public final int status;
    public final int type;
    /**
     * Kept as passed, not copied, so later writes to the caller's array change this object's
     * hashCode and toString.
     */
    public final byte[] code;

    public final String codeString;


    public CredentialDetail(
            int index,
            int status,
            int type,
            String codeString,
            byte[] code
    ) {
        // Only the two reference parameters are null-checked; index, status and type are ints
        // taken as given, with no range check.
        Preconditions.checkNotNullParameter(code, "code");
        Preconditions.checkNotNullParameter(codeString, "codeString");
        this.index = index;
        this.status = status;
        this.type = type;
        this.code = code;
        this.codeString = codeString;
    }

    /**
     * Fills in defaults for the arguments whose bit is set in {@code defaults}: index 65535,
     * an occupied and enabled status, and the code string derived from {@code code}.
     */
    public CredentialDetail(int index, int status, int type, byte[] code, int defaults) {
        // Example: defaults 3 sets bits 1 and 2, so index becomes 65535 and status becomes 1 (the
        // OCCUPIED_ENABLED value), whatever was passed for them; type and code always pass through
        // unchanged.
        this((defaults & 1) != 0 ? 65535 : index,
                (defaults & 2) != 0 ? OccupancyState.OCCUPIED_ENABLED.getValue() : status,
                type,
                (defaults & 0x10) != 0 ? BytesKt.toUnsignedDecimalString(code) : null,
                code);
    }


    /**
     * Copies {@code source}; each set bit of {@code mask} keeps the source's value for that field.
     * Without their bit, index and status become 0.
     */
    public static CredentialDetail copy(CredentialDetail source, int type, byte[] code, String codeString, int mask) {
        // Example: mask 0x1C takes type, code and codeString from source and ignores those three
        // arguments, giving index 0 and status 0; mask 0x1F yields a field-for-field copy of
        // source.
        int newIndex = (mask & 1) != 0 ? source.index : 0;
        int newStatus = (mask & 2) != 0 ? source.status : 0;
        int newType = (mask & 4) != 0 ? source.type : type;
        // With bit 8 set, the result shares the source's array object.
        byte[] newCode = (mask & 8) != 0 ? source.code : code;
        String newCodeString = (mask & 0x10) != 0 ? source.codeString : codeString;
        return new CredentialDetail(newIndex, newStatus, newType, newCodeString, newCode);
    }

    public byte[] getCode() {
        return this.code;
    }

    public int getType() {
        return this.type;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CredentialDetail)) return false;
        CredentialDetail other = (CredentialDetail) o;
        if (this.index != other.index) return false;
        if (this.status != other.status) return false;
        if (this.type != other.type) return false;
        if (!Preconditions.areEqual(this.code, other.code)) return false;
        if (!Preconditions.areEqual(this.codeString, other.codeString)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, starting from index times 31.
        int result = Integer.hashCode(this.index) * 31;
        result = IntHashCombiner.combine(this.status, result, 31);
        result = IntHashCombiner.combine(this.type, result, 31);
        // Arrays.hashCode works on the contents, so equal bytes held in separate arrays make the
        // same contribution.
        result = (Arrays.hashCode(this.code) + result) * 31;
        return this.codeString.hashCode() + result;
    }

    @Override
    public String toString() {
        return FieldFormatter.finish(new StringBuilder("CredentialDetail(index=").append(this.index)
                .append(", status=").append(this.status).append(", type=").append(this.type)
                .append(", code=").append(Arrays.toString(this.code)).append(", codeString="), this.codeString, ")");
    }
}
