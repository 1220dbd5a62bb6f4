package setlocation.flow;

public final class MyLocationButton {
    /**
     * Built once when the class is initialized and shared, wrapping
     * MyLocationButtonContent.INSTANCE.
     */
    public static final n0.a_2 myLocationButton = n0.b_2.c(-1084930397, MyLocationButtonContent.INSTANCE, false);
}
