/*
 * Renders a dialog through Compose, with the composer and per-argument change flags passed in
 * explicitly. showAlertDialog first records in the dirty words whether each argument changed. If
 * nothing did, it skips all work; otherwise it replaces each argument whose defaults bit is set
 * with a fixed default or a string resource. It then builds an optional TitleContent lambda, a
 * remembered dismiss action, a ButtonsContent lambda holding the dismiss and confirm controls, and
 * a TextContent lambda holding the text and optional icon, and hands them all to d0.i_2.b.
 * StatusScreens.MessageScreen follows when showMessage is true, and a Restart lambda registered at
 * the end re-runs the method with the resolved values.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.IntrinsicSize;

/**
 * Has no fields; showAlertDialog is its only member, and all state lives in the composer.
 */
public final class AlertDialogKt {
    /**
     * Each of the first ten parameters owns a three-bit slot in changed, starting at bit 1 and
     * moving up three bits per parameter, while message uses the low slot of changed1. Bit n of
     * defaults (1, 2, 4 up to 0x400) asks for parameter n to be replaced by its default. text and
     * the three callbacks must be non-null, as the checks below enforce; the other arguments may
     * be null.
     */
    public static final void showAlertDialog(
            final Function0<Unit> onDismissRequest,
            final Function0<Unit> onConfirmButtonClick,
            final Function0<Unit> onDismissButtonClick,
            Integer iconRes,
            final String text,
            String confirmText,
            String dismissText,
            String title,
            boolean showMessage,
            boolean confirmEnabled,
            String message,
            androidx.compose.runtime.Composer parentComposer,
            final int changed,
            final int changed1,
            final int defaults) {
        // dirty begins as the caller's flags; each slot the caller left at zero is filled below
        // with 4 when the value differs from the last composition, 2 when it does not, or 6 when
        // the argument is defaulted.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirmButtonClick, "onConfirmButtonClick");
        Intrinsics.checkNotNullParameter(onDismissButtonClick, "onDismissButtonClick");
        Intrinsics.checkNotNullParameter(text, "text");
        // The group opened here is closed by endRestartGroup after the dialog, so every group
        // started in between must be ended before that call.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1906618893);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Example: a fresh onDismissRequest lambda makes changedInstance true, so bits 0xe
            // become 4; a reused one gives 2; a non-zero slot set by the caller is kept as is.
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The same rule one slot higher: 32 for changed, 16 for unchanged, 0x30 for defaulted.
            dirty |= composer.changedInstance(onConfirmButtonClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onDismissButtonClick) ? 256 : 128;
        }
        // Kept in a local because the defaults step further down tests it again to set icon to
        // null.
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(text) ? 16384 : 8192;
        }
        String confirmLabel;
        // When confirmText is defaulted (defaults bit 0x20), its slot gets 65536, the unchanged
        // pattern, without a comparison, because the value is replaced by a string resource below
        // anyway.
        if ((0x70000 & changed) == 0) {
            int confirmBits;
            if ((defaults & 0x20) == 0) {
                confirmLabel = confirmText;
                if (composer.changed(confirmText)) {
                    confirmBits = 131072;
                } else {
                    confirmBits = 65536;
                }
            } else {
                confirmLabel = confirmText;
                confirmBits = 65536;
            }
            dirty |= confirmBits;
        } else {
            confirmLabel = confirmText;
        }
        String dismissLabel;
        // dismissText follows the same scheme with defaults bit 0x40 and slot 0x380000.
        if ((0x380000 & changed) == 0) {
            int dismissBits;
            if ((defaults & 0x40) == 0) {
                dismissLabel = dismissText;
                if (composer.changed(dismissText)) {
                    dismissBits = 1048576;
                } else {
                    dismissBits = 524288;
                }
            } else {
                dismissLabel = dismissText;
                dismissBits = 524288;
            }
            dirty |= dismissBits;
        } else {
            dismissLabel = dismissText;
        }
        int titleDefault = defaults & 0x80;
        String titleLabel;
        if (titleDefault != 0) {
            dirty |= 0xc00000;
            titleLabel = title;
        } else if ((0x1c00000 & changed) == 0) {
            titleLabel = title;
            dirty |= composer.changed(title) ? 8388608 : 4194304;
        } else {
            titleLabel = title;
        }
        int showMessageDefault = defaults & 0x100;
        if (showMessageDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(showMessage) ? 67108864 : 33554432;
        }
        int confirmEnabledDefault = defaults & 0x200;
        if (confirmEnabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(confirmEnabled) ? 536870912 : 268435456;
        }
        int messageDefault = defaults & 0x400;
        // message is the eleventh parameter, so its slot lives in bits 0xe of changed1 and dirty1
        // carries its state: 6 when defaulted, otherwise 4 or 2 unless the caller already set it.
        int dirty1 = messageDefault != 0 ? changed1 | 6
                : (changed1 & 0xe) == 0 ? changed1 | (composer.changed(message) ? 4 : 2) : changed1;
        Integer icon;
        String messageText;
        // Skip the whole dialog when no input changed since the last composition.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.getSkipping()) {
            // Skipping leaves the composer's earlier output in place; icon and messageText are
            // still assigned so the Restart lambda below captures the caller's values.
            composer.skipToGroupEnd();
            icon = iconRes;
            messageText = message;
        } else {
            // Defaults are resolved between startDefaults and endDefaults so that a restarted call
            // can jump over this block.
            composer.startDefaults();
            androidx.compose.runtime.internal.ComposableLambda titleSlot = null;
            // Bit 1 of changed is set by the Restart lambda below (changed | 1). In that case,
            // while the composer says defaults are still valid, the arguments already hold the
            // values resolved on the earlier pass, so they are reused instead of computed again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // -458753 is ~0x70000, so this clears the confirmText slot, which no longer
                    // describes the caller's argument once the label comes from a resource;
                    // -3670017 below is ~0x380000 and does the same for dismissText.
                    dirty &= -458753;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= -3670017;
                }
                icon = iconRes;
                messageText = message;
            } else {
                if (iconDefault != 0) {
                    icon = null;
                } else {
                    icon = iconRes;
                }
                if ((defaults & 0x20) != 0) {
                    // Example: with defaults bit 0x20 set, any confirmText the caller passed is
                    // ignored and the label is the R.string.global_start text resolved through
                    // f.b_2.t; bit 0x40 does the same for the dismiss label with
                    // R.string.global_cancel.
                    confirmLabel = f.b_2.t(R.string.global_start, composer);
                    dirty &= -458753;
                }
                if ((defaults & 0x40) != 0) {
                    dismissLabel = f.b_2.t(R.string.global_cancel, composer);
                    dirty &= -3670017;
                }
                // Remaining defaults: no title, so no title content is built; showMessage false;
                // confirmEnabled true; message null.
                if (titleDefault != 0) {
                    titleLabel = null;
                }
                if (showMessageDefault != 0) {
                    showMessage = false;
                }
                if (confirmEnabledDefault != 0) {
                    confirmEnabled = true;
                }
                if (messageDefault != 0) {
                    messageText = null;
                } else {
                    messageText = message;
                }
            }
            composer.endDefaults();
            c0_2$b marker = g0.c0_2.a_5;
            Modifier dialogModifier = u.x1_2.o(Modifier.Companion, null, 3);
            long backgroundColor = w0.r0_2.e;
            // TitleContent is built only for a non-null title; otherwise titleSlot stays null and
            // d0.i_2.b receives null in that position.
            if (titleLabel != null) {
                final String titleValue = titleLabel;
                // Captured after the default step so the lambda sees the same flags as the rest of
                // the method.
                final int titleDirty = dirty;
                final class TitleContent extends Lambda implements Function2 {
                    public TitleContent() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o2, Object o3) {
                        androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer) o2;
                        // The second argument is the lambda's own flag word; when (flags & 0xb)
                        // equals 2 and the composer allows it, the output from the previous pass
                        // is kept.
                        if ((((Number) o3).intValue() & 0xb) == 2 && content.getSkipping()) {
                            content.skipToGroupEnd();
                        } else {
                            c0_2$b contentMarker = g0.c0_2.a_5;
                            // titleDirty >> 21 & 0xe moves the title slot (0x1c00000) down into
                            // bits 1 to 3, the first argument's slot; example: unchanged 4194304
                            // >> 21 gives 2, changed 8388608 gives 4.
                            i6_2.b(titleValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, content, titleDirty >> 21 & 0xe, 0, 131070);
                        }
                        return Unit.INSTANCE;
                    }
                }
                titleSlot = n0.b_2.b(composer, 474584794, new TitleContent());
            }
            // The wrapper is stored in the composer's slot for this group and rebuilt only when
            // onDismissRequest changed or nothing is stored yet, so d0.i_2.b receives the same
            // instance across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean dismissRequestChanged = composer.changed(onDismissRequest);
            Object dismissAction = composer.rememberedValue();
            if (dismissRequestChanged || dismissAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class DismissRequest extends Lambda implements Function0 {
                    public DismissRequest() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onDismissRequest.invoke();
                        return Unit.INSTANCE;
                    }
                }
                dismissAction = new DismissRequest();
                composer.updateRememberedValue(dismissAction);
            }
            composer.endReplaceableGroup();
            // Final copies are needed because the local classes below can only capture effectively
            // final variables, and dirty, confirmEnabled and the labels were reassigned above.
            final int contentDirty = dirty;
            final boolean enabledValue = confirmEnabled;
            final String dismissLabelValue = dismissLabel;
            final String confirmLabelValue = confirmLabel;
            final Integer iconValue = icon;
            // Lays out components.DividerKt.Divider, then an outer layout node filled by
            // fillModifier and inside it a row node holding the dismiss control, an f.h_2.d call
            // coloured with R.color.disable_grey, and the confirm control.
            final class ButtonsContent extends Lambda implements Function2 {
                public ButtonsContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer) o2;
                    if ((((Number) o3).intValue() & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        c0_2$b contentMarker = g0.c0_2.a_5;
                        components.DividerKt.Divider(null, content, 0, 1);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = u.x1_2.g(companion);
                        boolean enabled = enabledValue;
                        // Each key given to startReplaceableGroup marks this position in the slot
                        // table and must be matched by an endReplaceableGroup, in reverse order,
                        // further down.
                        content.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = u.l_2.c(r0.a_2.a_3.a, false, content);
                        content.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.o1_2.e_4;
                        Density density = (Density) content.consume(densityLocal);
                        ProvidableCompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.o1_2.k_3;
                        LayoutDirection layoutDirection = (LayoutDirection) content.consume(layoutDirectionLocal);
                        ProvidableCompositionLocal viewConfigurationLocal = androidx.compose.ui.platform.o1_2.p_3;
                        ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(viewConfigurationLocal);
                        l1.g_2.m.getClass();
                        Function0 nodeFactory = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(fillModifier);
                        // If the applier check fails, f.b_2.o() runs and throw null raises a
                        // NullPointerException, so no node is built.
                        if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        content.startReusableNode();
                        // On the first composition getInserting is true and a node is created with
                        // nodeFactory; on later passes the existing node is reused in place.
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        content.disableReusing();
                        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
                        f.d_2.B(content, measurePolicy, setMeasurePolicy);
                        Function2 setDensity = l1.g_2.a_2.d_4;
                        f.d_2.B(content, density, setDensity);
                        Function2 setLayoutDirection = l1.g_2.a_2.f;
                        f.d_2.B(content, layoutDirection, setLayoutDirection);
                        Function2 setViewConfiguration = l1.g_2.a_2.g;
                        d0.c_2.a(0, boxContent, f.g_2.a(content, viewConfiguration, setViewConfiguration, content),
                                content, 2058660585);
                        IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                        Intrinsics.checkNotNullParameter(intrinsicSize, "intrinsicSize");
                        Modifier intrinsicModifier;
                        switch (intrinsicSize) {
                            case Min:
                                intrinsicModifier = u.e1_2.s;
                                break;
                            case Max:
                                intrinsicModifier = u.c1_2.s;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Modifier rowModifier = u.x1_2.g(intrinsicModifier);
                        Arrangement.HorizontalOrVertical arrangement = u.f_2.g;
                        content.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = u.q1_2.a(arrangement, r0.a_2.a_3.i, content);
                        content.startReplaceableGroup(-1323940314);
                        Density rowDensity = (Density) content.consume(densityLocal);
                        LayoutDirection rowLayoutDirection = (LayoutDirection) content.consume(layoutDirectionLocal);
                        ViewConfiguration rowViewConfiguration = (ViewConfiguration) content.consume(viewConfigurationLocal);
                        androidx.compose.runtime.internal.ComposableLambda rowContent = j1.u_2.a(rowModifier);
                        if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        d0.c_2.a(0, rowContent,
                                d0.p0_2.a(content, content, rowPolicy, setMeasurePolicy, content, rowDensity,
                                        setDensity, content, rowLayoutDirection, setLayoutDirection, content,
                                        rowViewConfiguration, setViewConfiguration, content),
                                content, 2058660585);
                        RowScope rowScope = u.t1_2.a;
                        // Both controls get weight 1 with fill true, so they split equally the row
                        // width left by unweighted children; example: with 200 units left, each
                        // receives 100.
                        Modifier dismissModifier = rowScope.weight(companion, 1.0F, true);
                        content.startReplaceableGroup(1157296644);
                        Function0<Unit> dismissClick = onDismissButtonClick;
                        boolean dismissChanged = content.changed(dismissClick);
                        Object dismissHandler = content.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // As with the dismiss action, one ClickHandler is remembered per button
                        // and rebuilt only when its callback changes.
                        if (dismissChanged || dismissHandler == empty) {
                            dismissHandler = new ClickHandler(dismissClick);
                            content.updateRememberedValue(dismissHandler);
                        }
                        content.endReplaceableGroup();
                        int buttonDirty = contentDirty;
                        // The false in the third position is not used as given: the defaults mask
                        // 508 includes 4, marking that argument as defaulted, whereas the confirm
                        // call's mask 504 leaves 4 clear so enabled is applied. TextButtonText
                        // receives the whole dirty word and extracts the dismiss label's slot
                        // itself.
                        d0.s_2.b((Function0) dismissHandler, dismissModifier, false, null,
                                n0.b_2.b(content, 1622010620, new TextButtonText(dismissLabelValue, buttonDirty)),
                                content, 805306368, 508);
                        f.h_2.d(androidx.activity.s_2.c(u.x1_2.e(u.x1_2.m(companion, 1)),
                                o1.b_2.a(R.color.disable_grey, content)), content, 0);
                        Modifier confirmModifier = rowScope.weight(companion, 1.0F, true);
                        content.startReplaceableGroup(1157296644);
                        Function0<Unit> confirmClick = onConfirmButtonClick;
                        boolean confirmChanged = content.changed(confirmClick);
                        Object confirmHandler = content.rememberedValue();
                        if (confirmChanged || confirmHandler == empty) {
                            confirmHandler = new ClickHandler(confirmClick);
                            content.updateRememberedValue(confirmHandler);
                        }
                        content.endReplaceableGroup();
                        // buttonDirty >> 21 & 0x380 moves the confirmEnabled slot (0x70000000)
                        // down to 0x380, the third argument's slot, which is where enabled sits;
                        // example: unchanged 268435456 >> 21 gives 128.
                        d0.s_2.b((Function0) confirmHandler, confirmModifier, enabled, null,
                                n0.b_2.b(content, -1072764685,
                                        new TextButtonLabel(confirmLabelValue, buttonDirty)),
                                content, buttonDirty >> 21 & 0x380 | 0x30000000, 504);
                        // These ends close, innermost first, the groups and nodes opened above;
                        // removing or reordering one leaves the composer's groups unbalanced.
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Lays out the text followed, when an icon resource is set, by the icon, inside a
            // layout node filled by fillModifier.
            final class TextContent extends Lambda implements Function2 {
                public TextContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer) o2;
                    if ((((Number) o3).intValue() & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        c0_2$b contentMarker = g0.c0_2.a_5;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = u.x1_2.g(companion);
                        String textValue = text;
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = u.t_2.a(u.f_2.c, r0.a_2.a_3.l, content);
                        content.startReplaceableGroup(-1323940314);
                        Density density = (Density) content.consume(androidx.compose.ui.platform.o1_2.e_4);
                        LayoutDirection layoutDirection = (LayoutDirection) content.consume(androidx.compose.ui.platform.o1_2.k_3);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(androidx.compose.ui.platform.o1_2.p_3);
                        l1.g_2.m.getClass();
                        Function0 nodeFactory = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(fillModifier);
                        if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        content.disableReusing();
                        f.d_2.B(content, measurePolicy, l1.g_2.a_2.e_4);
                        f.d_2.B(content, density, l1.g_2.a_2.d_4);
                        f.d_2.B(content, layoutDirection, l1.g_2.a_2.f);
                        // Unlike ButtonsContent, this invokes columnContent directly and opens
                        // group 2058660585 by hand, which is closed right after the icon group.
                        columnContent.invoke(f.g_2.a(content, viewConfiguration, l1.g_2.a_2.g, content), content,
                                Integer.valueOf(0));
                        content.startReplaceableGroup(2058660585);
                        // contentDirty >> 12 & 0xe moves the text slot (0xe000) into the first
                        // argument's slot, so a changed 16384 gives 4. 0xc00 is 6 << 9, the
                        // defaulted pattern, placed in the fourth argument's slot, where
                        // f.c_2.w(16) is passed.
                        i6_2.b(textValue, null, 0L, f.c_2.w(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, content, contentDirty >> 12 & 0xe | 0xc00, 0, 131062);
                        // The group is opened whether or not iconValue is null, so the slot layout
                        // is the same in both cases and only its contents differ.
                        content.startReplaceableGroup(1766079352);
                        Integer iconResource = iconValue;
                        if (iconResource != null) {
                            r.q1_2.a(o1.d_2.a(iconResource, content), null, u.x1_2.f(companion), null, null, 0.0F,
                                    null, content, 440, 120);
                        }
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // dismissAction is the remembered wrapper, so the first argument stays the same object
            // while onDismissRequest is unchanged; each content lambda is wrapped by n0.b_2.b with
            // its own key.
            d0.i_2.b((Function0) dismissAction, n0.b_2.b(composer, 2024098389, new ButtonsContent()), dialogModifier,
                    titleSlot, n0.b_2.b(composer, 302593048, new TextContent()), null, backgroundColor, 0L, null,
                    composer, 1597872, 416);
            // Composed after d0.i_2.b in the same pass; a null messageText is passed as an empty
            // string.
            if (showMessage) {
                StatusScreens.MessageScreen(0, composer, messageText == null ? "" : messageText);
            }
        }
        // Register the block that re-runs this composable on recomposition.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored.
        if (scope != null) {
            // The resolved values are captured instead of the raw arguments, so a restart passes
            // already-defaulted labels, and together with the forced bit it avoids resolving the
            // resources again.
            final Integer restartIcon = icon;
            final String restartConfirmText = confirmLabel;
            final String restartDismissText = dismissLabel;
            final String restartTitle = titleLabel;
            final boolean restartShowMessage = showMessage;
            final boolean restartConfirmEnabled = confirmEnabled;
            final String restartMessage = messageText;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o2;
                    ((Number) o3).intValue();
                    // changed | 1 sets the bit that lets the defaults block be skipped; changed1
                    // and defaults are passed on as received.
                    AlertDialogKt.showAlertDialog(onDismissRequest, onConfirmButtonClick, onDismissButtonClick,
                            restartIcon, text, restartConfirmText, restartDismissText, restartTitle,
                            restartShowMessage, restartConfirmEnabled, restartMessage, restartComposer,
                            androidx.activity.s_2.j(changed | 1), androidx.activity.s_2.j(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
