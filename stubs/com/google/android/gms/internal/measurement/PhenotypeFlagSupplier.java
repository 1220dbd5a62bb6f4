// Stand-in for play-services-measurement's phenotype flag suppliers (not served): with no phenotype service here a read
// fails as an uninitialised PhenotypeFlag does, with IllegalStateException, and app.shared.FlagCache falls back to the default.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagSupplier {
    public Object get() {
        throw new IllegalStateException("No phenotype flag source in this build");
    }
}
