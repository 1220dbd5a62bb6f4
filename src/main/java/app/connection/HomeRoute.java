package app.connection;

import app.home.ui.HomeScreenKt;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "home" route of the app's nav graph: the home NavHost on the view model held outside the graph. */
public final class HomeRoute extends qh.l_2 implements ph.q_2 {
  public final HomeViewModel viewModel;
  public final Function0<Unit> onHomeLoaded;

  public HomeRoute(HomeViewModel viewModel, Function0<Unit> onHomeLoaded) {
    super(3);
    this.viewModel = viewModel;
    this.onHomeLoaded = onHomeLoaded;
  }

  @Override
  public final Object invoke(Object entry, Object composer, Object changed) {
    HomeScreenKt.HomeNavHost(viewModel, onHomeLoaded, (androidx.compose.runtime.Composer) composer, 8);
    return dh.q_2.a;
  }
}
