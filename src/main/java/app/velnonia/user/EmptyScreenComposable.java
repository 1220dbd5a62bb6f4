/*
 * Composes AccessCodeListScreen with the shared callback instances of this package and a fresh
 * AccessUiState(0), rather than live handlers.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;

import g0.c0_2$b;

public final class EmptyScreenComposable extends qh.l_2 implements ph.p_2 {
  public static final EmptyScreenComposable instance = new EmptyScreenComposable();

  public EmptyScreenComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object value, Object value2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
    // The body is skipped only when the changed flags masked with 0xb equal 2 and the composer
    // reports it may skip; otherwise the screen is composed.
    if ((((Number) value2).intValue() & 0xb) != 2 || !composer.getSkipping()) {
      c0_2$b marker = g0.c0_2.a_5;
      AccessUiState emptyState = new AccessUiState(0);

      AccessCodeListScreens.AccessCodeListScreen(
          NoOpAction2.instance,
          EmptyUnitAction.instance,
          NoOpSwipeCallback.instance,
          emptyState,
          IgnoreResultCallback.instance,
          IgnoreResultConsumer.instance,
          null, UnitLambda.instance, composer, 12808630, 64);
    } else {
      composer.skipToGroupEnd();
    }
    return dh.q_2.a;
  }
}
