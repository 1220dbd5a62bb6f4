/*
 * Composable body for a search field row. It sets up a row layout node with a horizontal
 * arrangement and vertical centering, then emits the ic_search painter tinted with
 * R.color.search_background_text, a gap sized from R.dimen.space_12, and the
 * R.string.search_access text styled with the same color and a size from R.dimen.txt_large. The
 * node setup must stay in order: start groups, start or reuse the node, pass its policy and
 * environment, then emit children, then call d0.q0_2.a last. UserSearchScreen holds it as
 * searchScreen.
 */
package app.velnonia.user;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class SearchFieldContent extends Lambda implements Function2 {
    public static final SearchFieldContent INSTANCE = new SearchFieldContent();

    public SearchFieldContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // With the flags masked by 11 equal to 2 and a skipping composer, the whole row is
        // skipped.
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            Alignment.Vertical centerVertically = r0.a_2.a_3.j;
            Arrangement.HorizontalOrVertical horizontal = u.f_2.e;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = u.x1_2.n(u.x1_2.g(modifier));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = u.q1_2.a(horizontal, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            // The current Density, LayoutDirection and ViewConfiguration are read from the
            // composer so the row node picks up its environment.
            Density density = (Density) composer.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 constructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(rowModifier);
            // Any other applier type ends the branch before a node is started.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            // A node is created with constructor only while the composer is inserting; otherwise
            // the existing node is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The measure policy, density and layout direction are each passed with their own
            // l1.g_2.a_2 key, and view configuration follows in the next call.
            f.d_2.B(composer, rowMeasurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composer, density, l1.g_2.a_2.d_4);
            f.d_2.B(composer, layoutDirection, l1.g_2.a_2.f);
            d0.c_2.a(0, materializer, f.g_2.a(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
            androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(R.drawable.ic_search, composer);
            long tint = o1.b_2.a(R.color.search_background_text, composer);
            // On API 29 and above the filter comes from w0.i0_2.a.a; below that it is a
            // PorterDuffColorFilter built from the converted tint and w0.x_2.b(5), both with the
            // same argument 5.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(tint, 5)
                    : new PorterDuffColorFilter(w0.t0_2.g(tint), w0.x_2.b(5));
            androidx.compose.ui.graphics.ColorFilter colorFilter = new androidx.compose.ui.graphics.ColorFilter(filter);
            // The painter, the text "Search", a modifier derived from R.dimen.space_22 and the
            // color filter go to r.q1_2.a.
            r.q1_2.a(painter, "Search", u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_22, composer)),
                    null, null, 0.0F, colorFilter, composer, 56, 56);
            f.h_2.d(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_12, composer)), composer, 0);
            String stringResource = f.b_2.t(R.string.search_access, composer);
            // The text color and the icon tint read the same color resource, so changing it
            // affects both.
            long colorResource = o1.b_2.a(R.color.search_background_text, composer);
            FontWeight normal = w1.a0_2.H;
            long fontSize = f.c_2.v(androidx.activity.s_2.f(R.dimen.txt_large, composer));
            TextStyle textStyle = r1.z_2.create(colorResource, fontSize, normal, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 4177912);
            i6_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65534);
            // All children must be emitted before this final call of the branch.
            d0.q0_2.a(composer);
        }
        return Unit.INSTANCE;
    }
}
