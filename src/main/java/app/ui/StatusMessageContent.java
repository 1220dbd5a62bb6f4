/*
 * Restart lambda for StatusScreens.ErrorScreen: it keeps msg and the caller's changed value and,
 * when invoked with a composer, calls ErrorScreen again with bit 0 of changed set through
 * androidx.activity.s_2.j.
 */
package app.ui;

public final class StatusMessageContent extends qh.l_2 implements ph.p_2 {
    public final int changed;
    public final String msg;

    public StatusMessageContent(String msg, int changed) {
        super(2);
        this.msg = msg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        StatusScreens.ErrorScreen(androidx.activity.s_2.j(this.changed | 1), composer, this.msg);
        return dh.q_2.a;
    }
}
