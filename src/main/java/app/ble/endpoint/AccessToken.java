/*
 * Defines two kinds of access token as value classes under one abstract base. A one-time token
 * holds only a token string. A permanent token holds validity, permanence and owner flags, a
 * permission, a token, a name with its length, and an optional identity with its length. Equality,
 * hashing and text forms cover every field of each kind, so two tokens built from the same values
 * compare equal.
 */
package app.ble.endpoint;

import app.ble.codec.BytesKt;

/**
 * The base has no members of its own, so code that receives an AccessToken must check for
 * OneTimeToken or PermanentToken to reach any field.
 */
public abstract class AccessToken {
    public static final class OneTimeToken extends AccessToken {
        public final String token;

        public OneTimeToken(String token) {
            this.token = token;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OneTimeToken)) {
                return false;
            }
            OneTimeToken other = (OneTimeToken) o;
            // Only the token string decides equality, so two one-time tokens with the same text
            // are equal whatever their origin.
            return qh.k_2.b(token, other.token);
        }

        @Override
        public final int hashCode() {
            // token.hashCode() throws if token is null, so hashing needs a non-null token.
            return token.hashCode();
        }

        @Override
        public final String toString() {
            return p.h_2.a(new StringBuilder("OneTimeToken(token="), token, ")");
        }
    }

    public static final class PermanentToken extends AccessToken {
        public final boolean isValid;
        public final boolean isPermanent;
        public final boolean isOwner;
        public final String permission;
        public final String token;
        public final String name;
        public final int nameLen;
        public final String identity;
        /**
         * This is boxed so it can be null; the short constructor leaves it and identity null.
         */
        public final Integer identityLen;

        public PermanentToken(boolean isValid, boolean isPermanent, boolean isOwner, String permission, String token,
                String name, int nameLen, String identity, Integer identityLen) {
            this.isValid = isValid;
            this.isPermanent = isPermanent;
            this.isOwner = isOwner;
            this.permission = permission;
            this.token = token;
            this.name = name;
            this.nameLen = nameLen;
            this.identity = identity;
            this.identityLen = identityLen;
        }

        public PermanentToken(boolean isValid, boolean isPermanent, boolean isOwner, String permission, String token,
                String name) {
            // nameLen is taken from BytesKt.byteLength(name) once and stored. copy$default does
            // not recompute it, so a copy that changes name must also pass a matching nameLen.
            this(isValid, isPermanent, isOwner, permission, token, name, BytesKt.byteLength(name), null, null);
        }

        // Each set bit in mask keeps the matching field of the original token.
        public static PermanentToken copy$default(PermanentToken original, boolean isValid, boolean isPermanent,
                boolean isOwner, String permission, String token, String name, int nameLen, String identity,
                Integer identityLen, int mask) {
            // For example, mask 0x11 sets bits 1 and 0x10, so the copy keeps the original isValid
            // and token and takes every other field from the arguments; mask 0 takes all nine from
            // the arguments.
            boolean newIsValid = (mask & 1) != 0 ? original.isValid : isValid;
            boolean newIsPermanent = (mask & 2) != 0 ? original.isPermanent : isPermanent;
            boolean newIsOwner = (mask & 4) != 0 ? original.isOwner : isOwner;
            String newPermission = (mask & 8) != 0 ? original.permission : permission;
            String newToken = (mask & 0x10) != 0 ? original.token : token;
            String newName = (mask & 0x20) != 0 ? original.name : name;
            int newNameLen = (mask & 0x40) != 0 ? original.nameLen : nameLen;
            String newIdentity = (mask & 0x80) != 0 ? original.identity : identity;
            Integer newIdentityLen = (mask & 0x100) != 0 ? original.identityLen : identityLen;
            return new PermanentToken(newIsValid, newIsPermanent, newIsOwner, newPermission, newToken, newName,
                    newNameLen, newIdentity, newIdentityLen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PermanentToken)) {
                return false;
            }
            PermanentToken other = (PermanentToken) o;
            // Fields are compared in declaration order, and the method returns false at the first
            // mismatch.
            if (isValid != other.isValid) {
                return false;
            }
            if (isPermanent != other.isPermanent) {
                return false;
            }
            if (isOwner != other.isOwner) {
                return false;
            }
            if (!qh.k_2.b(permission, other.permission)) {
                return false;
            }
            if (!qh.k_2.b(token, other.token)) {
                return false;
            }
            if (!qh.k_2.b(name, other.name)) {
                return false;
            }
            if (nameLen != other.nameLen) {
                return false;
            }
            if (!qh.k_2.b(identity, other.identity)) {
                return false;
            }
            // identityLen goes through the same comparison as the strings rather than ==, because
            // it is a boxed Integer that may be null.
            return qh.k_2.b(identityLen, other.identityLen);
        }

        @Override
        public final int hashCode() {
            // Each flag adds 1 or 0 and the running value is multiplied by 31. For isValid=true
            // and isPermanent=false, the first two steps give 1*31=31, then (31+0)*31=961.
            int result = (isValid ? 1 : 0) * 31;
            result = (result + (isPermanent ? 1 : 0)) * 31;
            result = (result + (isOwner ? 1 : 0)) * 31;
            result = b4.r_2.a(permission, result, 31);
            result = b4.r_2.a(token, result, 31);
            result = b4.r_2.a(name, result, 31);
            result = n2.c_2.a(nameLen, result, 31);
            // A null identity adds 0, so it hashes like any identity whose hash is 0.
            result = (result + (identity == null ? 0 : identity.hashCode())) * 31;
            // identityLen is added last without a further multiply; null contributes 0.
            return result + (identityLen != null ? identityLen.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "PermanentToken(isValid=" + isValid + ", isPermanent=" + isPermanent + ", isOwner=" + isOwner
                    + ", permission=" + permission + ", token=" + token + ", name=" + name + ", nameLen=" + nameLen
                    + ", identity=" + identity + ", identityLen=" + identityLen + ")";
        }
    }
}
