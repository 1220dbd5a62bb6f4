/*
 * Holds immutable value types for credential and user messages, each nested as a final subclass of
 * CredentialCommand so a handler can branch on the concrete type. The data subclasses keep raw int
 * codes, nullable boxed ints, lists or byte arrays, and each defines equals, hashCode and toString
 * over all its fields in declaration order. Two mask constructors and copy$default read bits of a
 * mask int to choose, field by field, whether a passed argument, a default or an existing record's
 * value is stored.
 */
package app.ble.endpoint;

import app.ble.codec.BytesKt;
import equality.Equality;
import hashing.IntHashCombiner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import text.FieldFormatter;

/**
 * Declares no members of its own; it only gives the nested commands a common type under
 * DeviceExitEvent.
 */
public abstract class CredentialCommand extends DeviceExitEvent {

    /**
     * Describes one user with its credential details. credentialDetail may be null, and hashCode
     * maps that case to 0.
     */
    public static final class UserRecord extends CredentialCommand {
        public final List<CredentialDetail> credentialDetail;
        public final int format;
        public final int userIndex;

        /**
         * Takes format, userIndex, then the list, and stores the list reference as passed, so
         * later changes to that list show through this record.
         */
        public UserRecord(int i, int i2, List<CredentialDetail> credentialDetail2) {
            this.format = i;
            this.userIndex = i2;
            this.credentialDetail = credentialDetail2;
        }

        // Bits of the mask select the default format and an absent credential list
        public UserRecord(int i, int i2, ArrayList list, int i3) {
            // Bit 2 is not tested, so i2 is always used. Example: mask 5 sets both tested bits,
            // giving format UserKind.USER's value and a null list whatever was passed, while mask
            // 0 keeps i and list.
            this((i3 & 1) != 0 ? UserKind.USER.getValue() : i, i2, (i3 & 4) != 0 ? null : list);
        }

        // Bits of the mask take the record's own values; without bit 1 the format becomes 0
        public static UserRecord copy$default(UserRecord userRecord, int i2, ArrayList list, int i3) {
            // There is no format argument, so this starts at 0. Example: mask 6 gives format 0
            // with userIndex and details from userRecord, and mask 7 gives a full copy that shares
            // the same list object.
            int i = 0;
            if ((i3 & 1) != 0) {
                i = userRecord.format;
            }
            if ((i3 & 2) != 0) {
                i2 = userRecord.userIndex;
            }
            List credentialDetail2 = list;
            if ((i3 & 4) != 0) {
                credentialDetail2 = userRecord.credentialDetail;
            }
            return new UserRecord(i, i2, credentialDetail2);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserRecord)) {
                return false;
            }
            UserRecord userRecord = (UserRecord) obj;
            if (this.format != userRecord.format) {
                return false;
            }
            if (this.userIndex != userRecord.userIndex) {
                return false;
            }
            return Equality.areEqual(this.credentialDetail, userRecord.credentialDetail);
        }

        public final List<CredentialDetail> getCredentialDetail() {
            return this.credentialDetail;
        }

        public int hashCode() {
            // Seeds the hash with format times 31 and folds in userIndex through
            // IntHashCombiner.combine. It then adds the list hash, or 0 for null, covering the
            // same fields equals compares.
            int combine = IntHashCombiner.combine(this.userIndex, Integer.hashCode(this.format) * 31, 31);
            List<CredentialDetail> list = this.credentialDetail;
            return combine + (list == null ? 0 : list.hashCode());
        }

        public String toString() {
            return "NinetyFiveUser(format=" + this.format + ", userIndex=" + this.userIndex + ", credentialDetail=" + this.credentialDetail + ")";
        }
    }

    /**
     * Describes one credential slot. userIndex, status, type and code may be null, and codeString
     * is never passed in but derived inside the constructor.
     */
    public static final class CredentialRecord extends CredentialCommand {
        public final byte[] code;
        public final String codeString;
        public final int format;
        public final int index;
        public final Integer status;
        public final Integer type;
        public final Integer userIndex;

        // Bits of the mask select default values; bit 64 derives the text form of the code
        public CredentialRecord(int i, int i2, Integer num, Integer num2, Integer num3, byte[] bArr, int i3) {
            // Bit 2 is not tested, so index always comes from i2. Example: mask 9 (bits 1 and 8)
            // replaces format with UserKind.CREDENTIAL's value and status with
            // OccupancyState.OCCUPIED_ENABLED's value, keeping userIndex, type and code as passed.
            if ((i3 & 1) != 0) {
                i = UserKind.CREDENTIAL.getValue();
            }
            if ((i3 & 4) != 0) {
                num = null;
            }
            if ((i3 & 8) != 0) {
                num2 = OccupancyState.OCCUPIED_ENABLED.getValue();
            }
            if ((i3 & 16) != 0) {
                num3 = null;
            }
            if ((i3 & 32) != 0) {
                bArr = null;
            }
            this.format = i;
            this.index = i2;
            this.userIndex = num;
            this.status = num2;
            this.type = num3;
            this.code = bArr;
            // Runs after bit 32 may have cleared bArr, so mask 96 leaves codeString null even
            // though bit 64 is set. With mask 64 and a non-null array, the text comes from
            // BytesKt.toUnsignedDecimalString, and code still keeps the array as passed.
            this.codeString = ((i3 & 64) != 0 && bArr != null) ? BytesKt.toUnsignedDecimalString(bArr) : null;
        }

        /**
         * Also compares codeString, so two records holding the same code bytes are unequal when
         * only one was built with bit 64.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CredentialRecord)) {
                return false;
            }
            CredentialRecord credentialRecord = (CredentialRecord) obj;
            if (this.format != credentialRecord.format) {
                return false;
            }
            if (this.index != credentialRecord.index) {
                return false;
            }
            if (!Equality.areEqual(this.userIndex, credentialRecord.userIndex)) {
                return false;
            }
            if (!Equality.areEqual(this.status, credentialRecord.status)) {
                return false;
            }
            if (!Equality.areEqual(this.type, credentialRecord.type)) {
                return false;
            }
            if (!Equality.areEqual(this.code, credentialRecord.code)) {
                return false;
            }
            return Equality.areEqual(this.codeString, credentialRecord.codeString);
        }

        public int hashCode() {
            // Chains format, index, userIndex, status, type, code and codeString in equals order,
            // multiplying by 31 between steps. Each null adds 0, and the code bytes are hashed by
            // content through Arrays.hashCode.
            int combine = IntHashCombiner.combine(this.index, Integer.hashCode(this.format) * 31, 31);
            Integer num = this.userIndex;
            int i = 0;
            int hashCode = (combine + (num == null ? 0 : num.hashCode())) * 31;
            Integer num1 = this.status;
            int hashCode1 = (hashCode + (num1 == null ? 0 : num1.hashCode())) * 31;
            Integer num2 = this.type;
            int hashCode2 = (hashCode1 + (num2 == null ? 0 : num2.hashCode())) * 31;
            byte[] bArr = this.code;
            int hashCode3 = (hashCode2 + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
            String str = this.codeString;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            // Prints code through Arrays.toString so the bytes appear as numbers, and hands the
            // builder, codeString and the closing text to FieldFormatter.finish.
            return FieldFormatter.finish(new StringBuilder("NinetyFiveCredential(format=").append(this.format).append(", index=").append(this.index).append(", userIndex=").append(this.userIndex).append(", status=").append(this.status).append(", type=").append(this.type).append(", code=").append(Arrays.toString(this.code)).append(", codeString="), this.codeString, ")");
        }
    }

    /**
     * Describes an action code applied to one user, with at most one credential detail, which may
     * be null and then hashes as 0.
     */
    public static final class UserAction extends CredentialCommand {
        public final int action;
        public final CredentialDetail credentialDetail;
        public final int userIndex;

        public UserAction(int i, int i2, CredentialDetail credentialDetail2) {
            this.action = i;
            this.userIndex = i2;
            this.credentialDetail = credentialDetail2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserAction)) {
                return false;
            }
            UserAction userAction = (UserAction) obj;
            if (this.action != userAction.action) {
                return false;
            }
            if (this.userIndex != userAction.userIndex) {
                return false;
            }
            return Equality.areEqual(this.credentialDetail, userAction.credentialDetail);
        }

        public int hashCode() {
            int combine = IntHashCombiner.combine(this.userIndex, Integer.hashCode(this.action) * 31, 31);
            CredentialDetail credentialDetail2 = this.credentialDetail;
            return combine + (credentialDetail2 == null ? 0 : credentialDetail2.hashCode());
        }

        public String toString() {
            return "NinetySixCmd(action=" + this.action + ", userIndex=" + this.userIndex + ", credentialDetail=" + this.credentialDetail + ")";
        }
    }

    /**
     * Pairs an index with a success flag. Both fields are primitives, so no null case arises.
     */
    public static final class AccessResult extends CredentialCommand {
        public final int index;
        public final boolean success;

        public AccessResult(int i, boolean z) {
            this.index = i;
            this.success = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccessResult)) {
                return false;
            }
            AccessResult accessResult = (AccessResult) obj;
            if (this.index != accessResult.index) {
                return false;
            }
            return this.success == accessResult.success;
        }

        public int hashCode() {
            // Adds 1 for success or 0 for failure to index times 31. Example: index 2 with true
            // gives 63, and index 2 with false gives 62.
            return ((Integer.hashCode(this.index) * 31) + (this.success ? 1 : 0));
        }

        public String toString() {
            return "NinetySix(index=" + this.index + ", isSuccess=" + this.success + ")";
        }
    }

    /**
     * Describes a typed byte payload with state, index and status codes. data may be null and is
     * stored by reference.
     */
    public static final class CredentialData extends CredentialCommand {
        public final byte[] data;
        public final int index;
        public final int state;
        public final int status;
        public final int type;

        /**
         * All four ints are positional, in the order type, state, index, status, so swapped
         * arguments still compile.
         */
        public CredentialData(int i, int i2, int i3, int i4, byte[] bArr) {
            this.type = i;
            this.state = i2;
            this.index = i3;
            this.status = i4;
            this.data = bArr;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CredentialData)) {
                return false;
            }
            CredentialData credentialData = (CredentialData) obj;
            if (this.type != credentialData.type) {
                return false;
            }
            if (this.state != credentialData.state) {
                return false;
            }
            if (this.index != credentialData.index) {
                return false;
            }
            if (this.status != credentialData.status) {
                return false;
            }
            return Equality.areEqual(this.data, credentialData.data);
        }

        public int hashCode() {
            // Nests the combine calls from type outward through state, index and status. It then
            // adds the content hash of data, or 0 when data is null.
            int combine = IntHashCombiner.combine(this.status, IntHashCombiner.combine(this.index, IntHashCombiner.combine(this.state, Integer.hashCode(this.type) * 31, 31), 31), 31);
            byte[] bArr = this.data;
            int i = 0;
            if (bArr != null) {
                i = Arrays.hashCode(bArr);
            }
            return combine + i;
        }

        public String toString() {
            // Uses Arrays.toString so the payload prints its byte values rather than an array
            // reference.
            return "NinetySeven(type=" + this.type + ", state=" + this.state + ", index=" + this.index + ", status=" + this.status + ", data=" + Arrays.toString(this.data) + ")";
        }
    }

    /**
     * Has no fields and is reached through INSTANCE, which is created when the class loads.
     */
    public static final class NoneCommand extends CredentialCommand {
        public static final NoneCommand INSTANCE = new NoneCommand();
    }
}
