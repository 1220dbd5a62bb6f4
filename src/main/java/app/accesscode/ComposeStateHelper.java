package app.accesscode;

public final class ComposeStateHelper {
    public static j1.e0_2 create(androidx.compose.runtime.Composer c, int n, u.f_2$j itemProvider,
             r0.b_2.a_2 rememberObserver, androidx.compose.runtime.Composer jobCallbacks,
            int ignored) {
        // c.e(n) runs before the value is built and c.e(ignored) after; keep that order.
        c.startReplaceableGroup(n);
        final j1.e0_2 policy = u.t_2.a(itemProvider, rememberObserver, jobCallbacks);
        c.startReplaceableGroup(ignored);
        return policy;
    }
}
