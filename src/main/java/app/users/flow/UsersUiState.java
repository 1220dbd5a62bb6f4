/*
 * Holds one immutable snapshot of the users screen: loading and connection flags, dialog and
 * permission flags, the current user and connection token, a barcode image, share text, device
 * type and name, and the user list. Changes are made by building a new instance with copy, whose
 * bitmask picks for each field whether to keep the old value or take an argument; the view-model
 * code in this package swaps the result into a state flow with compareAndSet. equals and hashCode
 * cover all fourteen fields, which lets that flow tell changed states from unchanged ones.
 */
package app.users.flow;

import android.graphics.Bitmap;

import app.accessory.User;
import app.ble.endpoint.AccessToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state of the users screen.
 */
public final class UsersUiState {

    public final boolean isLoading;
    /**
     * The default constructor starts this at true; once a copy runs with bit 2 clear, only
     * constructing a new state directly can make it true again.
     */
    public final boolean isConnected;
    public final boolean shouldShowDeleteConfirmDialog;
    public final boolean shouldShowPermissionRationale;
    public final boolean isPermissionAsked;
    public final User currentUser;
    public final AccessToken.PermanentToken connectionToken;
    public final boolean shouldShowUserRole;
    public final boolean shouldEnableButton;
    public final Bitmap userBarcode;
    public final String shareModel;
    public final int deviceType;
    public final String deviceName;
    /**
     * A Compose SnapshotStateList in the default state or an ArrayList after a copy that takes the
     * argument; equality and hashing defer to the list's own implementation.
     */
    public final List<User> userList;

    public UsersUiState(boolean isLoading, boolean isConnected,
            boolean shouldShowDeleteConfirmDialog, boolean shouldShowPermissionRationale,
            boolean isPermissionAsked, User currentUser,
            AccessToken.PermanentToken connectionToken,
            boolean shouldShowUserRole, boolean shouldEnableButton, Bitmap userBarcode,
            String shareModel, int deviceType, String deviceName,
            List<User> userList) {
        // currentUser, connectionToken and userBarcode are not checked and may be null; a null
        // shareModel, deviceName or userList fails here before any field is set.
        Intrinsics.checkNotNullParameter(shareModel, "shareModel");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(userList, "userList");
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.shouldShowDeleteConfirmDialog = shouldShowDeleteConfirmDialog;
        this.shouldShowPermissionRationale = shouldShowPermissionRationale;
        this.isPermissionAsked = isPermissionAsked;
        this.currentUser = currentUser;
        this.connectionToken = connectionToken;
        this.shouldShowUserRole = shouldShowUserRole;
        this.shouldEnableButton = shouldEnableButton;
        this.userBarcode = userBarcode;
        this.shareModel = shareModel;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.userList = userList;
    }

    /**
     * Copies state. Each bit of mask stands for one field: a set bit keeps the value of state,
     * a clear bit takes the given value (isConnected then becomes false).
     */
    public static UsersUiState copy(UsersUiState state, boolean isLoading,
                                    boolean shouldShowDeleteConfirmDialog, boolean shouldShowPermissionRationale,
                                    boolean isPermissionAsked,
                                    User currentUser, AccessToken.PermanentToken connectionToken,
                                    boolean shouldShowUserRole, boolean shouldEnableButton, Bitmap userBarcode,
                                    String shareModel, int deviceType, String deviceName,
                                    ArrayList userList, int mask) {
        // Worked example: the view-model callers pass mask 16382, which has bits 2 through 8192
        // set and bit 1 clear, so 16382 & 1 = 0 picks the isLoading argument while every later
        // test is nonzero and keeps the state's value.
        boolean nextIsLoading                      = (mask & 1)  != 0 ? state.isLoading                      : isLoading;
        // There is no isConnected parameter, so a caller cannot choose this value; bit 2 either
        // keeps it or forces false.
        boolean nextIsConnected                    = (mask & 2)  != 0 ? state.isConnected                    : false;
        boolean nextShouldShowDeleteConfirmDialog   = (mask & 4)  != 0 ? state.shouldShowDeleteConfirmDialog   : shouldShowDeleteConfirmDialog;
        boolean nextShouldShowPermissionRationale   = (mask & 8)  != 0 ? state.shouldShowPermissionRationale   : shouldShowPermissionRationale;
        boolean nextIsPermissionAsked               = (mask & 16) != 0 ? state.isPermissionAsked               : isPermissionAsked;
        User nextCurrentUser                        = (mask & 32) != 0 ? state.currentUser                     : currentUser;
        AccessToken.PermanentToken nextConnectionToken =
                                                      (mask & 64) != 0 ? state.connectionToken               : connectionToken;
        boolean nextShouldShowUserRole              = (mask & 128) != 0 ? state.shouldShowUserRole             : shouldShowUserRole;
        boolean nextShouldEnableButton              = (mask & 256) != 0 ? state.shouldEnableButton             : shouldEnableButton;
        Bitmap nextUserBarcode                      = (mask & 512) != 0 ? state.userBarcode                    : userBarcode;
        String nextShareModel                       = (mask & 1024) != 0 ? state.shareModel                    : shareModel;
        int nextDeviceType                          = (mask & 2048) != 0 ? state.deviceType                    : deviceType;
        String nextDeviceName                       = (mask & 4096) != 0 ? state.deviceName                    : deviceName;
        // With mask 16383 every tested bit is set, so the result matches state field for field;
        // bits above 8192 are not tested.
        List<User> nextUserList                     = (mask & 8192) != 0 ? state.userList                    : userList;

        // Checked after merging because a clear bit can pass a null argument through; with 16382
        // these come from state, which already passed the constructor's checks.
        Intrinsics.checkNotNullParameter(nextShareModel, "shareModel");
        Intrinsics.checkNotNullParameter(nextDeviceName, "deviceName");
        Intrinsics.checkNotNullParameter(nextUserList, "userList");

        // A new instance is returned even when nothing differs; the flow's compareAndSet compares
        // by equals, not identity.
        return new UsersUiState(
            nextIsLoading,
            nextIsConnected,
            nextShouldShowDeleteConfirmDialog,
            nextShouldShowPermissionRationale,
            nextIsPermissionAsked,
            nextCurrentUser,
            nextConnectionToken,
            nextShouldShowUserRole,
            nextShouldEnableButton,
            nextUserBarcode,
            nextShareModel,
            nextDeviceType,
            nextDeviceName,
            nextUserList
        );
    }

    // Default constructor
    public UsersUiState(int mask) {
        // Starts with isConnected true, deviceType 1, no user, token or barcode, and a freshly
        // created snapshot list, so each default state gets its own list.
        this(false, true, false, false, false, null, null, false, false,
              null, "", 1, "", new androidx.compose.runtime.snapshots.SnapshotStateList());
    }

    public UsersUiState() {
        // Delegates to the int form with 0, producing the same defaults.
        this(0);
    }

    /**
     * MutableStateFlow compares states with this, so a copy whose fields all match the current
     * state counts as the same value.
     */
    @Override
    public boolean equals(Object other) {
        // The identity short-circuit avoids walking the fields and the user list.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof UsersUiState)) {
            return false;
        }
        UsersUiState o = (UsersUiState) other;
        if (isLoading != o.isLoading) return false;
        if (isConnected != o.isConnected) return false;
        if (shouldShowDeleteConfirmDialog != o.shouldShowDeleteConfirmDialog) return false;
        if (shouldShowPermissionRationale != o.shouldShowPermissionRationale) return false;
        if (isPermissionAsked != o.isPermissionAsked) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields need no separate null checks.
        if (!Intrinsics.areEqual(currentUser, o.currentUser)) return false;
        if (!Intrinsics.areEqual(connectionToken, o.connectionToken)) return false;
        if (shouldShowUserRole != o.shouldShowUserRole) return false;
        if (shouldEnableButton != o.shouldEnableButton) return false;
        if (!Intrinsics.areEqual(userBarcode, o.userBarcode)) return false;
        if (!Intrinsics.areEqual(shareModel, o.shareModel)) return false;
        if (deviceType != o.deviceType) return false;
        if (!Intrinsics.areEqual(deviceName, o.deviceName)) return false;
        // Compared last; any earlier mismatch returns before the list contents are walked.
        if (!Intrinsics.areEqual(userList, o.userList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with multiplier 31, so equal states hash equally;
        // e.g. isLoading true, isConnected true, shouldShowDeleteConfirmDialog false gives 1, then
        // 1*31+1 = 32, then 32*31+0 = 992, with overflow wrapping as Java int arithmetic does.
        int result = isLoading ? 1 : 0;
        result = result * 31 + (isConnected ? 1 : 0);
        result = result * 31 + (shouldShowDeleteConfirmDialog ? 1 : 0);
        result = result * 31 + (shouldShowPermissionRationale ? 1 : 0);
        result = result * 31 + (isPermissionAsked ? 1 : 0);
        // Null references contribute 0, matching areEqual treating two nulls as equal.
        result = result * 31 + (currentUser != null ? currentUser.hashCode() : 0);
        result = result * 31 + (connectionToken != null ? connectionToken.hashCode() : 0);
        result = result * 31 + (shouldShowUserRole ? 1 : 0);
        result = result * 31 + (shouldEnableButton ? 1 : 0);
        result = result * 31 + (userBarcode != null ? userBarcode.hashCode() : 0);
        // No null guard here: the constructor rejects a null shareModel, deviceName or userList.
        result = result * 31 + shareModel.hashCode();
        result = result * 31 + deviceType;
        result = result * 31 + deviceName.hashCode();
        result = result * 31 + userList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; the user, token, bitmap and list print through
        // their own toString.
        return "UsersUiState(" +
                "isLoading=" + isLoading +
                ", isConnected=" + isConnected +
                ", shouldShowDeleteConfirmDialog=" + shouldShowDeleteConfirmDialog +
                ", shouldShowPermissionRationale=" + shouldShowPermissionRationale +
                ", isPermissionAsked=" + isPermissionAsked +
                ", currentUser=" + currentUser +
                ", connectionToken=" + connectionToken +
                ", shouldShowUserRole=" + shouldShowUserRole +
                ", shouldEnableButton=" + shouldEnableButton +
                ", userBarcode=" + userBarcode +
                ", shareModel=" + shareModel +
                ", deviceType=" + deviceType +
                ", deviceName=" + deviceName +
                ", userList=" + userList +
                ")";
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static UsersUiState copy$default(UsersUiState state, boolean isLoading, boolean shouldShowDeleteConfirmDialog, boolean shouldShowPermissionRationale, boolean isPermissionAsked, User currentUser, AccessToken.PermanentToken connectionToken, boolean shouldShowUserRole, boolean shouldEnableButton, Bitmap userBarcode, String shareModel, int deviceType, String deviceName, ArrayList userList, int mask) {
        // Adds nothing: the arguments and mask go to copy unchanged.
        return copy(state, isLoading, shouldShowDeleteConfirmDialog, shouldShowPermissionRationale, isPermissionAsked, currentUser, connectionToken, shouldShowUserRole, shouldEnableButton, userBarcode, shareModel, deviceType, deviceName, userList, mask);
    }
}
