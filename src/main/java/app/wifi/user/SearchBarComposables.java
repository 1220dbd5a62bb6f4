/*
 * Holds two composable bodies. One draws a search bar row with a tinted search icon, a gap and a
 * hint text. The other renders WiFiVelnoNiaUserScreen with an AccessUiState and do-nothing
 * callbacks. Both skip their work when Compose reports no change and skipping is allowed. The
 * search bar body builds its layout node by hand: it opens groups, reads density, layout direction
 * and view configuration from composition locals, and then creates or reuses the node before
 * emitting its children.
 */
package app.wifi.user;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserScreenKt;
import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

public final class SearchBarComposables {
   /**
    * Built once when the class loads from SearchBarComposable.INSTANCE, so every user shares one
    * ComposableLambda.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda searchBarContent = n0.b_2.c(-1359854296, SearchBarComposables.SearchBarComposable.INSTANCE, false);

   static {
      // The preview body goes through the same call with its own key, and the result is not kept.
      n0.b_2.c(1235986943, SearchBarComposables.WiFiVelnoNiaScreenPreview.INSTANCE, false);
   }

   public static final class SearchBarComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
      public static final SearchBarComposable INSTANCE = new SearchBarComposable();

      public SearchBarComposable() {
         super(2);
      }

      public Unit invoke(Composer $composer, Integer $changed) {
         // $changed bits 0xb equal to 2 mean no parameter changed; together with getSkipping, this
         // lets recomposition keep the earlier output.
         if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            c0_2$b composerKey = g0.c0_2.a_5;
            Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
            Arrangement.HorizontalOrVertical horizontalArrangement = u.f_2.e;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = u.x1_2.n(u.x1_2.g(modifier));
            // Row layout: icon, spacer and hint text
            $composer.startReplaceableGroup(693286680);
            // The measure policy combines the horizontal arrangement and the vertical alignment
            // chosen above.
            MeasurePolicy measurePolicy = u.q1_2.a(horizontalArrangement, verticalAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(rowModifier);
            // If the applier fails this check, f.b_2.o() runs and throw null raises a
            // NullPointerException, so no node is built.
            if (!($composer.getApplier() instanceof Applier)) {
               f.b_2.o();
               throw null;
            }
            $composer.startReusableNode();
            // getInserting is true on the first composition, when a new node must be created;
            // later passes reuse the existing node.
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }
            $composer.disableReusing();
            // Measure policy, density and layout direction are set on the node in this order, then
            // view configuration, before any child is emitted.
            f.d_2.B($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            f.d_2.B($composer, density, ComposeUiNode.Companion.getSetDensity());
            f.d_2.B($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            d0.c_2.a(0, materializer, f.g_2.a($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), $composer), $composer, 2058660585);
            androidx.compose.ui.graphics.painter.Painter searchIcon = o1.d_2.a(R.drawable.ic_search, $composer);
            long iconColor = o1.b_2.a(R.color.search_background_text, $composer);
            // API 29 and above take the w0.i0_2 path; older versions build a platform
            // PorterDuffColorFilter from the same color. Either way the icon is tinted with
            // search_background_text.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(iconColor, 5)
                    : new PorterDuffColorFilter(w0.t0_2.g(iconColor), w0.x_2.b(5));
            androidx.compose.ui.graphics.ColorFilter tint = new androidx.compose.ui.graphics.ColorFilter(filter);
            // "Search" is passed as the second argument with the icon painter, and the icon's
            // modifier is derived from R.dimen.space_22.
            r.q1_2.a(searchIcon, "Search", u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_22, $composer)),
                    null, null, 0.0F, tint, $composer, 56, 56);
            f.h_2.d(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_12, $composer)), $composer, 0);
            // The hint reuses the icon's color resource, so text and icon stay matched; its font
            // size comes from R.dimen.txt_large.
            String hint = f.b_2.t(R.string.search_access, $composer);
            long textColor = o1.b_2.a(R.color.search_background_text, $composer);
            FontWeight fontWeight = w1.a0_2.H;
            long fontSize = f.c_2.v(androidx.activity.s_2.f(R.dimen.txt_large, $composer));
            TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 4177912);
            i6_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65534);
            d0.q0_2.a($composer);
         }
         return Unit.INSTANCE;
      }
   }

   public static final class WiFiVelnoNiaScreenPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
      public static final WiFiVelnoNiaScreenPreview INSTANCE = new WiFiVelnoNiaScreenPreview();

      public WiFiVelnoNiaScreenPreview() {
         super(2);
      }

      public Unit invoke(Composer $composer, Integer $changed) {
         if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            c0_2$b composerKey = g0.c0_2.a_5;
            // The screen gets an AccessUiState built from 0 and shared no-op callbacks, so it
            // renders without a view model.
            AccessUiState previewState = new AccessUiState(0);
            WiFiVelnoNiaUserScreenKt.WiFiVelnoNiaUserScreen(UnitSupplier.INSTANCE, EmptyUnitSupplier.INSTANCE,
                    IgnoredCredentialLayoutAction.INSTANCE, previewState, IgnoredCredentialConsumer.INSTANCE,
                    PreviewActionStub.INSTANCE, null, PreviewEventStub.INSTANCE, $composer, 12808630, 64);
         }
         return Unit.INSTANCE;
      }
   }
}
