/*
 * Holds searchBarContent, the SearchBarComposable body wrapped by n0.b_2.c, built once when the
 * class loads.
 */
package app.velnonia.user;

public final class SearchBarHolder {
  public static final androidx.compose.runtime.internal.ComposableLambda searchBarContent = n0.b_2.c(-582575619, SearchBarComposable.instance,
      false);

  static {
    n0.b_2.c(1706642118, EmptyScreenComposable.instance, false);
  }
}
