package autounlock;

/**
 * Injects BootBroadcastReceiver, which has no fields to inject (HiltBootBroadcastReceiver); the
 * application component implements it.
 */
public interface AutoUnlockStateHolder {
    void injectService();
}
