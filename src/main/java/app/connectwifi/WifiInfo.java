/*
 * Value holding a network's ssid, whether it needs a password and its signal level, with equality,
 * hashing and text output over all three fields.
 */
package app.connectwifi;

public final class WifiInfo {
	public final String ssid;
	public final boolean needPassword;
	public final int signalLevel;

	/**
	 * Arguments come as ssid, signalLevel, needPassword, which is not field order, so call sites
	 * must keep that order.
	 */
	public WifiInfo(String ssid, int signalLevel, boolean needPassword) {
		qh.k_2.g(ssid, "ssid");
		this.ssid = ssid;
		this.needPassword = needPassword;
		this.signalLevel = signalLevel;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WifiInfo)) {
			return false;
		}
		WifiInfo wifiInfo = (WifiInfo)obj;
		if (!qh.k_2.b(this.ssid, wifiInfo.ssid)) {
			return false;
		}
		else if (this.needPassword != wifiInfo.needPassword) {
			return false;
		}
		else if (this.signalLevel != wifiInfo.signalLevel) {
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// For an ssid hash h, needPassword true and signalLevel 3, this gives (h*31+1)*31+3.
		return Integer.hashCode(this.signalLevel) + (((this.ssid.hashCode() * 31) + (this.needPassword ? 1 : 0)) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("WifiInfo(ssid=");
		sb.append(this.ssid);
		sb.append(", needPassword=");
		sb.append(this.needPassword);
		sb.append(", signalLevel=");
		return l2.e_2.a(sb, this.signalLevel, "");
	}
}
