/*
 * Holds the composable lambda for the scan button content; loading the class also builds lambdas
 * for ConnectWifiContent and ConnectWifiDefaultContent.
 */
package app.connectwifi;

public final class ConnectWifiComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda scanButtonContent = n0.b_2.c(-1378253988, ScanButtonContent.INSTANCE, false);

    static {
        // The lambdas built here are not kept.
        n0.b_2.c(1387403649, ConnectWifiContent.INSTANCE, false);
        n0.b_2.c(1415782291, ConnectWifiDefaultContent.INSTANCE, false);
    }
}
