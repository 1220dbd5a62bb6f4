/*
 * Holds one static composable lambda built by n0.b_2.c around MyLocationButtonContent.INSTANCE.
 */
package setlocation.flow;

public final class MyLocationButton {
    public static final androidx.compose.runtime.internal.ComposableLambda myLocationButton = n0.b_2.c(-1084930397, MyLocationButtonContent.INSTANCE, false);
}
