/*
 * Holds composable wrappers built with n0.b_2.c. screenLambda$delegate wraps RescanButtonContent,
 * not a screen.
 */
package app.wifi.user;

public final class AccessScreenKt {
   public static final androidx.compose.runtime.internal.ComposableLambda screenLambda$delegate = n0.b_2.c(-783421680, RescanButtonContent.INSTANCE, false);

   static {
      n0.b_2.c(-721957076, AccessScreenPreview.INSTANCE, false);
   }

   /**
    * Returns the one wrapper instance that was created when the class was initialized.
    */
   public static androidx.compose.runtime.internal.ComposableLambda getScreenLambda() {
      return screenLambda$delegate;
   }
}
