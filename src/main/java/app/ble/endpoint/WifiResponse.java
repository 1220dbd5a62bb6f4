/*
 * Gives two result shapes under one abstract base: WifiNetwork for a single network entry, and
 * WifiEmpty, with a shared INSTANCE, for no entry. WifiNetwork compares and hashes ssid,
 * needPassword and rssi in that order.
 */
package app.ble.endpoint;

import checks.Preconditions;
import java.util.Objects;

public abstract class WifiResponse {


    public final static class WifiNetwork extends WifiResponse {
        public final String ssid;
        public final boolean needPassword;
        /**
         * Boxed, so it may be null; Objects.hashCode then gives 0 and toString prints null.
         */
        public final Integer rssi;


        public WifiNetwork(String ssid, boolean needPassword, Integer rssi) {
            this.ssid = ssid;
            this.needPassword = needPassword;
            this.rssi = rssi;
        }


        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof WifiResponse.WifiNetwork)) return false;
            WifiResponse.WifiNetwork other = (WifiResponse.WifiNetwork) o;
            if (!Preconditions.areEqual(this.ssid, other.ssid)) return false;
            if (this.needPassword != other.needPassword) return false;
            if (!Preconditions.areEqual(this.rssi, other.rssi)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // ssid times 31 starts the hash, needPassword adds 1 or 0 before another multiply, and
            // rssi is added last.
            int result = this.ssid.hashCode() * 31;
            result = (result + (this.needPassword ? 1 : 0)) * 31;
            return result + Objects.hashCode(this.rssi);
        }

        @Override
        public String toString() {
            return "Wifi(ssid=" + this.ssid + ", needPassword=" + this.needPassword + ", rssi=" + this.rssi + ")";
        }
    }


    /**
     * Has no fields and no equals override, so test for it with instanceof or against INSTANCE.
     */
    public final static class WifiEmpty extends WifiResponse {

        public static final WifiEmpty INSTANCE = new WifiEmpty();
    }
}
