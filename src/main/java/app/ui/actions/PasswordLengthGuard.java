/*
 * Forwards a password to $onPasswordAccepted only when it is 256 characters or fewer, and
 * otherwise returns without any effect.
 */
package app.ui.actions;

public final class PasswordLengthGuard extends qh.l_2 implements ph.l_2 {
    public final ph.l_2<String, dh.q_2> $onPasswordAccepted;

    public PasswordLengthGuard(ph.l_2<? super String, dh.q_2> onPasswordAccepted) {
        super(1);
        this.$onPasswordAccepted = (ph.l_2<String, dh.q_2>) onPasswordAccepted;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        qh.k_2.g(str, "password");
        // An empty string has length 0 and is forwarded, since only the upper bound is checked.
        if (str.length() <= 256) {
            this.$onPasswordAccepted.invoke(str);
        }
        return dh.q_2.a;
    }
}
