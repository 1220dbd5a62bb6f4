/*
 * Builds composable lambdas from two content singletons when the class loads and keeps the blank
 * one in usersLambda.
 */
package app.users.flow;

public final class UsersComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda usersLambda = n0.b_2.c(-2077825648, UsersComposablesBlankContent.INSTANCE, false);

    static {
        n0.b_2.c(-2095170519, UsersComposablesScreenContent.INSTANCE, false);
    }
}
