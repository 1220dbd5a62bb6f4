/*
 * Renders the schedule part of an access-code editor with Jetpack Compose. It shows a row of seven
 * weekday toggles built from the current code's weekday digits, a START/END heading row, and a
 * time row with hour and minute boxes for the start and end quarter-hour slots, and it hosts two
 * time-picker dialogs. Day taps go from ScheduleEditor to WeekdayItem, then to ClickableLabel for
 * selected days or ClickableChip for the others, and those pass the day index to onWeekDayClick.
 * Time boxes call b(true) on the start or end dialog state, and the pickers report through
 * TimeSliceSelectionHandler or TimeToQuarterIndex. The composables read AccessUiState without
 * assigning to it, and each one registers a restart lambda that re-calls it with the same
 * arguments.
 */
package access.sync;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import app.accesscode.ComposeBooleanStateHelper;
import app.accesscode.ComposeStateHelper;
import app.ble.endpoint.AccessCodeModel;
import app.ui.ReminderKt;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.v3.R;


import d0.i6_2;
import d0.z1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.time.LocalTime;
import java.time.ZoneId;


import u.q1_2;
import u.t1_2;
import androidx.compose.foundation.layout.RowScope;
import u.x1_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.Colors;

/**
 * Has only static composables and no fields, so the pieces share data only through parameters and
 * through the locals captured by the local classes inside ScheduleEditor.
 */
public final class ScheduleDialogKt {

    /**
     * Draws the weekday row, the start/end labels and the time row, and wires up two time-picker
     * dialogs. state.accessCode and its scheduledStart and scheduledEnd are dereferenced and
     * unboxed below, so none of them may be null. Taps on days or time boxes do nothing unless
     * state.isConnected is true.
     */
    public static final void ScheduleEditor(ph.l_2<? super Integer, dh.q_2> onWeekDayClick,
            ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet,
            AccessUiState state, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        qh.k_2.g(onWeekDayClick, "onWeekDayClick");
        qh.k_2.g(onScheduledStartSet, "onScheduledStartSet");
        qh.k_2.g(onScheduledEndSet, "onScheduledEndSet");
        qh.k_2.g(state, "state");
        androidx.compose.runtime.Composer comp = composer.startRestartGroup(1607458132);
        Modifier emptyModifier = Modifier.Companion;
        Modifier rootModifier;
        // Bit 0x10 of defaults belongs to modifier, the fifth parameter, following Compose's
        // default-argument mask. When that bit is set, the passed modifier is ignored and
        // Modifier.Companion is used. rootModifier is not put on an outer layout: it becomes the
        // base of the two weighted label columns and is handed back on restart.
        if ((defaults & 0x10) != 0) {
            rootModifier = emptyModifier;
        } else {
            rootModifier = modifier;
        }
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        AccessCodeModel.AccessCode accessCode = state.currentCode;
        qh.k_2.d(accessCode);
        Integer startBoxed = accessCode.scheduledStart;
        qh.k_2.d(startBoxed);
        // Unboxing happens once per composition, so every box, picker and button below works on
        // these ints. A later change to accessCode shows only after this composable runs again.
        int startValue = startBoxed;
        Integer endBoxed = accessCode.scheduledEnd;
        qh.k_2.d(endBoxed);
        int endValue = endBoxed;
        // The reminder is emitted before the weekday row. Its trailing 1 is the default mask for
        // its single modifier-like first argument, which is passed as null.
        ReminderKt.Reminder(null, comp, 0, 1);
        Modifier weekdayRowBase = x1_2.g(emptyModifier);
        float weekdayRowStart = androidx.activity.s_2.f(R.dimen.space_32, comp);
        float weekdayRowEnd = androidx.activity.s_2.f(R.dimen.space_32, comp);
        // The weekday, label and time rows are each built from the same base with space_32,
        // space_24 and space_32. Keeping these three calls in step keeps the rows' spacing
        // matched.
        Modifier weekdayRowModifier = androidx.activity.r_2.v(weekdayRowBase, weekdayRowStart,
                androidx.activity.s_2.f(R.dimen.space_24, comp), weekdayRowEnd, 0.0F, 8);
        var weekdayRowArrangement = u.f_2.f;
        Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
        // Replaceable-group keys are fixed integers, and Compose matches stored slots by key and
        // position. Moving or reordering these blocks therefore changes which remembered data each
        // block picks up.
        comp.startReplaceableGroup(693286680);
        MeasurePolicy weekdayRowPolicy = q1_2.a(weekdayRowArrangement, verticalAlignment, comp);
        comp.startReplaceableGroup(-1323940314);
        Density weekdayRowDensity = (Density) comp.consume(o1_2.e_4);
        LayoutDirection weekdayRowLayoutDirection = (LayoutDirection) comp.consume(o1_2.k_3);
        ViewConfiguration weekdayRowViewConfiguration = (ViewConfiguration) comp.consume(o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 weekdayRowFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda weekdayRowContent = j1.u_2.a(weekdayRowModifier);
        androidx.compose.runtime.Applier applier = comp.getApplier();
        // Any non-null applier passes this test, so only a null applier reaches the throw, which
        // raises NullPointerException after f.b_2.o() runs.
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        // On the first composition the layout node is built from the factory. On later passes the
        // node already in the tree is reused.
        if (comp.getInserting()) {
            comp.createNode(weekdayRowFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        f.d_2.B(comp, weekdayRowPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(comp, weekdayRowDensity, l1.g_2.a_2.d_4);
        f.d_2.B(comp, weekdayRowLayoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, weekdayRowContent,
                f6.a_2.a(comp, weekdayRowViewConfiguration, l1.g_2.a_2.g, comp), comp,
                2058660585);
        // One digit per weekday, Sunday first, left-padded with zeros to seven digits.
        String weekdays = String.valueOf(accessCode.weekdays);
        // missingDigits is seven minus the decimal length of accessCode.weekdays: a stored 101 has
        // three digits and gets four added, while 1000001 gets none. A value with more than seven
        // digits gets no padding, and the loop below would then index dayNames past its last
        // entry, so the stored value must stay within seven digits.
        int missingDigits = 7 - weekdays.length();
        if (missingDigits > 0) {
            weekdays = x0.u_2.a(zh.j_2.t(missingDigits, "0"), weekdays);
        }
        // dayNames is indexed by digit position. Position 0 must stay Sunday so the name, the
        // digit and the dayIndex sent to onWeekDayClick all refer to the same day.
        String[] dayNames = {f.b_2.t(R.string.weekday_sunday, comp),
                f.b_2.t(R.string.weekday_monday, comp),
                f.b_2.t(R.string.weekday_tuesday, comp),
                f.b_2.t(R.string.weekday_wednesday, comp),
                f.b_2.t(R.string.weekday_thursday, comp),
                f.b_2.t(R.string.weekday_friday, comp),
                f.b_2.t(R.string.weekday_saturday, comp)};
        // The loop runs over the padded string, so it renders exactly seven items for any in-range
        // value.
        comp.startReplaceableGroup(-498135537);
        int length = weekdays.length();
        for (int index = 0; index < length; index++) {
            String dayName;
            int itemChanged;
            boolean selected;
            // 48 is the character code of '0'. The two branches call WeekdayItem alike except for
            // selected, but each uses its own group key, so a day that switches between off and on
            // has its group replaced rather than updated in place.
            if (qh.k_2.i(weekdays.charAt(index), 48) == 0) {
                comp.startReplaceableGroup(-1867947507);
                dayName = dayNames[index];
                // The flag word keeps the fixed bits 0x8006 and moves bits 0x000e of changed (the
                // slot of onWeekDayClick, the first parameter here) up nine places to 0x1c00,
                // which is the fourth slot, where WeekdayItem takes the same callback. For changed
                // = 0x6: 0x6 << 9 = 0xC00, the mask keeps 0xC00, and the result is 0x8C06.
                itemChanged = 0x8006 | changed << 9 & 0x1c00;
                selected = false;
            } else {
                comp.startReplaceableGroup(-1867947409);
                dayName = dayNames[index];
                itemChanged = 0x8006 | changed << 9 & 0x1c00;
                selected = true;
            }
            WeekdayItem(selected, dayName, index, onWeekDayClick, state, comp, itemChanged);
            comp.endReplaceableGroup();
        }
        // end, and later startSlot, endSlot and startDisplay, are plain copies of the two slot
        // values. The local classes below capture them, so every box and dialog sees the slots of
        // this composition run.
        int end = endValue;
        d0.a_2.b(comp, false, false, true, false);
        comp.endReplaceableGroup();
        Modifier labelRowBase = x1_2.g(emptyModifier);
        float labelRowStart = androidx.activity.s_2.f(R.dimen.space_32, comp);
        float labelRowEnd = androidx.activity.s_2.f(R.dimen.space_32, comp);
        Modifier labelRowModifier = androidx.activity.r_2.v(labelRowBase, labelRowStart,
                androidx.activity.s_2.f(R.dimen.space_24, comp), labelRowEnd, 0.0F, 8);
        var rowArrangement = u.f_2.f;
        comp.startReplaceableGroup(693286680);
        MeasurePolicy labelRowPolicy = q1_2.a(rowArrangement, verticalAlignment, comp);
        comp.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = o1_2.e_4;
        Density labelRowDensity = (Density) comp.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
        LayoutDirection labelRowLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
        ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda labelRowContent = j1.u_2.a(labelRowModifier);
        // applier was read once before the weekday row and is reused for every later check in this
        // method.
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(comp, labelRowPolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(comp, labelRowDensity, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(comp, labelRowLayoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, labelRowContent,
                f6.a_2.a(comp, labelRowViewConfiguration, setViewConfiguration, comp), comp,
                2058660585);
        RowScope rowScope = t1_2.a;
        Object defaultTextStyle = r1.z_2.d;
        g0.c0_2$b labelTraceMarker = g0.c0_2.a_5;
        long labelColor = d0.v_2.i((Colors) comp.consume(d0.w_2.a_5));
        long labelSize = f.c_2.w(16);
        TextStyle labelStyle = r1.z_2.create(labelColor, labelSize, null, null, null, 0L, null, null, 0L, 4194300);
        // RowScope.weight with 0.5 and fill true gives the START and END columns equal halves of
        // the row. Because the base is rootModifier, a caller-supplied modifier is applied to both
        // columns.
        Modifier startColumnModifier = rowScope.weight(rootModifier, 0.5F, true);
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.m;
        comp.startReplaceableGroup(-483455358);
        Arrangement.Vertical columnArrangement = u.f_2.c;
        MeasurePolicy startColumnPolicy = u.t_2.a(columnArrangement, horizontalAlignment, comp);
        comp.startReplaceableGroup(-1323940314);
        Density startColumnDensity = (Density) comp.consume(localDensity);
        LayoutDirection startColumnLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration startColumnViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startColumnContent = j1.u_2.a(startColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        androidx.activity.f_2.b(0, startColumnContent,
                androidx.activity.f_2.a(comp, startColumnPolicy, setMeasurePolicy, comp, startColumnDensity, setDensity,
                        comp, startColumnLayoutDirection, setLayoutDirection, comp, startColumnViewConfiguration,
                        setViewConfiguration, comp), comp, 2058660585);
        // START and END share labelStyle, whose colour comes from the theme's Colors read through
        // d0.w_2.a_5, so both headings follow the same theme colour.
        i6_2.b(f.b_2.t(R.string.global_start_uppercase, comp), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, comp, 0, 0, 65534);
        d0.a_2.b(comp, false, true, false, false);
        // The end column is set up through ComposeStateHelper.create with the same two group keys
        // (-483455358 and -1323940314) that the start column opens by hand.
        Modifier endColumnModifier = rowScope.weight(rootModifier, 0.5F, true);
        MeasurePolicy endColumnPolicy = ComposeStateHelper.create(comp, -483455358, columnArrangement,
                horizontalAlignment, comp, -1323940314);
        Density endColumnDensity = (Density) comp.consume(localDensity);
        LayoutDirection endColumnLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration endColumnViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endColumnContent = j1.u_2.a(endColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        androidx.activity.f_2.b(0, endColumnContent,
                androidx.activity.f_2.a(comp, endColumnPolicy, setMeasurePolicy, comp, endColumnDensity, setDensity,
                        comp, endColumnLayoutDirection, setLayoutDirection, comp, endColumnViewConfiguration,
                        setViewConfiguration, comp), comp, 2058660585);
        i6_2.b(f.b_2.t(R.string.global_end_uppercase, comp), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, labelStyle, comp, 0, 0, 65534);
        d0.a_2.b(comp, false, true, false, false);
        d0.a_2.b(comp, false, true, false, false);
        Modifier timeRowBase = x1_2.g(emptyModifier);
        float timeRowStart = androidx.activity.s_2.f(R.dimen.space_32, comp);
        float timeRowEnd = androidx.activity.s_2.f(R.dimen.space_32, comp);
        Modifier timeRowModifier = androidx.activity.r_2.v(timeRowBase, timeRowStart,
                androidx.activity.s_2.f(R.dimen.space_24, comp), timeRowEnd, 0.0F, 8);
        comp.startReplaceableGroup(693286680);
        MeasurePolicy timeRowPolicy = q1_2.a(rowArrangement, verticalAlignment, comp);
        comp.startReplaceableGroup(-1323940314);
        Density timeRowDensity = (Density) comp.consume(localDensity);
        LayoutDirection timeRowLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration timeRowViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda timeRowContent = j1.u_2.a(timeRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        androidx.activity.f_2.b(0, timeRowContent,
                androidx.activity.f_2.a(comp, timeRowPolicy, setMeasurePolicy, comp, timeRowDensity, setDensity, comp,
                        timeRowLayoutDirection, setLayoutDirection, comp, timeRowViewConfiguration,
                        setViewConfiguration, comp), comp, 2058660585);
        // timeStyle is used for all four time boxes. The dash between them derives from it with a
        // larger size and a different weight.
        long primaryColor = o1.b_2.a(R.color.primary, comp);
        FontWeight timeWeight = w1.a0_2.F;
        long timeSize = f.c_2.w(16);
        TextStyle timeStyle = r1.z_2.create(primaryColor, timeSize, timeWeight, null, null, 0L, null, null, 0L, 4194296);
        // The end dialog state is created before the start dialog's pieces because
        // StartTimePickerContent captures endDialogState as nextDialog. It must exist before that
        // local class is declared.
        nf.r_2 endDialogState = nf.e_2.b(comp);
        long dialogBackground = w0.r0_2.e;
        androidx.compose.runtime.internal.ComposableLambda endDialogButtons = app.accesscode.DialogButtonsHolder.dialogButtons;
        // restartModifier keeps the modifier this call received, so the restart lambda hands the
        // same value back together with the unchanged defaults mask.
        Modifier restartModifier = rootModifier;
        int endSlot = end;
        int startSlot = startValue;
        // Times are quarter-hour slots: hour = floor(slot / 4), minute = slot % 4 * 15.
        final class EndTimePickerContent extends qh.l_2 implements ph.q_2 {
            public EndTimePickerContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) receiver;
                androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                g0.c0_2$b innerTraceMarker = g0.c0_2.a_5;
                int startTime = startSlot;
                int endTime = endSlot;
                // An end at or before the start is replaced by the next slot, one quarter hour
                // after the start. For example, start 40 (10:00) with end 20 gives endTime 41, and
                // the picker opens at 10:15. Start 0 with end 0 gives 1, which is 00:15.
                if (startTime >= endTime) {
                    endTime = startTime + 1;
                }
                int hour;
                // Slot 96 would give hour 24, which LocalTime.of rejects, so that slot opens as
                // 00:00. For example, start 95 (23:45) with end 0 becomes endTime 96, and the
                // picker starts at midnight. Any endTime above 96 reaches the else branch with an
                // hour LocalTime.of rejects.
                if (endTime == 96) {
                    hour = 0;
                } else {
                    hour = endTime / 4;
                    // The sign test makes this a floor division. (endTime ^ 4) is negative only
                    // when endTime is negative, and then the truncated quotient is lowered by one
                    // unless the division was exact. For slots 0 to 95 it leaves endTime / 4
                    // unchanged; for example, 37 gives hour 9.
                    if ((endTime ^ 4) < 0 && hour * 4 != endTime) {
                        hour--;
                    }
                }
                // The minute is the slot's remainder times 15. Slot 37 gives 1 × 15 = 15, so it
                // opens at 09:15; slot 96 gives 0, which matches the midnight hour above.
                LocalTime time = LocalTime.of(hour, endTime % 4 * 15);
                qh.k_2.f(time, "initTime");
                String title = f.b_2.t(R.string.global_end_uppercase, innerComposer);
                long selectedTextColor = w0.r0_2.e;
                long primary = o1.b_2.a(R.color.primary, innerComposer);
                pf.b_2 pickerColors = c8.b3_2.a(o1.b_2.a(R.color.primary, innerComposer),
                        o1.b_2.a(R.color.light_primary, innerComposer), selectedTextColor, primary,
                        o1.b_2.a(R.color.light_primary, innerComposer), innerComposer, 480);
                innerComposer.startReplaceableGroup(1157296644);
                ph.l_2<? super Integer, dh.q_2> onEndSet = onScheduledEndSet;
                boolean endSetChanged = innerComposer.changed(onEndSet);
                Object onTimeSelected = innerComposer.rememberedValue();
                // The TimeToQuarterIndex wrapper is rebuilt only when onScheduledEndSet is a
                // different object from last time or nothing has been stored yet. Recompositions
                // with the same callback therefore reuse one instance.
                if (endSetChanged || onTimeSelected == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onTimeSelected = new TimeToQuarterIndex((kotlin.jvm.functions.Function1) onEndSet);
                    innerComposer.updateRememberedValue(onTimeSelected);
                }
                innerComposer.endReplaceableGroup();
                // The end picker's result goes to onScheduledEndSet through the remembered
                // wrapper, and unlike the start picker it is given no state, slot or dialog state.
                pf.j_2.j(dialogScope, time, title, pickerColors, true, null, false, (kotlin.jvm.functions.Function1) onTimeSelected,
                        innerComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        // The end dialog uses the shared DialogButtonsHolder buttons, while the start dialog below
        // builds its own StartDialogButtons.
        nf.e_2.a(endDialogState, null, dialogBackground, null, null, 0.0F, false, null, endDialogButtons,
                n0.b_2.b(comp, 845867100, new EndTimePickerContent()), comp, 905970048, 250);
        nf.r_2 startDialogState = nf.e_2.b(comp);
        final class StartDialogButtons extends qh.l_2 implements ph.q_2 {
            public StartDialogButtons() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.c_2 buttons = (nf.c_2) receiver;
                androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                int buttonsChanged = ((Number) changedArg).intValue();
                qh.k_2.g(buttons, "$this$MaterialDialog");
                // When the incoming flags leave the receiver's low slot (0xe) empty, the composer
                // is asked whether buttons changed, and the slot is filled with 4 for changed or 2
                // for the same.
                if ((buttonsChanged & 0xe) == 0) {
                    buttonsChanged |= innerComposer.changed(buttons) ? 4 : 2;
                }
                // When buttons is unchanged and the composer allows skipping, the previous buttons
                // stay as drawn and no strings are looked up.
                if ((buttonsChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    g0.c0_2$b innerTraceMarker = g0.c0_2.a_5;
                    String nextText = f.b_2.t(R.string.global_next, innerComposer);
                    innerComposer.startReplaceableGroup(59136426);
                    // The positive button reads OK when an end slot is set and Next when the end
                    // slot is 0. endSlot is the value captured at composition, so picking an end
                    // time relabels the button only after ScheduleEditor runs again.
                    String positiveText = endSlot != 0
                            ? f.b_2.t(R.string.global_ok_uppercase, innerComposer) : nextText;
                    innerComposer.endReplaceableGroup();
                    // The receiver's flags are shifted into the slot each call expects: 0xe << 15
                    // lands in 0x70000 for the positive button, and 0xe << 12 lands in 0xe000 for
                    // the cancel button. Each is combined with one fixed bit.
                    buttons.b(positiveText, null, null, false, null, innerComposer,
                            buttonsChanged << 15 & 0x70000 | 0x40000, 30);
                    buttons.a(f.b_2.t(R.string.global_cancel, innerComposer), null, null, null, innerComposer,
                            buttonsChanged << 12 & 0xe000 | 0x8000, 14);
                }
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda startDialogButtons = n0.b_2.b(comp, -956235111, new StartDialogButtons());
        int startDisplay = startSlot;
        final class StartTimePickerContent extends qh.l_2 implements ph.q_2 {
            public StartTimePickerContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) receiver;
                androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                g0.c0_2$b innerTraceMarker = g0.c0_2.a_5;
                // The device's current local time is the fallback, and it is kept only when the
                // start slot is 0.
                LocalTime time = LocalTime.now(ZoneId.systemDefault());
                qh.k_2.f(time, "now(ZoneId.systemDefault())");
                int startTime = startSlot;
                // Slot 0 counts as no start time, so the picker opens at the current time rather
                // than 00:00. Other slots convert as in the end picker; for example, 34 gives hour
                // 8 and minute 2 × 15 = 30, which is 08:30. No 96 wrap is applied here, so a start
                // slot of 96 or more gives an hour LocalTime.of rejects.
                if (startTime != 0) {
                    int hour = startTime / 4;
                    time = LocalTime.of((startTime ^ 4) < 0 && hour * 4 != startTime ? hour - 1 : hour,
                            startTime % 4 * 15);
                    qh.k_2.f(time, "of(hour, min)");
                }
                String title = f.b_2.t(R.string.global_start_uppercase, innerComposer);
                long selectedTextColor = w0.r0_2.e;
                long primary = o1.b_2.a(R.color.primary, innerComposer);
                pf.b_2 pickerColors = c8.b3_2.a(o1.b_2.a(R.color.primary, innerComposer),
                        o1.b_2.a(R.color.light_primary, innerComposer), selectedTextColor, primary,
                        o1.b_2.a(R.color.light_primary, innerComposer), innerComposer, 480);
                int endTime = end;
                nf.r_2 nextDialog = endDialogState;
                ph.l_2<? super Integer, dh.q_2> onStartSet = onScheduledStartSet;
                AccessUiState uiState = state;
                // The start picker's handler receives onScheduledStartSet, the whole state, the
                // end slot from this composition and the end dialog's state, whereas the end
                // picker's wrapper receives only its callback.
                pf.j_2.j(dialogScope, time, title, pickerColors, true, null, false,
                        new TimeSliceSelectionHandler((kotlin.jvm.functions.Function1) onStartSet, uiState, endTime, nextDialog), innerComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        // Both dialogs take the same background, flag word and mask; only the state, the buttons
        // and the content differ.
        nf.e_2.a(startDialogState, null, dialogBackground, null, null, 0.0F, false, null, startDialogButtons,
                n0.b_2.b(comp, -916156795, new StartTimePickerContent()), comp, 905970048, 250);
        // Each time box is built from the same pieces: space_48, space_2 and the primary colour
        // passed to bb.p_2.d together with space_5, then wrapped with its own click handler.
        Modifier startHourSize = x1_2.j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, comp));
        float borderWidth = androidx.activity.s_2.f(R.dimen.space_2, comp);
        long borderColor = o1.b_2.a(R.color.primary, comp);
        // startDialog is the same state object that was passed to the start dialog above, so both
        // start boxes act on that dialog.
        nf.r_2 startDialog = startDialogState;
        final class ShowStartDialogFromHour extends qh.l_2 implements ph.a_2 {
            public ShowStartDialogFromHour() {
                super(0);
            }

            @Override
            public final Object G() {
                // state.isConnected is read when the tap happens, not when the box is composed. A
                // change to that field therefore applies on the next tap even without
                // recomposition.
                if (state.isConnected) {
                    startDialog.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier startHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, comp, startHourSize, borderWidth,
                borderColor), new ShowStartDialogFromHour());
        Alignment centerAlignment = r0.a_2.a_3.e;
        nf.r_2 endDialogCopy = endDialogState;
        MeasurePolicy startHourPolicy = z1_2.a(comp, 733328855, centerAlignment, false, comp, -1323940314);
        Density startHourDensity = (Density) comp.consume(localDensity);
        LayoutDirection startHourLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration startHourViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startHourContent = j1.u_2.a(startHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        startHourContent.invoke(androidx.activity.f_2.a(comp, startHourPolicy, setMeasurePolicy, comp, startHourDensity,
                setDensity, comp, startHourLayoutDirection, setLayoutDirection, comp, startHourViewConfiguration,
                setViewConfiguration, comp), comp, Integer.valueOf(0));
        comp.startReplaceableGroup(2058660585);
        // The displayed hour uses the same floor division: slot 37 shows 9 and slot 0 shows 0. The
        // string is passed through zh.n_2.L with 2 before it is drawn.
        int startHourQuotient = startDisplay / 4;
        i6_2.b(zh.n_2.L(String.valueOf((startDisplay ^ 4) < 0 && startHourQuotient * 4 != startDisplay
                ? startHourQuotient - 1 : startHourQuotient), 2), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, comp, 0, 0, 65534);
        d0.a_2.b(comp, false, true, false, false);
        final class ShowStartDialogFromMinute extends qh.l_2 implements ph.a_2 {
            public ShowStartDialogFromMinute() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    startDialog.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier startMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, comp,
                x1_2.j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, comp)),
                androidx.activity.s_2.f(R.dimen.space_2, comp),
                o1.b_2.a(R.color.primary, comp)), new ShowStartDialogFromMinute());
        comp.startReplaceableGroup(733328855);
        MeasurePolicy startMinutePolicy = u.l_2.c(centerAlignment, false, comp);
        comp.startReplaceableGroup(-1323940314);
        Density startMinuteDensity = (Density) comp.consume(localDensity);
        LayoutDirection startMinuteLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration startMinuteViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startMinuteContent = j1.u_2.a(startMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        startMinuteContent.invoke(androidx.activity.f_2.a(comp, startMinutePolicy, setMeasurePolicy, comp,
                startMinuteDensity, setDensity, comp, startMinuteLayoutDirection, setLayoutDirection, comp,
                startMinuteViewConfiguration, setViewConfiguration, comp), comp, Integer.valueOf(0));
        comp.startReplaceableGroup(2058660585);
        // The minute box shows the remainder times 15, so only 0, 15, 30 or 45 appear for
        // non-negative slots.
        i6_2.b(zh.n_2.L(String.valueOf(startDisplay % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, timeStyle, comp, 0, 0, 65534);
        d0.a_2.b(comp, false, true, false, false);
        // The dash reuses timeStyle but changes its size and weight through r1.z_2.a, and it
        // passes flag 6 where the time texts pass 0.
        i6_2.b("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.z_2.a(timeStyle, 0L, f.c_2.w(32), w1.a0_2.G, null, null, 4194297), comp, 6, 0, 65534);
        Modifier endHourBorder = bb.p_2.d(R.dimen.space_5, comp,
                x1_2.j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, comp)),
                androidx.activity.s_2.f(R.dimen.space_2, comp),
                o1.b_2.a(R.color.primary, comp));
        // endDialog is the same object as endDialogState, which the start picker's handler also
        // receives, so both paths act on one end dialog.
        nf.r_2 endDialog = endDialogCopy;
        final class ShowEndDialogFromHour extends qh.l_2 implements ph.a_2 {
            public ShowEndDialogFromHour() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    // Both end boxes open the same end dialog, again gated on state.isConnected.
                    endDialog.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endHourModifier = r.v_2.d(endHourBorder, new ShowEndDialogFromHour());
        comp.startReplaceableGroup(733328855);
        MeasurePolicy endHourPolicy = u.l_2.c(centerAlignment, false, comp);
        comp.startReplaceableGroup(-1323940314);
        Density endHourDensity = (Density) comp.consume(localDensity);
        LayoutDirection endHourLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration endHourViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endHourContent = j1.u_2.a(endHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        endHourContent.invoke(androidx.activity.f_2.a(comp, endHourPolicy, setMeasurePolicy, comp, endHourDensity,
                setDensity, comp, endHourLayoutDirection, setLayoutDirection, comp, endHourViewConfiguration,
                setViewConfiguration, comp), comp, Integer.valueOf(0));
        comp.startReplaceableGroup(2058660585);
        int endDisplay = end;
        int endHourQuotient = endDisplay / 4;
        // Unlike the end picker, this display does not wrap slot 96: an end of 96 shows hour 24
        // with minute 0, while the picker for the same slot opens at 00:00. A start at or after
        // the end is also shown as stored, without the one-slot adjustment the picker makes.
        i6_2.b(zh.n_2.L(String.valueOf((endDisplay ^ 4) < 0 && endHourQuotient * 4 != endDisplay
                ? endHourQuotient - 1 : endHourQuotient), 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, comp, 0, 0, 65534);
        d0.a_2.b(comp, false, true, false, false);
        final class ShowEndDialogFromMinute extends qh.l_2 implements ph.a_2 {
            public ShowEndDialogFromMinute() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    endDialog.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, comp,
                x1_2.j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, comp)),
                androidx.activity.s_2.f(R.dimen.space_2, comp),
                o1.b_2.a(R.color.primary, comp)), new ShowEndDialogFromMinute());
        comp.startReplaceableGroup(733328855);
        MeasurePolicy endMinutePolicy = u.l_2.c(centerAlignment, false, comp);
        comp.startReplaceableGroup(-1323940314);
        Density endMinuteDensity = (Density) comp.consume(localDensity);
        LayoutDirection endMinuteLayoutDirection = (LayoutDirection) comp.consume(localLayoutDirection);
        ViewConfiguration endMinuteViewConfiguration = (ViewConfiguration) comp.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endMinuteContent = j1.u_2.a(endMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        endMinuteContent.invoke(androidx.activity.f_2.a(comp, endMinutePolicy, setMeasurePolicy, comp,
                endMinuteDensity, setDensity, comp, endMinuteLayoutDirection, setLayoutDirection, comp,
                endMinuteViewConfiguration, setViewConfiguration, comp), comp, Integer.valueOf(0));
        comp.startReplaceableGroup(2058660585);
        i6_2.b(zh.n_2.L(String.valueOf(endDisplay % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, timeStyle, comp, 0, 0, 65534);
        d0.a_2.b(comp, false, true, false, false);
        d0.a_2.b(comp, false, true, false, false);
        g0.c0_2$b endTraceMarker = g0.c0_2.a_5;
        // endRestartGroup returns null when nothing read in this pass can invalidate it. Otherwise
        // the lambda below is registered so that Compose can rerun just this composable.
        androidx.compose.runtime.ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            final class RestartScheduleEditor extends qh.l_2 implements ph.p_2 {
                public RestartScheduleEditor() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun passes the same captured arguments and defaults, with bit 0 of
                    // changed set and the result passed through androidx.activity.s_2.j.
                    ScheduleDialogKt.ScheduleEditor(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state,
                            restartModifier, innerComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new RestartScheduleEditor());
        }
    }

    /**
     * Chooses how one weekday is drawn: a selected day by ClickableLabel and an unselected day by
     * ClickableChip. Both get the same label, index, callback and state, so a click behaves the
     * same either way and only the appearance differs.
     */
    public static final void WeekdayItem(boolean selected, String label, int dayIndex,
            ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer comp = composer.startRestartGroup(1932350640);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        if (selected) {
            // Separate group keys for the two branches mean that toggling a day discards the old
            // composable's group and builds the other one.
            comp.startReplaceableGroup(-648877595);
            // Shifting right by three drops WeekdayItem's selected slot, so label, dayIndex and
            // onWeekDayClick move into the callee's first three slots, and 0x1000 is set in its
            // state slot. With changed = 0x8C06 from the editor, shifted is 0x1180, the masks keep
            // 0x180, and the callee gets 0x1180.
            int shifted = changed >> 3;
            ClickableLabel(label, dayIndex, onWeekDayClick, state, comp,
                    shifted & 0xe | 0x1000 | shifted & 0x70 | shifted & 0x380);
        } else {
            comp.startReplaceableGroup(-648877515);
            int shifted = changed >> 3;
            ClickableChip(label, dayIndex, onWeekDayClick, state, comp,
                    shifted & 0xe | 0x1000 | shifted & 0x70 | shifted & 0x380);
        }
        comp.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            final class RestartWeekdayItem extends qh.l_2 implements ph.p_2 {
                public RestartWeekdayItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogKt.WeekdayItem(selected, label, dayIndex, onWeekDayClick, state, innerComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new RestartWeekdayItem());
        }
    }

    /**
     * Draws a selected weekday as a box built from Modifier.Companion with space_32, space_2 and
     * the primary colour, made clickable through SelectDay and holding the label. Its text uses
     * colour w0.r0_2.e, whereas the chip's text uses the primary colour.
     */
    public static final void ClickableLabel(String label, int dayIndex, ph.l_2<? super Integer, dh.q_2> onWeekDayClick,
            AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer comp = composer.startRestartGroup(741172124);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        long textColor = w0.r0_2.e;
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        final class SelectDay extends qh.l_2 implements ph.a_2 {
            public SelectDay() {
                super(0);
            }

            @Override
            public final Object G() {
                // Clicks are ignored unless state.isConnected is true. The callback gets the weekday
                // index, with 0 for Sunday.
                if (state.isConnected) {
                    // dayIndex is boxed here because onWeekDayClick takes an Integer.
                    Integer day = dayIndex;
                    onWeekDayClick.invoke(day);
                }
                return dh.q_2.a;
            }
        }
        Modifier dayModifier = r.v_2.d(androidx.activity.s_2.c(f.b_2.h(x1_2.j(Modifier.Companion,
                androidx.activity.s_2.f(R.dimen.space_32, comp)),
                a0.g_2.a(androidx.activity.s_2.f(R.dimen.space_2, comp))),
                o1.b_2.a(R.color.primary, comp)), new SelectDay());
        MeasurePolicy measurePolicy = z1_2.a(comp, 733328855, r0.a_2.a_3.e, false, comp, -1323940314);
        Density density = (Density) comp.consume(o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) comp.consume(o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(dayModifier);
        if (!(comp.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        f.d_2.B(comp, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(comp, density, l1.g_2.a_2.d_4);
        f.d_2.B(comp, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, content,
                f6.a_2.a(comp, viewConfiguration, l1.g_2.a_2.g, comp), comp, 2058660585);
        // changed & 0xe passes the label's own flags on as the text's first-argument flags, so the
        // text sees the same changed or unchanged state for its string.
        i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, comp,
                changed & 0xe, 0, 65534);
        // ComposeBooleanStateHelper.create is given the same four flags that the editor gives
        // d0.a_2.b where a box ends, and its result is used as the restart scope.
        androidx.compose.runtime.ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(comp, false, true, false, false);
        if (restartScope != null) {
            final class RestartClickableLabel extends qh.l_2 implements ph.p_2 {
                public RestartClickableLabel() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogKt.ClickableLabel(label, dayIndex, onWeekDayClick, state, innerComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new RestartClickableLabel());
        }
    }

    /**
     * Draws an unselected weekday with the same click rule and callback as ClickableLabel. It
     * differs in its primary-coloured text and in building its box through bb.p_2.d with space_1,
     * the call the editor's time boxes make with space_5.
     */
    public static final void ClickableChip(String label, int dayIndex, ph.l_2<? super Integer, dh.q_2> onWeekDayClick,
            AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer comp = composer.startRestartGroup(125707299);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        long textColor = o1.b_2.a(R.color.primary, comp);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        final class SelectDay extends qh.l_2 implements ph.a_2 {
            public SelectDay() {
                super(0);
            }

            @Override
            public final Object G() {
                // As in ClickableLabel, the index reaches onWeekDayClick only while
                // state.isConnected is true at tap time.
                if (state.isConnected) {
                    Integer day = dayIndex;
                    onWeekDayClick.invoke(day);
                }
                return dh.q_2.a;
            }
        }
        Modifier dayModifier = r.v_2.d(bb.p_2.d(R.dimen.space_1, comp,
                x1_2.j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, comp)),
                androidx.activity.s_2.f(R.dimen.space_2, comp),
                o1.b_2.a(R.color.primary, comp)), new SelectDay());
        MeasurePolicy measurePolicy = z1_2.a(comp, 733328855, r0.a_2.a_3.e, false, comp, -1323940314);
        Density density = (Density) comp.consume(o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) comp.consume(o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(dayModifier);
        if (!(comp.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        f.d_2.B(comp, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(comp, density, l1.g_2.a_2.d_4);
        f.d_2.B(comp, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, content,
                f6.a_2.a(comp, viewConfiguration, l1.g_2.a_2.g, comp), comp, 2058660585);
        i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, comp,
                changed & 0xe, 0, 65534);
        androidx.compose.runtime.ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(comp, false, true, false, false);
        if (restartScope != null) {
            final class RestartClickableChip extends qh.l_2 implements ph.p_2 {
                public RestartClickableChip() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // A restart here only redraws the chip. Switching this day over to
                    // ClickableLabel requires ScheduleEditor to run again with new weekday digits.
                    ScheduleDialogKt.ClickableChip(label, dayIndex, onWeekDayClick, state, innerComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new RestartClickableChip());
        }
    }
}
