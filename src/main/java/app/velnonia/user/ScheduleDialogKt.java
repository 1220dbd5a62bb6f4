/*
 * Builds the weekly access schedule editor from entry 0 of the weekDaySchedules list of
 * state.currentUser91. Its start and end times become quarter-hour slot numbers, and its dayMask
 * becomes a string of binary digits that picks, position by position, between two toggle styles.
 * WeeklySchedule lays out three rows (day toggles, START/END labels, time boxes), creates two
 * dialog states, and ties the four time boxes and the start picker's selector to them. WeekDayItem
 * only chooses which toggle composable to call. Nothing drawn here keeps selection of its own:
 * taps go to the caller's callbacks, and what is shown comes from state on each composition.
 */
package app.velnonia.user;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import app.ble.endpoint.UserResponse;
import app.ble.endpoint.WeekDaySchedule;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;

import app.ui.ReminderKt;
import app.usercode.AccessUiState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.Colors;

/**
 * Composables for a user's weekly access schedule: a row of seven day toggles, a START/END label
 * row, and a row of hour and minute boxes that open start and end time pickers. Every tap handler
 * here does nothing unless state.isConnected is true.
 */
public final class ScheduleDialogKt {
    /**
     * Requires state.currentUser91 to be non-null and its weekDaySchedules list to be non-null
     * with at least one entry, since get(0) is called on it. Only entry 0 is read, for both times
     * and days, so later entries have no effect on this screen. onWeekDayClick gets a day
     * position. onScheduledStartSet goes to the start picker's QuarterHourSelector, and
     * onScheduledEndSet goes to the end picker's TimeToSlotMapper.
     */
    public static final void WeeklySchedule(ph.l_2<? super Integer, dh.q_2> onWeekDayClick,
            ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet,
            AccessUiState state, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        qh.k_2.g(onWeekDayClick, "onWeekDayClick");
        qh.k_2.g(onScheduledStartSet, "onScheduledStartSet");
        qh.k_2.g(onScheduledEndSet, "onScheduledEndSet");
        qh.k_2.g(state, "state");
        // The key identifies this call site to the composer. The endRestartGroup call near the end
        // must pair with it, and every group and node opened in between must be closed before that
        // call.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1426147612);
        Modifier modifierCompanion = Modifier.Companion;
        Modifier resolvedModifier;
        // Bit 0x10 of defaults belongs to the fifth parameter, modifier. When it is set, the
        // caller omitted the argument and Modifier.Companion is used. Only the START and END label
        // columns are built on resolvedModifier. The three rows and the time boxes all start from
        // Modifier.Companion.
        if ((defaults & 0x10) != 0) {
            resolvedModifier = modifierCompanion;
        } else {
            resolvedModifier = modifier;
        }
        c0_2$b composeRuntime = g0.c0_2.a_5;
        UserResponse.UserDetail user = state.currentUser91;
        qh.k_2.d(user);
        List<WeekDaySchedule> schedules = user.weekDaySchedules;
        qh.k_2.d(schedules);
        int startHour = schedules.get(0).startHour;
        List<WeekDaySchedule> schedules2 = user.weekDaySchedules;
        qh.k_2.d(schedules2);
        int endHour = schedules2.get(0).endHour;
        List<WeekDaySchedule> schedules3 = user.weekDaySchedules;
        qh.k_2.d(schedules3);
        int startMinute = schedules3.get(0).startMinute;
        List<WeekDaySchedule> schedules4 = user.weekDaySchedules;
        qh.k_2.d(schedules4);
        int endMinute = schedules4.get(0).endMinute;
        // Times are counted in 15-minute slots.
        int startHourSlots = startHour * 60 / 15;
        // Example: 8:40 gives 8 * 60 / 15 = 32, plus 40 / 15 = 2, which is slot 34. Integer
        // division drops the extra ten minutes, so slot 34 reads back as hour 8, minute 30. A
        // whole day covers slots 0 to 95.
        int startSlot = startMinute / 15 + startHourSlots;
        int endHourSlots = endHour * 60 / 15;
        // End time uses the same formula: 17:15 gives 68 + 1 = 69. Any minute value from 0 to 14
        // adds nothing, so 00:00 and 00:14 both give slot 0.
        int endSlot = endMinute / 15 + endHourSlots;
        // Emitted ahead of the three rows, so it comes first among the children WeeklySchedule
        // adds to whatever layout the caller places it in.
        ReminderKt.Reminder(null, composerImpl, 0, 1);
        Modifier weekDayRowWidth = ((u.x1_2) null).g(modifierCompanion);
        float weekDayStartPadding = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        float weekDayEndPadding = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        Modifier weekDayRowModifier = androidx.activity.r_2.v(weekDayRowWidth, weekDayStartPadding,
                androidx.activity.s_2.f(R.dimen.space_24, composerImpl), weekDayEndPadding, 0.0F, 8);
        Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
        // This group key, the measure policy built with the shared verticalAlignment, and the
        // inner -1323940314 group open the week-day row. The label and time rows repeat the same
        // sequence.
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy weekDayRowPolicy = ((u.q1_2) null).a(((u.f_2) null).f, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // written into the new layout node below, so the row follows the surrounding screen
        // settings.
        Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda weekDayRowContent = j1.u_2.a(weekDayRowModifier);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // The composer's applier is checked before any node is emitted. If the check fails,
        // f.b_2.o() runs and, if it returns, throw null raises a NullPointerException, so the row
        // is never half built.
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        // On the first composition a new layout node is made from nodeFactory. Later compositions
        // reuse the node already at this position, which is why the calls here must come in the
        // same order every time.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        // Measure policy, density and layout direction are set on the node through their setter
        // functions. The view configuration setter is applied inside the call below, which also
        // runs the row's content lambda.
        f.d_2.B(composerImpl, weekDayRowPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, weekDayRowContent,
                f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
        List<WeekDaySchedule> schedules5 = user.weekDaySchedules;
        qh.k_2.d(schedules5);
        // The day mask also comes only from entry 0. Each base-2 digit of it becomes one toggle.
        int dayMask = schedules5.get(0).dayMask;
        c7.w_2.f(2);
        // Integer.toString with radix 2 writes no leading zeros: dayMask 5 gives "101" and dayMask
        // 0 gives "0".
        String binaryMask = Integer.toString(dayMask, 2);
        qh.k_2.f(binaryMask, "toString(this, checkRadix(radix))");
        // Pad the mask with leading zeros to one digit per week day.
        int missingDigits = 7 - binaryMask.length();
        // With "101", missingDigits is 4, so four "0" characters are put in front to give
        // "0000101". A string that already has seven or more digits is used as it is. The result
        // goes through zh.q_2.f0 before the loop reads it.
        String weekDayFlags = zh.q_2.f0(missingDigits > 0 ? x0.u_2.a(zh.j_2.t(missingDigits, "0"), binaryMask)
                : binaryMask).toString();
        // The order of this array fixes what each position means: position 0 is Sunday and
        // position 6 is Saturday. That same position is the index sent to onWeekDayClick. The
        // array holds seven names, so the loop below needs weekDayFlags to have at most seven
        // characters.
        String[] weekDayNames = {f.b_2.t(R.string.weekday_sunday, composerImpl),
                f.b_2.t(R.string.weekday_monday, composerImpl),
                f.b_2.t(R.string.weekday_tuesday, composerImpl),
                f.b_2.t(R.string.weekday_wednesday, composerImpl),
                f.b_2.t(R.string.weekday_thursday, composerImpl),
                f.b_2.t(R.string.weekday_friday, composerImpl),
                f.b_2.t(R.string.weekday_saturday, composerImpl)};
        composerImpl.startReplaceableGroup(900738495);
        int length = weekDayFlags.length();
        // One toggle per character of weekDayFlags. The two branches use different replaceable
        // group keys, so when a day flips between states the composer replaces that item rather
        // than patching it.
        for (int day = 0; day < length; day++) {
            String dayName;
            int itemChanged;
            boolean selected;
            // The first branch, where qh.k_2.i of the character and 48 is 0, draws the day
            // unselected. Every other character selects it.
            if (qh.k_2.i(weekDayFlags.charAt(day), 48) == 0) {
                composerImpl.startReplaceableGroup(-1085057731);
                dayName = weekDayNames[day];
                // Shifting left by nine and masking with 0x1c00 moves the 0xe field of this
                // method's changed flags, which belongs to onWeekDayClick, into the field of
                // onClick, WeekDayItem's fourth parameter. 0x8006 is then ORed in. Both branches
                // compute the same value.
                itemChanged = changed << 9 & 0x1c00 | 0x8006;
                selected = false;
            } else {
                composerImpl.startReplaceableGroup(-1085057633);
                dayName = weekDayNames[day];
                itemChanged = changed << 9 & 0x1c00 | 0x8006;
                selected = true;
            }
            // The index passed is the character position day, not a weekday number taken from the
            // mask value.
            WeekDayItem(selected, dayName, day, onWeekDayClick, state, composerImpl, itemChanged);
            composerImpl.endReplaceableGroup();
        }
        d0.a_2.b(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        // Label row, built with the same modifier chain and dimension resources as the week-day
        // row.
        Modifier labelRowWidth = ((u.x1_2) null).g(modifierCompanion);
        float labelStartPadding = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        float labelEndPadding = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        Modifier labelRowModifier = androidx.activity.r_2.v(labelRowWidth, labelStartPadding,
                androidx.activity.s_2.f(R.dimen.space_24, composerImpl), labelEndPadding, 0.0F, 8);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy labelRowPolicy = ((u.q1_2) null).a(((u.f_2) null).f, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // The composition locals and node setters are kept in locals here and reused for every
        // later node in this method.
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        Density labelRowDensity = (Density) composerImpl.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection labelRowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 layoutNodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda labelRowContent = j1.u_2.a(labelRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(composerImpl, labelRowPolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(composerImpl, labelRowDensity, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(composerImpl, labelRowLayoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, labelRowContent,
                f6.a_2.a(composerImpl, labelRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        // The RowScope from u.t1_2 is used only to give the two label columns their weights.
        RowScope rowScope = ((u.t1_2) null).a;
        Object textStyleCompanion = r1.z_2.d;
        c0_2$b composeRuntime2 = g0.c0_2.a_5;
        // Label color comes from the theme Colors through d0.v_2.i. Both labels share labelStyle.
        long labelColor = d0.v_2.i((Colors) composerImpl.consume(d0.w_2.a_5));
        long labelFontSize = f.c_2.w(16);
        TextStyle labelStyle = r1.z_2.create(labelColor, labelFontSize, null, null, null, 0L, null, null, 0L, 4194300);
        // Weight 0.5 with fill true on both columns gives START and END equal halves of the row,
        // because the row has no other children. This is the only place the caller's modifier
        // takes effect.
        Modifier startLabelModifier = rowScope.weight(resolvedModifier, 0.5F, true);
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.m;
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = ((u.f_2) null).c;
        MeasurePolicy startLabelPolicy = ((u.t_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density startLabelDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection startLabelLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration startLabelViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startLabelContent = j1.u_2.a(startLabelModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        androidx.activity.f_2.b(0, startLabelContent,
                androidx.activity.f_2.a(composerImpl, startLabelPolicy, setMeasurePolicy, composerImpl,
                        startLabelDensity, setDensity, composerImpl, startLabelLayoutDirection, setLayoutDirection,
                        composerImpl, startLabelViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585);
        // START label, placed in the first weighted column.
        i6_2.b(f.b_2.t(R.string.global_start_uppercase, composerImpl), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        Modifier endLabelModifier = rowScope.weight(resolvedModifier, 0.5F, true);
        // Keeps the resolved modifier so the restart lambda at the end passes the same value back
        // in, together with the unchanged defaults.
        Modifier modifierForRestart = resolvedModifier;
        MeasurePolicy endLabelPolicy = pd.b_2.a(composerImpl, -483455358, verticalArrangement, horizontalAlignment,
                composerImpl, -1323940314);
        Density endLabelDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection endLabelLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration endLabelViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endLabelContent = j1.u_2.a(endLabelModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        androidx.activity.f_2.b(0, endLabelContent,
                androidx.activity.f_2.a(composerImpl, endLabelPolicy, setMeasurePolicy, composerImpl,
                        endLabelDensity, setDensity, composerImpl, endLabelLayoutDirection, setLayoutDirection,
                        composerImpl, endLabelViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585);
        // END label, placed in the second weighted column. It sits above the end time boxes of the
        // next row.
        i6_2.b(f.b_2.t(R.string.global_end_uppercase, composerImpl), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        d0.a_2.b(composerImpl, false, true, false, false);
        // Time row, in this order: start hour box, start minute box, a "-" separator, end hour
        // box, end minute box.
        Modifier timeRowWidth = ((u.x1_2) null).g(modifierCompanion);
        float timeStartPadding = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        float timeEndPadding = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        Modifier timeRowModifier = androidx.activity.r_2.v(timeRowWidth, timeStartPadding,
                androidx.activity.s_2.f(R.dimen.space_24, composerImpl), timeEndPadding, 0.0F, 8);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy timeRowPolicy = ((u.q1_2) null).a(((u.f_2) null).f, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density timeRowDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection timeRowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration timeRowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda timeRowContent = j1.u_2.a(timeRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        androidx.activity.f_2.b(0, timeRowContent,
                androidx.activity.f_2.a(composerImpl, timeRowPolicy, setMeasurePolicy, composerImpl,
                        timeRowDensity, setDensity, composerImpl, timeRowLayoutDirection, setLayoutDirection,
                        composerImpl, timeRowViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585);
        // All four time boxes share timeStyle, colored with R.color.primary. The separator uses a
        // larger copy of this style.
        long primaryColor = o1.b_2.a(R.color.primary, composerImpl);
        FontWeight timeFontWeight = w1.a0_2.F;
        long timeFontSize = f.c_2.w(16);
        TextStyle timeStyle = r1.z_2.create(primaryColor, timeFontSize, timeFontWeight, null, null, 0L, null, null, 0L,
                4194296);
        // The end dialog state is created before the start dialog so the start picker's selector
        // can be handed this state as endDialog.
        nf.r_2 endDialogState = nf.e_2.b(composerImpl);
        long dialogBackground = w0.r0_2.e;
        // The end dialog takes its buttons from ConfirmDialogHolder.confirmDialog. The start
        // dialog gets StartDialogButtons instead.
        androidx.compose.runtime.internal.ComposableLambda endDialogButtons = ConfirmDialogHolder.confirmDialog;
        // The slots are copied into locals so the dialog lambdas capture the values of this
        // composition. The next composition builds new lambdas with fresh values.
        int capturedEndSlot = endSlot;
        int capturedStartSlot = startSlot;
        // Content of the end-time dialog. It works out the picker's initial time from the captured
        // start and end slots, then gives the chosen time to a remembered TimeToSlotMapper that
        // wraps onScheduledEndSet.
        final class EndTimePickerContent extends qh.l_2 implements ph.q_2 {
            public EndTimePickerContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) receiver;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                c0_2$b lambdaRuntime = g0.c0_2.a_5;
                int start = capturedStartSlot;
                int end = capturedEndSlot;
                // The end time has to lie after the start time.
                if (start >= end) {
                    // Example: start 34 with end 20 raises end to 35, so the picker opens at 8:45,
                    // one slot after the start. The end boxes in the row still show slot 20.
                    end = start + 1;
                }
                int hour;
                // Slot 96 would be hour 24, which LocalTime.of rejects, so it becomes hour 0. With
                // minute 96 % 4 * 15 = 0, the picker shows 00:00. This only happens when start is
                // 95 (23:45) and end was not after it.
                if (end == 96) {
                    hour = 0;
                } else {
                    hour = end / 4;
                    // (end ^ 4) < 0 holds only for a negative end, since 4 has a clear sign bit.
                    // Together with an inexact quotient it lowers hour by one, which turns this
                    // into floor division. For the non-negative slots built above, hour is simply
                    // end / 4, for example 69 / 4 = 17.
                    if ((end ^ 4) < 0 && hour * 4 != end) {
                        hour--;
                    }
                }
                // The minute is the leftover slot times 15: 69 % 4 = 1 gives 15, so the picker
                // opens at 17:15.
                LocalTime time = LocalTime.of(hour, end % 4 * 15);
                qh.k_2.f(time, "initTime");
                String title = f.b_2.t(R.string.global_end_uppercase, dialogComposer);
                long contentColor = w0.r0_2.e;
                long primary = o1.b_2.a(R.color.primary, dialogComposer);
                pf.b_2 pickerColors = c8.b3_2.a(o1.b_2.a(R.color.primary, dialogComposer),
                        o1.b_2.a(R.color.light_primary, dialogComposer), contentColor, primary,
                        o1.b_2.a(R.color.light_primary, dialogComposer), dialogComposer, 480);
                // The mapper is remembered under this group key. It is rebuilt only when
                // dialogComposer reports onScheduledEndSet as changed or nothing is stored yet, so
                // recompositions with the same callback keep the same instance.
                dialogComposer.startReplaceableGroup(1157296644);
                ph.l_2<? super Integer, dh.q_2> onEnd = onScheduledEndSet;
                boolean callbackChanged = dialogComposer.changed(onEnd);
                Object remembered = dialogComposer.rememberedValue();
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new TimeToSlotMapper((kotlin.jvm.functions.Function1) onEnd);
                    dialogComposer.updateRememberedValue(remembered);
                }
                dialogComposer.endReplaceableGroup();
                // The picker gets the initial time, the END title, the colors built above and the
                // remembered mapper as its selection callback.
                pf.j_2.j(dialogScope, time, title, pickerColors, true, null, false, (kotlin.jvm.functions.Function1) remembered,
                        dialogComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda endDialogContent = n0.b_2.b(composerImpl, 1668629540, new EndTimePickerContent());
        // The unadjusted end slot is passed on to the start dialog's buttons and its selector.
        int endSlotForButtons = capturedEndSlot;
        // The end dialog is composed with its state, the shared background, the confirm buttons
        // and the content lambda above.
        nf.e_2.a(endDialogState, null, dialogBackground, null, null, 0.0F, false, null, endDialogButtons,
                endDialogContent, composerImpl, 905970048, 250);
        nf.r_2 startDialogState = nf.e_2.b(composerImpl);
        // Buttons of the start dialog: a positive button whose label depends on the stored end
        // slot, then a cancel button.
        final class StartDialogButtons extends qh.l_2 implements ph.q_2 {
            public StartDialogButtons() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.c_2 buttons = (nf.c_2) receiver;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                qh.k_2.g(buttons, "$this$MaterialDialog");
                // When the caller gives no change information for the receiver (bits 0xe clear),
                // the composer is asked whether buttons changed, and 4 or 2 is set accordingly.
                if ((changedFlags & 0xe) == 0) {
                    changedFlags |= dialogComposer.changed(buttons) ? 4 : 2;
                }
                // When the masked flags equal 18 and the composer is skipping, the body does not
                // run and the buttons composed last time stay in place.
                if ((changedFlags & 0x5b) == 18 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                } else {
                    c0_2$b lambdaRuntime = g0.c0_2.a_5;
                    String next = f.b_2.t(R.string.global_next, dialogComposer);
                    dialogComposer.startReplaceableGroup(-1588076502);
                    // OK once an end time is set, otherwise NEXT.
                    String positiveText = endSlotForButtons != 0
                            ? f.b_2.t(R.string.global_ok_uppercase, dialogComposer) : next;
                    // An end slot of 0 comes from any stored end between 00:00 and 00:14, so such
                    // a schedule shows NEXT.
                    dialogComposer.endReplaceableGroup();
                    buttons.b(positiveText, null, null, false, null, dialogComposer,
                            changedFlags << 15 & 0x70000 | 0x40000, 30);
                    // Cancel button, labelled from global_cancel. Its flags shift the receiver's
                    // change bits into 0xe000.
                    buttons.a(f.b_2.t(R.string.global_cancel, dialogComposer), null, null, null, dialogComposer,
                            changedFlags << 12 & 0xe000 | 0x8000, 14);
                }
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda startDialogButtons = n0.b_2.b(composerImpl, -2062465951, new StartDialogButtons());
        int endSlotForStart = endSlotForButtons;
        // Content of the start-time dialog. It opens on the stored start time and gives the
        // selection to a new QuarterHourSelector.
        final class StartTimePickerContent extends qh.l_2 implements ph.q_2 {
            public StartTimePickerContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) receiver;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                c0_2$b lambdaRuntime = g0.c0_2.a_5;
                // The device's current local time is the fallback. It is replaced only when the
                // start slot is not 0, so a stored start between 00:00 and 00:14 opens the picker
                // on the present time.
                LocalTime time = LocalTime.now(ZoneId.systemDefault());
                qh.k_2.f(time, "now(ZoneId.systemDefault())");
                int start = capturedStartSlot;
                if (start != 0) {
                    int quotient = start / 4;
                    // Same floor-division correction as in the end picker. Slot 34 gives
                    // LocalTime.of(8, 34 % 4 * 15), which is 8:30.
                    time = LocalTime.of((start ^ 4) < 0 && quotient * 4 != start ? quotient - 1 : quotient,
                            start % 4 * 15);
                    qh.k_2.f(time, "of(hour, min)");
                }
                String title = f.b_2.t(R.string.global_start_uppercase, dialogComposer);
                long contentColor = w0.r0_2.e;
                long primary = o1.b_2.a(R.color.primary, dialogComposer);
                pf.b_2 pickerColors = c8.b3_2.a(o1.b_2.a(R.color.primary, dialogComposer),
                        o1.b_2.a(R.color.light_primary, dialogComposer), contentColor, primary,
                        o1.b_2.a(R.color.light_primary, dialogComposer), dialogComposer, 480);
                // The selector receives onScheduledStartSet, the state, the raw end slot and the
                // end dialog state, all captured from this composition.
                int endValue = endSlotForStart;
                nf.r_2 endDialog = endDialogState;
                ph.l_2<? super Integer, dh.q_2> onStart = onScheduledStartSet;
                AccessUiState currentState = state;
                // Unlike the end picker's mapper, a new QuarterHourSelector is built each time
                // this content runs, without remember.
                pf.j_2.j(dialogScope, time, title, pickerColors, true, null, false,
                        new QuarterHourSelector((kotlin.jvm.functions.Function1) onStart, currentState, endValue, endDialog), dialogComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        // The start dialog shares the end dialog's background but uses StartDialogButtons.
        nf.e_2.a(startDialogState, null, dialogBackground, null, null, 0.0F, false, null, startDialogButtons,
                n0.b_2.b(composerImpl, -107513779, new StartTimePickerContent()), composerImpl, 905970048, 250);
        // Each time box is sized from space_48 and passed through bb.p_2.d with space_5, space_2
        // and R.color.primary. The click handler is added last.
        Modifier startHourSize = ((u.x1_2) null).j(modifierCompanion,
                androidx.activity.s_2.f(R.dimen.space_48, composerImpl));
        float borderWidth = androidx.activity.s_2.f(R.dimen.space_2, composerImpl);
        long borderColor = o1.b_2.a(R.color.primary, composerImpl);
        int endSlotForDisplay = endSlotForStart;
        nf.r_2 endDialog = endDialogState;
        nf.r_2 startDialog = startDialogState;
        // Tap handler for the start hour box. It reads state.isConnected when tapped, from the
        // state object captured here, and only then calls b(true) on the start dialog state.
        final class OpenStartDialogFromHour extends qh.l_2 implements ph.a_2 {
            public OpenStartDialogFromHour() {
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
        Modifier startHourBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, composerImpl, startHourSize, borderWidth,
                borderColor), new OpenStartDialogFromHour());
        // All four time boxes place their text with the same alignment, r0.a_2.a_3.e.
        Alignment centerAlignment = r0.a_2.a_3.e;
        MeasurePolicy startHourPolicy = d0.z1_2.a(composerImpl, 733328855, centerAlignment, false, composerImpl,
                -1323940314);
        Density startHourDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection startHourLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration startHourViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startHourContent = j1.u_2.a(startHourBox);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        // Unlike the rows, the box content lambda is called directly, with the node setters
        // applied inside the argument expression. Group 2058660585 then opens for the box text.
        startHourContent.invoke(androidx.activity.f_2.a(composerImpl, startHourPolicy, setMeasurePolicy, composerImpl,
                startHourDensity, setDensity, composerImpl, startHourLayoutDirection, setLayoutDirection,
                composerImpl, startHourViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // The hour shown in the start box uses the same floor division as the pickers: slot 34
        // gives 34 / 4 = 8.
        int startHourQuotient = startSlot / 4;
        i6_2.b(zh.n_2.L(String.valueOf((startSlot ^ 4) < 0 && startHourQuotient * 4 != startSlot
                ? startHourQuotient - 1 : startHourQuotient), 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // Tap handler for the start minute box. It does the same as the hour box, so either box
        // opens the start dialog.
        final class OpenStartDialogFromMinute extends qh.l_2 implements ph.a_2 {
            public OpenStartDialogFromMinute() {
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
        Modifier startMinuteBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, composerImpl,
                ((u.x1_2) null).j(modifierCompanion, androidx.activity.s_2.f(R.dimen.space_48, composerImpl)),
                androidx.activity.s_2.f(R.dimen.space_2, composerImpl),
                o1.b_2.a(R.color.primary, composerImpl)), new OpenStartDialogFromMinute());
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy startMinutePolicy = ((u.l_2) null).c(centerAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density startMinuteDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection startMinuteLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration startMinuteViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startMinuteContent = j1.u_2.a(startMinuteBox);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        startMinuteContent.invoke(androidx.activity.f_2.a(composerImpl, startMinutePolicy, setMeasurePolicy,
                composerImpl, startMinuteDensity, setDensity, composerImpl, startMinuteLayoutDirection,
                setLayoutDirection, composerImpl, startMinuteViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // The minute shown is the leftover slot times 15: 34 % 4 * 15 = 30. Non-negative slots
        // only ever show 0, 15, 30 or 45.
        i6_2.b(zh.n_2.L(String.valueOf(startSlot % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // Separator between the start and end times, drawn with a copy of timeStyle given
        // f.c_2.w(32) and w1.a0_2.G.
        i6_2.b("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.z_2.a(timeStyle, 0L, f.c_2.w(32), w1.a0_2.G, null, null, 4194297), composerImpl, 6, 0, 65534);
        Modifier endHourBorder = bb.p_2.d(R.dimen.space_5, composerImpl,
                ((u.x1_2) null).j(modifierCompanion, androidx.activity.s_2.f(R.dimen.space_48, composerImpl)),
                androidx.activity.s_2.f(R.dimen.space_2, composerImpl),
                o1.b_2.a(R.color.primary, composerImpl));
        // Both end boxes toggle this same end dialog state, which the start dialog's selector also
        // holds.
        nf.r_2 endDialogRef = endDialog;
        // Tap handler for the end hour box, guarded by the same isConnected check as the start
        // boxes.
        final class OpenEndDialogFromHour extends qh.l_2 implements ph.a_2 {
            public OpenEndDialogFromHour() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    endDialogRef.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endHourBox = r.v_2.d(endHourBorder, new OpenEndDialogFromHour());
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy endHourPolicy = ((u.l_2) null).c(centerAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density endHourDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection endHourLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration endHourViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endHourContent = j1.u_2.a(endHourBox);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        endHourContent.invoke(androidx.activity.f_2.a(composerImpl, endHourPolicy, setMeasurePolicy, composerImpl,
                endHourDensity, setDensity, composerImpl, endHourLayoutDirection, setLayoutDirection, composerImpl,
                endHourViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // Uses the raw end slot, not the adjusted one from the end picker. With start 34 and end
        // 20, this box shows 5, while the picker would open at 8:45.
        int endHourQuotient = endSlotForDisplay / 4;
        i6_2.b(zh.n_2.L(String.valueOf((endSlotForDisplay ^ 4) < 0 && endHourQuotient * 4 != endSlotForDisplay
                ? endHourQuotient - 1 : endHourQuotient), 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // Tap handler for the end minute box. It does the same as the end hour box.
        final class OpenEndDialogFromMinute extends qh.l_2 implements ph.a_2 {
            public OpenEndDialogFromMinute() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    endDialogRef.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endMinuteBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, composerImpl,
                ((u.x1_2) null).j(modifierCompanion, androidx.activity.s_2.f(R.dimen.space_48, composerImpl)),
                androidx.activity.s_2.f(R.dimen.space_2, composerImpl),
                o1.b_2.a(R.color.primary, composerImpl)), new OpenEndDialogFromMinute());
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy endMinutePolicy = ((u.l_2) null).c(centerAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density endMinuteDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection endMinuteLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration endMinuteViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endMinuteContent = j1.u_2.a(endMinuteBox);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        endMinuteContent.invoke(androidx.activity.f_2.a(composerImpl, endMinutePolicy, setMeasurePolicy,
                composerImpl, endMinuteDensity, setDensity, composerImpl, endMinuteLayoutDirection,
                setLayoutDirection, composerImpl, endMinuteViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // End minute: slot 69 gives 69 % 4 * 15 = 15.
        i6_2.b(zh.n_2.L(String.valueOf(endSlotForDisplay % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        d0.a_2.b(composerImpl, false, true, false, false);
        c0_2$b composeRuntime3 = g0.c0_2.a_5;
        // endRestartGroup returns a scope only when this group may need composing again. In that
        // case the lambda below is registered so the composer can rerun this call by itself.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda. It calls WeeklySchedule again with the same callbacks, state,
            // resolved modifier and defaults, passing changed with bit 1 ORed in through
            // androidx.activity.s_2.j.
            final class RestartWeeklySchedule extends qh.l_2 implements ph.p_2 {
                public RestartWeeklySchedule() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogKt.WeeklySchedule(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state,
                            modifierForRestart, restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartWeeklySchedule());
        }
    }

    /**
     * Forwards everything except selected to one of the two toggle composables and registers its
     * own restart lambda.
     */
    public static final void WeekDayItem(boolean selected, String text, int index,
            ph.l_2<? super Integer, dh.q_2> onClick, AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2014826819);
        c0_2$b composeRuntime = g0.c0_2.a_5;
        if (selected) {
            // Separate group keys per branch, so a day that switches state has its old toggle
            // replaced rather than updated.
            composerImpl.startReplaceableGroup(2066106744);
            // Shifting right by three drops the field of selected, so the text, index and onClick
            // fields (0xe, 0x70, 0x380) line up with the callee's first three parameters. 0x1000
            // is ORed into the callee's fourth field, which is state.
            int shifted = changed >> 3;
            SelectedWeekDayItem(text, index, onClick, state, composerImpl,
                    shifted & 0xe | 0x1000 | shifted & 0x70 | shifted & 0x380);
        } else {
            composerImpl.startReplaceableGroup(2066106824);
            int shifted = changed >> 3;
            UnselectedWeekDayItem(text, index, onClick, state, composerImpl,
                    shifted & 0xe | 0x1000 | shifted & 0x70 | shifted & 0x380);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda: calls WeekDayItem with the same arguments and changed with bit 1
            // ORed in.
            final class RestartWeekDayItem extends qh.l_2 implements ph.p_2 {
                public RestartWeekDayItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogKt.WeekDayItem(selected, text, index, onClick, state, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartWeekDayItem());
        }
    }

    /**
     * Toggle for a day whose mask digit is set, drawn as a box tinted with R.color.primary. A tap
     * reports index to onClick, but only while state.isConnected is true.
     */
    public static final void SelectedWeekDayItem(String text, int index, ph.l_2<? super Integer, dh.q_2> onClick,
            AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1136861649);
        c0_2$b composeRuntime = g0.c0_2.a_5;
        long textColor = w0.r0_2.e;
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle style = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        // Tap handler for a selected day. It checks state.isConnected at tap time and passes
        // index, boxed to Integer, to onClick.
        final class SelectedDayClick extends qh.l_2 implements ph.a_2 {
            public SelectedDayClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    Integer dayIndex = index;
                    onClick.invoke(dayIndex);
                }
                return dh.q_2.a;
            }
        }
        // Modifier chain: size from space_32, a0.g_2.a with space_2, R.color.primary, and the tap
        // handler last.
        Modifier boxModifier = r.v_2.d(androidx.activity.s_2.c(f.b_2.h(((u.x1_2) null)
                .j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, composerImpl)),
                a0.g_2.a(androidx.activity.s_2.f(R.dimen.space_2, composerImpl))),
                o1.b_2.a(R.color.primary, composerImpl)), new SelectedDayClick());
        MeasurePolicy boxPolicy = d0.z1_2.a(composerImpl, 733328855, r0.a_2.a_3.e, false, composerImpl, -1323940314);
        Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(boxModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        f.d_2.B(composerImpl, boxPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, boxContent, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl),
                composerImpl, 2058660585);
        // changed & 0xe passes on only the change bits of text, matched to the text argument of
        // i6_2.b.
        i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                changed & 0xe, 0, 65534);
        androidx.compose.runtime.ScopeUpdateScope scope = pd.e_2.a(composerImpl, false, true, false, false);
        if (scope != null) {
            // Restart lambda: calls SelectedWeekDayItem again with the same arguments and changed
            // with bit 1 ORed in.
            final class RestartSelectedWeekDayItem extends qh.l_2 implements ph.p_2 {
                public RestartSelectedWeekDayItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogKt.SelectedWeekDayItem(text, index, onClick, state, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartSelectedWeekDayItem());
        }
    }

    /**
     * Toggle for a day whose digit is in the first branch of WeeklySchedule's loop. Its text uses
     * R.color.primary instead of the selected toggle's fixed w0.r0_2.e, and its box goes through
     * bb.p_2.d with space_1 and space_2 instead of a0.g_2.a. Tap behaviour is the same: index goes
     * to onClick only while state.isConnected is true.
     */
    public static final void UnselectedWeekDayItem(String text, int index, ph.l_2<? super Integer, dh.q_2> onClick,
            AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(730205238);
        c0_2$b composeRuntime = g0.c0_2.a_5;
        long textColor = o1.b_2.a(R.color.primary, composerImpl);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle style = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        // Tap handler for an unselected day. It reads state.isConnected when tapped and then
        // passes the boxed index to onClick.
        final class UnselectedDayClick extends qh.l_2 implements ph.a_2 {
            public UnselectedDayClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    Integer dayIndex = index;
                    onClick.invoke(dayIndex);
                }
                return dh.q_2.a;
            }
        }
        // Modifier chain: size from space_32, bb.p_2.d with space_1, space_2 and R.color.primary,
        // and the tap handler last.
        Modifier boxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_1, composerImpl,
                ((u.x1_2) null).j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, composerImpl)),
                androidx.activity.s_2.f(R.dimen.space_2, composerImpl),
                o1.b_2.a(R.color.primary, composerImpl)), new UnselectedDayClick());
        MeasurePolicy boxPolicy = d0.z1_2.a(composerImpl, 733328855, r0.a_2.a_3.e, false, composerImpl, -1323940314);
        Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(boxModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        f.d_2.B(composerImpl, boxPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, boxContent, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl),
                composerImpl, 2058660585);
        // As in the selected toggle, only the change bits of text are forwarded to i6_2.b.
        i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                changed & 0xe, 0, 65534);
        androidx.compose.runtime.ScopeUpdateScope scope = pd.e_2.a(composerImpl, false, true, false, false);
        if (scope != null) {
            // Restart lambda: calls UnselectedWeekDayItem again with the same arguments and
            // changed with bit 1 ORed in.
            final class RestartUnselectedWeekDayItem extends qh.l_2 implements ph.p_2 {
                public RestartUnselectedWeekDayItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogKt.UnselectedWeekDayItem(text, index, onClick, state, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartUnselectedWeekDayItem());
        }
    }
}
