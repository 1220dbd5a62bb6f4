/*
 * The value passed to HomeScreenKt.HomeScreen and held in HomeViewModel.uiState. It carries
 * loading and dialog flags, the lock lists and their order, the current page, network status and
 * share and old-device data, all in final fields. New states come from copy, which takes each
 * field either from an old state or from an argument, chosen by one bit per field in a mask. The
 * coroutines in this package call it inside compareAndSet loops to change a single field while
 * keeping the rest. equals and hashCode cover all 23 fields, so separate objects with equal
 * content compare equal.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder;
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import app.accessory.Device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    /**
     * showGuide, isLoading and showBatteryLowAlert use mask bits 1, 2 and 4 in copy; isLoading is
     * the field that the WiFiLockClickCoroutine and LockClickRefreshCoroutine loops replace.
     */
    public final boolean showGuide;
    public final boolean isLoading;
    public final boolean showBatteryLowAlert;
    /**
     * toastMessage, loadingMessage and tempLockName must be non-null; the constructor and copy
     * both reject null. Their defaults are "", "loading ..." and "".
     */
    public final String toastMessage;
    /**
     * loadingLocks, locks and lockOrder must be non-null as well. The default constructor gives
     * each one its own new empty SnapshotStateList, so default states never share these lists.
     */
    public final List<SunionLock> loadingLocks;
    public final String loadingMessage;
    public final List<SunionLock> locks;
    public final String tempLockName;
    public final List<DeviceOrder> lockOrder;
    /**
     * Zero in the default state; copy selects it with mask bit 512.
     */
    public final int currentPage;
    public final boolean networkAvailable;
    public final boolean isAdminCodeNotSet;
    public final boolean shouldShowBluetoothEnableDialog;
    public final boolean shouldShowShareInvitation;
    /**
     * copy can keep this flag or reset it to false, but it can never set it to true; only the full
     * constructor can.
     */
    public final boolean shouldShowDeleteLock;
    public final boolean showAddOldDevice;
    /**
     * oldDeviceList, shareInfo and checkInvitationInfo are the only reference fields with no null
     * check. They are null by default, and equals and hashCode accept null for them, with null
     * adding 0 to the hash.
     */
    public final List<Device> oldDeviceList;
    /**
     * Three strings held in a kotlin Triple; getShareInfo returns this same object.
     */
    public final Triple<String, String, String> shareInfo;
    public final ShareInvitationCheckResponse checkInvitationInfo;
    public final boolean keepScreenOn;
    public final boolean isDeleteLock;
    public final boolean isAddOldDevice;
    /**
     * The only numeric field whose default is not zero: the default state sets it to -1.
     */
    public final int addOldDeviceLoading;

    /**
     * Delegates to HomeUiState(int), so both forms give the same default state.
     */
    public HomeUiState() {
        this(0);
    }

    /**
     * Builds the default state: every flag false, the strings "", "loading ..." and "", three new
     * empty SnapshotStateLists, page 0, null for the three nullable fields and -1 for
     * addOldDeviceLoading.
     */
    public HomeUiState(int mask) {
        this(false, false, false, "", new androidx.compose.runtime.snapshots.SnapshotStateList(), "loading ...", new androidx.compose.runtime.snapshots.SnapshotStateList(), "", new androidx.compose.runtime.snapshots.SnapshotStateList(), 0, false, false, false, false, false, false, null, null, null, false, false, false, -1);
    }

    /**
     * Full constructor. It fails with an exception naming the parameter if any of the six String
     * or List arguments checked below is null. Lists are stored by reference, not copied, so later
     * changes to a passed SnapshotStateList are visible through this state.
     */
    public HomeUiState(boolean showGuide, boolean isLoading, boolean showBatteryLowAlert, String toastMessage, List<SunionLock> loadingLocks, String loadingMessage, List<SunionLock> locks, String tempLockName, List<DeviceOrder> lockOrder, int currentPage, boolean networkAvailable, boolean isAdminCodeNotSet, boolean shouldShowBluetoothEnableDialog, boolean shouldShowShareInvitation, boolean shouldShowDeleteLock, boolean showAddOldDevice, List<Device> oldDeviceList, Triple<String, String, String> shareInfo, ShareInvitationCheckResponse checkInvitationInfo, boolean keepScreenOn, boolean isDeleteLock, boolean isAddOldDevice, int addOldDeviceLoading) {
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(loadingLocks, "loadingLocks");
        Intrinsics.checkNotNullParameter(loadingMessage, "loadingMessage");
        Intrinsics.checkNotNullParameter(locks, "locks");
        Intrinsics.checkNotNullParameter(tempLockName, "tempLockName");
        Intrinsics.checkNotNullParameter(lockOrder, "lockOrder");
        this.showGuide = showGuide;
        this.isLoading = isLoading;
        this.showBatteryLowAlert = showBatteryLowAlert;
        this.toastMessage = toastMessage;
        this.loadingLocks = loadingLocks;
        this.loadingMessage = loadingMessage;
        this.locks = locks;
        this.tempLockName = tempLockName;
        this.lockOrder = lockOrder;
        this.currentPage = currentPage;
        this.networkAvailable = networkAvailable;
        this.isAdminCodeNotSet = isAdminCodeNotSet;
        this.shouldShowBluetoothEnableDialog = shouldShowBluetoothEnableDialog;
        this.shouldShowShareInvitation = shouldShowShareInvitation;
        this.shouldShowDeleteLock = shouldShowDeleteLock;
        this.showAddOldDevice = showAddOldDevice;
        this.oldDeviceList = oldDeviceList;
        this.shareInfo = shareInfo;
        this.checkInvitationInfo = checkInvitationInfo;
        this.keepScreenOn = keepScreenOn;
        this.isDeleteLock = isDeleteLock;
        this.isAddOldDevice = isAddOldDevice;
        this.addOldDeviceLoading = addOldDeviceLoading;
    }

    /**
     * Builds a new state field by field. Where a mask bit is set, the field is taken from state;
     * where it is clear, the argument is used. The bits run in field order from 1 (showGuide) up
     * to 4194304 (addOldDeviceLoading), 23 bits in all. Example: mask 8388605 has every one of
     * those bits set except 2, so only isLoading comes from its argument. Arguments for kept
     * fields are ignored, which is why callers can pass null or 0 for them.
     */
    public static HomeUiState copy(HomeUiState state, boolean showGuide, boolean isLoading, boolean showBatteryLowAlert, String toastMessage, List loadingLocks, String loadingMessage, List locks, String tempLockName, CopyOnWriteArrayList lockOrder, int currentPage, boolean networkAvailable, boolean isAdminCodeNotSet, boolean shouldShowBluetoothEnableDialog, boolean shouldShowShareInvitation, boolean showAddOldDevice, List oldDeviceList, Triple shareInfo, ShareInvitationCheckResponse checkInvitationInfo, boolean keepScreenOn, boolean isDeleteLock, boolean isAddOldDevice, int addOldDeviceLoading, int mask) {
        boolean newShowGuide = (mask & 1) != 0 ? state.showGuide : showGuide;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        boolean newShowBatteryLowAlert = (mask & 4) != 0 ? state.showBatteryLowAlert : showBatteryLowAlert;
        String newToastMessage = (mask & 8) != 0 ? state.toastMessage : toastMessage;
        List newLoadingLocks = (mask & 16) != 0 ? state.loadingLocks : loadingLocks;
        String newLoadingMessage = (mask & 32) != 0 ? state.loadingMessage : loadingMessage;
        List newLocks = (mask & 64) != 0 ? state.locks : locks;
        String newTempLockName = (mask & 128) != 0 ? state.tempLockName : tempLockName;
        // The lockOrder argument is typed CopyOnWriteArrayList here, while a list kept from state
        // is whatever List it already holds.
        List newLockOrder = (mask & 256) != 0 ? state.lockOrder : lockOrder;
        int newCurrentPage = (mask & 512) != 0 ? state.currentPage : currentPage;
        boolean newNetworkAvailable = (mask & 1024) != 0 ? state.networkAvailable : networkAvailable;
        boolean newIsAdminCodeNotSet = (mask & 2048) != 0 ? state.isAdminCodeNotSet : isAdminCodeNotSet;
        boolean newShouldShowBluetoothEnableDialog = (mask & 4096) != 0 ? state.shouldShowBluetoothEnableDialog : shouldShowBluetoothEnableDialog;
        boolean newShouldShowShareInvitation = (mask & 8192) != 0 ? state.shouldShowShareInvitation : shouldShowShareInvitation;
        // There is no parameter for this field; an explicit value is always false.
        boolean newShouldShowDeleteLock = (mask & 16384) != 0 ? state.shouldShowDeleteLock : false;
        boolean newShowAddOldDevice = (mask & 32768) != 0 ? state.showAddOldDevice : showAddOldDevice;
        List newOldDeviceList = (mask & 65536) != 0 ? state.oldDeviceList : oldDeviceList;
        Triple newShareInfo = (mask & 131072) != 0 ? state.shareInfo : shareInfo;
        ShareInvitationCheckResponse newCheckInvitationInfo = (mask & 262144) != 0 ? state.checkInvitationInfo : checkInvitationInfo;
        boolean newKeepScreenOn = (mask & 524288) != 0 ? state.keepScreenOn : keepScreenOn;
        boolean newIsDeleteLock = (mask & 1048576) != 0 ? state.isDeleteLock : isDeleteLock;
        boolean newIsAddOldDevice = (mask & 2097152) != 0 ? state.isAddOldDevice : isAddOldDevice;
        int newAddOldDeviceLoading = (mask & 4194304) != 0 ? state.addOldDeviceLoading : addOldDeviceLoading;
        // If state is null and the mask read nothing from it, for example mask 0, this call is
        // where the copy fails.
        state.getClass();
        // Only the six non-null fields are checked, and only after masking. A null argument is
        // rejected only when its bit is clear, so a null toastMessage with bit 8 set is accepted.
        Intrinsics.checkNotNullParameter(newToastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(newLoadingLocks, "loadingLocks");
        Intrinsics.checkNotNullParameter(newLoadingMessage, "loadingMessage");
        Intrinsics.checkNotNullParameter(newLocks, "locks");
        Intrinsics.checkNotNullParameter(newTempLockName, "tempLockName");
        Intrinsics.checkNotNullParameter(newLockOrder, "lockOrder");
        // The result shares every list and object reference with state or the arguments; nothing
        // is deep-copied.
        return new HomeUiState(newShowGuide, newIsLoading, newShowBatteryLowAlert, newToastMessage, newLoadingLocks, newLoadingMessage, newLocks, newTempLockName, newLockOrder, newCurrentPage, newNetworkAvailable, newIsAdminCodeNotSet, newShouldShowBluetoothEnableDialog, newShouldShowShareInvitation, newShouldShowDeleteLock, newShowAddOldDevice, newOldDeviceList, newShareInfo, newCheckInvitationInfo, newKeepScreenOn, newIsDeleteLock, newIsAddOldDevice, newAddOldDeviceLoading);
    }

    public final Triple<String, String, String> getShareInfo() {
        return this.shareInfo;
    }

    public final boolean isAddOldDevice() {
        return this.isAddOldDevice;
    }

    /**
     * Compares all 23 fields one by one. Reference fields use Intrinsics.areEqual, so two nulls
     * match and lists compare through their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        return this.showGuide == homeUiState.showGuide && this.isLoading == homeUiState.isLoading && this.showBatteryLowAlert == homeUiState.showBatteryLowAlert && Intrinsics.areEqual(this.toastMessage, homeUiState.toastMessage) && Intrinsics.areEqual(this.loadingLocks, homeUiState.loadingLocks) && Intrinsics.areEqual(this.loadingMessage, homeUiState.loadingMessage) && Intrinsics.areEqual(this.locks, homeUiState.locks) && Intrinsics.areEqual(this.tempLockName, homeUiState.tempLockName) && Intrinsics.areEqual(this.lockOrder, homeUiState.lockOrder) && this.currentPage == homeUiState.currentPage && this.networkAvailable == homeUiState.networkAvailable && this.isAdminCodeNotSet == homeUiState.isAdminCodeNotSet && this.shouldShowBluetoothEnableDialog == homeUiState.shouldShowBluetoothEnableDialog && this.shouldShowShareInvitation == homeUiState.shouldShowShareInvitation && this.shouldShowDeleteLock == homeUiState.shouldShowDeleteLock && this.showAddOldDevice == homeUiState.showAddOldDevice && Intrinsics.areEqual(this.oldDeviceList, homeUiState.oldDeviceList) && Intrinsics.areEqual(this.shareInfo, homeUiState.shareInfo) && Intrinsics.areEqual(this.checkInvitationInfo, homeUiState.checkInvitationInfo) && this.keepScreenOn == homeUiState.keepScreenOn && this.isDeleteLock == homeUiState.isDeleteLock && this.isAddOldDevice == homeUiState.isAddOldDevice && this.addOldDeviceLoading == homeUiState.addOldDeviceLoading;
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 after each one.
     * addOldDeviceLoading is added last with no final multiply. Example: with showGuide true and
     * isLoading false, the value after two steps is (1·31 + 0)·31 = 961.
     */
    public final int hashCode() {
        int result = (this.showGuide ? 1 : 0) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.showBatteryLowAlert ? 1 : 0)) * 31;
        // Strings, lists and currentPage go to b4.r_2.a, a1.l_2.a and n2.c_2.a together with the
        // running value and 31.
        result = b4.r_2.a(this.toastMessage, result, 31);
        result = a1.l_2.a(this.loadingLocks, result, 31);
        result = b4.r_2.a(this.loadingMessage, result, 31);
        result = a1.l_2.a(this.locks, result, 31);
        result = b4.r_2.a(this.tempLockName, result, 31);
        result = a1.l_2.a(this.lockOrder, result, 31);
        result = n2.c_2.a(this.currentPage, result, 31);
        result = (result + (this.networkAvailable ? 1 : 0)) * 31;
        result = (result + (this.isAdminCodeNotSet ? 1 : 0)) * 31;
        result = (result + (this.shouldShowBluetoothEnableDialog ? 1 : 0)) * 31;
        result = (result + (this.shouldShowShareInvitation ? 1 : 0)) * 31;
        result = (result + (this.shouldShowDeleteLock ? 1 : 0)) * 31;
        result = (result + (this.showAddOldDevice ? 1 : 0)) * 31;
        List<Device> list = this.oldDeviceList;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        Triple<String, String, String> triple = this.shareInfo;
        result = (result + (triple == null ? 0 : triple.hashCode())) * 31;
        ShareInvitationCheckResponse shareInvitationCheckResponse = this.checkInvitationInfo;
        result = (result + (shareInvitationCheckResponse != null ? shareInvitationCheckResponse.hashCode() : 0)) * 31;
        result = (result + (this.keepScreenOn ? 1 : 0)) * 31;
        result = (result + (this.isDeleteLock ? 1 : 0)) * 31;
        result = (result + (this.isAddOldDevice ? 1 : 0)) * 31;
        return Integer.hashCode(this.addOldDeviceLoading) + result;
    }

    /**
     * Produces HomeUiState(showGuide=..., isLoading=..., ...), listing every field in declaration
     * order. The part after addOldDeviceLoading= comes from l2.e_2.a.
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HomeUiState(showGuide=");
        sb2.append(this.showGuide);
        sb2.append(", isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", showBatteryLowAlert=");
        sb2.append(this.showBatteryLowAlert);
        sb2.append(", toastMessage=");
        sb2.append(this.toastMessage);
        sb2.append(", loadingLocks=");
        sb2.append(this.loadingLocks);
        sb2.append(", loadingMessage=");
        sb2.append(this.loadingMessage);
        sb2.append(", locks=");
        sb2.append(this.locks);
        sb2.append(", tempLockName=");
        sb2.append(this.tempLockName);
        sb2.append(", lockOrder=");
        sb2.append(this.lockOrder);
        sb2.append(", currentPage=");
        sb2.append(this.currentPage);
        sb2.append(", networkAvailable=");
        sb2.append(this.networkAvailable);
        sb2.append(", isAdminCodeNotSet=");
        sb2.append(this.isAdminCodeNotSet);
        sb2.append(", shouldShowBluetoothEnableDialog=");
        sb2.append(this.shouldShowBluetoothEnableDialog);
        sb2.append(", shouldShowShareInvitation=");
        sb2.append(this.shouldShowShareInvitation);
        sb2.append(", shouldShowDeleteLock=");
        sb2.append(this.shouldShowDeleteLock);
        sb2.append(", showAddOldDevice=");
        sb2.append(this.showAddOldDevice);
        sb2.append(", oldDeviceList=");
        sb2.append(this.oldDeviceList);
        sb2.append(", shareInfo=");
        sb2.append(this.shareInfo);
        sb2.append(", checkInvitationInfo=");
        sb2.append(this.checkInvitationInfo);
        sb2.append(", keepScreenOn=");
        sb2.append(this.keepScreenOn);
        sb2.append(", isDeleteLock=");
        sb2.append(this.isDeleteLock);
        sb2.append(", isAddOldDevice=");
        sb2.append(this.isAddOldDevice);
        sb2.append(", addOldDeviceLoading=");
        return l2.e_2.a(sb2, this.addOldDeviceLoading, "");
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static HomeUiState copy$default(HomeUiState state, boolean showGuide, boolean isLoading, boolean showBatteryLowAlert, String toastMessage, List loadingLocks, String loadingMessage, List locks, String tempLockName, CopyOnWriteArrayList lockOrder, int currentPage, boolean networkAvailable, boolean isAdminCodeNotSet, boolean shouldShowBluetoothEnableDialog, boolean shouldShowShareInvitation, boolean showAddOldDevice, List oldDeviceList, Triple shareInfo, ShareInvitationCheckResponse checkInvitationInfo, boolean keepScreenOn, boolean isDeleteLock, boolean isAddOldDevice, int addOldDeviceLoading, int mask) {
        return copy(state, showGuide, isLoading, showBatteryLowAlert, toastMessage, loadingLocks, loadingMessage, locks, tempLockName, lockOrder, currentPage, networkAvailable, isAdminCodeNotSet, shouldShowBluetoothEnableDialog, shouldShowShareInvitation, showAddOldDevice, oldDeviceList, shareInfo, checkInvitationInfo, keepScreenOn, isDeleteLock, isAddOldDevice, addOldDeviceLoading, mask);
    }
}
