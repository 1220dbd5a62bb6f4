/*
 * Immutable description of one network: its ssid, whether it needs a password, and its signal
 * level, with equality and hashing over all three fields.
 */
package accessory.wifi;

import formatting.ObjectFormatter;

import qh.Intrinsics;

public final class WifiInfo {
    public final boolean needPassword;
    public final int signalLevel;
    public final String ssid;

    /**
     * The arguments come in the order ssid, signalLevel, needPassword, which differs from the
     * field order used by equals and toString. A null ssid is rejected before any field is set.
     */
    public WifiInfo(String str, int i10, boolean z10) {
        Intrinsics.g(str, "ssid");
        this.ssid = str;
        this.needPassword = z10;
        this.signalLevel = i10;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiInfo)) {
            return false;
        }
        WifiInfo wifiInfo = (WifiInfo) other;
        return Intrinsics.b(this.ssid, wifiInfo.ssid) && this.needPassword == wifiInfo.needPassword && this.signalLevel == wifiInfo.signalLevel;
    }

    @Override
    public int hashCode() {
        // Folds ssid, then needPassword as 1 or 0, then signalLevel, multiplying by 31 between
        // steps; these are the fields equals compares.
        return (((this.ssid.hashCode() * 31) + (this.needPassword ? 1 : 0)) * 31) + Integer.hashCode(this.signalLevel);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("WifiInfo(ssid=");
        sb2.append(this.ssid);
        sb2.append(", needPassword=");
        sb2.append(this.needPassword);
        sb2.append(", signalLevel=");
        return ObjectFormatter.build(sb2, this.signalLevel, "");
    }
}
