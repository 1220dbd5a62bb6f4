/*
 * Holds searchBarLambda$delegate, a composable wrapper that n0.b_2.c builds around
 * SearchFieldContent when the class is initialized.
 */
package app.wifi.user;

public final class AccessSearchKt {
   public static final androidx.compose.runtime.internal.ComposableLambda searchBarLambda$delegate = n0.b_2.c(-633579119, SearchFieldContent.INSTANCE, false);

   static {
      n0.b_2.c(1082988280, AccessScreenContent.INSTANCE, false);
   }
}
