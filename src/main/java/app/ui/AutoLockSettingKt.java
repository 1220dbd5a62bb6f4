/*
 * Renders the auto-lock setting as Compose content written directly against the Composer API: a
 * column holding a title row with a checked control, a description, and then either a read-only
 * delay row with an edit icon or an editing block with Cancel/Done texts above an Android
 * NumberPicker. The response argument picks one of two nearly parallel layouts. When it is
 * non-null, delays are whole seconds with bounds from the registry model. When it is null, delays
 * are ten-second steps in a fixed range. In both layouts a remembered MutableState is written by
 * the picker's value listener and read by the Done handler, which passes it to onAutoLockDone.
 * Every group and node opened while emitting must be closed in reverse order, and the restart
 * scope registered at the end re-invokes the function with the same arguments.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

import d0.i6_2;
import d0.l5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;

/**
 * Holds one static function and no fields, so all state lives in the Compose slot table reached
 * through the composer argument.
 */
public final class AutoLockSettingKt {
    /**
     * The last three parameters are Compose plumbing. changed carries three-bit change slots
     * starting at bit 1, in parameter order: response, autoLockEnabled, editing, onEditClick,
     * onCheckedChange, onAutoLockDone, autoLockDelay, textStyle. Bit 0 is the force flag, which
     * the skip test requires to be clear. defaults has one bit per parameter, in the same order,
     * marking it as left to its default.
     */
    public static final void AutoLockSection(RegistryGetResponse response, boolean autoLockEnabled, boolean editing,
            ph.a_2<dh.q_2> onEditClick, ph.a_2<dh.q_2> onCheckedChange,
            ph.l_2<? super Integer, dh.q_2> onAutoLockDone, int autoLockDelay, TextStyle textStyle, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // dirty starts as the caller's bits. For each slot it then gains 0b001 (unchanged) or
        // 0b010 (changed) from the composer's comparison, or 0b011 when that parameter is
        // defaulted.
        int dirty = changed;
        qh.k_2.g(onEditClick, "onEditClick");
        qh.k_2.g(onCheckedChange, "onCheckedChange");
        qh.k_2.g(onAutoLockDone, "onAutoLockDone");
        qh.k_2.g(textStyle, "textStyle");
        // Opens the restartable group that holds the whole body. It is closed by endRestartGroup
        // at the bottom on both the skip path and the full path.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1517110035);
        // Bit 0 of defaults means response was defaulted. Its slot is then set to 0b001 (2 = 0b001
        // << 1), and the body below replaces response with null.
        int responseDefault = defaults & 1;
        if (responseDefault != 0) {
            dirty = changed | 2;
        }
        // Each block fills one slot. A defaulted parameter gets 0b011. A slot the caller already
        // filled (non-zero in changed) is left as it is. Otherwise the composer compares the
        // argument with its previous value. Example for autoLockEnabled, slot mask 0x70: a change
        // ORs in 32 (0b010 << 4), no change ORs in 16 (0b001 << 4).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(autoLockEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(editing) ? 256 : 128;
        }
        // The lambda parameters are compared with changedInstance, which checks identity, while
        // plain values and textStyle use changed.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onEditClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // The same slot logic continues for onAutoLockDone (0x70000), autoLockDelay (0x380000) and
        // textStyle (0x1c00000). The separately named flag variables only hold the value being
        // ORed into dirty.
        int onAutoLockDoneFlag;
        if ((defaults & 0x20) != 0) {
            onAutoLockDoneFlag = 196608;
            dirty |= onAutoLockDoneFlag;
        } else if ((0x70000 & changed) == 0) {
            onAutoLockDoneFlag = composerImpl.changedInstance(onAutoLockDone) ? 131072 : 65536;
            dirty |= onAutoLockDoneFlag;
        }
        int delayFlag;
        if ((defaults & 0x40) != 0) {
            delayFlag = 1572864;
            dirty |= delayFlag;
        } else if ((changed & 0x380000) == 0) {
            delayFlag = composerImpl.changed(autoLockDelay) ? 1048576 : 524288;
            dirty |= delayFlag;
        }
        int textStyleFlag;
        if ((defaults & 0x80) != 0) {
            textStyleFlag = 12582912;
            dirty |= textStyleFlag;
        } else if ((0x1c00000 & changed) == 0) {
            textStyleFlag = composerImpl.changed(textStyle) ? 8388608 : 4194304;
            dirty |= textStyleFlag;
        }
        // Final snapshot of the change bits. The nested row lambdas capture it and shift it to
        // forward the autoLockEnabled and textStyle slots to inner calls.
        int dirtyFlags = dirty;
        RegistryGetResponse currentResponse;
        // Mask 0x16db6db keeps bit 0 and bits 0b101 of every slot. 4793490 (0x492492) is 0b001 in
        // all eight slots with bit 0 clear. So the body is skipped only when response was
        // defaulted, every parameter reads as unchanged, nothing forces recomposition, and the
        // composer allows skipping. An explicit response therefore always runs the full body.
        if (responseDefault == 1 && (0x16db6db & dirtyFlags) == 4793490 && composerImpl.getSkipping()) {
            // Skipping jumps past the previously emitted content. currentResponse still needs a
            // value because the restart lambda below captures it.
            composerImpl.skipToGroupEnd();
            currentResponse = response;
        } else {
            // A defaulted response becomes null, which selects the legacy layout. An explicit
            // response is used as given, and an explicit null also selects the legacy layout.
            if (responseDefault != 0) {
                currentResponse = null;
            } else {
                currentResponse = response;
            }
            c0_2$b trace = g0.c0_2.a_5;
            // The composer's empty marker. rememberedValue returns it for a slot that has never
            // been written, and each remember block compares against it to decide whether to
            // create its value.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Two complete layouts follow. A non-null response gives delays in seconds with bounds
            // from the registry model, and null gives ten-second steps with fixed bounds. Both
            // branches open the same outer column, and the group and node ends after the if/else
            // close it for whichever branch ran.
            if (currentResponse != null) {
                composerImpl.startReplaceableGroup(-1426132021);
                // registryModel may be null, and every use below checks it. A null model means a
                // null initial delay and the fallback bounds 5 and 900.
                RegistryModel registryModel = RegistryGetResponse.Companion.getRegistryModel(currentResponse);
                composerImpl.startReplaceableGroup(-492369756);
                // Remember block: the delay state is created only on first composition, from the
                // model's autoLockDelay at that moment. The slot has no key tied to the response,
                // so a later response with a different delay does not reset it.
                Object stateSlot = composerImpl.rememberedValue();
                if (stateSlot == empty) {
                    stateSlot = f.d_2.v(registryModel != null ? registryModel.getAutoLockDelay() : null);
                    composerImpl.updateRememberedValue(stateSlot);
                }
                composerImpl.endReplaceableGroup();
                // State shared by the picker's value listener and the Done handler. Its value is
                // read only inside the Done handler, not in this composition body.
                androidx.compose.runtime.MutableState delayState = (androidx.compose.runtime.MutableState) stateSlot;
                // Start of the outer column. Its measure policy comes from columnArrangement and
                // columnAlignment, which the picker column reuses further down.
                composerImpl.startReplaceableGroup(-483455358);
                Modifier.Companion modifier = Modifier.Companion;
                Arrangement.Vertical columnArrangement = ((u.f_2) null).c;
                Alignment.Horizontal columnAlignment = r0.a_2.a_3.l;
                MeasurePolicy columnPolicy = ((u.t_2) null).a(columnArrangement, columnAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals before the node starts. They are then written into the node right after
                // it is created or reused.
                Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
                l1.g_2.m.getClass();
                Function0 nodeFactory = l1.g_2.a_2.b_4;
                androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(modifier);
                // Guard that the composer's applier is a Compose Applier. If it is not, the branch
                // calls f.b_2.o() and then throws, which aborts composition.
                if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    f.b_2.o();
                    throw null;
                }
                // On first composition (getInserting true) a node is created from nodeFactory. On
                // recomposition the existing node is reused. This startReusableNode is paired with
                // the endNode after the if/else, and each nested row and column below has its own
                // pair.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.disableReusing();
                f.d_2.B(composerImpl, columnPolicy, l1.g_2.a_2.e_4);
                f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
                f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
                materializer.invoke(f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl),
                        composerImpl, Integer.valueOf(0));
                // Content group of the column. Everything emitted from here to its end becomes the
                // column's children: the SettingItem row, the description, the read-only row, the
                // editing block and the trailing gap.
                composerImpl.startReplaceableGroup(2058660585);
                // Row content handed to SettingItem. It receives a RowScope, its own composer and
                // its own change bits, and captures autoLockEnabled, onCheckedChange, textStyle
                // and dirtyFlags from the enclosing call.
                final class AutoLockSwitchRow extends qh.l_2 implements ph.q_2 {
                    public AutoLockSwitchRow() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        RowScope rowScope = (RowScope) scopeArg;
                        androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) composerArg;
                        int rowChanged = ((Number) changedArg).intValue();
                        qh.k_2.g(rowScope, "$this$SettingItem");
                        // Slot 0 (0xe) describes rowScope. If the caller left it at 0,
                        // changed(rowScope) fills it with 4 (changed) or 2 (unchanged). Masking
                        // with 0x5b and comparing with 18 requires 0b001 in the first two slots
                        // and bit 0 clear. Only then does the row skip re-emitting.
                        if ((((rowChanged & 0xe) == 0 ? rowChanged | (rowComposer.changed(rowScope) ? 4 : 2) : rowChanged)
                                & 0x5b) == 18 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                        } else {
                            c0_2$b rowTrace = g0.c0_2.a_5;
                            // The title comes from the setting_auto_lock string resource, resolved
                            // through the row's composer.
                            String title = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.setting_auto_lock, rowComposer);
                            TextStyle titleStyle = textStyle;
                            // Shifting the outer dirty bits right by three moves textStyle's slot
                            // from 0x1c00000 to 0x380000 and autoLockEnabled's slot from 0x70 to
                            // 0xe. Those are the positions passed as change bits to the title call
                            // and the checked control below.
                            int shiftedFlags = dirtyFlags >> 3;
                            androidx.compose.runtime.Composer textComposer;
                            androidx.compose.runtime.Composer switchComposer = textComposer = rowComposer;
                            i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, textComposer, 0, shiftedFlags & 0x380000, 65534);
                            // rowScope.weight(Modifier, 1.0F, true) is a fill weight, which in a
                            // Row takes the width left over after the unweighted children. It is
                            // passed to f.h_2.d, placed between the title and the checked control.
                            f.h_2.d(rowScope.weight(Modifier.Companion, 1.0F, true), switchComposer, 0);
                            boolean checked = autoLockEnabled;
                            // Remember block keyed on onCheckedChange. The CheckedChangeAdapter
                            // wrapping it is rebuilt only when that callback instance changes or
                            // the slot is still empty. Otherwise the control receives the same
                            // adapter object on every recomposition.
                            switchComposer.startReplaceableGroup(1157296644);
                            ph.a_2<dh.q_2> checkedCallback = onCheckedChange;
                            boolean callbackChanged = switchComposer.changed(checkedCallback);
                            Object onSwitchChange = switchComposer.rememberedValue();
                            if (callbackChanged || onSwitchChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onSwitchChange = new CheckedChangeAdapter(checkedCallback);
                                switchComposer.updateRememberedValue(onSwitchChange);
                            }
                            switchComposer.endReplaceableGroup();
                            // The checked value is autoLockEnabled exactly as passed in; this
                            // function keeps no copy of it. The colour argument is built from the
                            // unlocked_green resource. shiftedFlags & 0xe forwards
                            // autoLockEnabled's change bits.
                            l5_2.a(checked, (ph.l_2) onSwitchChange, null, false, null,
                                    c8.t1_2.a(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.unlocked_green, switchComposer),
                                    w0.r0_2.e, w0.r0_2.d, switchComposer, 998), switchComposer, shiftedFlags & 0xe, 28);
                        }
                        return dh.q_2.a;
                    }
                }
                // The switch row is the first child of the column, passed to SettingItem as
                // content after wrapping by n0.b_2.b under a fixed integer key.
                SettingItemKt.SettingItem(null, n0.b_2.b(composerImpl, -124790643, new AutoLockSwitchRow()),
                        composerImpl, 48, 1);
                // Format arguments for the v2 description: slot 0 is the minimum delay and slot 1
                // the maximum. Each falls back to 5 and 900 when the model or its field is null.
                // Example: a model with min 10 and a null max gives {10, 900}.
                Object[] descriptionArgs = new Object[2];
                Integer autoLockDelayMin;
                int minDelay;
                // The assignment inside the condition unboxes the Integer only after its null
                // check, so a null field never reaches unboxing.
                if (registryModel != null && (autoLockDelayMin = registryModel.getAutoLockDelayMin()) != null) {
                    minDelay = autoLockDelayMin;
                } else {
                    minDelay = 5;
                }
                descriptionArgs[0] = minDelay;
                Integer autoLockDelayMax;
                int maxDelay;
                if (registryModel != null && (autoLockDelayMax = registryModel.getAutoLockDelayMax()) != null) {
                    maxDelay = autoLockDelayMax;
                } else {
                    maxDelay = 900;
                }
                descriptionArgs[1] = maxDelay;
                // The v2 description resource receives both bounds. The legacy branch uses a
                // different resource with no arguments.
                String description = f.b_2.u(com.vellemex.ikeyconnect.v3.R.string.setting_auto_lock_description_v2,
                        descriptionArgs, composerImpl);
                TextStyle descriptionStyle = r1.z_2.create(
                        o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primaryVariant, composerImpl), 0L, null, null,
                        null, 0L, null, null, 0L, 4194302);
                long descriptionFontSize = f.c_2.w(14);
                i6_2.b(description,
                        androidx.activity.r_2.v(((u.x1_2) null).f(modifier),
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F,
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_73, composerImpl), 0.0F, 10),
                        0L, descriptionFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        descriptionStyle, composerImpl, 3072, 0, 65524);
                // This replaceable group wraps the conditional read-only row, so the slots that
                // follow keep stable positions whether or not the block runs.
                composerImpl.startReplaceableGroup(377950400);
                int savedFlags;
                // The read-only delay row appears only when auto-lock is on and editing is false.
                if (autoLockEnabled && !editing) {
                    f.h_2.d(((u.x1_2) null).h(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_15, composerImpl)),
                            composerImpl, 0);
                    Modifier rowModifier = androidx.activity.r_2.v(((u.x1_2) null).f(modifier),
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F,
                            0.0F, 0.0F, 14);
                    Alignment.Vertical rowAlignment = r0.a_2.a_3.j;
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, rowAlignment, composerImpl);
                    Density rowDensity = (Density) pd.c_2.a(composerImpl, -1323940314);
                    LayoutDirection rowLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.e());
                    ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.f());
                    Function0 rowNodeFactory = l1.g_2.a_2.a();
                    androidx.compose.runtime.internal.ComposableLambda rowMaterializer = j1.u_2.a(rowModifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(rowNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Everything emitted from here until the closing calls of this block is a
                    // child of the row: the delay label, a gap and the edit icon.
                    androidx.activity.f_2.b(0, rowMaterializer,
                            pd.a_2.a(composerImpl, composerImpl, composerImpl, rowPolicy, composerImpl, rowDensity,
                            composerImpl, rowLayoutDirection, composerImpl, rowViewConfiguration, composerImpl,
                            composerImpl),
                            composerImpl, 2058660585);
                    // The pieces handed to i2.a_2.a are the setting_auto_lock_time text, a space
                    // and the formatted delay. Under 60 the delay reads as N s; otherwise it is
                    // minutes and remaining seconds. Examples: 45 gives 45 s; 125 gives 125/60 = 2
                    // and 125%60 = 5, so 2 m 5 s; 60 gives 1 m 0 s.
                    String delayLabel = i2.a_2.a(
                            f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.setting_auto_lock_time, composerImpl), " ",
                            autoLockDelay < 60 ? autoLockDelay + " s"
                                    : autoLockDelay / 60 + " m " + autoLockDelay % 60 + " s");
                    // savedFlags is assigned on both paths of this if, so the editing block below
                    // can read the textStyle bits from it.
                    savedFlags = dirtyFlags;
                    i6_2.b(delayLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composerImpl, 0, savedFlags >> 3 & 0x380000, 65534);
                    f.h_2.d(((u.x1_2) null).m(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_15, composerImpl)),
                            composerImpl, 0);
                    // The edit icon is sized from space_26. The remembered click handler is
                    // attached to this sized modifier through r.v_2.d, and the ic_edit drawable is
                    // passed to r.q1_2.a.
                    Modifier editIconSize = ((u.x1_2) null).j(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_26, composerImpl));
                    // Remember block keyed on onEditClick. A new handler object is made only when
                    // that callback instance changes or nothing is stored yet.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean editChanged = composerImpl.changed(onEditClick);
                    Object editClick = composerImpl.rememberedValue();
                    if (editChanged || editClick == empty) {
                        // Forwards the click to onEditClick and returns the unit value; it holds
                        // no state of its own.
                        final class EditClick extends qh.l_2 implements ph.a_2 {
                            public EditClick() {
                                super(0);
                            }

                            @Override
                            public final Object G() {
                                onEditClick.G();
                                return dh.q_2.a;
                            }
                        }
                        editClick = new EditClick();
                        composerImpl.updateRememberedValue(editClick);
                    }
                    composerImpl.endReplaceableGroup();
                    Modifier editIconModifier = r.v_2.d(editIconSize, (ph.a_2) editClick);
                    r.q1_2.a(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_edit, composerImpl), null,
                            editIconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
                    // These four calls close the row: its content group, its node, and the two
                    // groups opened during row setup. Their count and order must match the starts
                    // made while building the row, or the slot table becomes unbalanced.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else {
                    savedFlags = dirtyFlags;
                }
                // Ends the read-only row's group. The next group wraps the editing block, so each
                // conditional region keeps its own slot range.
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(377951625);
                // The editing block appears whenever editing is true, whether auto-lock is on or
                // off. It is a nested column holding a Cancel/Done row and then the delay picker.
                if (editing) {
                    f.h_2.d(((u.x1_2) null).h(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl)),
                            composerImpl, 0);
                    // The picker column reuses the outer column's arrangement and alignment for
                    // its measure policy.
                    Modifier pickerColumnModifier = androidx.activity.r_2.r(((u.x1_2) null).g(modifier), 5);
                    MeasurePolicy pickerColumnPolicy = pd.b_2.a(composerImpl, -483455358, columnArrangement,
                            columnAlignment, composerImpl, -1323940314);
                    Density pickerDensity = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.c());
                    LayoutDirection pickerLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.e());
                    ViewConfiguration pickerViewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.f());
                    Function0 pickerNodeFactory = l1.g_2.a_2.a();
                    androidx.compose.runtime.internal.ComposableLambda pickerMaterializer = j1.u_2.a(pickerColumnModifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(pickerNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    pickerMaterializer.invoke(
                            pd.a_2.a(composerImpl, composerImpl, composerImpl, pickerColumnPolicy, composerImpl,
                            pickerDensity, composerImpl, pickerLayoutDirection, composerImpl, pickerViewConfiguration,
                            composerImpl, composerImpl),
                            composerImpl, Integer.valueOf(0));
                    composerImpl.startReplaceableGroup(2058660585);
                    // The button row is inset by space_10 on both sides and laid out with the
                    // arrangement from ((u.f_2) null).b(), with children vertically aligned by
                    // r0.a_2.a_3.i.
                    Modifier buttonRowModifier = androidx.activity.r_2.v(((u.x1_2) null).g(modifier),
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl), 0.0F,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl), 0.0F,
                            10);
                    Arrangement.HorizontalOrVertical buttonArrangement = ((u.f_2) null).b();
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy buttonRowPolicy = ((u.q1_2) null).a(buttonArrangement, r0.a_2.a_3.i, composerImpl);
                    Density buttonDensity = (Density) pd.c_2.a(composerImpl, -1323940314);
                    LayoutDirection buttonLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.e());
                    ViewConfiguration buttonViewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.f());
                    Function0 buttonNodeFactory = l1.g_2.a_2.a();
                    androidx.compose.runtime.internal.ComposableLambda buttonMaterializer = j1.u_2.a(buttonRowModifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(buttonNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.activity.f_2.b(0, buttonMaterializer,
                            pd.a_2.a(composerImpl, composerImpl, composerImpl, buttonRowPolicy, composerImpl,
                            buttonDensity, composerImpl, buttonLayoutDirection, composerImpl, buttonViewConfiguration,
                            composerImpl, composerImpl),
                            composerImpl, 2058660585);
                    // Cancel only calls onEditClick and reports no delay. delayState is not reset,
                    // so a value scrolled before Cancel remains in it.
                    String cancelLabel = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composerImpl);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean cancelChanged = composerImpl.changed(onEditClick);
                    Object cancelClick = composerImpl.rememberedValue();
                    // Remembered under its own group and keyed on onEditClick only, like the edit
                    // icon handler.
                    if (cancelChanged || cancelClick == empty) {
                        final class CancelClick extends qh.l_2 implements ph.a_2 {
                            public CancelClick() {
                                super(0);
                            }

                            @Override
                            public final Object G() {
                                onEditClick.G();
                                return dh.q_2.a;
                            }
                        }
                        cancelClick = new CancelClick();
                        composerImpl.updateRememberedValue(cancelClick);
                    }
                    composerImpl.endReplaceableGroup();
                    Modifier cancelModifier = r.v_2.d(modifier, (ph.a_2) cancelClick);
                    int cancelTextFlags;
                    // The Cancel and Done texts share the same change bits: textStyle's slot
                    // shifted from 0x1c00000 down to 0x380000.
                    int doneTextFlags = cancelTextFlags = savedFlags >> 3 & 0x380000;
                    i6_2.b(cancelLabel, cancelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composerImpl, 0, cancelTextFlags, 65532);
                    String doneLabel = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_done, composerImpl);
                    // The Done handler is remembered on three keys: onEditClick, onAutoLockDone
                    // and the delay state object.
                    composerImpl.startReplaceableGroup(1618982084);
                    // The non-short-circuit | makes every changed() call run on every composition.
                    // The composer records one value per call, so a short-circuiting || could skip
                    // a call and shift the stored slots.
                    boolean doneKeysChanged = composerImpl.changed(onEditClick) | composerImpl.changed(onAutoLockDone);
                    androidx.compose.runtime.MutableState pickerState = delayState;
                    boolean doneChanged = doneKeysChanged | composerImpl.changed(pickerState);
                    Object doneClick = composerImpl.rememberedValue();
                    if (doneChanged || doneClick == empty) {
                        // Handler for the Done text. It closes over onEditClick, onAutoLockDone
                        // and pickerState.
                        final class DoneClick extends qh.l_2 implements ph.a_2 {
                            public DoneClick() {
                                super(0);
                            }

                            @Override
                            public final Object G() {
                                // Done calls onEditClick first, then passes the state's current
                                // value to onAutoLockDone. The value is null if the state was
                                // created from a null model delay and nothing has written to it
                                // since.
                                onEditClick.G();
                                Integer value = (Integer) pickerState.getValue();
                                onAutoLockDone.invoke(value);
                                return dh.q_2.a;
                            }
                        }
                        doneClick = new DoneClick();
                        composerImpl.updateRememberedValue(doneClick);
                    }
                    composerImpl.endReplaceableGroup();
                    i6_2.b(doneLabel, r.v_2.d(modifier, (ph.a_2) doneClick), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, doneTextFlags, 65532);
                    // These four calls close the button row; its Cancel and Done texts are its
                    // only children.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // The picker fills the column width minus space_80 on each side. The
                    // HorizontalAlignElement then positions it horizontally within the column
                    // using r0.a_2.a_3.m.
                    Modifier pickerModifier = ((u.x1_2) null)
                            .g(androidx.activity.r_2.v(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_80, composerImpl), 0.0F,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_80, composerImpl), 0.0F,
                            10));
                    Alignment.Horizontal pickerAlignment = r0.a_2.a_3.m;
                    qh.k_2.g(pickerModifier, "<this>");
                    Function1 inspectable = f2_2.a_5;
                    Modifier alignedPickerModifier = pickerModifier.then(new HorizontalAlignElement(pickerAlignment));
                    // The factory captures the model, the incoming autoLockDelay and delayState.
                    // In this branch it is constructed anew on each composition of the block
                    // rather than remembered.
                    RegistryModel pickerModel = registryModel;
                    // Builds the NumberPicker from a Context: it sets bounds, the initial value, a
                    // formatter and a value listener, then returns the widget.
                    final class DelayPickerFactory extends qh.l_2 implements ph.l_2 {
                        public DelayPickerFactory() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object contextArg) {
                            Context context = (Context) contextArg;
                            qh.k_2.g(context, "context");
                            // The theme overlay is set on the context before the NumberPicker is
                            // constructed, so the widget reads its styling from that theme when
                            // built.
                            context.setTheme(com.vellemex.ikeyconnect.v3.R.style.ThemeOverlay_NumberPicker);
                            NumberPicker picker = new NumberPicker(context);
                            RegistryModel model = pickerModel;
                            Integer modelMinDelay;
                            int minValue;
                            // The bounds repeat the description's fallbacks of 5 and 900, so the
                            // text and the picker agree when the model lacks them.
                            if (model != null && (modelMinDelay = model.getAutoLockDelayMin()) != null) {
                                minValue = modelMinDelay;
                            } else {
                                minValue = 5;
                            }
                            picker.setMinValue(minValue);
                            Integer modelMaxDelay;
                            int maxValue;
                            if (model != null && (modelMaxDelay = model.getAutoLockDelayMax()) != null) {
                                maxValue = modelMaxDelay;
                            } else {
                                maxValue = 900;
                            }
                            picker.setMaxValue(maxValue);
                            // setValue runs after both bounds are set, so autoLockDelay is
                            // interpreted against the final range rather than the NumberPicker's
                            // initial one.
                            picker.setValue(autoLockDelay);
                            // NumberPickerCompat.applyPickerCompat is applied only on API level 29
                            // and above.
                            if (Build.VERSION.SDK_INT >= 29) {
                                NumberPickerCompat.applyPickerCompat(picker);
                            }
                            // A new TimeFormatter2 is created per picker here; the legacy branch
                            // uses the shared TimeFormatter.INSTANCE instead.
                            picker.setFormatter(new TimeFormatter2());
                            // The listener receives delayState, the same object the Done handler
                            // reads.
                            picker.setOnValueChangedListener(new AutoLockDelayListener(pickerState));
                            return picker;
                        }
                    }
                    // The factory and the aligned modifier go to g2.c_2.a. The calls after it
                    // close the picker column's content group, node and setup groups.
                    g2.c_2.a(new DelayPickerFactory(), alignedPickerModifier, null, composerImpl, 0, 4);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
                // A space_10 gap ends the section, after the read-only row or the editing block
                // (or neither).
                f.h_2.d(((u.x1_2) null).h(modifier,
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl)),
                        composerImpl, 0);
            } else {
                // Legacy branch, reached when response is null. No registry model exists here, so
                // the delay state starts as null.
                int savedFlags = dirtyFlags;
                // The slot is initialised with a null state when empty. The endReplaceableGroup
                // just below closes the remember group.
                Object stateSlot = bb.p_2.b(composerImpl, -1426126692, -492369756);
                if (stateSlot == empty) {
                    stateSlot = f.d_2.v(null);
                    composerImpl.updateRememberedValue(stateSlot);
                }
                composerImpl.endReplaceableGroup();
                androidx.compose.runtime.MutableState delayState = (androidx.compose.runtime.MutableState) stateSlot;
                composerImpl.startReplaceableGroup(-483455358);
                Modifier.Companion modifier = Modifier.Companion;
                Arrangement.Vertical columnArrangement = ((u.f_2) null).c;
                Alignment.Horizontal columnAlignment = r0.a_2.a_3.l;
                MeasurePolicy columnPolicy = ((u.t_2) null).a(columnArrangement, columnAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // The composition locals, nodeFactory and applier are held in variables because
                // the nested row and picker column in this branch use them again.
                ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
                Density density = (Density) composerImpl.consume(localDensity);
                ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
                ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
                l1.g_2.m.getClass();
                Function0 nodeFactory = l1.g_2.a_2.b_4;
                androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(modifier);
                androidx.compose.runtime.Applier applier = composerImpl.getApplier();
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
                f.d_2.B(composerImpl, columnPolicy, l1.g_2.a_2.e_4);
                f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
                f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
                materializer.invoke(f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl),
                        composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                // legacyFlags plays the role dirtyFlags plays in the other branch: the snapshot
                // the row lambda shifts to forward change bits.
                int legacyFlags = savedFlags;
                // Same row content as in the registry branch: title, weighted filler and the
                // checked control bound to autoLockEnabled and onCheckedChange.
                final class LegacyAutoLockSwitchRow extends qh.l_2 implements ph.q_2 {
                    public LegacyAutoLockSwitchRow() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        RowScope rowScope = (RowScope) scopeArg;
                        androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) composerArg;
                        int rowChanged = ((Number) changedArg).intValue();
                        qh.k_2.g(rowScope, "$this$SettingItem");
                        if ((((rowChanged & 0xe) == 0 ? rowChanged | (rowComposer.changed(rowScope) ? 4 : 2) : rowChanged)
                                & 0x5b) == 18 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                        } else {
                            c0_2$b rowTrace = g0.c0_2.a_5;
                            String title = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.setting_auto_lock, rowComposer);
                            TextStyle titleStyle = textStyle;
                            int shiftedFlags = legacyFlags >> 3;
                            androidx.compose.runtime.Composer textComposer;
                            androidx.compose.runtime.Composer switchComposer = textComposer = rowComposer;
                            i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, textComposer, 0, shiftedFlags & 0x380000, 65534);
                            f.h_2.d(rowScope.weight(Modifier.Companion, 1.0F, true), switchComposer, 0);
                            boolean checked = autoLockEnabled;
                            switchComposer.startReplaceableGroup(1157296644);
                            ph.a_2<dh.q_2> checkedCallback = onCheckedChange;
                            boolean callbackChanged = switchComposer.changed(checkedCallback);
                            Object onSwitchChange = switchComposer.rememberedValue();
                            if (callbackChanged || onSwitchChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onSwitchChange = new CheckedChangeAdapter(checkedCallback);
                                switchComposer.updateRememberedValue(onSwitchChange);
                            }
                            switchComposer.endReplaceableGroup();
                            l5_2.a(checked, (ph.l_2) onSwitchChange, null, false, null,
                                    c8.t1_2.a(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.unlocked_green, switchComposer),
                                    w0.r0_2.e, w0.r0_2.d, switchComposer, 998), switchComposer, shiftedFlags & 0xe, 28);
                        }
                        return dh.q_2.a;
                    }
                }
                SettingItemKt.SettingItem(null, n0.b_2.b(composerImpl, 1574450134, new LegacyAutoLockSwitchRow()),
                        composerImpl, 48, 1);
                // The legacy description takes no format arguments; the legacy bounds are fixed
                // constants inside the picker factory below.
                String description = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.setting_auto_lock_description,
                        composerImpl);
                TextStyle descriptionStyle = r1.z_2.create(
                        o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primaryVariant, composerImpl), 0L, null, null,
                        null, 0L, null, null, 0L, 4194302);
                long descriptionFontSize = f.c_2.w(14);
                Modifier descriptionModifier = androidx.activity.r_2.v(((u.x1_2) null).f(modifier),
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F,
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_73, composerImpl), 0.0F, 10);
                // textFlags carries the legacy change bits into the editing block for the
                // textStyle slot.
                int textFlags = legacyFlags;
                i6_2.b(description, descriptionModifier, 0L, descriptionFontSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 3072, 0, 65524);
                composerImpl.startReplaceableGroup(377955645);
                // Same condition as the other branch: the read-only row shows only when auto-lock
                // is on and editing is false.
                if (autoLockEnabled && !editing) {
                    f.h_2.d(((u.x1_2) null).h(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_15, composerImpl)),
                            composerImpl, 0);
                    Modifier rowModifier = androidx.activity.r_2.v(((u.x1_2) null).f(modifier),
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F,
                            0.0F, 0.0F, 14);
                    Alignment.Vertical rowAlignment = r0.a_2.a_3.j;
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, rowAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    Density rowDensity = (Density) composerImpl.consume(localDensity);
                    LayoutDirection rowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
                    ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda rowMaterializer = j1.u_2.a(rowModifier);
                    // Reuses the applier read before the outer column instead of asking the
                    // composer again, and the same nodeFactory below.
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
                    androidx.activity.f_2.b(0, rowMaterializer,
                            pd.a_2.a(composerImpl, composerImpl, composerImpl, rowPolicy, composerImpl, rowDensity,
                            composerImpl, rowLayoutDirection, composerImpl, rowViewConfiguration, composerImpl,
                            composerImpl),
                            composerImpl, 2058660585);
                    String delayLabel = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.setting_auto_lock_time,
                            composerImpl);
                    // Legacy locks count the delay in steps of ten seconds.
                    int delaySeconds = autoLockDelay * 10;
                    // The conversion to seconds happens before formatting, and autoLockDelay < 6
                    // is the same test as delaySeconds < 60. Examples: 5 steps gives 50 s; 9 steps
                    // gives 90 s, shown as 1 m 30 s; 90 steps gives 900 s, shown as 15 m 0 s.
                    i6_2.b(i2.a_2.a(delayLabel, " ",
                            autoLockDelay < 6 ? delaySeconds + " s"
                                    : delaySeconds / 60 + " m " + delaySeconds % 60 + " s"),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composerImpl, 0, textFlags >> 3 & 0x380000, 65534);
                    f.h_2.d(((u.x1_2) null).m(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_15, composerImpl)),
                            composerImpl, 0);
                    Modifier editIconSize = ((u.x1_2) null).j(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_26, composerImpl));
                    // Edit icon handler, remembered on onEditClick exactly as in the registry
                    // branch.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean editChanged = composerImpl.changed(onEditClick);
                    Object editClick = composerImpl.rememberedValue();
                    if (editChanged || editClick == empty) {
                        final class LegacyEditClick extends qh.l_2 implements ph.a_2 {
                            public LegacyEditClick() {
                                super(0);
                            }

                            @Override
                            public final Object G() {
                                onEditClick.G();
                                return dh.q_2.a;
                            }
                        }
                        editClick = new LegacyEditClick();
                        composerImpl.updateRememberedValue(editClick);
                    }
                    composerImpl.endReplaceableGroup();
                    Modifier editIconModifier = r.v_2.d(editIconSize, (ph.a_2) editClick);
                    r.q1_2.a(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_edit, composerImpl), null,
                            editIconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(377957099);
                // Legacy editing block with the same structure as before: Cancel and Done texts
                // above a picker, with Done reporting the state's value.
                if (editing) {
                    f.h_2.d(((u.x1_2) null).h(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl)),
                            composerImpl, 0);
                    Modifier pickerColumnModifier = androidx.activity.r_2.r(((u.x1_2) null).g(modifier), 5);
                    MeasurePolicy pickerColumnPolicy = pd.b_2.a(composerImpl, -483455358, columnArrangement,
                            columnAlignment, composerImpl, -1323940314);
                    Density pickerDensity = (Density) composerImpl.consume(localDensity);
                    LayoutDirection pickerLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
                    ViewConfiguration pickerViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda pickerMaterializer = j1.u_2.a(pickerColumnModifier);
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
                    pickerMaterializer.invoke(
                            pd.a_2.a(composerImpl, composerImpl, composerImpl, pickerColumnPolicy, composerImpl,
                            pickerDensity, composerImpl, pickerLayoutDirection, composerImpl, pickerViewConfiguration,
                            composerImpl, composerImpl),
                            composerImpl, Integer.valueOf(0));
                    composerImpl.startReplaceableGroup(2058660585);
                    Modifier buttonRowModifier = androidx.activity.r_2.v(((u.x1_2) null).g(modifier),
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl), 0.0F,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl), 0.0F,
                            10);
                    Arrangement.HorizontalOrVertical buttonArrangement = ((u.f_2) null).b();
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy buttonRowPolicy = ((u.q1_2) null).a(buttonArrangement, r0.a_2.a_3.i, composerImpl);
                    Density buttonDensity = (Density) pd.c_2.a(composerImpl, -1323940314);
                    LayoutDirection buttonLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.e());
                    ViewConfiguration buttonViewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.f());
                    Function0 buttonNodeFactory = l1.g_2.a_2.a();
                    androidx.compose.runtime.internal.ComposableLambda buttonMaterializer = j1.u_2.a(buttonRowModifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(buttonNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.activity.f_2.b(0, buttonMaterializer,
                            pd.a_2.a(composerImpl, composerImpl, composerImpl, buttonRowPolicy, composerImpl,
                            buttonDensity, composerImpl, buttonLayoutDirection, composerImpl, buttonViewConfiguration,
                            composerImpl, composerImpl),
                            composerImpl, 2058660585);
                    String cancelLabel = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composerImpl);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean cancelChanged = composerImpl.changed(onEditClick);
                    Object cancelClick = composerImpl.rememberedValue();
                    if (cancelChanged || cancelClick == empty) {
                        final class LegacyCancelClick extends qh.l_2 implements ph.a_2 {
                            public LegacyCancelClick() {
                                super(0);
                            }

                            @Override
                            public final Object G() {
                                onEditClick.G();
                                return dh.q_2.a;
                            }
                        }
                        cancelClick = new LegacyCancelClick();
                        composerImpl.updateRememberedValue(cancelClick);
                    }
                    composerImpl.endReplaceableGroup();
                    Modifier cancelModifier = r.v_2.d(modifier, (ph.a_2) cancelClick);
                    int cancelTextFlags;
                    // Both texts forward textStyle's slot, shifted from 0x1c00000 to 0x380000.
                    int doneTextFlags = cancelTextFlags = textFlags >> 3 & 0x380000;
                    i6_2.b(cancelLabel, cancelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composerImpl, 0, cancelTextFlags, 65532);
                    String doneLabel = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_done, composerImpl);
                    composerImpl.startReplaceableGroup(1618982084);
                    // The | operators keep all three changed() calls running each time, so the
                    // recorded slots stay aligned.
                    boolean doneKeysChanged = composerImpl.changed(onEditClick) | composerImpl.changed(onAutoLockDone);
                    androidx.compose.runtime.MutableState pickerState = delayState;
                    boolean doneChanged = doneKeysChanged | composerImpl.changed(pickerState);
                    Object doneClick = composerImpl.rememberedValue();
                    if (doneChanged || doneClick == empty) {
                        final class LegacyDoneClick extends qh.l_2 implements ph.a_2 {
                            public LegacyDoneClick() {
                                super(0);
                            }

                            @Override
                            public final Object G() {
                                // If the picker listener never wrote to the state, it is still
                                // null from its creation, and onAutoLockDone receives null.
                                onEditClick.G();
                                Integer value = (Integer) pickerState.getValue();
                                onAutoLockDone.invoke(value);
                                return dh.q_2.a;
                            }
                        }
                        doneClick = new LegacyDoneClick();
                        composerImpl.updateRememberedValue(doneClick);
                    }
                    composerImpl.endReplaceableGroup();
                    Modifier doneModifier = r.v_2.d(modifier, (ph.a_2) doneClick);
                    // Alias captured by the picker factory below; it is the same state object the
                    // Done handler reads.
                    androidx.compose.runtime.MutableState legacyPickerState = pickerState;
                    i6_2.b(doneLabel, doneModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composerImpl, 0, doneTextFlags, 65532);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    Modifier pickerModifier = ((u.x1_2) null)
                            .g(androidx.activity.r_2.v(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_80, composerImpl), 0.0F,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_80, composerImpl), 0.0F,
                            10));
                    Alignment.Horizontal pickerAlignment = r0.a_2.a_3.m;
                    qh.k_2.g(pickerModifier, "<this>");
                    Function1 inspectable = f2_2.a_5;
                    Modifier alignedPickerModifier = pickerModifier.then(new HorizontalAlignElement(pickerAlignment));
                    // The delay is boxed so changed() can record and compare it as a remember key.
                    Integer delayKey = autoLockDelay;
                    // Unlike the registry branch, this factory is remembered, keyed on
                    // autoLockDelay and the state object. A new delay value produces a new factory
                    // instance.
                    composerImpl.startReplaceableGroup(511388516);
                    boolean pickerChanged = composerImpl.changed(delayKey) | composerImpl.changed(legacyPickerState);
                    Object pickerFactory = composerImpl.rememberedValue();
                    if (pickerChanged || pickerFactory == empty) {
                        final class LegacyDelayPickerFactory extends qh.l_2 implements ph.l_2 {
                            public LegacyDelayPickerFactory() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object contextArg) {
                                Context context = (Context) contextArg;
                                qh.k_2.g(context, "context");
                                // The theme overlay is set on the context before construction, as
                                // in the registry factory.
                                context.setTheme(com.vellemex.ikeyconnect.v3.R.style.ThemeOverlay_NumberPicker);
                                NumberPicker picker = new NumberPicker(context);
                                // Fixed range of 1 to 90 steps. By the label arithmetic above,
                                // that spans 10 s to 15 m 0 s.
                                picker.setMinValue(1);
                                picker.setMaxValue(90);
                                // The initial value is autoLockDelay as a step count, set after
                                // the range so it is interpreted against 1..90.
                                picker.setValue(autoLockDelay);
                                if (Build.VERSION.SDK_INT >= 29) {
                                    NumberPickerCompat.applyPickerCompat(picker);
                                }
                                picker.setFormatter(TimeFormatter.INSTANCE);
                                // NumberPickerValueListener receives the same state the legacy
                                // Done handler reads.
                                picker.setOnValueChangedListener(new NumberPickerValueListener(legacyPickerState));
                                return picker;
                            }
                        }
                        pickerFactory = new LegacyDelayPickerFactory();
                        composerImpl.updateRememberedValue(pickerFactory);
                    }
                    composerImpl.endReplaceableGroup();
                    // The remembered factory is passed with the aligned modifier. The calls after
                    // it close the picker column's content group, node and setup groups.
                    g2.c_2.a((ph.l_2) pickerFactory, alignedPickerModifier, null, composerImpl, 0, 4);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
                // The same trailing space_10 gap as the registry branch.
                f.h_2.d(((u.x1_2) null).h(modifier,
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composerImpl)),
                        composerImpl, 0);
            }
            // Closes what the chosen branch opened at its start, in reverse order: the column
            // content group, the outer column node, the two column setup groups, and the branch's
            // first group. Any start added to or removed from either branch needs a matching
            // change here or inside that branch.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            c0_2$b endTrace = g0.c0_2.a_5;
        }
        // Closes the group from startRestartGroup. A non-null scope means the runtime can later
        // re-run this function on its own, and updateScope tells it how.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart passes currentResponse, which is null when response was defaulted.
            // defaults is passed unchanged, so response is treated as defaulted again on restart.
            RegistryGetResponse restartResponse = currentResponse;
            // Restart lambda: receives a composer and change bits. The incoming bits are read and
            // discarded, and the original changed value is reused.
            final class Recompose extends qh.l_2 implements ph.p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invokes this function with the captured arguments and the restart's
                    // composer. changed | 1 sets bit 0 before s_2.j receives it.
                    AutoLockSettingKt.AutoLockSection(restartResponse, autoLockEnabled, editing, onEditClick,
                            onCheckedChange, onAutoLockDone, autoLockDelay, textStyle, restartComposer,
                            androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
