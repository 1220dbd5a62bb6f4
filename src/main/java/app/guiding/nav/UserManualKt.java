/*
 * Builds a paged help screen for one of eight manual topics, chosen by an integer type.
 * showUserManual maps the type to a toolbar title, an ordered list of page images and a matching
 * list of page descriptions. It points two actions at the same navController call and hands
 * everything to UserManualPager. UserManualPager emits a column with a TopBar, a DisabledBox, a
 * child sized from space_24, a horizontal pager showing one image above one description per page
 * and, when there are several pages, a DotIndicator. The pager and the indicator read one shared
 * pager state. Each function registers a restart lambda so the runtime can recompose it with the
 * same captured arguments.
 */
package app.guiding.nav;

import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.o1_2;

import app.ui.BackgroundTintKt;
import app.ui.DotIndicatorKt;
import app.ui.TopBarKt;

import app.shared.d3_2;
import app.shared.g3_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import d0.p0_2;

import eh.u_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import ph.r_2;

import r.q1_2;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import u.t_2;
import u.x1_2;

import w0.r0_2;

import w1.a0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Has no fields, so all state lives in the composer and in the pager state created inside
 * UserManualPager.
 */
public final class UserManualKt {
    /**
     * Only types 1 through 8 produce content; any other value yields an empty title and zero
     * pages. changed is not read during composition and is only forwarded, with bit 0 set, when
     * the function is restarted.
     */
    public static final void showUserManual(androidx.navigation.NavController navController, int type, androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(navController, "navController");
        // Opens the restart group that endRestartGroup closes at the end. Every start and end call
        // between them must pair up in order, or the composer's group structure no longer matches
        // what it recorded.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1386769992);
        c0_2$b traceMarker = c0_2.a_5;
        // Page images in display order. Index i here must describe the same page as index i in
        // list2, because the pager reads both lists with the same page index.
        ArrayList list = new ArrayList<>();
        // Page descriptions, one per image. Every case below adds equally many entries to both
        // lists, for example three each in case 5 and one each in case 8.
        ArrayList list2 = new ArrayList<>();
        String title;
        // Holds only the resource id of the last description added in a case. It is not read after
        // the switch, so the default branch can leave it unassigned.
        int descriptionRes;
        // Each manual type supplies its toolbar title, page images and page descriptions.
        switch (type) {
            // Two pages: the first image pairs with the lock-add text and the second with the
            // lock-scan text.
            case 1:
                {
                    // Each branch opens a replaceable group under its own key, so when type
                    // changes between recompositions the composer does not mistake one branch's
                    // remembered content for another's.
                    composerImpl.startReplaceableGroup(345918854);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_lock_scan, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_manual_add_lock_one, composerImpl));
                    list.add(o1.d_2.a(R.drawable.ic_user_manual_add_lock_two, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_lock_add_content, composerImpl));
                    descriptionRes = R.string.user_mannual_lock_scan_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            // A single page, so the later size check hides the dot indicator for this topic.
            case 2:
                {
                    composerImpl.startReplaceableGroup(345919321);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_lock_control, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_lock_control_content, composerImpl));
                    descriptionRes = R.string.user_mannual_lock_control_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            // Two pages: the auto-unlock image and text, then the Bluetooth-scan image and text.
            case 3:
                {
                    composerImpl.startReplaceableGroup(345919626);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_lock_auto_unlock, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_lock_auto_unlock_content, composerImpl));
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_lock_bluetooth_scan_content, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_lock_auto_unlock_content, composerImpl));
                    descriptionRes = R.string.user_mannual_lock_bluetooth_scan_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            case 4:
                {
                    composerImpl.startReplaceableGroup(345920147);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_permission_management, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_permission_management_content, composerImpl));
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_user_management_content, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_permission_management_content, composerImpl));
                    descriptionRes = R.string.user_mannual_user_management_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            // The only three-page topic; the indicator will show three dots and page indices 0 to
            // 2.
            case 5:
                {
                    composerImpl.startReplaceableGroup(345920675);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_add_lock_from_qrcode, composerImpl);
                    list.add(o1.d_2.a(R.drawable.user_mannual_add_lock_from_qrcode_first_content, composerImpl));
                    list.add(o1.d_2.a(R.drawable.user_mannual_add_lock_from_qrcode_second_content, composerImpl));
                    list.add(o1.d_2.a(R.drawable.user_mannual_add_lock_from_qrcode_third_content, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_add_lock_from_qrcode_first_content, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_add_lock_from_qrcode_second_content, composerImpl));
                    descriptionRes = R.string.user_mannual_add_lock_from_qrcode_third_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            case 6:
                {
                    composerImpl.startReplaceableGroup(345921445);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_user_code_setting, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_user_code_setting_content, composerImpl));
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_user_code_management_content, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_user_code_setting_content, composerImpl));
                    descriptionRes = R.string.user_mannual_user_code_management_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            case 7:
                {
                    composerImpl.startReplaceableGroup(345921971);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_setting, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_setting_content, composerImpl));
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_setting_introduction_content, composerImpl));
                    list2.add(f.b_2.t(R.string.user_mannual_setting_content, composerImpl));
                    descriptionRes = R.string.user_mannual_setting_introduction_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            // A single page, like case 2, so no indicator is shown.
            case 8:
                {
                    composerImpl.startReplaceableGroup(345922467);
                    title = f.b_2.t(R.string.toolbar_title_user_mannual_lock_activity, composerImpl);
                    list.add(o1.d_2.a(R.drawable.ic_user_mannual_lock_activity_content, composerImpl));
                    descriptionRes = R.string.user_mannual_lock_activity_content;
                    list2.add(f.b_2.t(descriptionRes, composerImpl));
                    composerImpl.endReplaceableGroup();
                    break;
                }
            // Still opens and closes an empty group, so every path through the switch leaves one
            // group behind. Both lists stay empty, which gives the pager a count of 0 and skips
            // the indicator.
            default:
                composerImpl.startReplaceableGroup(345922767);
                composerImpl.endReplaceableGroup();
                title = "";
                break;
        }
        // Handed to c.e_2.a below. Its body makes the same navController call with "UserManual" as
        // NavigateUpAction, so both ways of leaving the screen act alike.
        final class BackHandlerAction extends qh.l_2 implements ph.a_2 {
            public BackHandlerAction() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.j(navController, "UserManual");
                return dh.q_2.a;
            }
        }
        c.e_2.a(false, new BackHandlerAction(), composerImpl, 0, 1);
        // Becomes the pager's onNaviUp, which UserManualPager passes to TopBar as its first
        // argument.
        final class NavigateUpAction extends qh.l_2 implements ph.a_2 {
            public NavigateUpAction() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.j(navController, "UserManual");
                return dh.q_2.a;
            }
        }
        // Passes null for modifier and 16 in defaults. 16 sets bit 4, the modifier's slot, so
        // UserManualPager substitutes Modifier.Companion for the null.
        UserManualPager(new NavigateUpAction(), title, u_2.X(list), u_2.X(list2), null, composerImpl, 4608, 16);
        // A null scope means nothing read here can trigger a restart, so no restart lambda is
        // registered in that case.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RestartShowUserManual extends qh.l_2 implements ph.p_2 {
                public RestartShowUserManual() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o2).intValue();
                    // Sets bit 0 on the original flags for the restarted call. navController and
                    // type are captured from this call, so a restart always rebuilds the same
                    // manual topic.
                    int updatedChanged = s_2.j(changed | 1);
                    UserManualKt.showUserManual(navController, type, restartComposer, updatedChanged);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartShowUserManual());
        }
    }

    /**
     * The page count comes from painters alone. descriptions needs at least that many entries, or
     * descriptions.get(page) throws IndexOutOfBoundsException when that page is composed. changed
     * holds three bits per parameter starting at bit 1, and defaults holds one bit per parameter.
     */
    public static final void UserManualPager(ph.a_2<dh.q_2> onNaviUp, String title, List<? extends androidx.compose.ui.graphics.painter.Painter> painters,
            List<String> descriptions, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        qh.k_2.g(onNaviUp, "onNaviUp");
        qh.k_2.g(title, "title");
        qh.k_2.g(painters, "painters");
        qh.k_2.g(descriptions, "descriptions");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1208328636);
        Modifier companion = Modifier.Companion;
        // Bit 4 of defaults belongs to the fifth parameter, modifier. With the 16 that
        // showUserManual passes, 16 & 0x10 is non-zero and Modifier.Companion is used. Beyond this
        // line, actualModifier is only handed to the restart lambda.
        Modifier actualModifier = (defaults & 0x10) != 0 ? companion : modifier;
        c0_2$b traceMarker = c0_2.a_5;
        // A single pager state serves the whole screen. The pager receives it and the indicator
        // reads its current page, so both must use this same instance.
        com.google.accompanist.pager.PagerState pagerState = d3_2.a(0, composerImpl, 1);
        long primaryColor = o1.b_2.a(R.color.primary, composerImpl);
        FontWeight fontWeight = a0_2.E;
        long fontSize = f.c_2.w(14);
        // Built once per call of UserManualPager and captured by every page. All descriptions
        // therefore share the primary colour, the size built from 14 and the weight chosen above.
        TextStyle textStyle = z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier columnModifier = s_2.c(x1_2.f(companion), r0_2.e);
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical arrangement = ((u.f_2) null).c;
        // Measure policy for the outer column. Its arrangement is reused later for the indicator
        // column.
        MeasurePolicy measurePolicy = t_2.a(arrangement, r0.a_2.a_3.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = o1_2.e_4;
        // Density, layout direction and view configuration are read here, before the node is
        // emitted, so they can be written into that node right after it is created or reused.
        Density density = (Density) composerImpl.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(columnModifier);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        // createNode runs only while the composer is inserting, that is, the first time this
        // position is composed. Later recompositions take the existing node with useNode instead.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        // Each setter writes one value into the current node. Every column in this file writes
        // measure policy, density, layout direction and view configuration in this same order.
        f.d_2.B(composerImpl, measurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(composerImpl, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(composerImpl, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, columnContent,
                f6.a_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        // Remaps the change flags: onNaviUp's bits (0xe) stay in slot 0, and title's bits (0x70)
        // shift left by three into slot 2 (0x380), because title is TopBar's third argument. For
        // changed 0x32: 0x32 << 3 & 0x380 is 0x180 and 0x32 & 0xe is 0x2, giving 0x182.
        TopBarKt.TopBar(onNaviUp, null, title, null, composerImpl, changed << 3 & 0x380 | changed & 0xe, 10);
        BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
        f.h_2.d(x1_2.h(x1_2.g(companion), s_2.f(R.dimen.space_24, composerImpl)), composerImpl, 0);
        // painters is read as a Collection for its size and as a List for get(page). The same size
        // drives the pager count, the indicator check and the dot count.
        Collection<? extends androidx.compose.ui.graphics.painter.Painter> collection = (Collection) painters;
        int size = collection.size();
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
        Function1 inspectorInfo = f2_2.a_5;
        // Weight 1 with fill true makes the pager take whatever height the column has left after
        // its other children are measured.
        LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0F, true);
        companion.then(layoutWeight);
        // Composes one page from the pager scope, the page index, a composer and change flags. It
        // nests a page column that holds an image column followed by a text column, each with its
        // own node.
        final class PageContent extends qh.l_2 implements r_2 {
            public PageContent() {
                super(4);
            }

            @Override
            public final Object a0(Object o2, Object o3, Object o4, Object o5) {
                com.google.accompanist.pager.PagerScope pagerScope = (com.google.accompanist.pager.PagerScope) o2;
                int page = ((Number) o3).intValue();
                androidx.compose.runtime.Composer pageComposer = (androidx.compose.runtime.Composer) o4;
                int pageChanged = ((Number) o5).intValue();
                qh.k_2.g(pagerScope, "$this$HorizontalPager");
                // If the page flags say nothing about page (bits 0x70 clear), they record 32 when
                // the composer sees a new page value and 16 when it does not. The page skips only
                // when the bits under 0x2d1 equal 144 and skipping is allowed. For example, caller
                // flags 0x80 with an unchanged page give 0x90, which is 144.
                if ((((pageChanged & 0x70) == 0 ? pageChanged | (pageComposer.changed(page) ? 32 : 16) : pageChanged)
                        & 0x2d1) == 144 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                } else {
                    c0_2$b pageTraceMarker = c0_2.a_5;
                    Modifier.Companion pageCompanion = Modifier.Companion;
                    Modifier pageModifier = g3_2.b(pageCompanion, g3_2.a(pageComposer));
                    // Copies the outer text style into a local that the description text below
                    // uses.
                    TextStyle style = textStyle;
                    pageComposer.startReplaceableGroup(-483455358);
                    Arrangement.Vertical pageArrangement = ((u.f_2) null).c;
                    Alignment.Horizontal columnAlignment = r0.a_2.a_3.l;
                    MeasurePolicy pagePolicy = t_2.a(pageArrangement, columnAlignment, pageComposer);
                    pageComposer.startReplaceableGroup(-1323940314);
                    ProvidableCompositionLocal pageLocalDensity = o1_2.e_4;
                    Density pageDensity = (Density) pageComposer.consume(pageLocalDensity);
                    ProvidableCompositionLocal pageLocalLayoutDirection = o1_2.k_3;
                    LayoutDirection pageLayoutDirection = (LayoutDirection) pageComposer.consume(pageLocalLayoutDirection);
                    ProvidableCompositionLocal pageLocalViewConfiguration = o1_2.p_3;
                    ViewConfiguration pageViewConfiguration = (ViewConfiguration) pageComposer.consume(pageLocalViewConfiguration);
                    l1.g_2.m.getClass();
                    Function0 pageNodeFactory = l1.g_2.a_2.b_4;
                    androidx.compose.runtime.internal.ComposableLambda pageColumnContent = j1.u_2.a(pageModifier);
                    if (!(pageComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    pageComposer.startReusableNode();
                    if (pageComposer.getInserting()) {
                        pageComposer.createNode(pageNodeFactory);
                    } else {
                        pageComposer.useNode();
                    }
                    pageComposer.disableReusing();
                    Function2 pageSetMeasurePolicy = l1.g_2.a_2.e_4;
                    f.d_2.B(pageComposer, pagePolicy, pageSetMeasurePolicy);
                    Function2 pageSetDensity = l1.g_2.a_2.d_4;
                    f.d_2.B(pageComposer, pageDensity, pageSetDensity);
                    Function2 pageSetLayoutDirection = l1.g_2.a_2.f;
                    f.d_2.B(pageComposer, pageLayoutDirection, pageSetLayoutDirection);
                    Function2 pageSetViewConfiguration = l1.g_2.a_2.g;
                    d0.c_2.a(0, pageColumnContent,
                            f.g_2.a(pageComposer, pageViewConfiguration, pageSetViewConfiguration, pageComposer),
                            pageComposer, 2058660585);
                    // Both lookups use the same index. On page 1 of case 5, the second QR-code
                    // image is shown above the second QR-code description.
                    androidx.compose.ui.graphics.painter.Painter painter = painters.get(page);
                    String description = descriptions.get(page);
                    // The image column is aligned with a different horizontal alignment from the
                    // text column, which reuses columnAlignment.
                    Alignment.Horizontal imageAlignment = r0.a_2.a_3.m;
                    Modifier imageColumnModifier = androidx.activity.r_2.r(x1_2.g(pageCompanion),
                            s_2.f(R.dimen.space_24, pageComposer));
                    pageComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy imagePolicy = t_2.a(pageArrangement, imageAlignment, pageComposer);
                    pageComposer.startReplaceableGroup(-1323940314);
                    Density imageDensity = (Density) pageComposer.consume(pageLocalDensity);
                    LayoutDirection imageLayoutDirection = (LayoutDirection) pageComposer.consume(pageLocalLayoutDirection);
                    ViewConfiguration imageViewConfiguration = (ViewConfiguration) pageComposer.consume(pageLocalViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda imageColumnContent = j1.u_2.a(imageColumnModifier);
                    if (!(pageComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    pageComposer.startReusableNode();
                    if (pageComposer.getInserting()) {
                        pageComposer.createNode(pageNodeFactory);
                    } else {
                        pageComposer.useNode();
                    }
                    androidx.compose.runtime.Composer contentComposer = pageComposer;
                    // Runs the image column's content lambda, supplying the same four setters in
                    // the same order as the page column, before the image's content group is
                    // opened.
                    imageColumnContent.invoke(p0_2.a(pageComposer, pageComposer, imagePolicy, pageSetMeasurePolicy,
                            pageComposer, imageDensity, pageSetDensity, pageComposer, imageLayoutDirection,
                            pageSetLayoutDirection, pageComposer, imageViewConfiguration, pageSetViewConfiguration,
                            contentComposer), contentComposer, Integer.valueOf(0));
                    contentComposer.startReplaceableGroup(2058660585);
                    q1_2.a(painter, null, f.c_2.l(), null, j1.f_2.a_2.b, 0.0F, null, contentComposer, 25016, 104);
                    contentComposer.endReplaceableGroup();
                    // Closes the image column: endNode pairs with its startReusableNode, and then
                    // its two replaceable groups close in the reverse of the order they were
                    // opened.
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Built the same way as the image column's modifier, from the space_24
                    // dimension, so the two columns are treated alike.
                    Modifier textColumnModifier = androidx.activity.r_2.r(x1_2.g(pageCompanion),
                            s_2.f(R.dimen.space_24, contentComposer));
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy textPolicy = t_2.a(pageArrangement, columnAlignment, contentComposer);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density textDensity = (Density) contentComposer.consume(pageLocalDensity);
                    LayoutDirection textLayoutDirection = (LayoutDirection) contentComposer.consume(pageLocalLayoutDirection);
                    ViewConfiguration textViewConfiguration = (ViewConfiguration) contentComposer.consume(pageLocalViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda textColumnContent = j1.u_2.a(textColumnModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(pageNodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    d0.c_2.a(0, textColumnContent, p0_2.a(contentComposer, contentComposer, textPolicy,
                            pageSetMeasurePolicy, contentComposer, textDensity, pageSetDensity, contentComposer,
                            textLayoutDirection, pageSetLayoutDirection, contentComposer, textViewConfiguration,
                            pageSetViewConfiguration, contentComposer), contentComposer, 2058660585);
                    // Only the description text and the shared style are supplied for each page.
                    i6_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, contentComposer, 0, 0, 65534);
                    // Unwinding starts here. The text column's content group, node and two groups
                    // close first, then the page column's node and groups, which returns
                    // pageComposer to its depth on entry.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                }
                return dh.q_2.a;
            }
        }
        // The pager gets the page count size, the weighted modifier, the shared pagerState and
        // PageContent as its per-page content. With an empty painters list, as in the default
        // type, it has no pages.
        j6.b_2.a(size, x1_2.g(layoutWeight), pagerState, false, 0.0F, null, r0.a_2.a_3.i, null, null, false,
                n0.b_2.b(composerImpl, -152314207, new PageContent()), composerImpl, 1572864, 6, 952);
        // Wraps the optional indicator in its own group, so the composer sees a consistent
        // structure whether the indicator is shown or hidden.
        composerImpl.startReplaceableGroup(345925148);
        // The page indicator is only shown when there is more than one page.
        if (collection.size() > 1) {
            Modifier indicatorModifier = androidx.activity.r_2.v(x1_2.g(companion), 0.0F, 0.0F, 0.0F,
                    s_2.f(R.dimen.space_32, composerImpl), 7);
            MeasurePolicy indicatorPolicy = pd.b_2.a(composerImpl, -483455358, arrangement, r0.a_2.a_3.m, composerImpl,
                    -1323940314);
            Density indicatorDensity = (Density) composerImpl.consume(localDensity);
            LayoutDirection indicatorLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ViewConfiguration indicatorViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda indicatorContent = j1.u_2.a(indicatorModifier);
            // Reuses the applier captured for the outer column, since the indicator column is
            // emitted into the same composer.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            indicatorContent.invoke(androidx.activity.f_2.a(composerImpl, indicatorPolicy, setMeasurePolicy,
                    composerImpl, indicatorDensity, setDensity, composerImpl, indicatorLayoutDirection,
                    setLayoutDirection, composerImpl, indicatorViewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // The dot count equals the page count, and the selected dot follows the current page
            // of the shared pagerState. For case 5 that means three dots with indices 0 to 2.
            DotIndicatorKt.DotIndicator(collection.size(), pagerState.getCurrentPage(), null,
                    s_2.f(R.dimen.space_6, composerImpl),
                    o1.b_2.a(R.color.primary, composerImpl),
                    o1.b_2.a(R.color.primaryVariant, composerImpl), 0.0F, 4, composerImpl, 12582912, 68);
            d0.a_2.b(composerImpl, false, true, false, false);
        }
        d0.a_2.b(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        // The same restart pattern as showUserManual: every parameter is captured, and defaults is
        // passed on unchanged.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier rather than the raw argument. Because defaults still
            // has bit 4 set, the restarted call replaces it with Modifier.Companion again.
            Modifier restartModifier = actualModifier;
            final class RestartUserManualPager extends qh.l_2 implements ph.p_2 {
                public RestartUserManualPager() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o2;
                    ((Number) o3).intValue();
                    // Recomposes with the same callback, title, lists and modifier, and with bit 0
                    // set on the original change flags.
                    UserManualKt.UserManualPager(onNaviUp, title, painters, descriptions, restartModifier,
                            restartComposer, s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartUserManualPager());
        }
    }
}
