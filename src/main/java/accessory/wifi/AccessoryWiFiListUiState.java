/*
 * Holds one immutable snapshot of a Wi-Fi list screen: a list of WifiInfo, eight boolean flags and
 * a model string, all public final fields set by the nine-argument constructor. The shorter
 * constructors and copy use a bitmask in which a set bit selects a default (in the constructor) or
 * the source's value (in copy) instead of the passed argument. equals, hashCode and toString all
 * cover the same nine fields, so states built from equal inputs compare equal and hash alike.
 */
package accessory.wifi;

import java.util.List;

public final class AccessoryWiFiListUiState {

    public final List<WifiInfo> wifiList;

    public final boolean isScanning;

    public final boolean showDisconnect;

    public final boolean shouldShowExitDialog;

    public final boolean isLoading;

    public final boolean skipToNext;

    public final boolean changeWifi;

    public final boolean isWifiSelected;

    public final String model;

    public AccessoryWiFiListUiState() {
        // 511 has all nine low bits set, so this yields an empty list, isScanning false and the
        // default model literal rather than null.
        this(null, false, 511);
    }

    /**
     * Only bits 1, 2 and 256 of the mask are read: bit 1 picks an empty list over wifiList, bit 2
     * forces isScanning to false, and bit 256 picks the default model while a clear bit passes
     * null; the other six flags are always false here.
     */
    public AccessoryWiFiListUiState(List wifiList, boolean z, int changeWifi) {
        this((changeWifi & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : wifiList, (changeWifi & 2) != 0 ? false : z, false, false, false, false, false, false, (changeWifi & 256) != 0 ? "" : null);
    }

    public AccessoryWiFiListUiState(List<WifiInfo> list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str) {
        qh.k_2.g((Object)list, "wifiList");
        qh.k_2.g((Object)str, "model");
        this.wifiList = list;
        this.isScanning = z;
        this.showDisconnect = z2;
        this.shouldShowExitDialog = z3;
        this.isLoading = z4;
        this.skipToNext = z5;
        this.changeWifi = z6;
        this.isWifiSelected = z7;
        this.model = str;
    }

    /**
     * Bits 1 to 256 follow field order, wifiList first and model last; a set bit keeps the
     * source's field and a clear bit takes the argument. isLoading and skipToNext have no
     * argument, so a clear bit 16 or 32 resets them to false. Example: mask 507 is 511 minus 4, so
     * every field is copied except showDisconnect, which becomes z2, and mask 511 returns a state
     * equal to the source.
     */
    public static AccessoryWiFiListUiState copy(AccessoryWiFiListUiState wifiListUiState, List list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String modelString, int changeWiFi) {
        if ((changeWiFi & 1) != 0) {
            list = wifiListUiState.wifiList;
        }
        List wifiList = list;
        if ((changeWiFi & 2) != 0) {
            z = wifiListUiState.isScanning;
        }
        boolean isScanning = z;
        if ((changeWiFi & 4) != 0) {
            z2 = wifiListUiState.showDisconnect;
        }
        boolean showDisconnect = z2;
        if ((changeWiFi & 8) != 0) {
            z3 = wifiListUiState.shouldShowExitDialog;
        }
        boolean shouldShowExitDialog = z3;
        boolean isLoading = (changeWiFi & 16) != 0 ? wifiListUiState.isLoading : false;
        boolean skipToNext = (changeWiFi & 32) != 0 ? wifiListUiState.skipToNext : false;
        boolean changeWifi = (changeWiFi & 64) != 0 ? wifiListUiState.changeWifi : z4;
        boolean isWifiSelected = (changeWiFi & 128) != 0 ? wifiListUiState.isWifiSelected : z5;
        String model = (changeWiFi & 256) != 0 ? wifiListUiState.model : modelString;
        qh.k_2.g((Object)wifiList, "wifiList");
        qh.k_2.g((Object)model, "model");
        return new AccessoryWiFiListUiState(wifiList, isScanning, showDisconnect, shouldShowExitDialog, isLoading, skipToNext, changeWifi, isWifiSelected, model);
    }

    @java.lang.Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessoryWiFiListUiState)) {
            return false;
        }
        AccessoryWiFiListUiState ikeyAccessoryWifiListUiState = (AccessoryWiFiListUiState)obj;
        // All nine fields must match: the list and the model go through qh.k_2.b, while the seven
        // flags compare with ==.
        return qh.k_2.b(this.wifiList, ikeyAccessoryWifiListUiState.wifiList) && this.isScanning == ikeyAccessoryWifiListUiState.isScanning && this.showDisconnect == ikeyAccessoryWifiListUiState.showDisconnect && this.shouldShowExitDialog == ikeyAccessoryWifiListUiState.shouldShowExitDialog && this.isLoading == ikeyAccessoryWifiListUiState.isLoading && this.skipToNext == ikeyAccessoryWifiListUiState.skipToNext && this.changeWifi == ikeyAccessoryWifiListUiState.changeWifi && this.isWifiSelected == ikeyAccessoryWifiListUiState.isWifiSelected && qh.k_2.b(this.model, ikeyAccessoryWifiListUiState.model);
    }

    @java.lang.Override
    public final int hashCode() {
        // Multiply-by-31 hash over the fields in declaration order, each boolean counting as 1 or
        // 0, with model's hash added last.
        int isScanning = ((this.wifiList.hashCode() * 31) + (this.isScanning ? 1 : 0)) * 31;
        int showDisconnect = this.showDisconnect ? 1 : 0;
        return this.model.hashCode() + (((((((isScanning + showDisconnect) * 31 + (this.shouldShowExitDialog ? 1 : 0)) * 31 + (this.isLoading ? 1 : 0)) * 31 + (this.skipToNext ? 1 : 0)) * 31 + (this.changeWifi ? 1 : 0)) * 31 + (this.isWifiSelected ? 1 : 0)) * 31);
    }

    @java.lang.Override
    public final String toString() {
        StringBuilder c = new StringBuilder("AccessoryWiFiListUiState(wifiList=");
        c.append((Object)this.wifiList);
        c.append(", isScanning=");
        c.append(this.isScanning);
        c.append(", showDisconnect=");
        c.append(this.showDisconnect);
        c.append(", shouldShowExitDialog=");
        c.append(this.shouldShowExitDialog);
        c.append(", isLoading=");
        c.append(this.isLoading);
        c.append(", skipToNext=");
        c.append(this.skipToNext);
        c.append(", changeWifi=");
        c.append(this.changeWifi);
        c.append("");
        c.append(this.isWifiSelected);
        c.append(", model=");
        return p.h_2.a(c, this.model, ")");
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static AccessoryWiFiListUiState copy$default(AccessoryWiFiListUiState wifiListUiState, List list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String modelString, int changeWiFi) {
        return copy(wifiListUiState, list, z, z2, z3, z4, z5, modelString, changeWiFi);
    }
}
