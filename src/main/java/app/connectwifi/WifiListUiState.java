/*
 * Immutable UI state for a Wi-Fi list, holding the networks, seven boolean flags and a model
 * string. copy makes new values, using a bit mask to choose, field by field, between the current
 * value and the argument. The list-and-mask constructor fills defaults from its own mask. equals,
 * hashCode and toString cover all nine fields in declaration order.
 */
package app.connectwifi;

import java.util.List;

public final class WifiListUiState {
	public final List<WifiInfo> wifiList;
	public final boolean isScanning;
	public final boolean showDisconnect;
	public final boolean shouldShowExitDialog;
	public final boolean isLoading;
	public final boolean skipToNext;
	public final boolean changeWifi;
	public final boolean isAwaitingResult;
	public final String model;

	/**
	 * Passing 511 sets all nine mask bits, which yields an empty list, every flag false and model
	 * "".
	 */
	public WifiListUiState() {
		this( null, false, 511);
	}

	// Default-arguments constructor: each set bit in mask selects the default for that argument
	public WifiListUiState( List wifiList, boolean isScanning, int mask) {
		// Only bits 1, 2 and 256 are read; the other six flags are always false here, and a clear
		// 256 bit passes null as model.
		this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : wifiList, (mask & 2) != 0 ? false : isScanning, false, false, false, false, false, false, (mask & 256 ) != 0 ? "" : null);
	}

	public WifiListUiState(List<WifiInfo> wifiList, boolean isScanning, boolean showDisconnect, boolean shouldShowExitDialog, boolean isLoading, boolean skipToNext, boolean changeWifi, boolean isAwaitingResult, String model) {
		qh.k_2.g(wifiList, "wifiList");
		qh.k_2.g(model, "model");
		this.wifiList = wifiList;
		this.isScanning = isScanning;
		this.showDisconnect = showDisconnect;
		this.shouldShowExitDialog = shouldShowExitDialog;
		this.isLoading = isLoading;
		this.skipToNext = skipToNext;
		this.changeWifi = changeWifi;
		this.isAwaitingResult = isAwaitingResult;
		this.model = model;
	}

	// Each set bit in mask keeps the current value of that field
	public static WifiListUiState copy(WifiListUiState state, List wifiList, boolean isScanning, boolean showDisconnect, boolean shouldShowExitDialog, boolean isLoading, boolean skipToNext, boolean changeWifi, boolean isAwaitingResult, String model, int mask) {
		// Example: mask 495 (511 without 16) keeps every field except isLoading, so copy(s, null,
		// false, false, false, true, false, false, false, null, 495) returns s with isLoading
		// true, and the null arguments go unused.
		List newWifiList = (mask & 1) != 0 ? state.wifiList : wifiList;
		boolean newIsScanning = (mask & 2) != 0 ? state.isScanning : isScanning;
		boolean newShowDisconnect = (mask & 4) != 0 ? state.showDisconnect : showDisconnect;
		boolean newShouldShowExitDialog = (mask & 8) != 0 ? state.shouldShowExitDialog : shouldShowExitDialog;
		boolean newIsLoading = (mask & 16) != 0 ? state.isLoading : isLoading;
		boolean newSkipToNext = (mask & 32) != 0 ? state.skipToNext : skipToNext;
		boolean newChangeWifi = (mask & 64) != 0 ? state.changeWifi : changeWifi;
		boolean newIsAwaitingResult = (mask & 128) != 0 ? state.isAwaitingResult : isAwaitingResult;
		String newModel = (mask & 256) != 0 ? state.model : model;
		state.getClass();
		qh.k_2.g(newWifiList, "wifiList");
		qh.k_2.g(newModel, "model");
		return new WifiListUiState(newWifiList, newIsScanning, newShowDisconnect, newShouldShowExitDialog, newIsLoading, newSkipToNext, newChangeWifi, newIsAwaitingResult, newModel);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WifiListUiState)) {
			return false;
		}
		// Fields are compared in declaration order, and the first mismatch returns false.
		WifiListUiState wifiListUiState = (WifiListUiState)obj;
		List<WifiInfo> otherList = wifiListUiState.wifiList;
		if (!qh.k_2.b(this.wifiList, otherList)) {
			return false;
		}
		else if (this.isScanning != wifiListUiState.isScanning) {
			return false;
		}
		else if (this.showDisconnect != wifiListUiState.showDisconnect) {
			return false;
		}
		else if (this.shouldShowExitDialog != wifiListUiState.shouldShowExitDialog) {
			return false;
		}
		else if (this.isLoading != wifiListUiState.isLoading) {
			return false;
		}
		else if (this.skipToNext != wifiListUiState.skipToNext) {
			return false;
		}
		else if (this.changeWifi != wifiListUiState.changeWifi) {
			return false;
		}
		else if (this.isAwaitingResult != wifiListUiState.isAwaitingResult) {
			return false;
		}
		else if (!qh.k_2.b(this.model, wifiListUiState.model)) {
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Each step multiplies the running value by 31 and adds the next field, with flags
		// counting as 1 or 0 and the model's hash added last, covering the same fields equals
		// compares.
		int result = this.wifiList.hashCode() * 31;
		int trueHash = 1;
		int scanning = this.isScanning ? 1 : 0;
		int afterScanning = (result + scanning) * 31;
		int disconnect = this.showDisconnect ? 1 : 0;
		int afterDisconnect = (afterScanning + disconnect) * 31;
		int exitDialog = this.shouldShowExitDialog ? 1 : 0;
		int afterExitDialog = (afterDisconnect + exitDialog) * 31;
		int loading = this.isLoading ? 1 : 0;
		int afterLoading = (afterExitDialog + loading) * 31;
		int skip = this.skipToNext ? 1 : 0;
		int afterSkip = (afterLoading + skip) * 31;
		int change = this.changeWifi ? 1 : 0;
		int afterChange = (afterSkip + change) * 31;
		int awaiting = this.isAwaitingResult ? 1 : 0;
		int awaitingHash = awaiting;
		// awaitingHash ends as 1 or 0, exactly like the other flags.
		if (awaiting != 0) {
			awaitingHash = trueHash;
		}
		return this.model.hashCode() + ((afterChange + awaitingHash) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("WiFiListUiState(wifiList=");
		sb.append(this.wifiList);
		sb.append(", isScanning=");
		sb.append(this.isScanning);
		sb.append(", showDisconnect=");
		sb.append(this.showDisconnect);
		sb.append(", shouldShowExitDialog=");
		sb.append(this.shouldShowExitDialog);
		sb.append(", isLoading=");
		sb.append(this.isLoading);
		sb.append(", skipToNext=");
		sb.append(this.skipToNext);
		sb.append(", changeWifi=");
		sb.append(this.changeWifi);
		sb.append("");
		sb.append(this.isAwaitingResult);
		sb.append(", model=");
		return p.h_2.a(sb, this.model, ")");
	}

	// Callers reach the same masked copy under the name copy$default as well.
	public static WifiListUiState copy$default(WifiListUiState state, List wifiList, boolean isScanning, boolean showDisconnect, boolean shouldShowExitDialog, boolean isLoading, boolean skipToNext, boolean changeWifi, boolean isAwaitingResult, String model, int mask) {
		return copy(state, wifiList, isScanning, showDisconnect, shouldShowExitDialog, isLoading, skipToNext, changeWifi, isAwaitingResult, model, mask);
	}
}
