/*
 * Draws the schedule part of an access code as three stacked rows: one item per day built from the
 * current code's weekDays digits, a START/END label row, and four tappable boxes showing the
 * scheduled start and end as hour and minute. ScheduleEditor reads state.currentCodeA6 and turns
 * its day digits and its start and end slots into display values. It hands taps back through its
 * three callbacks. WeekDayItem picks SelectedWeekDayItem or UnselectedWeekDayItem for each day,
 * and both report the day index to the click callback. The time boxes open one of two time-picker
 * dialogs, and every tap on a day or box is ignored while state.isConnected is false.
 */
package app.accesscode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ble.endpoint.AccessCodeModel;
import app.ui.ReminderKt;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import java.time.LocalTime;
import java.time.ZoneId;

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
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.Colors;

/**
 * Holder for the composable functions. Each one opens its own restart group and, when the runtime
 * returns a restart scope, registers a lambda that calls the same function again with the same
 * arguments.
 */
public final class ScheduleScreenKt {
    /**
     * Composable for editing the current code's schedule. onWeekDayClick receives a day index from
     * 0 (Sunday) to 6, taken from the digit position. onScheduledStartSet and onScheduledEndSet
     * reach the start and end pickers only through their callback objects. The caller must supply
     * a state whose currentCodeA6 is set and has non-null scheduledStart and scheduledEnd.
     */
    public static final void ScheduleEditor(ph.l_2<? super Integer, dh.q_2> onWeekDayClick,
            ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet,
            AccessUiState state, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        qh.k_2.g(onWeekDayClick, "onWeekDayClick");
        qh.k_2.g(onScheduledStartSet, "onScheduledStartSet");
        qh.k_2.g(onScheduledEndSet, "onScheduledEndSet");
        qh.k_2.g(state, "state");
        // This restart group is closed by endRestartGroup at the end of the method. Every keyed
        // group opened in between must stay paired with its end call, because the composer matches
        // starts and ends by position; adding or moving UI here means keeping that nesting
        // balanced.
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-1342558134);
        Modifier emptyModifier = Modifier.Companion;
        Modifier resolvedModifier;
        // Bit 0x10 of defaults marks the fifth parameter, modifier, as omitted by the caller. In
        // that case Modifier.Companion, the empty modifier, replaces whatever value was passed.
        if ((defaults & 0x10) != 0) {
            resolvedModifier = emptyModifier;
        } else {
            resolvedModifier = modifier;
        }
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        // The slot values below are unboxed into int, and unboxing a null Integer throws
        // NullPointerException. The screen therefore needs a current code whose scheduledStart and
        // scheduledEnd are both set before it composes.
        AccessCodeModel.AccessCodeItem accessCode = state.currentCodeA6;
        qh.k_2.d(accessCode);
        Integer scheduledStart = accessCode.scheduledStart;
        qh.k_2.d(scheduledStart);
        // startSlot and endSlot are read once per composition. The dialogs and boxes below capture
        // copies of them, so a changed code only shows after the screen recomposes.
        int startSlot = scheduledStart;
        Integer scheduledEnd = accessCode.scheduledEnd;
        qh.k_2.d(scheduledEnd);
        int endSlot = scheduledEnd;
        ReminderKt.Reminder(null, restartGroup, 0, 1);
        Modifier dayRowWidth = ((u.x1_2) null).g(emptyModifier);
        float dayRowStart = androidx.activity.s_2.f(R.dimen.space_32, restartGroup);
        float dayRowEnd = androidx.activity.s_2.f(R.dimen.space_32, restartGroup);
        // All three rows build their modifier from the same dimensions, space_32 on both sides
        // plus space_24, so the day, label and time rows line up; change them together.
        Modifier dayRowModifier = androidx.activity.r_2.v(dayRowWidth, dayRowStart,
                androidx.activity.s_2.f(R.dimen.space_24, restartGroup), dayRowEnd, 0.0F, 8);
        var dayRowArrangement = ((u.f_2) null).f;
        Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
        // Each row is emitted the same way. A keyed group wraps the row, and a measure policy
        // comes from the arrangement and vertical alignment. A second keyed group follows, and
        // then the density, layout direction and view configuration are read from composition
        // locals for the node.
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy dayRowPolicy = ((u.q1_2) null).a(dayRowArrangement, verticalAlignment, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        Density dayRowDensity = (Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection dayRowLayoutDirection = (LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration dayRowViewConfiguration = (ViewConfiguration) restartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        l1.g_2.m.getClass();
        Function0 dayRowFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda dayRowContent = j1.u_2.a(dayRowModifier);
        androidx.compose.runtime.Applier applier = restartGroup.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        // getInserting is true on first composition, and a new layout node is then created from
        // dayRowFactory. On later compositions the existing node is reused instead.
        if (restartGroup.getInserting()) {
            restartGroup.createNode(dayRowFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        f.d_2.B(restartGroup, dayRowPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(restartGroup, dayRowDensity, l1.g_2.a_2.d_4);
        f.d_2.B(restartGroup, dayRowLayoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, dayRowContent,
                f6.a_2.a(restartGroup, dayRowViewConfiguration, l1.g_2.a_2.g, restartGroup), restartGroup,
                2058660585);
        // One digit per day from Sunday to Saturday, padded to seven digits; '0' leaves the day out
        String weekDays = String.valueOf(accessCode.weekDays);
        // missingDigits counts how far the digit string falls short of seven. For example,
        // weekDays 101 gives "101" and a count of 4, which become "0000101": Thursday (position 4)
        // and Saturday (position 6) are selected. Without this, the leading zeros lost by the
        // number would shift the digits onto Sunday through Tuesday.
        int missingDigits = 7 - weekDays.length();
        // A string that already has seven or more digits is left as it is.
        if (missingDigits > 0) {
            weekDays = x0.u_2.a(zh.j_2.t(missingDigits, "0"), weekDays);
        }
        // The names follow the same Sunday-first order as the digits, so dayNames[day] labels
        // digit day.
        String[] dayNames = {f.b_2.t(R.string.weekday_sunday, restartGroup),
                f.b_2.t(R.string.weekday_monday, restartGroup),
                f.b_2.t(R.string.weekday_tuesday, restartGroup),
                f.b_2.t(R.string.weekday_wednesday, restartGroup),
                f.b_2.t(R.string.weekday_thursday, restartGroup),
                f.b_2.t(R.string.weekday_friday, restartGroup),
                f.b_2.t(R.string.weekday_saturday, restartGroup)};
        // This group wraps the whole loop, so the number of items emitted can differ between
        // compositions without disturbing the groups that follow.
        restartGroup.startReplaceableGroup(125349615);
        int dayCount = weekDays.length();
        // The loop runs over the padded string. day is both the digit position and the index later
        // passed to onWeekDayClick.
        for (int day = 0; day < dayCount; day++) {
            String dayName;
            int dayChanged;
            boolean selected;
            // A digit equal to 48, the character '0', takes the first branch and draws the day
            // unselected; any other digit draws it selected. The two branches open groups with
            // different keys, so when a day flips state the composer drops the old item's group
            // and builds the other one instead of reusing it.
            if (qh.k_2.i(weekDays.charAt(day), 48) == 0) {
                restartGroup.startReplaceableGroup(-1143193491);
                dayName = dayNames[day];
                // Compose packs three change bits per parameter, starting at bit 1. Shifting by 9
                // and masking with 0x1c00 moves the bits of ScheduleEditor's first parameter,
                // onWeekDayClick, into the slot of WeekDayItem's fourth parameter, which is the
                // same callback. The rest of the value is fixed.
                dayChanged = 0x8006 | changed << 9 & 0x1c00;
                selected = false;
            } else {
                restartGroup.startReplaceableGroup(-1143193393);
                dayName = dayNames[day];
                dayChanged = 0x8006 | changed << 9 & 0x1c00;
                selected = true;
            }
            // Only selected, dayName and day differ between iterations; onWeekDayClick and state
            // are shared by every item.
            WeekDayItem(selected, dayName, day, onWeekDayClick, state, restartGroup, dayChanged);
            restartGroup.endReplaceableGroup();
        }
        // endValue carries the end slot to the boxes and to the start picker. The end picker reads
        // selectedEnd, another copy of the same value.
        int endValue = endSlot;
        d0.a_2.b(restartGroup, false, false, true, false);
        restartGroup.endReplaceableGroup();
        // The second row holds two columns, each weighted 0.5, with the START and END labels
        // standing over the start and end boxes of the third row.
        Modifier labelRowWidth = ((u.x1_2) null).g(emptyModifier);
        float labelRowStart = androidx.activity.s_2.f(R.dimen.space_32, restartGroup);
        float labelRowEnd = androidx.activity.s_2.f(R.dimen.space_32, restartGroup);
        Modifier labelRowModifier = androidx.activity.r_2.v(labelRowWidth, labelRowStart,
                androidx.activity.s_2.f(R.dimen.space_24, restartGroup), labelRowEnd, 0.0F, 8);
        var rowArrangement = ((u.f_2) null).f;
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy labelRowPolicy = ((u.q1_2) null).a(rowArrangement, verticalAlignment, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        // The composition local keys are kept in variables from here on and consumed again for
        // every later row, column and box.
        androidx.compose.runtime.ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
        Density labelRowDensity = (Density) restartGroup.consume(densityLocal);
        androidx.compose.runtime.ProvidableCompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection labelRowLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        androidx.compose.runtime.ProvidableCompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda labelRowContent = j1.u_2.a(labelRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        // The four l1.g_2.a_2 functions are kept in variables too, and passed again for each later
        // node in this method.
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(restartGroup, labelRowPolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(restartGroup, labelRowDensity, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(restartGroup, labelRowLayoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, labelRowContent,
                f6.a_2.a(restartGroup, labelRowViewConfiguration, setViewConfiguration, restartGroup), restartGroup,
                2058660585);
        RowScope rowScope = ((u.t1_2) null).a;
        Object defaultTextStyle = r1.z_2.d;
        g0.c0_2$b labelTraceMarker = g0.c0_2.a_5;
        // The label color comes from the Colors read from the composition. The time digits below
        // use R.color.primary instead.
        long labelColor = d0.v_2.i((Colors) restartGroup.consume(d0.w_2.a_5));
        long labelFontSize = f.c_2.w(16);
        TextStyle labelStyle = r1.z_2.create(labelColor, labelFontSize, null, null, null, 0L, null, null, 0L, 4194300);
        // The caller's modifier, or the empty one when defaulted, is used only here and in the END
        // column. Each time it gets weight 0.5 with fill true, so the two label columns split the
        // row width equally and the outer rows never receive it.
        Modifier startColumnModifier = rowScope.weight(resolvedModifier, 0.5F, true);
        Alignment.Horizontal columnAlignment = r0.a_2.a_3.m;
        restartGroup.startReplaceableGroup(-483455358);
        Arrangement.Vertical columnArrangement = ((u.f_2) null).c;
        MeasurePolicy startColumnPolicy = ((u.t_2) null).a(columnArrangement, columnAlignment, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        Density startColumnDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection startColumnLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration startColumnViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda startColumnContent = j1.u_2.a(startColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        androidx.activity.f_2.b(0, startColumnContent,
                androidx.activity.f_2.a(restartGroup, startColumnPolicy, setMeasurePolicy, restartGroup,
                        startColumnDensity, setDensity, restartGroup, startColumnLayoutDirection, setLayoutDirection,
                        restartGroup, startColumnViewConfiguration, setViewConfiguration, restartGroup),
                restartGroup, 2058660585);
        // Both labels share labelStyle; only the string resource differs between the START and END
        // columns.
        i6_2.b(f.b_2.t(R.string.global_start_uppercase, restartGroup), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartGroup, 0, 0, 65534);
        d0.a_2.b(restartGroup, false, true, false, false);
        Modifier endColumnModifier = rowScope.weight(resolvedModifier, 0.5F, true);
        // ComposeStateHelper.create is given the same two group keys the START column opened
        // inline. It returns the END column's measure policy from the same arrangement and
        // alignment.
        MeasurePolicy endColumnPolicy = ComposeStateHelper.create(restartGroup, -483455358, columnArrangement,
                columnAlignment, restartGroup, -1323940314);
        Density endColumnDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection endColumnLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration endColumnViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda endColumnContent = j1.u_2.a(endColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        androidx.activity.f_2.b(0, endColumnContent,
                androidx.activity.f_2.a(restartGroup, endColumnPolicy, setMeasurePolicy, restartGroup,
                        endColumnDensity, setDensity, restartGroup, endColumnLayoutDirection, setLayoutDirection,
                        restartGroup, endColumnViewConfiguration, setViewConfiguration, restartGroup),
                restartGroup, 2058660585);
        i6_2.b(f.b_2.t(R.string.global_end_uppercase, restartGroup), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, labelStyle, restartGroup, 0, 0, 65534);
        d0.a_2.b(restartGroup, false, true, false, false);
        d0.a_2.b(restartGroup, false, true, false, false);
        // The third row holds, in order, the start hour box, the start minute box, a dash, the end
        // hour box and the end minute box.
        Modifier timeRowWidth = ((u.x1_2) null).g(emptyModifier);
        float timeRowStart = androidx.activity.s_2.f(R.dimen.space_32, restartGroup);
        float timeRowEnd = androidx.activity.s_2.f(R.dimen.space_32, restartGroup);
        Modifier timeRowModifier = androidx.activity.r_2.v(timeRowWidth, timeRowStart,
                androidx.activity.s_2.f(R.dimen.space_24, restartGroup), timeRowEnd, 0.0F, 8);
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy timeRowPolicy = ((u.q1_2) null).a(rowArrangement, verticalAlignment, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        Density timeRowDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection timeRowLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration timeRowViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda timeRowContent = j1.u_2.a(timeRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        androidx.activity.f_2.b(0, timeRowContent,
                androidx.activity.f_2.a(restartGroup, timeRowPolicy, setMeasurePolicy, restartGroup, timeRowDensity,
                        setDensity, restartGroup, timeRowLayoutDirection, setLayoutDirection, restartGroup,
                        timeRowViewConfiguration, setViewConfiguration, restartGroup),
                restartGroup, 2058660585);
        // timeStyle (primary color, weight w1.a0_2.F, built from 16) is shared by all four digit
        // boxes. The dash derives its style from it.
        long timeColor = o1.b_2.a(R.color.primary, restartGroup);
        FontWeight timeFontWeight = w1.a0_2.F;
        long timeFontSize = f.c_2.w(16);
        TextStyle timeStyle = r1.z_2.create(timeColor, timeFontSize, timeFontWeight, null, null, 0L, null, null, 0L,
                4194296);
        // The end dialog state is created before the start dialog, because StartTimePickerContent
        // passes it to the start picker's callback and a Java local must be declared before a
        // local class can read it.
        nf.r_2 endDialog = nf.e_2.b(restartGroup);
        long dialogBackground = w0.r0_2.e;
        androidx.compose.runtime.internal.ComposableLambda endDialogButtons = DialogButtonsHolder.dialogButtons;
        // The local classes below read these copies, so each dialog works with the slot values of
        // the composition that built it.
        Modifier restartModifier = resolvedModifier;
        int selectedEnd = endValue;
        int selectedStart = startSlot;
        // Times are kept as quarter-hour slots: the hour is slot / 4, the minute slot % 4 * 15
        final class EndTimePickerContent extends qh.l_2 implements ph.q_2 {
            public EndTimePickerContent() {
                super(3);
            }

            /**
             * Builds the end picker's content each time the dialog composes. It derives the
             * initial time from the captured start and end slots and colors the picker with
             * primary and light_primary. It then passes a remembered QuarterHourIndexCallback that
             * wraps onScheduledEndSet.
             */
            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) receiver;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                g0.c0_2$b marker = g0.c0_2.a_5;
                int start = selectedStart;
                int end = selectedEnd;
                // Begins one slot after the start when the end is not later than the start
                if (start >= end) {
                    // Start 40 and end 40 (both 10:00) give end 41, so the picker opens at 10:15.
                    // Start 95 with end 0 gives end 96.
                    end = start + 1;
                }
                int hour;
                // Slot 96 is the end of the day. LocalTime accepts hours 0 to 23 only, so this
                // slot becomes 00:00 instead of hour 24, which would throw.
                if (end == 96) {
                    hour = 0;
                } else {
                    hour = end / 4;
                    // end ^ 4 is negative exactly when end is negative. For negative slots that
                    // are not multiples of four, this lowers the truncated quotient by one, giving
                    // floor division. For slots 0 to 95, hour is simply end / 4.
                    if ((end ^ 4) < 0 && hour * 4 != end) {
                        hour--;
                    }
                }
                // For end 37, hour is 9 and the minute is 37 % 4 * 15 = 15, giving 09:15.
                LocalTime time = LocalTime.of(hour, end % 4 * 15);
                qh.k_2.f(time, "initTime");
                String title = f.b_2.t(R.string.global_end_uppercase, dialogComposer);
                long textColor = w0.r0_2.e;
                long primaryColor = o1.b_2.a(R.color.primary, dialogComposer);
                pf.b_2 colors = c8.b3_2.a(o1.b_2.a(R.color.primary, dialogComposer),
                        o1.b_2.a(R.color.light_primary, dialogComposer), textColor, primaryColor,
                        o1.b_2.a(R.color.light_primary, dialogComposer), dialogComposer, 480);
                // The callback object is remembered in this group. It is rebuilt when
                // onScheduledEndSet differs from the one seen last time, or when nothing has been
                // remembered yet; otherwise the same instance is reused across recompositions.
                dialogComposer.startReplaceableGroup(1157296644);
                ph.l_2<? super Integer, dh.q_2> onEndSet = onScheduledEndSet;
                boolean endSetChanged = dialogComposer.changed(onEndSet);
                Object onTimeSet = dialogComposer.rememberedValue();
                if (endSetChanged || onTimeSet == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onTimeSet = new QuarterHourIndexCallback((kotlin.jvm.functions.Function1) onEndSet);
                    dialogComposer.updateRememberedValue(onTimeSet);
                }
                dialogComposer.endReplaceableGroup();
                // The end picker receives the remembered callback. The start picker, by contrast,
                // builds a new SlotThresholdCallback each time its content composes.
                pf.j_2.j(dialogScope, time, title, colors, true, null, false, (kotlin.jvm.functions.Function1) onTimeSet, dialogComposer,
                        28744, 48);
                return dh.q_2.a;
            }
        }
        // The end dialog uses the shared DialogButtonsHolder buttons. The start dialog below has
        // its own StartDialogButtons, whose confirm label depends on the end slot.
        nf.e_2.a(endDialog, null, dialogBackground, null, null, 0.0F, false, null, endDialogButtons,
                n0.b_2.b(restartGroup, 1485338450, new EndTimePickerContent()), restartGroup, 905970048, 250);
        nf.r_2 startDialog = nf.e_2.b(restartGroup);
        final class StartDialogButtons extends qh.l_2 implements ph.q_2 {
            public StartDialogButtons() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                // Adds the confirm and cancel buttons to the start dialog.
                nf.c_2 buttons = (nf.c_2) receiver;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                int buttonsChanged = ((Number) changedArg).intValue();
                qh.k_2.g(buttons, "$this$MaterialDialog");
                // When the caller has not said whether the receiver changed (the low three bits
                // are clear), the composer is asked. The answer is recorded as 4 for changed or 2
                // for unchanged.
                if ((buttonsChanged & 0xe) == 0) {
                    buttonsChanged |= dialogComposer.changed(buttons) ? 4 : 2;
                }
                // If the receiver is known to be unchanged and the composer allows skipping, the
                // buttons are left as they were and nothing below runs.
                if ((buttonsChanged & 0x5b) == 18 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                } else {
                    g0.c0_2$b marker = g0.c0_2.a_5;
                    String nextText = f.b_2.t(R.string.global_next, dialogComposer);
                    dialogComposer.startReplaceableGroup(-380488322);
                    // An end slot of 0 makes the confirm button show the global_next text; any
                    // other end slot shows global_ok_uppercase. The choice sits in its own
                    // replaceable group.
                    String positiveText = selectedEnd != 0
                            ? f.b_2.t(R.string.global_ok_uppercase, dialogComposer)
                            : nextText;
                    dialogComposer.endReplaceableGroup();
                    // The shifted bits pass the receiver's change state on to each button call.
                    buttons.b(positiveText, null, null, false, null, dialogComposer,
                            buttonsChanged << 15 & 0x70000 | 0x40000, 30);
                    buttons.a(f.b_2.t(R.string.global_cancel, dialogComposer), null, null, null, dialogComposer,
                            buttonsChanged << 12 & 0xe000 | 0x8000, 14);
                }
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda startDialogButtons = n0.b_2.b(restartGroup, 601697039, new StartDialogButtons());
        // startQuarter is the start slot shown in the two start boxes.
        int startQuarter = selectedStart;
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
                g0.c0_2$b marker = g0.c0_2.a_5;
                LocalTime time = LocalTime.now(ZoneId.systemDefault());
                qh.k_2.f(time, "now(ZoneId.systemDefault())");
                int start = selectedStart;
                // Slot 0 counts as unset here, so a start of exactly 00:00 also opens at the
                // current time. Start 1 opens at 00:15, and start 58 opens at 14:30 (58 / 4 = 14,
                // 58 % 4 * 15 = 30).
                if (start != 0) {
                    int hour = start / 4;
                    // Uses the same floor-division rule as the end picker, without the slot-96
                    // case.
                    time = LocalTime.of((start ^ 4) < 0 && hour * 4 != start ? hour - 1 : hour, start % 4 * 15);
                    qh.k_2.f(time, "of(hour, min)");
                }
                String title = f.b_2.t(R.string.global_start_uppercase, dialogComposer);
                long textColor = w0.r0_2.e;
                long primaryColor = o1.b_2.a(R.color.primary, dialogComposer);
                pf.b_2 colors = c8.b3_2.a(o1.b_2.a(R.color.primary, dialogComposer),
                        o1.b_2.a(R.color.light_primary, dialogComposer), textColor, primaryColor,
                        o1.b_2.a(R.color.light_primary, dialogComposer), dialogComposer, 480);
                int end = endValue;
                nf.r_2 nextDialog = endDialog;
                ph.l_2<? super Integer, dh.q_2> onStartSet = onScheduledStartSet;
                AccessUiState uiState = state;
                // SlotThresholdCallback is given the start setter, the state, the end slot and the
                // end dialog state together, so it can use all of them when a start is picked.
                pf.j_2.j(dialogScope, time, title, colors, true, null, false,
                        new SlotThresholdCallback((kotlin.jvm.functions.Function1) onStartSet, uiState, end, nextDialog), dialogComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        // The start dialog is shown with the same background and trailing values as the end
        // dialog; only its buttons and content differ.
        nf.e_2.a(startDialog, null, dialogBackground, null, null, 0.0F, false, null, startDialogButtons,
                n0.b_2.b(restartGroup, -259989253, new StartTimePickerContent()), restartGroup, 905970048, 250);
        // Each time box is sized from space_48. The border width comes from space_2 and the border
        // color from R.color.primary.
        Modifier startHourSize = ((u.x1_2) null).j(emptyModifier,
                androidx.activity.s_2.f(R.dimen.space_48, restartGroup));
        float borderWidth = androidx.activity.s_2.f(R.dimen.space_2, restartGroup);
        long borderColor = o1.b_2.a(R.color.primary, restartGroup);
        nf.r_2 startDialogToOpen = startDialog;
        // Handler for the start hour box. It reads the state and startDialogToOpen captured from
        // this composition.
        final class StartHourClickCallback extends qh.l_2 implements ph.a_2 {
            public StartHourClickCallback() {
                super(0);
            }

            @Override
            public final Object G() {
                // Taps do nothing while state.isConnected is false. The start hour and start minute
                // boxes both open the same start dialog.
                if (state.isConnected) {
                    startDialogToOpen.b(true);
                }
                return dh.q_2.a;
            }
        }
        // The handler is attached to the bordered box modifier built from space_5, the space_48
        // size, the border width and the border color.
        Modifier startHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, restartGroup, startHourSize,
                borderWidth, borderColor), new StartHourClickCallback());
        Alignment centerAlignment = r0.a_2.a_3.e;
        nf.r_2 endDialogToOpen = endDialog;
        // d0.z1_2.a receives the same box group keys that the other boxes open inline. It returns
        // a measure policy for the center alignment.
        MeasurePolicy startHourPolicy = d0.z1_2.a(restartGroup, 733328855, centerAlignment, false, restartGroup,
                -1323940314);
        Density startHourDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection startHourLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration startHourViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda startHourContent = j1.u_2.a(startHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        startHourContent.invoke(androidx.activity.f_2.a(restartGroup, startHourPolicy, setMeasurePolicy, restartGroup,
                startHourDensity, setDensity, restartGroup, startHourLayoutDirection, setLayoutDirection,
                restartGroup, startHourViewConfiguration, setViewConfiguration, restartGroup), restartGroup,
                Integer.valueOf(0));
        restartGroup.startReplaceableGroup(2058660585);
        // The start hour shown is floor(startQuarter / 4), as in the pickers, then passed with 2
        // to zh.n_2.L. Slot 37 shows 9 and slot 0 shows 0.
        int startHour = startQuarter / 4;
        i6_2.b(zh.n_2.L(String.valueOf((startQuarter ^ 4) < 0 && startHour * 4 != startQuarter
                ? startHour - 1
                : startHour), 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, restartGroup, 0, 0, 65534);
        d0.a_2.b(restartGroup, false, true, false, false);
        // Has the same body as StartHourClickCallback but is a separate class, so the minute box
        // gets its own handler instance.
        final class StartMinuteClick extends qh.l_2 implements ph.a_2 {
            public StartMinuteClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    startDialogToOpen.b(true);
                }
                return dh.q_2.a;
            }
        }
        // The minute box rebuilds the size, border width and color inline instead of reusing the
        // start hour box's values.
        Modifier startMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, restartGroup,
                ((u.x1_2) null).j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, restartGroup)),
                androidx.activity.s_2.f(R.dimen.space_2, restartGroup),
                o1.b_2.a(R.color.primary, restartGroup)), new StartMinuteClick());
        restartGroup.startReplaceableGroup(733328855);
        MeasurePolicy startMinutePolicy = ((u.l_2) null).c(centerAlignment, false, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        Density startMinuteDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection startMinuteLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration startMinuteViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda startMinuteContent = j1.u_2.a(startMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        startMinuteContent.invoke(androidx.activity.f_2.a(restartGroup, startMinutePolicy, setMeasurePolicy,
                restartGroup, startMinuteDensity, setDensity, restartGroup, startMinuteLayoutDirection,
                setLayoutDirection, restartGroup, startMinuteViewConfiguration, setViewConfiguration, restartGroup),
                restartGroup, Integer.valueOf(0));
        restartGroup.startReplaceableGroup(2058660585);
        // The minute comes from startQuarter % 4 * 15, so non-negative slots show only 0, 15, 30
        // or 45; slot 37 shows 15.
        i6_2.b(zh.n_2.L(String.valueOf(startQuarter % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, timeStyle, restartGroup, 0, 0, 65534);
        d0.a_2.b(restartGroup, false, true, false, false);
        // The dash between start and end uses timeStyle with 32 in place of 16 and weight
        // w1.a0_2.G.
        i6_2.b("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.z_2.a(timeStyle, 0L, f.c_2.w(32), w1.a0_2.G, null, null, 4194297), restartGroup, 6, 0, 65534);
        // The end hour box has the same size, border width and color as the start boxes, but its
        // handler opens the end dialog state.
        Modifier endHourBorder = bb.p_2.d(R.dimen.space_5, restartGroup,
                ((u.x1_2) null).j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, restartGroup)),
                androidx.activity.s_2.f(R.dimen.space_2, restartGroup),
                o1.b_2.a(R.color.primary, restartGroup));
        // endDialogState is the copy read by both end box handlers.
        nf.r_2 endDialogState = endDialogToOpen;
        final class EndHourClick extends qh.l_2 implements ph.a_2 {
            public EndHourClick() {
                super(0);
            }

            @Override
            public final Object G() {
                // The end hour and end minute boxes both open the end dialog, and only while
                // state.isConnected is true.
                if (state.isConnected) {
                    endDialogState.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endHourModifier = r.v_2.d(endHourBorder, new EndHourClick());
        restartGroup.startReplaceableGroup(733328855);
        MeasurePolicy endHourPolicy = ((u.l_2) null).c(centerAlignment, false, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        Density endHourDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection endHourLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration endHourViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda endHourContent = j1.u_2.a(endHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        endHourContent.invoke(androidx.activity.f_2.a(restartGroup, endHourPolicy, setMeasurePolicy, restartGroup,
                endHourDensity, setDensity, restartGroup, endHourLayoutDirection, setLayoutDirection, restartGroup,
                endHourViewConfiguration, setViewConfiguration, restartGroup), restartGroup, Integer.valueOf(0));
        restartGroup.startReplaceableGroup(2058660585);
        int endQuarter = endValue;
        int endHour = endQuarter / 4;
        // The end hour is shown from the stored end slot, with neither the slot-96 mapping nor the
        // start-based adjustment. It can therefore differ from the time the end dialog opens at:
        // end 96 shows 24 here, while the dialog opens at 00:00.
        i6_2.b(zh.n_2.L(String.valueOf((endQuarter ^ 4) < 0 && endHour * 4 != endQuarter ? endHour - 1 : endHour),
                2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, restartGroup, 0, 0, 65534);
        d0.a_2.b(restartGroup, false, true, false, false);
        final class EndMinuteClick extends qh.l_2 implements ph.a_2 {
            public EndMinuteClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    endDialogState.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, restartGroup,
                ((u.x1_2) null).j(emptyModifier, androidx.activity.s_2.f(R.dimen.space_48, restartGroup)),
                androidx.activity.s_2.f(R.dimen.space_2, restartGroup),
                o1.b_2.a(R.color.primary, restartGroup)), new EndMinuteClick());
        restartGroup.startReplaceableGroup(733328855);
        MeasurePolicy endMinutePolicy = ((u.l_2) null).c(centerAlignment, false, restartGroup);
        restartGroup.startReplaceableGroup(-1323940314);
        Density endMinuteDensity = (Density) restartGroup.consume(densityLocal);
        LayoutDirection endMinuteLayoutDirection = (LayoutDirection) restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration endMinuteViewConfiguration = (ViewConfiguration) restartGroup.consume(viewConfigurationLocal);
        androidx.compose.runtime.internal.ComposableLambda endMinuteContent = j1.u_2.a(endMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        endMinuteContent.invoke(androidx.activity.f_2.a(restartGroup, endMinutePolicy, setMeasurePolicy, restartGroup,
                endMinuteDensity, setDensity, restartGroup, endMinuteLayoutDirection, setLayoutDirection,
                restartGroup, endMinuteViewConfiguration, setViewConfiguration, restartGroup), restartGroup,
                Integer.valueOf(0));
        restartGroup.startReplaceableGroup(2058660585);
        // The end minute is endQuarter % 4 * 15; end 96 and end 0 both give 0.
        i6_2.b(zh.n_2.L(String.valueOf(endQuarter % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, timeStyle, restartGroup, 0, 0, 65534);
        d0.a_2.b(restartGroup, false, true, false, false);
        d0.a_2.b(restartGroup, false, true, false, false);
        g0.c0_2$b endTraceMarker = g0.c0_2.a_5;
        // endRestartGroup closes the group opened at the top. It returns null when this call
        // cannot be restarted on its own; otherwise the scope receives a lambda that reruns the
        // function.
        androidx.compose.runtime.ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            final class ScheduleEditorPreview extends qh.l_2 implements ph.p_2 {
                public ScheduleEditorPreview() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun passes restartModifier, the already resolved modifier, together
                    // with the original defaults mask, so a defaulted modifier stays
                    // Modifier.Companion.
                    ScheduleScreenKt.ScheduleEditor(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state,
                            restartModifier, restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new ScheduleEditorPreview());
        }
    }

    /**
     * Chooses the selected or unselected look for one day. Each branch opens a group with its own
     * key, so a change in selected replaces the item instead of updating it in place.
     */
    public static final void WeekDayItem(boolean selected, String text, int index,
            ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-1848568317);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        if (selected) {
            restartGroup.startReplaceableGroup(-287096601);
            // changed >> 3 drops the three bits of the first parameter, selected. The bits for
            // text, index and onWeekDayClick then fall into the first three parameter slots of the
            // item composables, and the masks 0xe, 0x70 and 0x380 keep just those slots.
            int shifted = changed >> 3;
            SelectedWeekDayItem(text, index, onWeekDayClick, state, restartGroup,
                    shifted & 0xe | 0x1000 | shifted & 0x70 | shifted & 0x380);
        } else {
            restartGroup.startReplaceableGroup(-287096521);
            int shifted = changed >> 3;
            UnselectedWeekDayItem(text, index, onWeekDayClick, state, restartGroup,
                    shifted & 0xe | 0x1000 | shifted & 0x70 | shifted & 0x380);
        }
        // Closes whichever branch group was opened above.
        restartGroup.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            final class WeekDayItemPreview extends qh.l_2 implements ph.p_2 {
                public WeekDayItemPreview() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns WeekDayItem with the captured arguments when the runtime restarts
                    // this scope.
                    ScheduleScreenKt.WeekDayItem(selected, text, index, onWeekDayClick, state, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new WeekDayItemPreview());
        }
    }

    /**
     * Day item for a selected day. A tap reports index to onClick only while state.isConnected is
     * true.
     */
    public static final void SelectedWeekDayItem(String text, int index, ph.l_2<? super Integer, dh.q_2> onClick,
            AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-1659384081);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        long textColor = w0.r0_2.e;
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        // Selected days use text color w0.r0_2.e at size 14 with weight w1.a0_2.F. Here the
        // primary color goes on the box modifier, not on the text.
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        // Captures index and onClick from this call, so each day's handler reports its own
        // position.
        final class SelectedWeekDayClick extends qh.l_2 implements ph.a_2 {
            public SelectedWeekDayClick() {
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
        // The box modifier combines the space_32 size, a value built from space_2 and
        // R.color.primary before the click handler is added.
        Modifier itemModifier = r.v_2.d(androidx.activity.s_2.c(f.b_2.h(((u.x1_2) null)
                .j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, restartGroup)),
                a0.g_2.a(androidx.activity.s_2.f(R.dimen.space_2, restartGroup))),
                o1.b_2.a(R.color.primary, restartGroup)), new SelectedWeekDayClick());
        // d0.z1_2.a receives the box group keys and r0.a_2.a_3.e, the same center alignment used
        // for the time boxes.
        MeasurePolicy boxPolicy = d0.z1_2.a(restartGroup, 733328855, r0.a_2.a_3.e, false, restartGroup, -1323940314);
        Density density = (Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(itemModifier);
        if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        f.d_2.B(restartGroup, boxPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(restartGroup, density, l1.g_2.a_2.d_4);
        f.d_2.B(restartGroup, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, boxContent,
                f6.a_2.a(restartGroup, viewConfiguration, l1.g_2.a_2.g, restartGroup), restartGroup, 2058660585);
        // changed & 0xe forwards only the change bits of text, the first parameter, to the text
        // call.
        i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartGroup,
                changed & 0xe, 0, 65534);
        // The scope returned by ComposeBooleanStateHelper.create is checked for null before a
        // restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(restartGroup, false, true, false, false);
        if (restartScope != null) {
            final class SelectedWeekDayItemPreview extends qh.l_2 implements ph.p_2 {
                public SelectedWeekDayItemPreview() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns SelectedWeekDayItem with the same text, index, callback and state.
                    ScheduleScreenKt.SelectedWeekDayItem(text, index, onClick, state, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new SelectedWeekDayItemPreview());
        }
    }

    /**
     * Day item for a day whose digit is '0'. It shows primary-colored text in a box bordered from
     * space_1, space_2 and R.color.primary. Its tap reports index to onClick only while
     * state.isConnected is true.
     */
    public static final void UnselectedWeekDayItem(String text, int index, ph.l_2<? super Integer, dh.q_2> onClick,
            AccessUiState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-378080266);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        // The text takes R.color.primary here, the reverse of SelectedWeekDayItem, which puts that
        // color on the box.
        long textColor = o1.b_2.a(R.color.primary, restartGroup);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        final class UnselectedWeekDayClick extends qh.l_2 implements ph.a_2 {
            public UnselectedWeekDayClick() {
                super(0);
            }

            @Override
            public final Object G() {
                // A tap while disconnected does nothing. When connected, the day's index goes to
                // onClick, and the callback decides what changes.
                if (state.isConnected) {
                    Integer dayIndex = index;
                    onClick.invoke(dayIndex);
                }
                return dh.q_2.a;
            }
        }
        // Uses the same space_32 size as the selected item, so both kinds of item line up in the
        // day row.
        Modifier itemModifier = r.v_2.d(bb.p_2.d(R.dimen.space_1, restartGroup,
                ((u.x1_2) null).j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, restartGroup)),
                androidx.activity.s_2.f(R.dimen.space_2, restartGroup),
                o1.b_2.a(R.color.primary, restartGroup)), new UnselectedWeekDayClick());
        MeasurePolicy boxPolicy = d0.z1_2.a(restartGroup, 733328855, r0.a_2.a_3.e, false, restartGroup, -1323940314);
        Density density = (Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(itemModifier);
        if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        f.d_2.B(restartGroup, boxPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(restartGroup, density, l1.g_2.a_2.d_4);
        f.d_2.B(restartGroup, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, boxContent,
                f6.a_2.a(restartGroup, viewConfiguration, l1.g_2.a_2.g, restartGroup), restartGroup, 2058660585);
        // As in the selected item, only the change bits of text are forwarded.
        i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartGroup,
                changed & 0xe, 0, 65534);
        // A restart lambda is registered only when a non-null scope comes back.
        androidx.compose.runtime.ScopeUpdateScope restartScope = ComposeBooleanStateHelper.create(restartGroup, false, true, false, false);
        if (restartScope != null) {
            final class UnselectedWeekDayItemPreview extends qh.l_2 implements ph.p_2 {
                public UnselectedWeekDayItemPreview() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns UnselectedWeekDayItem with the same text, index, callback and state.
                    ScheduleScreenKt.UnselectedWeekDayItem(text, index, onClick, state, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            restartScope.updateScope(new UnselectedWeekDayItemPreview());
        }
    }
}
