/*
 * Holds one immutable snapshot of the admin-code screen state in fifteen final fields, set once by
 * the full constructor. To change the state, code builds a new instance through copy$default,
 * where a bit mask picks which fields keep their current value. The coroutine bodies in this
 * package then swap that instance into the view model's MutableStateFlow with a compareAndSet
 * retry loop. equals, hashCode and toString each walk all fifteen fields in constructor order, so
 * two snapshots holding the same values compare equal, which is how a MutableStateFlow compares
 * values.
 */
package admincode;

import java.util.List;

import qh.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class AdminCodeUiState {
  public final String lockName;

  public final String userName;

  public final String adminCode;

  public final String timezone;

  public final boolean isNextEnable;

  public final boolean shouldShowExitDialog;

  /**
   * Hashed with List.hashCode, so the list's elements and their order, not the list object, drive
   * the hash.
   */
  public final List<String> timezoneList;

  public final boolean showTimezoneMenu;

  public final boolean hasAdminCodeBeenSet;

  public final boolean shouldShowBluetoothEnableDialog;

  /**
   * ShowProcessing and DeleteLockProcessing set this to true and DeleteLockErrorHandler sets it
   * back to false, each through a copy that replaces only this field.
   */
  public final boolean isProcessing;

  public final String errorMessage;

  public final boolean isWiFiLock;

  /**
   * The only flag that starts true in the default state; CollectBluetoothAvailableState rewrites
   * it from each Bluetooth readiness value.
   */
  public final boolean isBlueToothAvailable;

  public final String model;

  /**
   * Delegates to the int constructor, which supplies every default.
   */
  public AdminCodeUiState() {
    this(0);
  }

  /**
   * Defaults: every string is empty, the timezone list comes from CollectionsKt.emptyList, and
   * every flag is false except isBlueToothAvailable, which is true.
   */
  public AdminCodeUiState(int x) {
    this("","","","",false,false, CollectionsKt.emptyList(),false,false,false,false,"",false,true,"");
  }

  public AdminCodeUiState(String lockName, String userName,
      String adminCode, String timezone, boolean isNextEnable,
      boolean shouldShowExitDialog, List<String> timezoneList, boolean showTimezoneMenu,
      boolean hasAdminCodeBeenSet, boolean shouldShowBluetoothEnableDialog, boolean isProcessing,
      String errorMessage, boolean isWiFiLock, boolean isBlueToothAvailable,
      String model) {
    // Each of the seven reference arguments goes to Intrinsics.checkNotNullParameter with its own
    // name before any field is assigned; the eight booleans need no check.
    Intrinsics.checkNotNullParameter(lockName,"lockName");
    Intrinsics.checkNotNullParameter(userName,"userName");
    Intrinsics.checkNotNullParameter(adminCode,"adminCode");
    Intrinsics.checkNotNullParameter(timezone,"timezone");
    Intrinsics.checkNotNullParameter(timezoneList,"timezoneList");
    Intrinsics.checkNotNullParameter(errorMessage,"errorMessage");
    Intrinsics.checkNotNullParameter(model,"model");
    // Fields are assigned directly, so the stored timezoneList is the same list object the caller
    // passed in.
    this.lockName = lockName;
    this.userName = userName;
    this.adminCode = adminCode;
    this.timezone = timezone;
    this.isNextEnable = isNextEnable;
    this.shouldShowExitDialog = shouldShowExitDialog;
    this.timezoneList = timezoneList;
    this.showTimezoneMenu = showTimezoneMenu;
    this.hasAdminCodeBeenSet = hasAdminCodeBeenSet;
    this.shouldShowBluetoothEnableDialog = shouldShowBluetoothEnableDialog;
    this.isProcessing = isProcessing;
    this.errorMessage = errorMessage;
    this.isWiFiLock = isWiFiLock;
    this.isBlueToothAvailable = isBlueToothAvailable;
    this.model = model;
  }

  // Each bit set in mask keeps the current value of the matching field instead of the argument.
  public static AdminCodeUiState copy$default(AdminCodeUiState state, String lockName, String userName,
      String adminCode, String timezone, boolean isNextEnable, boolean shouldShowExitDialog,
      List timezoneList, boolean showTimezoneMenu, boolean hasAdminCodeBeenSet,
      boolean shouldShowBluetoothEnableDialog, boolean isProcessing, String errorMessage,
      boolean isWiFiLock, boolean isBlueToothAvailable, String model, int mask) {
    // Bit n stands for the nth constructor parameter counting from zero, from lockName at 1 up to
    // model at 16384. A clear bit keeps the argument as passed, so callers put null or false in
    // the slots they mask. Example: 31743 is 32767 minus 1024, so only isProcessing takes its
    // argument.
    if ((mask & 1) != 0) {
      lockName = state.lockName;
    }

    if ((mask & 2) != 0) {
      userName = state.userName;
    }

    if ((mask & 4) != 0) {
      adminCode = state.adminCode;
    }

    if ((mask & 8) != 0) {
      timezone = state.timezone;
    }

    if ((mask & 16) != 0) {
      isNextEnable = state.isNextEnable;
    }

    if ((mask & 32) != 0) {
      shouldShowExitDialog = state.shouldShowExitDialog;
    }

    if ((mask & 64) != 0) {
      timezoneList = state.timezoneList;
    }

    if ((mask & 128) != 0) {
      showTimezoneMenu = state.showTimezoneMenu;
    }

    if ((mask & 256) != 0) {
      hasAdminCodeBeenSet = state.hasAdminCodeBeenSet;
    }

    if ((mask & 512) != 0) {
      shouldShowBluetoothEnableDialog = state.shouldShowBluetoothEnableDialog;
    }

    if ((mask & 1024) != 0) {
      isProcessing = state.isProcessing;
    }

    if ((mask & 2048) != 0) {
      errorMessage = state.errorMessage;
    }

    if ((mask & 4096) != 0) {
      isWiFiLock = state.isWiFiLock;
    }

    if ((mask & 8192) != 0) {
      isBlueToothAvailable = state.isBlueToothAvailable;
    }

    if ((mask & 16384) != 0) {
      model = state.model;
    }

    // The checks run after masking, so a null placed in a masked slot has already been swapped for
    // the current value. A null in an unmasked reference slot still reaches its check.
    Intrinsics.checkNotNullParameter(lockName,"lockName");
    Intrinsics.checkNotNullParameter(userName,"userName");
    Intrinsics.checkNotNullParameter(adminCode,"adminCode");
    Intrinsics.checkNotNullParameter(timezone,"timezone");
    Intrinsics.checkNotNullParameter(timezoneList,"timezoneList");
    Intrinsics.checkNotNullParameter(errorMessage,"errorMessage");
    Intrinsics.checkNotNullParameter(model,"model");
    return new AdminCodeUiState(lockName,userName,adminCode,timezone,isNextEnable,shouldShowExitDialog,timezoneList,showTimezoneMenu,hasAdminCodeBeenSet,shouldShowBluetoothEnableDialog,isProcessing,errorMessage,isWiFiLock,isBlueToothAvailable,model);
  }

  /**
   * Fields are compared in constructor order and the first mismatch returns false; strings, the
   * list and model go through Intrinsics.areEqual, and booleans through !=.
   */
  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof AdminCodeUiState)) {
      return false;
    } else {
      AdminCodeUiState state = (AdminCodeUiState)other;
      if(!Intrinsics.areEqual(this.lockName, state.lockName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.userName, state.userName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.adminCode, state.adminCode)) {
        return false;
      } else if(!Intrinsics.areEqual(this.timezone, state.timezone)) {
        return false;
      } else if(this.isNextEnable != state.isNextEnable) {
        return false;
      } else if(this.shouldShowExitDialog != state.shouldShowExitDialog) {
        return false;
      } else if(!Intrinsics.areEqual(this.timezoneList, state.timezoneList)) {
        return false;
      } else if(this.showTimezoneMenu != state.showTimezoneMenu) {
        return false;
      } else if(this.hasAdminCodeBeenSet != state.hasAdminCodeBeenSet) {
        return false;
      } else if(this.shouldShowBluetoothEnableDialog != state.shouldShowBluetoothEnableDialog) {
        return false;
      } else if(this.isProcessing != state.isProcessing) {
        return false;
      } else if(!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
        return false;
      } else if(this.isWiFiLock != state.isWiFiLock) {
        return false;
      } else if(this.isBlueToothAvailable != state.isBlueToothAvailable) {
        return false;
      } else {
        return Intrinsics.areEqual(this.model, state.model);
      }
    }
  }

  /**
   * Adds each field into a running total and multiplies by 31 after every field but the last, with
   * booleans counting as 1 or 0; int overflow wraps. Example: flipping only isNextEnable shifts
   * the result by 31^10 (mod 2^32), because that term is multiplied at its own step and at the
   * nine steps that follow.
   */
  @Override
  public final int hashCode() {
    int result = this.lockName.hashCode() * 31;
    result = (result + this.userName.hashCode()) * 31;
    result = (result + this.adminCode.hashCode()) * 31;
    result = (result + this.timezone.hashCode()) * 31;
    result = (result + (this.isNextEnable ? 1 : 0)) * 31;
    result = (result + (this.shouldShowExitDialog ? 1 : 0)) * 31;
    result = (result + this.timezoneList.hashCode()) * 31;
    result = (result + (this.showTimezoneMenu ? 1 : 0)) * 31;
    result = (result + (this.hasAdminCodeBeenSet ? 1 : 0)) * 31;
    result = (result + (this.shouldShowBluetoothEnableDialog ? 1 : 0)) * 31;
    result = (result + (this.isProcessing ? 1 : 0)) * 31;
    result = (result + this.errorMessage.hashCode()) * 31;
    result = (result + (this.isWiFiLock ? 1 : 0)) * 31;
    result = (result + (this.isBlueToothAvailable ? 1 : 0)) * 31;
    // model is added with no multiplication after it, so a change in model alone shifts the hash
    // by exactly the change in its hash.
    return this.model.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Renders every field as name=value in constructor order; the list appears through its own
    // toString.
    return "AdminCodeUiState(lockName=" + this.lockName + ", userName=" + this.userName + ", adminCode=" + this.adminCode + ", timezone=" + this.timezone + ", isNextEnable=" + this.isNextEnable + ", shouldShowExitDialog=" + this.shouldShowExitDialog + ", timezoneList=" + this.timezoneList + ", showTimezoneMenu=" + this.showTimezoneMenu + ", hasAdminCodeBeenSet=" + this.hasAdminCodeBeenSet + ", shouldShowBluetoothEnableDialog=" + this.shouldShowBluetoothEnableDialog + ", isProcessing=" + this.isProcessing + ", errorMessage=" + this.errorMessage + ", isWiFiLock=" + this.isWiFiLock + ", isBlueToothAvailable=" + this.isBlueToothAvailable + ", model=" + this.model + ")";
  }

  // Callers reach the same masked copy under the name copyWithDefaults as well.
  public static AdminCodeUiState copyWithDefaults(AdminCodeUiState state, String lockName, String userName, String adminCode, String timezone, boolean isNextEnable, boolean shouldShowExitDialog, List timezoneList, boolean showTimezoneMenu, boolean hasAdminCodeBeenSet, boolean shouldShowBluetoothEnableDialog, boolean isProcessing, String errorMessage, boolean isWiFiLock, boolean isBlueToothAvailable, String model, int mask) {
    return copy$default(state, lockName, userName, adminCode, timezone, isNextEnable, shouldShowExitDialog, timezoneList, showTimezoneMenu, hasAdminCodeBeenSet, shouldShowBluetoothEnableDialog, isProcessing, errorMessage, isWiFiLock, isBlueToothAvailable, model, mask);
  }
}
