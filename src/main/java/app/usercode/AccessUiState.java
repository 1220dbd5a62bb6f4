/*
 * Holds one immutable snapshot of UI state for a device's access codes, users and credentials: 34
 * final properties spanning connection and loading flags, device identity, item lists with their
 * current selections, option lists, dialog and error flags, and messages. Nothing is changed in
 * place: copy and copy$default read an existing state, take each property either from it or from
 * an argument according to a mask bit, and build a new instance. equals, hashCode and toString
 * walk the same properties in constructor parameter order. A property added here has to be added
 * to the constructor, the default constructor, the mask layout, equals, hashCode and toString.
 */
package app.usercode;

import app.ble.endpoint.AccessCodeModel.AccessCode;
import app.ble.endpoint.AccessCodeModel.AccessCodeItem;
import app.ble.endpoint.CredentialCommand.UserRecord;
import app.ble.endpoint.UserResponse.UserDetail;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse.UserCredential;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import l2.e_2;

import b4.r_2;

import n2.c_2;

import a1.l_2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import qh.k_2;

public final class AccessUiState {
    /**
     * codeError and toastMessage are non-null strings. The default state starts both empty, and
     * the constructor passes both to k_2.g.
     */
    public final String codeError;
    /**
     * The five current* selections (currentCode, currentCodeA6, currentCredential95User,
     * currentUser91, currentUserCredential) are the only reference properties that can hold null.
     * The default state sets them to null, the constructor does not pass them to k_2.g, and
     * hashCode maps null to 0.
     */
    public final AccessCode currentCode;
    public final AccessCodeItem currentCodeA6;
    public final UserRecord currentCredential95User;
    public final UserDetail currentUser91;
    public final UserCredential currentUserCredential;
    public final String deviceName;
    /**
     * deviceType starts at 1 in the default state, not 0.
     */
    public final int deviceType;
    public final boolean isBleDisconnect;
    public final boolean isButtonEnabled;
    public final boolean isClickType;
    /**
     * isConnected is the only flag that starts true in the default state. Every other boolean
     * starts false.
     */
    public final boolean isConnected;
    public final boolean isCreateCode;
    public final boolean isCredentialTypeVisible;
    public final boolean currentCredential95UserChange;
    public final boolean isGetAccessA9;
    public final boolean isGetCredential97;
    public final boolean isLoading;
    /**
     * isLoadingPercentage and loadingPercentage come last in parameter order, and they are the
     * only two properties whose copy bits live in mask2 rather than mask. loadingPercentage starts
     * at 0.
     */
    public final boolean isLoadingPercentage;
    public final boolean isShowTypeList;
    public final int loadingPercentage;
    /**
     * The four item lists and the four option lists are stored by reference, not copied. A
     * SnapshotStateList handed in stays shared with whoever else holds it, and its later changes
     * show through this state.
     */
    public final List<AccessCode> codeList;
    public final List<AccessCodeItem> codeListA6;
    public final List<UserDetail> user91List;
    public final List<UserCredential> userCredentialList;
    public final boolean shouldShowDeleteConfirmDialog;
    public final boolean shouldShowTypeList;
    public final boolean shouldShowAccessTypeList;
    /**
     * supportScheduleTypeList pairs two strings, while the other three option lists pair an
     * Integer with a String.
     */
    public final List<Pair<Integer, String>> supportAccessTypeList;
    public final List<Pair<String, String>> supportScheduleTypeList;
    public final List<Pair<Integer, String>> supportCredentialTypeList;
    public final List<Pair<Integer, String>> supportUserScheduleTypeList;
    public final String toastMessage;
    public final boolean shouldShowCodeDuplicatedError;

    // The argument is ignored; all properties take their default values.
    public AccessUiState(int defaultsMask) {
        // Each list argument is a separate new SnapshotStateList, so two default states never
        // share a list instance. The selections start null, and the three strings start empty.
        this(false, true, false, "", 1, new SnapshotStateList(), null, new SnapshotStateList(), null, new SnapshotStateList(), null, null, new SnapshotStateList(), null, "", false, false, false, new SnapshotStateList(), new SnapshotStateList(), new SnapshotStateList(), new SnapshotStateList(), "", false, false, false, false, false, false, false, false, false, false, 0);
    }

    public AccessUiState() {
        this(0);
    }

    /**
     * Parameter order, not field declaration order, is the order that matters here. Mask bits in
     * copy$default are numbered by it, and equals, hashCode and toString all follow it.
     */
    public AccessUiState(boolean isLoading, boolean isConnected, boolean isCreateCode, String deviceName, int deviceType, List<AccessCode> codeList, AccessCode currentCode, List<AccessCodeItem> codeListA6, AccessCodeItem currentCodeA6, List<UserDetail> user91List, UserDetail currentUser91, UserRecord currentCredential95User, List<UserCredential> userCredentialList, UserCredential currentUserCredential, String codeError, boolean shouldShowDeleteConfirmDialog, boolean shouldShowTypeList, boolean shouldShowAccessTypeList, List<Pair<Integer, String>> supportAccessTypeList, List<Pair<String, String>> supportScheduleTypeList, List<Pair<Integer, String>> supportCredentialTypeList, List<Pair<Integer, String>> supportUserScheduleTypeList, String toastMessage, boolean isButtonEnabled, boolean shouldShowCodeDuplicatedError, boolean isGetAccessA9, boolean isGetCredential97, boolean isClickType, boolean isShowTypeList, boolean isCredentialTypeVisible, boolean currentCredential95UserChange, boolean isBleDisconnect, boolean isLoadingPercentage, int loadingPercentage) {
        // Each non-null reference argument is passed to k_2.g with its property name before any
        // field is written, so all of these calls run before the object holds any values.
        k_2.g(deviceName, "deviceName");
        k_2.g(codeList, "codeList");
        k_2.g(codeListA6, "codeListA6");
        k_2.g(user91List, "");
        k_2.g(userCredentialList, "userCredentialList");
        k_2.g(codeError, "codeError");
        k_2.g(supportAccessTypeList, "supportAccessTypeList");
        k_2.g(supportScheduleTypeList, "supportScheduleTypeList");
        k_2.g(supportCredentialTypeList, "supportCredentialTypeList");
        k_2.g(supportUserScheduleTypeList, "supportUserScheduleTypeList");
        k_2.g(toastMessage, "toastMessage");
        // Fields are assigned straight from the arguments with no conversion or range check, so
        // loadingPercentage and deviceType keep whatever int the caller passes.
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isCreateCode = isCreateCode;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.codeList = codeList;
        this.currentCode = currentCode;
        this.codeListA6 = codeListA6;
        this.currentCodeA6 = currentCodeA6;
        this.user91List = user91List;
        this.currentUser91 = currentUser91;
        this.currentCredential95User = currentCredential95User;
        this.userCredentialList = userCredentialList;
        this.currentUserCredential = currentUserCredential;
        this.codeError = codeError;
        this.shouldShowDeleteConfirmDialog = shouldShowDeleteConfirmDialog;
        this.shouldShowTypeList = shouldShowTypeList;
        this.shouldShowAccessTypeList = shouldShowAccessTypeList;
        this.supportAccessTypeList = supportAccessTypeList;
        this.supportScheduleTypeList = supportScheduleTypeList;
        this.supportCredentialTypeList = supportCredentialTypeList;
        this.supportUserScheduleTypeList = supportUserScheduleTypeList;
        this.toastMessage = toastMessage;
        this.isButtonEnabled = isButtonEnabled;
        this.shouldShowCodeDuplicatedError = shouldShowCodeDuplicatedError;
        this.isGetAccessA9 = isGetAccessA9;
        this.isGetCredential97 = isGetCredential97;
        this.isClickType = isClickType;
        this.isShowTypeList = isShowTypeList;
        this.isCredentialTypeVisible = isCredentialTypeVisible;
        this.currentCredential95UserChange = currentCredential95UserChange;
        this.isBleDisconnect = isBleDisconnect;
        this.isLoadingPercentage = isLoadingPercentage;
        this.loadingPercentage = loadingPercentage;
    }

    /**
     * Only some properties have getters. The rest, for example isLoading, deviceName and codeList,
     * are read through their public final fields.
     */
    public final String getCodeError() {
        return this.codeError;
    }

    public final AccessCode getCurrentCode() {
        return this.currentCode;
    }

    public final AccessCodeItem getCurrentCodeA6() {
        return this.currentCodeA6;
    }

    public final UserRecord getCurrentCredential95User() {
        return this.currentCredential95User;
    }

    public final UserDetail getCurrentUser91() {
        return this.currentUser91;
    }

    public final UserCredential getCurrentUserCredential() {
        return this.currentUserCredential;
    }

    public final boolean getShouldShowAccessTypeList() {
        return this.shouldShowAccessTypeList;
    }

    public final boolean getShouldShowCodeDuplicatedError() {
        return this.shouldShowCodeDuplicatedError;
    }

    public final boolean getShouldShowTypeList() {
        return this.shouldShowTypeList;
    }

    public final List<Pair<Integer, String>> getSupportAccessTypeList() {
        return this.supportAccessTypeList;
    }

    public final List<Pair<String, String>> getSupportScheduleTypeList() {
        return this.supportScheduleTypeList;
    }

    public final List<Pair<Integer, String>> getSupportUserScheduleTypeList() {
        return this.supportUserScheduleTypeList;
    }

    public final boolean isButtonEnabled() {
        return this.isButtonEnabled;
    }

    public final boolean isCreateCode() {
        return this.isCreateCode;
    }

    // The view models read some properties under other names (the Kotlin copy takes the same names).
    public final boolean isGetCredential() {
        // isGetCredential, isUserInfoChanged and isCredentialChanged all return
        // currentCredential95UserChange. isGetCredential97 is read through getGetCredential
        // instead, so the two similarly named accessors report different flags.
        return this.currentCredential95UserChange;
    }

    public final boolean isUserInfoChanged() {
        return this.currentCredential95UserChange;
    }

    public final boolean isCredentialChanged() {
        return this.currentCredential95UserChange;
    }

    public final boolean getGetCredential() {
        return this.isGetCredential97;
    }

    public final List<Pair<Integer, String>> getAccessTypeOptions() {
        // getAccessTypeOptions returns supportUserScheduleTypeList. supportAccessTypeList is read
        // through getSupportAccessTypeList.
        return this.supportUserScheduleTypeList;
    }

    // A set bit in mask (or mask2 for the last two properties) keeps the state's current value instead of the argument.
    public static AccessUiState copy$default(AccessUiState state, boolean isLoading, boolean isConnected, boolean isCreateCode, String deviceName, int deviceType, ArrayList codeList, AccessCode currentCode, ArrayList codeListA6, AccessCodeItem currentCodeA6, ArrayList user91List, UserDetail currentUser91, UserRecord currentCredential95User, ArrayList userCredentialList, UserCredential currentUserCredential, String codeError, boolean shouldShowDeleteConfirmDialog, boolean shouldShowTypeList, boolean shouldShowAccessTypeList, ArrayList supportAccessTypeList, ArrayList supportScheduleTypeList, ArrayList supportCredentialTypeList, ArrayList supportUserScheduleTypeList, String toastMessage, boolean isButtonEnabled, boolean shouldShowCodeDuplicatedError, boolean isGetAccessA9, boolean isGetCredential97, boolean isClickType, boolean isShowTypeList, boolean isCredentialTypeVisible, boolean currentCredential95UserChange, boolean isBleDisconnect, boolean isLoadingPercentage, int loadingPercentage, int mask, int mask2) {
        // Bit n of mask (value 1 << n) belongs to the nth constructor parameter, counting from
        // zero: 1 is isLoading, 2 is isConnected, 8 is deviceName, and so on up to bit 31 for
        // isBleDisconnect. For example, mask 9 (1 + 8) with mask2 0 keeps state.isLoading and
        // state.deviceName and takes the other 32 values from the arguments. Mask 0 with mask2 0
        // takes every argument as given.
        boolean newIsLoading = ((mask & 1) != 0 ? state.isLoading : isLoading);
        boolean newIsConnected = ((mask & 2) != 0 ? state.isConnected : isConnected);
        boolean newIsCreateCode = (mask & 4) != 0 ? state.isCreateCode : isCreateCode;
        String newDeviceName = ((mask & 8) != 0 ? state.deviceName : deviceName);
        int newDeviceType = ((mask & 16) != 0 ? state.deviceType : deviceType);
        // The list parameters are typed ArrayList, while the stored lists are List and the default
        // ones are SnapshotStateList. To keep an existing list, set its bit (32 for codeList)
        // instead of passing the state's list back in.
        List newCodeList = ((mask & 32) != 0 ? state.codeList : codeList);
        AccessCode newCurrentCode = (mask & 64) != 0 ? state.currentCode : currentCode;
        List newCodeListA6 = ((mask & 128) != 0 ? state.codeListA6 : codeListA6);
        AccessCodeItem newCurrentCodeA6 = (mask & 256) != 0 ? state.currentCodeA6 : currentCodeA6;
        List newUser91List = ((mask & 512) != 0 ? state.user91List : user91List);
        UserDetail newCurrentUser91 = (mask & 1024) != 0 ? state.currentUser91 : currentUser91;
        UserRecord newCurrentCredential95User = (mask & 2048) != 0 ? state.currentCredential95User : currentCredential95User;
        List newUserCredentialList = ((mask & 4096) != 0 ? state.userCredentialList : userCredentialList);
        UserCredential newCurrentUserCredential = (mask & 8192) != 0 ? state.currentUserCredential : currentUserCredential;
        String newCodeError = ((mask & 16384) != 0 ? state.codeError : codeError);
        boolean newShouldShowDeleteConfirmDialog = ((mask & 32768) != 0 ? state.shouldShowDeleteConfirmDialog : shouldShowDeleteConfirmDialog);
        boolean newShouldShowTypeList = ((65536 & mask) != 0 ? state.shouldShowTypeList : shouldShowTypeList);
        boolean newShouldShowAccessTypeList = ((131072 & mask) != 0 ? state.shouldShowAccessTypeList : shouldShowAccessTypeList);
        List newSupportAccessTypeList = ((mask & 262144) != 0 ? state.supportAccessTypeList : supportAccessTypeList);
        List newSupportScheduleTypeList = ((mask & 524288) != 0 ? state.supportScheduleTypeList : supportScheduleTypeList);
        List newSupportCredentialTypeList = ((1048576 & mask) != 0 ? state.supportCredentialTypeList : supportCredentialTypeList);
        List newSupportUserScheduleTypeList = ((mask & 2097152) != 0 ? state.supportUserScheduleTypeList : supportUserScheduleTypeList);
        String newToastMessage = ((mask & 4194304) != 0 ? state.toastMessage : toastMessage);
        boolean newIsButtonEnabled = ((mask & 8388608) != 0 ? state.isButtonEnabled : isButtonEnabled);
        boolean newShouldShowCodeDuplicatedError = ((mask & 16777216) != 0 ? state.shouldShowCodeDuplicatedError : shouldShowCodeDuplicatedError);
        boolean newIsGetAccessA9 = ((mask & 33554432) != 0 ? state.isGetAccessA9 : isGetAccessA9);
        boolean newIsGetCredential97 = ((mask & 67108864) != 0 ? state.isGetCredential97 : isGetCredential97);
        boolean newIsClickType = ((134217728 & mask) != 0 ? state.isClickType : isClickType);
        boolean newIsShowTypeList = ((mask & 268435456) != 0 ? state.isShowTypeList : isShowTypeList);
        boolean newIsCredentialTypeVisible = ((mask & 536870912) != 0 ? state.isCredentialTypeVisible : isCredentialTypeVisible);
        boolean newCurrentCredential95UserChange = ((1073741824 & mask) != 0 ? state.currentCredential95UserChange : currentCredential95UserChange);
        // Integer.MIN_VALUE is the sign bit, 1 << 31, so any negative mask keeps isBleDisconnect.
        // Mask -1 keeps all 32 properties covered by mask.
        boolean newIsBleDisconnect = ((mask & Integer.MIN_VALUE) != 0 ? state.isBleDisconnect : isBleDisconnect);
        // mask2 holds the remaining two bits: 1 for isLoadingPercentage and 2 for
        // loadingPercentage. With mask -1 and mask2 3, the result carries exactly the values of
        // state.
        boolean newIsLoadingPercentage = ((mask2 & 1) != 0 ? state.isLoadingPercentage : isLoadingPercentage);
        int newLoadingPercentage = ((mask2 & 2) != 0 ? state.loadingPercentage : loadingPercentage);
        // Dereferencing state here makes a null state throw NullPointerException even when no mask
        // bit has read from it.
        state.getClass();
        // The merged values are passed to k_2.g under the same names before construction, ahead of
        // the constructor's own identical calls.
        k_2.g(newDeviceName, "deviceName");
        k_2.g(newCodeList, "codeList");
        k_2.g(newCodeListA6, "codeListA6");
        k_2.g(newUser91List, "");
        k_2.g(newUserCredentialList, "userCredentialList");
        k_2.g(newCodeError, "codeError");
        k_2.g(newSupportAccessTypeList, "supportAccessTypeList");
        k_2.g(newSupportScheduleTypeList, "supportScheduleTypeList");
        k_2.g(newSupportCredentialTypeList, "supportCredentialTypeList");
        k_2.g(newSupportUserScheduleTypeList, "supportUserScheduleTypeList");
        k_2.g(newToastMessage, "toastMessage");
        // A new instance is returned and state keeps its values, since every field is final.
        // Callers must use the returned value.
        return new AccessUiState(newIsLoading, newIsConnected, newIsCreateCode, newDeviceName, newDeviceType, newCodeList, newCurrentCode, newCodeListA6, newCurrentCodeA6, newUser91List, newCurrentUser91, newCurrentCredential95User, newUserCredentialList, newCurrentUserCredential, newCodeError, newShouldShowDeleteConfirmDialog, newShouldShowTypeList, newShouldShowAccessTypeList, newSupportAccessTypeList, newSupportScheduleTypeList, newSupportCredentialTypeList, newSupportUserScheduleTypeList, newToastMessage, newIsButtonEnabled, newShouldShowCodeDuplicatedError, newIsGetAccessA9, newIsGetCredential97, newIsClickType, newIsShowTypeList, newIsCredentialTypeVisible, newCurrentCredential95UserChange, newIsBleDisconnect, newIsLoadingPercentage, newLoadingPercentage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof AccessUiState)) {
            return false;
        }
        AccessUiState state = (AccessUiState) other;
        // Properties are compared in parameter order, primitives with != and references through
        // k_2.b. The method returns false at the first mismatch.
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (this.isConnected != state.isConnected) {
            return false;
        }
        if (this.isCreateCode != state.isCreateCode) {
            return false;
        }
        if (!k_2.b(this.deviceName, state.deviceName)) {
            return false;
        }
        if (this.deviceType != state.deviceType) {
            return false;
        }
        if (!k_2.b(this.codeList, state.codeList)) {
            return false;
        }
        if (!k_2.b(this.currentCode, state.currentCode)) {
            return false;
        }
        if (!k_2.b(this.codeListA6, state.codeListA6)) {
            return false;
        }
        if (!k_2.b(this.currentCodeA6, state.currentCodeA6)) {
            return false;
        }
        if (!k_2.b(this.user91List, state.user91List)) {
            return false;
        }
        if (!k_2.b(this.currentUser91, state.currentUser91)) {
            return false;
        }
        if (!k_2.b(this.currentCredential95User, state.currentCredential95User)) {
            return false;
        }
        if (!k_2.b(this.userCredentialList, state.userCredentialList)) {
            return false;
        }
        if (!k_2.b(this.currentUserCredential, state.currentUserCredential)) {
            return false;
        }
        if (!k_2.b(this.codeError, state.codeError)) {
            return false;
        }
        if (this.shouldShowDeleteConfirmDialog != state.shouldShowDeleteConfirmDialog) {
            return false;
        }
        if (this.shouldShowTypeList != state.shouldShowTypeList) {
            return false;
        }
        if (this.shouldShowAccessTypeList != state.shouldShowAccessTypeList) {
            return false;
        }
        if (!k_2.b(this.supportAccessTypeList, state.supportAccessTypeList)) {
            return false;
        }
        if (!k_2.b(this.supportScheduleTypeList, state.supportScheduleTypeList)) {
            return false;
        }
        if (!k_2.b(this.supportCredentialTypeList, state.supportCredentialTypeList)) {
            return false;
        }
        if (!k_2.b(this.supportUserScheduleTypeList, state.supportUserScheduleTypeList)) {
            return false;
        }
        if (!k_2.b(this.toastMessage, state.toastMessage)) {
            return false;
        }
        if (this.isButtonEnabled != state.isButtonEnabled) {
            return false;
        }
        if (this.shouldShowCodeDuplicatedError != state.shouldShowCodeDuplicatedError) {
            return false;
        }
        if (this.isGetAccessA9 != state.isGetAccessA9) {
            return false;
        }
        if (this.isGetCredential97 != state.isGetCredential97) {
            return false;
        }
        if (this.isClickType != state.isClickType) {
            return false;
        }
        if (this.isShowTypeList != state.isShowTypeList) {
            return false;
        }
        if (this.isCredentialTypeVisible != state.isCredentialTypeVisible) {
            return false;
        }
        if (this.currentCredential95UserChange != state.currentCredential95UserChange) {
            return false;
        }
        if (this.isBleDisconnect != state.isBleDisconnect) {
            return false;
        }
        if (this.isLoadingPercentage != state.isLoadingPercentage) {
            return false;
        }
        // The last property's comparison is itself the result, so every property must match for
        // equals to return true.
        return this.loadingPercentage == state.loadingPercentage;
    }

    @Override
    public final int hashCode() {
        // The hash starts from isLoading. For each later property, its contribution is added and
        // the sum multiplied by 31; booleans count as 1 or 0, and int arithmetic wraps on
        // overflow. For example, with isLoading true, isConnected true and isCreateCode false:
        // 1*31 = 31, then (31 + 1)*31 = 992, then (992 + 0)*31 = 30752 before deviceName is folded
        // in.
        int result = (this.isLoading ? 1 : 0) * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        result = (result + (this.isCreateCode ? 1 : 0)) * 31;
        // Strings, deviceType and lists are folded in by r_2.a, c_2.a and l_2.a. Each call is
        // given the property, the running result and 31, and its return value becomes the new
        // result.
        result = r_2.a(this.deviceName, result, 31);
        result = c_2.a(this.deviceType, result, 31);
        result = l_2.a(this.codeList, result, 31);
        // A null selection contributes 0 instead of calling hashCode on null.
        result = (result + (this.currentCode == null ? 0 : this.currentCode.hashCode())) * 31;
        result = l_2.a(this.codeListA6, result, 31);
        result = (result + (this.currentCodeA6 == null ? 0 : this.currentCodeA6.hashCode())) * 31;
        result = l_2.a(this.user91List, result, 31);
        result = (result + (this.currentUser91 == null ? 0 : this.currentUser91.hashCode())) * 31;
        result = (result + (this.currentCredential95User == null ? 0 : this.currentCredential95User.hashCode())) * 31;
        result = l_2.a(this.userCredentialList, result, 31);
        result = (result + (this.currentUserCredential == null ? 0 : this.currentUserCredential.hashCode())) * 31;
        result = r_2.a(this.codeError, result, 31);
        result = (result + (this.shouldShowDeleteConfirmDialog ? 1 : 0)) * 31;
        result = (result + (this.shouldShowTypeList ? 1 : 0)) * 31;
        result = (result + (this.shouldShowAccessTypeList ? 1 : 0)) * 31;
        result = l_2.a(this.supportAccessTypeList, result, 31);
        result = l_2.a(this.supportScheduleTypeList, result, 31);
        result = l_2.a(this.supportCredentialTypeList, result, 31);
        result = l_2.a(this.supportUserScheduleTypeList, result, 31);
        result = r_2.a(this.toastMessage, result, 31);
        result = (result + (this.isButtonEnabled ? 1 : 0)) * 31;
        result = (result + (this.shouldShowCodeDuplicatedError ? 1 : 0)) * 31;
        result = (result + (this.isGetAccessA9 ? 1 : 0)) * 31;
        result = (result + (this.isGetCredential97 ? 1 : 0)) * 31;
        result = (result + (this.isClickType ? 1 : 0)) * 31;
        result = (result + (this.isShowTypeList ? 1 : 0)) * 31;
        result = (result + (this.isCredentialTypeVisible ? 1 : 0)) * 31;
        result = (result + (this.currentCredential95UserChange ? 1 : 0)) * 31;
        result = (result + (this.isBleDisconnect ? 1 : 0)) * 31;
        result = (result + (this.isLoadingPercentage ? 1 : 0)) * 31;
        // Integer.hashCode returns its argument, so the last step adds loadingPercentage to result
        // without another multiply by 31.
        return Integer.hashCode(this.loadingPercentage) + result;
    }

    @Override
    public final String toString() {
        // The text starts "AccessUiState(" and continues with name=value pairs in parameter order.
        // The builder and loadingPercentage go to e_2.a, and its result is what gets returned.
        StringBuilder sb = new StringBuilder("AccessUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", isCreateCode=");
        sb.append(this.isCreateCode);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", codeList=");
        sb.append(this.codeList);
        sb.append(", currentCode=");
        sb.append(this.currentCode);
        sb.append(", codeListA6=");
        sb.append(this.codeListA6);
        sb.append(", currentCodeA6=");
        sb.append(this.currentCodeA6);
        sb.append("");
        sb.append(this.user91List);
        sb.append(", currentUser91=");
        sb.append(this.currentUser91);
        sb.append(", currentCredential95User=");
        sb.append(this.currentCredential95User);
        sb.append(", userCredentialList=");
        sb.append(this.userCredentialList);
        sb.append(", currentUserCredential=");
        sb.append(this.currentUserCredential);
        sb.append(", codeError=");
        sb.append(this.codeError);
        sb.append(", shouldShowDeleteConfirmDialog=");
        sb.append(this.shouldShowDeleteConfirmDialog);
        sb.append(", shouldShowTypeList=");
        sb.append(this.shouldShowTypeList);
        sb.append(", shouldShowAccessTypeList=");
        sb.append(this.shouldShowAccessTypeList);
        sb.append(", supportAccessTypeList=");
        sb.append(this.supportAccessTypeList);
        sb.append(", supportScheduleTypeList=");
        sb.append(this.supportScheduleTypeList);
        sb.append(", supportCredentialTypeList=");
        sb.append(this.supportCredentialTypeList);
        sb.append(", supportUserScheduleTypeList=");
        sb.append(this.supportUserScheduleTypeList);
        sb.append(", toastMessage=");
        sb.append(this.toastMessage);
        sb.append(", isButtonEnabled=");
        sb.append(this.isButtonEnabled);
        sb.append(", shouldShowCodeDuplicatedError=");
        sb.append(this.shouldShowCodeDuplicatedError);
        sb.append(", isGetAccessA9=");
        sb.append(this.isGetAccessA9);
        sb.append(", isGetCredential97=");
        sb.append(this.isGetCredential97);
        sb.append(", isClickType=");
        sb.append(this.isClickType);
        sb.append(", isShowTypeList=");
        sb.append(this.isShowTypeList);
        sb.append("");
        sb.append(this.isCredentialTypeVisible);
        sb.append(", currentCredential95UserChange=");
        sb.append(this.currentCredential95UserChange);
        sb.append(", isBleDisconnect=");
        sb.append(this.isBleDisconnect);
        sb.append(", isLoadingPercentage=");
        sb.append(this.isLoadingPercentage);
        sb.append(", loadingPercentage=");
        return e_2.a(sb, this.loadingPercentage, "");
    }

    // Callers reach the same masked copy under the name copy as well.
    public static AccessUiState copy(AccessUiState state, boolean isLoading, boolean isConnected, boolean isCreateCode, String deviceName, int deviceType, ArrayList codeList, AccessCode currentCode, ArrayList codeListA6, AccessCodeItem currentCodeA6, ArrayList user91List, UserDetail currentUser91, UserRecord currentCredential95User, ArrayList userCredentialList, UserCredential currentUserCredential, String codeError, boolean shouldShowDeleteConfirmDialog, boolean shouldShowTypeList, boolean shouldShowAccessTypeList, ArrayList supportAccessTypeList, ArrayList supportScheduleTypeList, ArrayList supportCredentialTypeList, ArrayList supportUserScheduleTypeList, String toastMessage, boolean isButtonEnabled, boolean shouldShowCodeDuplicatedError, boolean isGetAccessA9, boolean isGetCredential97, boolean isClickType, boolean isShowTypeList, boolean isCredentialTypeVisible, boolean currentCredential95UserChange, boolean isBleDisconnect, boolean isLoadingPercentage, int loadingPercentage, int mask, int mask2) {
        // Both masks are forwarded unchanged; the bit layout is described at copy$default.
        return copy$default(state, isLoading, isConnected, isCreateCode, deviceName, deviceType, codeList, currentCode, codeListA6, currentCodeA6, user91List, currentUser91, currentCredential95User, userCredentialList, currentUserCredential, codeError, shouldShowDeleteConfirmDialog, shouldShowTypeList, shouldShowAccessTypeList, supportAccessTypeList, supportScheduleTypeList, supportCredentialTypeList, supportUserScheduleTypeList, toastMessage, isButtonEnabled, shouldShowCodeDuplicatedError, isGetAccessA9, isGetCredential97, isClickType, isShowTypeList, isCredentialTypeVisible, currentCredential95UserChange, isBleDisconnect, isLoadingPercentage, loadingPercentage, mask, mask2);
    }
}
