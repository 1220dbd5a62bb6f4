/*
 * Draws a full-width row holding a tinted search icon, a gap and a search prompt text. It opens
 * the row's groups and layout node on the composer and gives the node its measure policy, density
 * and layout direction. It then emits the icon, the gap and the text, in that order. The icon tint
 * and the text colour both come from R.color.search_background_text, so the two always match.
 */
package app.velnonia.user;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class SearchBarComposable extends qh.l_2 implements ph.p_2 {
  public static final SearchBarComposable instance = new SearchBarComposable();

  public SearchBarComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) obj;
    // Skip the group when nothing changed and the composer allows skipping
    if ((((Number) obj2).intValue() & 0xb) != 2 || !composerImpl.getSkipping()) {
      c0_2$b marker = g0.c0_2.a_5;
      Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
      Arrangement.HorizontalOrVertical horizontalArrangement = u.f_2.e;
      Modifier fillMaxWidth = u.x1_2.n(
          u.x1_2.g(Modifier.Companion));
      composerImpl.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = u.q1_2.a(
          horizontalArrangement, verticalAlignment, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      // Density, layout direction and view configuration are read from composition locals before
      // the node is set up, so the node receives the values in force at this point in the tree.
      Density density = (Density) composerImpl.consume(
          androidx.compose.ui.platform.o1_2.e_4);
      LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(
          androidx.compose.ui.platform.o1_2.k_3);
      ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(
          androidx.compose.ui.platform.o1_2.p_3);
      Function0 nodeConstructor = l1.g_2.a_2.b_4;
      androidx.compose.runtime.internal.ComposableLambda rowContent = j1.u_2.a(fillMaxWidth);
      // With any other applier, f.b_2.o() runs and then throw null raises a NullPointerException,
      // so no node is created.
      if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
        f.b_2.o();
        throw null;
      }
      composerImpl.startReusableNode();
      // On first insertion, a new node is built from nodeConstructor; on recomposition, the
      // existing node is reused instead.
      if (composerImpl.getInserting()) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      composerImpl.disableReusing();
      f.d_2.B(composerImpl, rowMeasurePolicy, l1.g_2.a_2.e_4);
      f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
      f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
      d0.c_2.a(0, rowContent, f.g_2.a(
          composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
      androidx.compose.ui.graphics.painter.Painter searchIcon = o1.d_2.a(R.drawable.ic_search, composerImpl);
      long iconTint = o1.b_2.a(R.color.search_background_text, composerImpl);
      // Both branches use the same tint and the same mode value 5. From API 29, w0.i0_2.a.a builds
      // the filter; below that, a PorterDuffColorFilter is made directly.
      ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(iconTint, 5)
          : new PorterDuffColorFilter(w0.t0_2.g(iconTint), w0.x_2.b(5));
      r.q1_2.a(searchIcon, "Search",
          u.x1_2.j(Modifier.Companion,
              androidx.activity.s_2.f(R.dimen.space_22, composerImpl)), null, null, 0.0f,
          new androidx.compose.ui.graphics.ColorFilter(filter), composerImpl, 56, 56);
      // f.h_2.d receives a modifier built from the space_12 dimension. It is emitted between the
      // icon and the text.
      f.h_2.d(u.x1_2.m(Modifier.Companion,
          androidx.activity.s_2.f(R.dimen.space_12, composerImpl)), composerImpl, 0);
      String searchText = f.b_2.t(R.string.search_access, composerImpl);
      long textColor = o1.b_2.a(R.color.search_background_text, composerImpl);
      long fontSize = f.c_2.v(androidx.activity.s_2.f(R.dimen.txt_large, composerImpl));
      TextStyle textStyle = r1.z_2.create(textColor, fontSize, w1.a0_2.H, null, null, 0L, null,
          bridges.ComposeJvm.textAlign(3), 0L, 4177912);
      i6_2.b(searchText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          textStyle, composerImpl, 0, 0, 65534);
      d0.q0_2.a(composerImpl);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return dh.q_2.a;
  }
}
