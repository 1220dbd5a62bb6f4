package autounlock;

/**
 * Injects GeoFenceRegisterReceiver, which has no fields to inject (HiltGeoFenceRegisterReceiver);
 * the application component implements it.
 */
public interface AutoUnlockCallback {
    void injectActivity();
}
