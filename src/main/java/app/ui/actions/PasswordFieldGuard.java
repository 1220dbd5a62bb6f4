/*
 * Wraps a String callback so that it only receives passwords of at most 256 characters, and longer
 * input is silently dropped.
 */
package app.ui.actions;

public final class PasswordFieldGuard extends qh.l_2 implements ph.l_2 {
    public final ph.l_2<String, dh.q_2> $onPasswordAccepted;

    public PasswordFieldGuard(ph.l_2<? super String, dh.q_2> onPasswordAccepted) {
        super(1);
        this.$onPasswordAccepted = (ph.l_2<String, dh.q_2>) onPasswordAccepted;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        qh.k_2.g(str, "password");
        // length() counts UTF-16 units: a 256-unit string is passed on, while a 257-unit one never
        // reaches $onPasswordAccepted.
        if (str.length() <= 256) {
            this.$onPasswordAccepted.invoke(str);
        }
        return dh.q_2.a;
    }
}
