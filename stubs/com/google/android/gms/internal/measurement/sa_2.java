// Bridge for a play-services-measurement flag holder (not served): t supplies its flag set.
package com.google.android.gms.internal.measurement;

public final class sa_2 {
    public static final PhenotypeFlagSupplier t = new PhenotypeFlagSupplier();

    private sa_2() {
    }
}
