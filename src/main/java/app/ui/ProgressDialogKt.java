/*
 * Composes a view with an optional percentage, an optional image and an optional message above an
 * action labelled by onDismissButtonText. ProgressDialog first folds each parameter into the dirty
 * flags, either trusting the caller's bits or asking the composer. It then either skips the whole
 * body or resolves defaults and builds the content. A dismiss wrapper remembered against onDismiss
 * and the DialogContent lambda are handed to h2.c_2.a. DialogContent emits a box node that holds a
 * column node with the optional parts and an action built from DismissAction and ButtonLabel. The
 * Restart lambda registered at the end calls ProgressDialog again with the values captured after
 * this pass.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class ProgressDialogKt {
    public static final void ProgressDialog(Modifier modifier, Integer progress, Integer icon, String message,
            String onDismissButtonText, ph.a_2<dh.q_2> onDismiss, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains one 3-bit field per parameter; the
        // modifier's field (bits 1-3) is left as the caller passed it.
        int dirty = changed;
        qh.k_2.g(onDismissButtonText, "onDismissButtonText");
        qh.k_2.g(onDismiss, "onDismiss");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-135688488);
        // Collect per-parameter change flags; defaulted parameters count as static
        int progressDefaulted = defaults & 2;
        Integer currentProgress;
        // A defaulted progress sets 48 in its field (bits 4-6). Otherwise, if the caller left bits
        // 4-6 at zero, the composer is asked and the field gets 32 when progress changed or 16
        // when it did not.
        if (progressDefaulted != 0) {
            dirty = changed | 48;
            currentProgress = progress;
        } else if ((changed & 112) == 0) {
            currentProgress = progress;
            dirty = (startedComposer.changed(progress) ? 32 : 16) | changed;
        } else {
            // Nonzero caller bits under mask 112 are kept as they are, and no changed call is made
            // for progress.
            currentProgress = progress;
        }
        int iconDefaulted = defaults & 4;
        Integer currentIcon;
        // The icon uses the same scheme one field higher: 384 when defaulted, otherwise 256 if
        // changed or 128 if not, and the composer is asked only when bits 7-9 (mask 896) were
        // zero.
        if (iconDefaulted != 0) {
            dirty |= 384;
            currentIcon = icon;
        } else if ((changed & 896) == 0) {
            currentIcon = icon;
            dirty |= startedComposer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        int messageDefaulted = defaults & 8;
        String currentMessage;
        // The message uses bits 10-12: 3072 when defaulted, 2048 when changed and 1024 when
        // unchanged.
        if (messageDefaulted != 0) {
            dirty |= 3072;
            currentMessage = message;
        } else if ((changed & 7168) == 0) {
            currentMessage = message;
            dirty |= startedComposer.changed(message) ? 2048 : 1024;
        } else {
            currentMessage = message;
        }
        // onDismissButtonText (bits 13-15) and onDismiss (bits 16-18) follow the same pattern,
        // except that onDismiss is compared with changedInstance, by instance, rather than with
        // changed.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(onDismissButtonText) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int dirtyFlags = dirty;
        Modifier currentModifier;
        // Skip when nothing changed and the composer allows skipping
        if ((374481 & dirtyFlags) == 74896 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            // On a skip the raw modifier and the unresolved parameter values are kept, and these
            // are what Restart captures.
            currentModifier = modifier;
        } else {
            // Defaults are resolved only on this composing path: bit 0 of defaults gives
            // Modifier.Companion, and a defaulted progress, icon or message becomes null.
            currentModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (progressDefaulted != 0) {
                currentProgress = null;
            }
            if (iconDefaulted != 0) {
                currentIcon = null;
            }
            if (messageDefaulted != 0) {
                currentMessage = null;
            }
            c0_2$b marker = g0.c0_2.a_5;
            startedComposer.startReplaceableGroup(1157296644);
            boolean dismissChanged = startedComposer.changed(onDismiss);
            Object dismissRequest = startedComposer.rememberedValue();
            // The wrapper is rebuilt only when onDismiss differs from the remembered key or
            // nothing is stored yet, so h2.c_2.a receives the same instance across recompositions
            // while onDismiss stays the same.
            if (dismissChanged || dismissRequest == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class DismissRequest extends qh.l_2 implements ph.a_2 {
                    public DismissRequest() {
                        super(0);
                    }

                    @Override
                    public final Object G() {
                        onDismiss.G();
                        return dh.q_2.a;
                    }
                }
                dismissRequest = new DismissRequest();
                startedComposer.updateRememberedValue(dismissRequest);
            }
            startedComposer.endReplaceableGroup();
            ph.a_2 onDismissRequest = (ph.a_2) dismissRequest;
            // These copies are effectively final locals, which Java requires before DialogContent
            // can capture values that were reassigned above.
            Integer shownProgress = currentProgress;
            Integer shownIcon = currentIcon;
            String shownMessage = currentMessage;
            final class DialogContent extends qh.l_2 implements ph.p_2 {
                public DialogContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) p1;
                    // This uses the same skip rule as the outer body: bits 0, 1 and 3 of this
                    // lambda's flags must read exactly 2 while the composer is skipping.
                    if ((((Number) p2).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c0_2$b innerMarker = g0.c0_2.a_5;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        Modifier boxModifier = androidx.activity.r_2.r(
                                androidx.activity.s_2.b(emptyModifier, w0.r0_2.e, w0.d1_2.a), 16);
                        Alignment boxAlignment = r0.a_2.a_3.e;
                        innerComposer.startReplaceableGroup(733328855);
                        // The box's measure policy, density, layout direction and view
                        // configuration are all gathered before its node is emitted.
                        MeasurePolicy boxPolicy = ((u.l_2) null).c(boxAlignment, false, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.o1_2.e_4;
                        Density density = (Density) innerComposer.consume(densityLocal);
                        ProvidableCompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.o1_2.k_3;
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
                        ProvidableCompositionLocal viewConfigurationLocal = androidx.compose.ui.platform.o1_2.p_3;
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigurationLocal);
                        l1.g_2.m.getClass();
                        Function0 nodeFactory = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(boxModifier);
                        // Before any node is created, the composer's applier must be a Compose
                        // Applier; otherwise f.b_2.o() is called and execution cannot continue
                        // past throw null.
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        // On first insertion a new layout node is created from nodeFactory; on
                        // recomposition the existing node is reused instead.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        Function2 setPolicy = l1.g_2.a_2.e_4;
                        // Each value gathered above is passed alongside its matching setter from
                        // l1.g_2.a_2; the view configuration and its setter go through f.g_2.a
                        // inside the d0.c_2.a call.
                        f.d_2.B(innerComposer, boxPolicy, setPolicy);
                        Function2 setDensity = l1.g_2.a_2.d_4;
                        f.d_2.B(innerComposer, density, setDensity);
                        Function2 setLayoutDirection = l1.g_2.a_2.f;
                        f.d_2.B(innerComposer, layoutDirection, setLayoutDirection);
                        Function2 setViewConfiguration = l1.g_2.a_2.g;
                        d0.c_2.a(0, boxContent,
                                f.g_2.a(innerComposer, viewConfiguration, setViewConfiguration, innerComposer),
                                innerComposer, 2058660585);
                        Arrangement.HorizontalOrVertical columnArrangement = ((u.f_2) null).e;
                        Alignment.Horizontal columnAlignment = r0.a_2.a_3.m;
                        // The column node repeats the box sequence with its own policy and a fresh
                        // read of density, layout direction and view configuration, reusing the
                        // same nodeFactory and setters.
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ((u.t_2) null).a(columnArrangement, columnAlignment, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density columnDensity = (Density) innerComposer.consume(densityLocal);
                        LayoutDirection columnLayoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
                        ViewConfiguration columnViewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigurationLocal);
                        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(emptyModifier);
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        // d0.p0_2.a receives the column's policy, density, layout direction and
                        // view configuration with their setters, and its result goes to
                        // columnContent along with flag 0.
                        columnContent.invoke(d0.p0_2.a(innerComposer, innerComposer, columnPolicy, setPolicy,
                                innerComposer, columnDensity, setDensity, innerComposer, columnLayoutDirection,
                                setLayoutDirection, innerComposer, columnViewConfiguration, setViewConfiguration,
                                innerComposer), innerComposer, Integer.valueOf(0));
                        innerComposer.startReplaceableGroup(2058660585);
                        innerComposer.startReplaceableGroup(-389891438);
                        Integer percent = shownProgress;
                        // The percentage appears only for a non-null progress; for example
                        // progress 42 becomes the text "42%", while a defaulted progress is null
                        // and shows nothing.
                        if (percent != null) {
                            String percentText = percent + "%";
                            TextStyle percentStyle = ((Typography) innerComposer.consume(l6_2.a_5)).getBody1();
                            i6_2.b(percentText, null, 0L, 0L, null, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 0,
                                    false, 0, 0, null, percentStyle, innerComposer, 0, 0, 65022);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(-389891121);
                        Integer image = shownIcon;
                        // The image and the f.h_2.d call after it appear only for a non-null icon,
                        // which is resolved through o1.d_2.a.
                        if (image != null) {
                            r.q1_2.a(o1.d_2.a(image, innerComposer), "Image",
                                    ((u.x1_2) null).j(emptyModifier, 200), null, null, 0.0F, null, innerComposer,
                                    440, 120);
                            f.h_2.d(((u.x1_2) null).h(emptyModifier, 10), innerComposer, 6);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(-389890765);
                        // contentFlags >> 9 & 14 moves the message field (bits 10-12) down to bits
                        // 1-3 for the text call; for example 1024 gives 2 and 2048 gives 4.
                        int contentFlags = dirtyFlags;
                        String text = shownMessage;
                        if (text != null) {
                            TextStyle messageStyle = ((Typography) innerComposer.consume(l6_2.a_5)).getBody1();
                            i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, bridges.ComposeJvm.textAlign(1), 0L, 0, false,
                                    0, 0, null, messageStyle, innerComposer, contentFlags >> 9 & 14, 0, 65022);
                            f.h_2.d(((u.x1_2) null).h(emptyModifier, 10), innerComposer, 6);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(1157296644);
                        ph.a_2<dh.q_2> dismiss = onDismiss;
                        boolean dismissKeyChanged = innerComposer.changed(dismiss);
                        Object buttonClick = innerComposer.rememberedValue();
                        // This second remembered value, also keyed on onDismiss, keeps one
                        // DismissAction per onDismiss for the click handler; both wrappers end up
                        // calling the same onDismiss.
                        if (dismissKeyChanged || buttonClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            buttonClick = new DismissAction(dismiss);
                            innerComposer.updateRememberedValue(buttonClick);
                        }
                        innerComposer.endReplaceableGroup();
                        // ButtonLabel receives onDismissButtonText and the full dirty flags, and
                        // n0.b_2.b wraps it under its own key.
                        d0.s_2.a((ph.a_2) buttonClick, null, false, null, null, null, null, null, null,
                                n0.b_2.b(innerComposer, 763851637,
                                        new ButtonLabel(onDismissButtonText, contentFlags)),
                                innerComposer, 805306368, 510);
                        // The closing calls unwind in the reverse order of the opening ones: the
                        // column's groups and node first, then the box's, then the outer groups.
                        // Each end must pair with an earlier start, or the composer's group
                        // structure no longer matches.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                    return dh.q_2.a;
                }
            }
            // This call runs only when the body was not skipped; it gets the remembered dismiss
            // wrapper and DialogContent wrapped by n0.b_2.b.
            h2.c_2.a(onDismissRequest, null, n0.b_2.b(startedComposer, -771040031, new DialogContent()),
                    startedComposer, 384, 2);
        }
        // Register a restart so the dialog can recompose with the same arguments
        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Restart captures the resolved values, or the raw ones after a skip, so a rerun sees
            // the same arguments; defaults is passed on unchanged.
            Modifier restartModifier = currentModifier;
            Integer restartProgress = currentProgress;
            Integer restartIcon = currentIcon;
            String restartMessage = currentMessage;
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) p1;
                    ((Number) p2).intValue();
                    // changed with bit 0 set goes through androidx.activity.s_2.j before the
                    // recursive call.
                    ProgressDialogKt.ProgressDialog(restartModifier, restartProgress, restartIcon, restartMessage,
                            onDismissButtonText, onDismiss, restartComposer,
                            androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
