package autounlock;

/**
 * Injects the auto-unlock activity entry point; the application component implements it. The
 * activity's own fields are injected by its activity component.
 */
public interface AutoUnlockCallback {
    void injectActivity();
}
