package app.connection;

/**
 * The activity component's side that injects {@code DeepLinkHandlingActivity}; the activity has
 * nothing to receive, so inject takes no argument.
 */
public interface DeepLinkComponent {
    void inject();

    /** The activity component's other argument-less member, which ViewModelFactoryModule implements. */
    void clearState();
}
