package app.velnonia.user;

public final class RescanButtonHolder {
    /**
     * Built once at class load with the fixed key 518446031.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda rescanButton = n0.b_2.c(518446031, RescanButtonContent.INSTANCE, false);

    static {
        // The second lambda instance is created but not kept.
        n0.b_2.c(606100019, ScreenContentLambda.INSTANCE, false);
    }

    public static androidx.compose.runtime.internal.ComposableLambda getRescanButton() {
        return rescanButton;
    }
}
