// Bridge: public names for the entry points that Hilt nests in its package-private ActivityRetainedComponentManager, so
// that the hand-written components outside the package can implement them; Hilt's EntryPoints casts still succeed.
package dagger.hilt.android.internal.managers;

public final class ActivityRetainedEntryPoints {
    private ActivityRetainedEntryPoints() {
    }

    public interface ActivityRetainedComponentBuilderEntryPoint
            extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface ActivityRetainedLifecycleEntryPoint
            extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
