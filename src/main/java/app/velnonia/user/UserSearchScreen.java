package app.velnonia.user;

public final class UserSearchScreen {
    /**
     * Built once at class load with the fixed key 642456088.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda searchScreen = n0.b_2.c(642456088, SearchFieldContent.INSTANCE, false);

    static {
        // The second lambda instance is created but not kept.
        n0.b_2.c(1744132177, PreviewContent.INSTANCE, false);
    }
}
