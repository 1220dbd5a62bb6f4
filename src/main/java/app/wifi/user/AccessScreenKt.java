package app.wifi.user;

public final class AccessScreenKt {
   /**
    * Wraps RescanButtonContent once, at class load, under a fixed int key.
    */
   public static final n0.a_2 screenLambda$delegate = n0.b_2.c(-783421680, RescanButtonContent.INSTANCE, false);

   static {
      n0.b_2.c(-721957076, AccessScreenPreview.INSTANCE, false);
   }

   public static n0.a_2 getScreenLambda() {
      return screenLambda$delegate;
   }
}
