package app.velnonia.user;

public final class RescanButtonHolder {
    /**
     * Built once at class load with the fixed key 518446031.
     */
    public static final n0.a_2 rescanButton = n0.b_2.c(518446031, RescanButtonContent.INSTANCE, false);

    static {
        // The second lambda instance is created but not kept.
        n0.b_2.c(606100019, ScreenContentLambda.INSTANCE, false);
    }

    public static n0.a_2 getRescanButton() {
        return rescanButton;
    }
}
