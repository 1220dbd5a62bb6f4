/*
 * Composable content that builds a row layout node by hand. It takes a MeasurePolicy from u.q1_2.a
 * using the arrangement and alignment, creates or reuses the node, and sets the policy, density
 * and layout direction on it. It then emits a tinted search icon, a spacer and the localized
 * search hint. The icon and the hint both use the search_background_text color, so they match.
 * AccessSearchKt wraps this content as searchBarLambda$delegate.
 */
package app.wifi.user;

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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class SearchFieldContent extends qh.l_2 implements ph.p_2 {
   public static final SearchFieldContent INSTANCE = new SearchFieldContent();

   public SearchFieldContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      if ((((Number)changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = g0.c0_2.a_5;
         // Row with the search icon, a spacer and the hint text
         Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
         Arrangement.HorizontalOrVertical horizontalArrangement = u.f_2.e;
         Modifier.Companion modifier = Modifier.Companion;
         // The icon and spacer modifiers start from the same empty Modifier.Companion, so their
         // sizes come only from dimension resources.
         Modifier rowModifier = u.x1_2.n(u.x1_2.g(modifier));
         // Group keys and their order must stay fixed between compositions, because the composer
         // matches groups by position and key.
         composer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = u.q1_2.a(horizontalArrangement, verticalAlignment, composer);
         composer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals, so
         // the row follows whatever values are provided higher in the tree.
         Density density = (Density)composer.consume(androidx.compose.ui.platform.o1_2.e_4);
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(androidx.compose.ui.platform.o1_2.k_3);
         ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(androidx.compose.ui.platform.o1_2.p_3);
         l1.g_2.m.getClass();
         Function0 nodeFactory = l1.g_2.a_2.b_4;
         androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(rowModifier);
         // If the applier is of any other type, f.b_2.o() runs. If that call returns, throw null
         // raises a NullPointerException.
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
         }

         composer.startReusableNode();
         // A node is created from nodeFactory only while inserting; on recomposition the existing
         // node is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         // These updates must come after the node is created or reused, because they apply to the
         // current node.
         f.d_2.B(composer, measurePolicy, l1.g_2.a_2.e_4);
         f.d_2.B(composer, density, l1.g_2.a_2.d_4);
         f.d_2.B(composer, layoutDirection, l1.g_2.a_2.f);
         d0.c_2.a(0, content, f.g_2.a(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
         // The painter and icon color are resolved from resources on every composition that is not
         // skipped.
         androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(R.drawable.ic_search, composer);
         long iconColor = o1.b_2.a(R.color.search_background_text, composer);
         // From API 29 the filter comes from w0.i0_2.a.a; older versions build a
         // PorterDuffColorFilter instead. Both paths receive the same color and the mode argument
         // 5.
         ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(iconColor, 5)
               : new PorterDuffColorFilter(w0.t0_2.g(iconColor), w0.x_2.b(5));
         androidx.compose.ui.graphics.ColorFilter iconFilter = new androidx.compose.ui.graphics.ColorFilter(filter);
         // "Search" is the icon's content description, and its size comes from the space_22
         // dimension.
         r.q1_2.a(painter, "Search", u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_22, composer)),
               null, null, 0.0F, iconFilter, composer, 56, 56);
         f.h_2.d(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_12, composer)), composer, 0);
         String hint = f.b_2.t(R.string.search_access, composer);
         long textColor = o1.b_2.a(R.color.search_background_text, composer);
         FontWeight fontWeight = w1.a0_2.H;
         // The font size comes from the txt_large dimension, converted by f.c_2.v.
         long fontSize = f.c_2.v(androidx.activity.s_2.f(R.dimen.txt_large, composer));
         // The style takes its weight from w1.a0_2.H and its alignment from
         // bridges.ComposeJvm.textAlign(3); every other style value is passed as shown.
         TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 4177912);
         i6_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
         d0.q0_2.a(composer);
      }

      return dh.q_2.a;
   }
}
