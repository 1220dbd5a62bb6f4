/*
 * Draws the key-press beep volume setting together with its inline editor. One
 * MutableState<Float>, remembered once and seeded from the stored voice value, is shared: the
 * NumberPicker listeners write it and the Done action reads it. The panel row always shows the
 * label. When isEditable is false it also shows the current percent and an edit icon; when true, a
 * Cancel/Done row and a picker appear below it. The edit icon and Cancel only call
 * onKeyValueEditClick, while Done calls it and then hands the state's value to onValueChangeDone.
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

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import model.VoiceType;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class KeyPressVolumeContent {

    /**
     * registryGetResponse may be null and is only read. percent sets the displayed text and the
     * picker's start position, while the remembered state decides what Done reports, so the two
     * can differ until the picker is moved.
     */
    public static final void KeyPressVolume(
            final RegistryGetResponse registryGetResponse,
            final TextStyle textStyle,
            final ph.l_2<? super Float, dh.q_2> onValueChangeDone,
            final float percent,
            final boolean isEditable,
            final ph.a_2<dh.q_2> onKeyValueEditClick,
            androidx.compose.runtime.Composer composer,
            final int changed
    ) {
        qh.k_2.g(textStyle, "textStyle");
        qh.k_2.g(onValueChangeDone, "onValueChangeDone");
        qh.k_2.g(onKeyValueEditClick, "onKeyValueEditClick");
        // The restart group opened here is closed by endRestartGroup at the end. Its scope lets
        // the whole function be re-run on its own when state it read changes.
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(460992690);
        c0_2$b traceMarker = g0.c0_2.a_5;
        // The remembered state sits in its own keyed group so every recomposition finds the same
        // slot. rememberedValue returns the Composer's empty marker only on first composition,
        // which is when the state must be built.
        composer2.startReplaceableGroup(-492369756);
        Object keyPressValue = composer2.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        // Remembered picker value, seeded from the stored voice value
        if (keyPressValue == empty) {
            RegistryModel kdw00;
            Integer voiceValue;
            Float valueOf;
            // Any link of getKDW00().getVoiceValue() may be null, and any null leaves the seed
            // null. A stored value such as 40 becomes 40.0f.
            if (registryGetResponse != null && (kdw00 = registryGetResponse.getKDW00()) != null
                    && (voiceValue = kdw00.getVoiceValue()) != null) {
                valueOf = (float) voiceValue.intValue();
            } else {
                valueOf = null;
            }
            // Seeding happens once. Later changes to registryGetResponse never reach the state,
            // because the remembered object is returned unchanged on every later composition.
            keyPressValue = f.d_2.v(valueOf);
            composer2.updateRememberedValue(keyPressValue);
        }
        composer2.endReplaceableGroup();
        // The cast relies on f.d_2.v having produced a MutableState. This same object is captured
        // by the picker listeners and by DoneClick, so values written from the Android view are
        // what Done reads.
        final androidx.compose.runtime.MutableState<Float> keyPressValueState = (androidx.compose.runtime.MutableState<Float>) keyPressValue;
        // The outer column holds the panel and the editor as children. It gets a measure policy,
        // density, layout direction and view configuration read from the composition locals, and
        // all four are written into its node before any child is emitted.
        composer2.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement.Vertical verticalArrangement = ((u.f_2) null).c;
        Alignment.Horizontal alignment = r0.a_2.a_3.l;
        MeasurePolicy columnMeasurePolicy = ((u.t_2) null).a(verticalArrangement, alignment, composer2);
        composer2.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        Density density = (Density) composer2.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 layoutDefinition = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda material = j1.u_2.a(modifier);
        androidx.compose.runtime.Applier dispatcher = composer2.getApplier();
        if (!(dispatcher instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer2.startReusableNode();
        // A node is created only while inserting for the first time. On recomposition useNode
        // reuses the existing node, so its children keep their slots.
        if (composer2.getInserting()) {
            composer2.createNode(layoutDefinition);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(composer2, columnMeasurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(composer2, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(composer2, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        material.invoke(f6.a_2.a(composer2, viewConfiguration, setViewConfiguration, composer2), composer2,
                Integer.valueOf(0));
        composer2.startReplaceableGroup(2058660585);

        // Setting row: label, then either the current value with an edit icon or nothing while editing
        final class SettingItemContent extends qh.l_2 implements ph.q_2 {
            public SettingItemContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) receiver;
                androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                qh.k_2.g(rowScope, "$this$SettingItem");
                // If the caller gave no change info for rowScope (bits 0xe clear), the composer is
                // asked and 4 (changed) or 2 (same) is added. The item is skipped only when the
                // result masked by 0x5b is 18. For example, flags 0 with an unchanged scope give
                // 2, which is not 18, so the row still draws.
                if ((((itemChanged & 0xe) == 0 ? itemChanged | (itemComposer.changed(rowScope) ? 4 : 2) : itemChanged)
                        & 0x5b) == 18 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    c0_2$b itemTraceMarker = g0.c0_2.a_5;
                    String label = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.setting_keypress_beep_value,
                            itemComposer);
                    // Moves KeyPressVolume's change bits for its textStyle argument (0x70) up by
                    // 15 into 0x380000. The text call therefore receives that change information
                    // instead of none.
                    int textFlags = changed << 15 & 0x380000;
                    i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, itemComposer, 0, textFlags, 65534);
                    Modifier.Companion itemModifier = Modifier.Companion;
                    // rowScope.weight(modifier, 1.0F, true) gives this element all the leftover
                    // width of the row, so whatever follows sits at the row's end.
                    f.h_2.d(rowScope.weight(itemModifier, 1.0F, true), itemComposer, 0);
                    // While editing, the value and the edit icon are left out of the row; the
                    // editor section below is drawn instead.
                    if (!isEditable) {
                        itemComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = ((u.q1_2) null).a(((u.f_2) null).a, r0.a_2.a_3.i,
                                itemComposer);
                        itemComposer.startReplaceableGroup(-1323940314);
                        Density rowDensity = (Density) itemComposer.consume(androidx.compose.ui.platform.o1_2.e_4);
                        LayoutDirection rowLayoutDirection =
                                (LayoutDirection) itemComposer.consume(androidx.compose.ui.platform.o1_2.k_3);
                        ViewConfiguration rowViewConfiguration = (ViewConfiguration) itemComposer.consume(androidx.compose.ui.platform.o1_2.p_3);
                        l1.g_2.m.getClass();
                        Function0 rowLayoutDefinition = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda rowMaterial = j1.u_2.a(itemModifier);
                        if (!(itemComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        itemComposer.startReusableNode();
                        if (itemComposer.getInserting()) {
                            itemComposer.createNode(rowLayoutDefinition);
                        } else {
                            itemComposer.useNode();
                        }
                        itemComposer.disableReusing();
                        f.d_2.B(itemComposer, rowMeasurePolicy, l1.g_2.a_2.e_4);
                        f.d_2.B(itemComposer, rowDensity, l1.g_2.a_2.d_4);
                        f.d_2.B(itemComposer, rowLayoutDirection, l1.g_2.a_2.f);
                        d0.c_2.a(0, rowMaterial,
                                f.g_2.a(itemComposer, rowViewConfiguration, l1.g_2.a_2.g, itemComposer),
                                itemComposer, 2058660585);
                        // percent is truncated, not rounded, before display, so 37.9 shows as "37
                        // %".
                        i6_2.b((int) percent + " %", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, textStyle, itemComposer, 0, textFlags, 65534);
                        f.h_2.d(((u.x1_2) null).m(itemModifier,
                                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_15, itemComposer)),
                                itemComposer, 0);
                        Modifier iconModifier = ((u.x1_2) null).j(itemModifier,
                                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_26, itemComposer));
                        // The click handler is remembered in a keyed group and rebuilt only when
                        // onKeyValueEditClick changes or on first composition, so the icon sees
                        // the same handler across recompositions.
                        itemComposer.startReplaceableGroup(1157296644);
                        ph.a_2<dh.q_2> editClick = onKeyValueEditClick;
                        boolean hasEditClickChanged = itemComposer.changed(editClick);
                        Object onEditClick = itemComposer.rememberedValue();
                        if (hasEditClickChanged || onEditClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onEditClick = new ThunkAction(editClick);
                            itemComposer.updateRememberedValue(onEditClick);
                        }
                        itemComposer.endReplaceableGroup();
                        // The remembered handler, not a fresh object, is given to r.v_2.d, so the
                        // icon modifier's argument stays the same object while the callback is
                        // unchanged.
                        Modifier clickableIconModifier = r.v_2.d(iconModifier, (ph.a_2) onEditClick);
                        r.q1_2.a(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_edit, itemComposer), null,
                                clickableIconModifier, null, null, 0.0F, null, itemComposer, 56, 120);
                        d0.q0_2.a(itemComposer);
                    }
                }
                return dh.q_2.a;
            }
        }
        // The item content is passed through n0.b_2.b under a fixed key before reaching
        // ContentPanel. It captures isEditable, percent, textStyle, changed and
        // onKeyValueEditClick from this call.
        SettingsPanel.ContentPanel(null, n0.b_2.b(composer2, 428255991, new SettingItemContent()), composer2, 48, 1);
        composer2.startReplaceableGroup(603774657);
        // The editor section is emitted only while isEditable is true: a gap, then a column
        // holding the Cancel/Done row and the picker.
        if (isEditable) {
            f.h_2.d(((u.x1_2) null).h(modifier,
                    androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composer2)), composer2, 0);
            Modifier columnModifier = androidx.activity.r_2.r(((u.x1_2) null).g(modifier), 5);
            MeasurePolicy editColumnMeasurePolicy = pd.b_2.a(composer2, -483455358, verticalArrangement, alignment,
                    composer2, -1323940314);
            Density columnDensity = (Density) composer2.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda columnMaterial = j1.u_2.a(columnModifier);
            if (!(dispatcher instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(layoutDefinition);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            columnMaterial.invoke(
                    androidx.activity.f_2.a(composer2, editColumnMeasurePolicy, setMeasurePolicy, composer2,
                            columnDensity, setDensity, composer2, columnLayoutDirection, setLayoutDirection,
                            composer2, columnViewConfiguration, setViewConfiguration, composer2),
                    composer2, Integer.valueOf(0));
            composer2.startReplaceableGroup(2058660585);
            // The Cancel/Done row is built the same way as the outer column: its node is created
            // or reused, then its measure policy and layout values are written in before the two
            // texts are emitted.
            Modifier cancelRowModifier = androidx.activity.r_2.v(((u.x1_2) null).g(modifier),
                    androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composer2), 0.0F,
                    androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composer2), 0.0F, 10);
            Arrangement.HorizontalOrVertical horizontalArrangement = ((u.f_2) null).g;
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy cancelRowMeasurePolicy = ((u.q1_2) null).a(horizontalArrangement, r0.a_2.a_3.i, composer2);
            composer2.startReplaceableGroup(-1323940314);
            Density cancelRowDensity = (Density) composer2.consume(localDensity);
            LayoutDirection cancelRowLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration cancelRowViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda cancelRowMaterial = j1.u_2.a(cancelRowModifier);
            if (!(dispatcher instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(layoutDefinition);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            androidx.activity.f_2.b(0, cancelRowMaterial,
                    androidx.activity.f_2.a(composer2, cancelRowMeasurePolicy, setMeasurePolicy, composer2,
                            cancelRowDensity, setDensity, composer2, cancelRowLayoutDirection, setLayoutDirection,
                            composer2, cancelRowViewConfiguration, setViewConfiguration, composer2),
                    composer2, 2058660585);
            String cancelText = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composer2);
            composer2.startReplaceableGroup(1157296644);
            boolean hasOnKeyValueEditClickChanged = composer2.changed(onKeyValueEditClick);
            Object onCancelClick = composer2.rememberedValue();
            // Rebuilt on first composition or when onKeyValueEditClick changes. Cancel reports
            // nothing to onValueChangeDone, and the state keeps whatever was picked, so a later
            // Done without moving the picker reports that earlier pick.
            if (hasOnKeyValueEditClickChanged || onCancelClick == empty) {
                final class CancelClick extends qh.l_2 implements ph.a_2 {
                    public CancelClick() {
                        super(0);
                    }

                    @Override
                    public final Object G() {
                        onKeyValueEditClick.G();
                        return dh.q_2.a;
                    }
                }
                onCancelClick = new CancelClick();
                composer2.updateRememberedValue(onCancelClick);
            }
            composer2.endReplaceableGroup();
            Modifier cancelButtonModifier = r.v_2.d(modifier, (ph.a_2) onCancelClick);
            // Uses the same textStyle change bits as the panel row, shifted into 0x380000, for
            // both button texts.
            int buttonTextFlags = changed << 15 & 0x380000;
            i6_2.b(cancelText, cancelButtonModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer2, 0, buttonTextFlags, 65532);
            String doneText = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_done, composer2);
            composer2.startReplaceableGroup(1618982084);
            // All three captured values are change keys, so a new callback or a new state object
            // yields a new DoneClick instead of one holding stale references. Bitwise | makes
            // every changed() call run and record its key, where || would stop at the first true.
            boolean hasClickChanged = composer2.changed(onKeyValueEditClick) | composer2.changed(onValueChangeDone)
                    | composer2.changed(keyPressValueState);
            Object onDoneClick = composer2.rememberedValue();
            if (hasClickChanged || onDoneClick == empty) {
                // Closes the editor and reports the picked value
                final class DoneClick extends qh.l_2 implements ph.a_2 {
                    public DoneClick() {
                        super(0);
                    }

                    @Override
                    public final Object G() {
                        // onKeyValueEditClick has already run by the time onValueChangeDone
                        // receives the value.
                        onKeyValueEditClick.G();
                        // The value is null when no voice value was stored and the picker has not
                        // been moved, and that null is passed on as is.
                        Float value = keyPressValueState.getValue();
                        onValueChangeDone.invoke(value);
                        return dh.q_2.a;
                    }
                }
                onDoneClick = new DoneClick();
                composer2.updateRememberedValue(onDoneClick);
            }
            composer2.endReplaceableGroup();
            i6_2.b(doneText, r.v_2.d(modifier, (ph.a_2) onDoneClick), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer2, 0, buttonTextFlags, 65532);
            d0.a_2.b(composer2, false, true, false, false);
            Modifier pickerModifier = ((u.x1_2) null)
                    .g(androidx.activity.r_2.v(modifier,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_80, composer2), 0.0F,
                            androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_80, composer2), 0.0F,
                            10));
            Alignment.Horizontal centerAlignment = r0.a_2.a_3.m;
            qh.k_2.g(pickerModifier, "<this>");
            Function1 layoutAligned = f2_2.a_5;
            // Adds a HorizontalAlignElement with the alignment from r0.a_2.a_3.m, which places the
            // picker horizontally within the column.
            Modifier layoutAlignedModifier = pickerModifier.then(new HorizontalAlignElement(centerAlignment));

            // Level voice types pick one of three steps (0, 50, 100 %), others pick 0-100 %
            final class PickerFactory extends qh.l_2 implements ph.l_2 {
                public PickerFactory() {
                    super(1);
                }

                @Override
                public final Object invoke(Object contextArg) {
                    Context context = (Context) contextArg;
                    qh.k_2.g(context, "context");
                    // The theme overlay is set on the context before the NumberPicker is
                    // constructed, because a view reads its theme attributes when it is created.
                    context.setTheme(com.vellemex.ikeyconnect.v3.R.style.ThemeOverlay_NumberPicker);
                    boolean isLevelType;
                    // A missing response, KDW00 or voice type counts as not LEVEL, so the 0 to 100
                    // picker is the fallback.
                    if (registryGetResponse != null) {
                        RegistryModel registry = registryGetResponse.getKDW00();
                        if (registry != null) {
                            Integer voiceType = registry.getVoiceType();
                            int levelValue = VoiceType.LEVEL.getValue();
                            isLevelType = voiceType != null && voiceType.intValue() == levelValue;
                        } else {
                            isLevelType = false;
                        }
                    } else {
                        isLevelType = false;
                    }
                    NumberPicker picker;
                    NumberPicker.OnValueChangeListener listener;
                    if (isLevelType) {
                        picker = new NumberPicker(context);
                        picker.setMinValue(0);
                        picker.setMaxValue(2);
                        // percent / 50 is truncated to a step. For example, percent 75 gives 1.5
                        // and starts at step 1 (50 %), and percent 100 gives step 2.
                        picker.setValue((int) (percent / 50));
                        if (Build.VERSION.SDK_INT >= 29) {
                            NumberPickerCompat.applyPickerCompat(picker);
                        }
                        picker.setFormatter(new PercentFormatter50());
                        listener = new SliderValueChangeListener(keyPressValueState);
                    } else {
                        picker = new NumberPicker(context);
                        picker.setMinValue(0);
                        picker.setMaxValue(100);
                        // Starts at the truncated percent, so 37.9 starts at 37.
                        picker.setValue((int) percent);
                        if (Build.VERSION.SDK_INT >= 29) {
                            NumberPickerCompat.applyPickerCompat(picker);
                        }
                        picker.setFormatter(new PlainPercentFormatter());
                        listener = new NumberPickerListener(keyPressValueState);
                    }
                    // SliderValueChangeListener writes step × 50 into the remembered state. Both
                    // listeners are given that same state object, which is how the view's
                    // selection reaches DoneClick.
                    picker.setOnValueChangedListener(listener);
                    return picker;
                }
            }
            // PickerFactory is handed to g2.c_2.a together with the aligned modifier. The factory
            // reads registryGetResponse and percent as captured in this composition.
            g2.c_2.a(new PickerFactory(), layoutAlignedModifier, null, composer2, 0, 4);
            d0.a_2.b(composer2, false, true, false, false);
        }
        d0.a_2.b(composer2, false, false, true, false);
        composer2.endReplaceableGroup();
        // A non-null scope means this composition read state that can change. The registered
        // updater re-runs KeyPressVolume with the same captured arguments and changed with its
        // lowest bit set.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();

        if (scopeUpdate != null) {
            final class ScreenContentUpdater extends qh.l_2 implements ph.p_2 {
                public ScreenContentUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    KeyPressVolumeContent.KeyPressVolume(registryGetResponse, textStyle, onValueChangeDone, percent,
                            isEditable, onKeyValueEditClick, restartComposer, androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scopeUpdate.updateScope(new ScreenContentUpdater());
        }
    }
}
