/*
 * Holds the account-flow ComposableLambda constants. Each is made by passing a fixed integer key,
 * one of the singleton Lambda instances in this package, and false to n0.b_2.c. Because the fields
 * are static final, each is built once, when the class is initialized.
 */
package account.flow;

/**
 * Composable lambdas for the account flow.
 */
public final class AccountComposables {
    /**
     * ConfirmButtonContent, CancelButtonContent and CreateAccountButtonContent are Function3
     * lambdas over a RowScope receiver, while the three Enter*Text lambdas are Function2 lambdas
     * taking only a Composer and an int.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda confirmButton = n0.b_2.c(-1544769685, ConfirmButtonContent.INSTANCE, false);

    public static final androidx.compose.runtime.internal.ComposableLambda cancelButton = n0.b_2.c(669613933, CancelButtonContent.INSTANCE, false);

    public static final androidx.compose.runtime.internal.ComposableLambda enterIdAndPasswordText = n0.b_2.c(642554750, EnterIdAndPasswordText.INSTANCE, false);

    public static final androidx.compose.runtime.internal.ComposableLambda enterIdText = n0.b_2.c(-1459923408, EnterIdText.INSTANCE, false);

    public static final androidx.compose.runtime.internal.ComposableLambda enterPasswordText = n0.b_2.c(1300079847, EnterPasswordText.INSTANCE, false);

    public static final androidx.compose.runtime.internal.ComposableLambda createAccountButton = n0.b_2.c(-627914713, CreateAccountButtonContent.INSTANCE, false);

    static {
        n0.b_2.c(1717808833, LoginScreenPreview.INSTANCE, false);
        n0.b_2.c(681017159, LoginErrorScreenPreview.INSTANCE, false);
    }
}
