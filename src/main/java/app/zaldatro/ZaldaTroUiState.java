/*
 * Immutable value for the overview screen: device and user names, a loading flag, an optional map
 * position, the sharer's name and a model string. The main constructor checks that every String
 * field is non-null, and location is the only field that may be null. equals, hashCode and
 * toString cover the same six fields in the same order. copy$default builds a changed copy, taking
 * each field from the original when its mask bit is set.
 */
package app.zaldatro;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class ZaldaTroUiState {
    public final String deviceName;
    public final String userName;
    /**
     * When true, ZaldaTroContent also draws StatusScreens.ErrorScreen.
     */
    public final boolean isLoading;
    /**
     * Null means no position; ZaldaTroContent then shows the placeholder instead of GeofenceMap.
     */
    public final LatLng location;
    /**
     * An empty string hides the shared-from line on the screen.
     */
    public final String sharedFrom;
    /**
     * Tested with ThingMappingKt.isNonPlugModel to choose between the lock and plug texts.
     */
    public final String model;

    /**
     * Same as ZaldaTroUiState(0): empty strings, not loading and no location.
     */
    public ZaldaTroUiState() {
        this(0);
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 map to deviceName, userName, isLoading, location, sharedFrom
     * and model in that order. A set bit keeps the original's value and ignores the argument. For
     * example, mask 62 keeps everything but deviceName, so copy$default(s, "Door", null, false,
     * null, null, null, 62) changes only the name.
     */
    public static ZaldaTroUiState copy$default(ZaldaTroUiState state, String deviceName, String userName, boolean isLoading, LatLng location, String sharedFrom, String model, int mask) {
        if ((mask & 1) != 0) {
            deviceName = state.deviceName;
        }
        if ((mask & 2) != 0) {
            userName = state.userName;
        }
        if ((mask & 4) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 8) != 0) {
            location = state.location;
        }
        if ((mask & 16) != 0) {
            sharedFrom = state.sharedFrom;
        }
        if ((mask & 32) != 0) {
            model = state.model;
        }
        // The checks run after the mask is applied, so a null argument is allowed only where its
        // bit is set.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(sharedFrom, "sharedFrom");
        Intrinsics.checkNotNullParameter(model, "model");
        return new ZaldaTroUiState(deviceName, userName, isLoading, location, sharedFrom, model);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZaldaTroUiState)) {
            return false;
        }
        ZaldaTroUiState other = (ZaldaTroUiState) obj;
        // location is compared with Intrinsics.areEqual, which counts two nulls as equal.
        if (!Intrinsics.areEqual(this.deviceName, other.deviceName) || !Intrinsics.areEqual(this.userName, other.userName) || this.isLoading != other.isLoading || !Intrinsics.areEqual(this.location, other.location) || !Intrinsics.areEqual(this.sharedFrom, other.sharedFrom) || !Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the total multiplied by 31, with true counting as 1 and a
        // null location as 0. States that equals finds equal therefore get the same hash.
        int result = this.deviceName.hashCode() * 31;
        result = (this.userName.hashCode() + result) * 31;
        int loadingHash = this.isLoading ? 1 : 0;
        result = (result + loadingHash) * 31;
        LatLng location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        result = (this.sharedFrom.hashCode() + result) * 31;
        return this.model.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZaldaTroUiState(deviceName=");
        sb.append(this.deviceName);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", sharedFrom=");
        sb.append(this.sharedFrom);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(")");
        return sb.toString();
    }

    public ZaldaTroUiState(final String deviceName, final String userName, final boolean isLoading, final LatLng location, final String sharedFrom, final String model) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(sharedFrom, "sharedFrom");
        Intrinsics.checkNotNullParameter(model, "model");
        this.deviceName = deviceName;
        this.userName = userName;
        this.isLoading = isLoading;
        this.location = location;
        this.sharedFrom = sharedFrom;
        this.model = model;
    }

    /**
     * The int argument is ignored; every value gives the same empty state.
     */
    public ZaldaTroUiState(final int unused) {
        this("", "", false, null, "", "");
    }
}
