/*
 * Filters password input by length before handing it to $onPasswordAccepted, and input over the
 * limit is ignored without any signal.
 */
package app.ui.actions;

public final class PasswordInputGuard extends qh.l_2 implements ph.l_2 {
    public final ph.l_2<String, dh.q_2> $onPasswordAccepted;

    public PasswordInputGuard(ph.l_2<? super String, dh.q_2> onPasswordAccepted) {
        super(1);
        this.$onPasswordAccepted = (ph.l_2<String, dh.q_2>) onPasswordAccepted;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        qh.k_2.g(str, "password");
        // The limit is inclusive, so exactly 256 UTF-16 units passes, while 300 units returns
        // without calling the callback.
        if (str.length() <= 256) {
            this.$onPasswordAccepted.invoke(str);
        }
        return dh.q_2.a;
    }
}
