package app.ble.endpoint;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of several constructor parameters at once. */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    /**
     * Takes value and name pairs and throws, as Kotlin does for a non-null parameter, on the first
     * value that is null.
     */
    public static void checkParameters(Object... valuesAndNames) {
        for (int i = 0; i + 1 < valuesAndNames.length; i += 2) {
            Intrinsics.checkNotNullParameter(valuesAndNames[i], (String) valuesAndNames[i + 1]);
        }
    }
}
