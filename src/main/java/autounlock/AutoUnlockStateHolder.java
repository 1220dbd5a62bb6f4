package autounlock;

/**
 * Injects the auto-unlock service entry point; the application component implements it. The
 * service's own fields are injected by its service component.
 */
public interface AutoUnlockStateHolder {
    void injectService();
}
