/*
 * Renders an editor for a weekly access schedule taken from the first WeekdayStruct of
 * state.currentUserCredential. It draws three rows: seven day toggles, start and end labels, and
 * hour and minute boxes for the start and end times. The start and end times are turned once into
 * quarter-hour slot numbers. Those numbers drive both the displayed digits and the two time-picker
 * dialogs. Taps act only while state.isConnected is true: toggles pass their day index to
 * onWeekDayClick, and the boxes act on the start or end dialog state. The pickers receive
 * onScheduledStartSet and onScheduledEndSet wrapped in listener objects, and the nested classes
 * hold captured values for restarts, clicks and dialog bodies.
 */
package app.wifi.user;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.WeekdayStruct;
import com.vellemex.ikeyconnect.v3.R;

import app.accesscode.ComposeBooleanStateHelper;
import app.accesscode.ComposeStateHelper;
import app.ui.ReminderKt;
import app.usercode.AccessUiState;

import d0.i6_2;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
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
 * Holds only static composables and their helper classes; every value comes in through parameters
 * or the composer, with no state kept on the class.
 */
public final class WeekdayScheduleKt {

    /**
     * Draws the whole schedule from sh, sm, eh, em and DM of the first WeekdayStruct only, so the
     * credential must carry a non-empty list. changed and defaultFlags follow Compose's packing of
     * three bits per parameter starting at bit 1. The caller's modifier is used only as the base
     * for the two weighted label columns, not for the rows.
     */
    public static final void showWeekdaySchedule(ph.l_2<? super Integer, dh.q_2> onWeekDayClick, ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet, AccessUiState state, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        qh.k_2.g(onWeekDayClick, "onWeekDayClick");
        qh.k_2.g(onScheduledStartSet, "onScheduledStartSet");
        qh.k_2.g(onScheduledEndSet, "onScheduledEndSet");
        qh.k_2.g(state, "state");
        // Everything up to endRestartGroup belongs to this restart group, which Compose can re-run
        // through WeekdayScheduleRecompose when values read inside change.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1926896478);
        Modifier baseModifier = Modifier.Companion;
        // Bit 4 of defaultFlags (value 16) marks modifier as not supplied, so Modifier.Companion
        // is used even if a non-null modifier was passed, e.g. with defaultFlags 16.
        Modifier modifier2 = (defaultFlags & 16) != 0 ? baseModifier : modifier;
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        // The credential is read once here; its weekday list supplies every schedule value used
        // below.
        UserCredentialGetResponse.UserCredential userCredential = state.currentUserCredential;
        // Only index 0 is ever read; an empty list throws at this call before any UI is emitted.
        int sh = userCredential.getWeekdayStruct().get(0).getSH();
        List<WeekdayStruct> weekdayStruct = userCredential.getWeekdayStruct();
        qh.k_2.d(weekdayStruct);
        int eh = weekdayStruct.get(0).getEH();
        int sm = userCredential.getWeekdayStruct().get(0).getSM();
        int em = userCredential.getWeekdayStruct().get(0).getEM();
        // Start and end times are counted in 15-minute slots
        int startHourSlots = sh * 60 / 15;
        // Example: sh 9 and sm 40 give 36 hour slots plus 40 / 15 = 2, so startSlot is 38; minutes
        // that are not multiples of 15 are truncated, and slot 38 is later shown as 09 and 30.
        int startSlot = sm / 15 + startHourSlots;
        int endHourSlots = eh * 60 / 15;
        // Same formula for the end: 23:45 gives 92 + 3 = 95, the last slot of a day, while 24:00
        // would give 96, which EndTimePickerContent maps to 00:00.
        int endSlot = em / 15 + endHourSlots;
        // Emitted first so it sits above the three rows; the trailing 1 is the default mask saying
        // Reminder's first argument was not supplied.
        ReminderKt.Reminder(null, composerImpl, 0, 1);
        Modifier dayRowModifier = ((u.x1_2) null).g(baseModifier);
        float dayRowStart = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        float dayRowEnd = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        // Start and end padding come from space_32 and the top from space_24; the label row and
        // time row repeat these values so their content lines up with the day toggles.
        Modifier dayRowPadded = androidx.activity.r_2.v(dayRowModifier, dayRowStart, androidx.activity.s_2.f(R.dimen.space_24, composerImpl), dayRowEnd, 0.0F, 8);
        var dayRowArrangement = ((u.f_2) null).f;
        Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
        // Standard layout emission starts here: open groups, get the row measure policy, read
        // Density, LayoutDirection and ViewConfiguration from composition locals, then create or
        // reuse a layout node. The same sequence repeats for every row, column and box below.
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy dayRowPolicy = ((u.q1_2) null).a(dayRowArrangement, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density dayRowDensity = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection dayRowLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration dayRowViewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda dayRowContent = j1.u_2.a(dayRowPadded);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Emission needs a composer whose applier passes this check; otherwise f.b_2.o() runs and
        // the method throws instead of emitting the node.
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        // getInserting is true on the first pass, so the node comes from nodeFactory; later passes
        // attach to the node already in the slot table through useNode.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        // Measure policy, density and layout direction are pushed onto the node through the
        // l1.g_2.a_2 setters; f6.a_2.a on the next call does the same for ViewConfiguration before
        // the row content is invoked.
        f.d_2.B(composerImpl, dayRowPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, dayRowDensity, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, dayRowLayoutDirection, l1.g_2.a_2.f);
        dayRowContent.invoke(f6.a_2.a(composerImpl, dayRowViewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // DM holds one bit per day and is rendered in base 2 below, e.g. DM 5 becomes "101".
        int daysMask = userCredential.getWeekdayStruct().get(0).getDM();
        c7.w_2.f(2);
        String binaryDays = Integer.toString(daysMask, 2);
        qh.k_2.f(binaryDays, "toString(this, checkRadix(radix))");
        // Left-pad the day mask to seven binary digits, one per weekday
        int padCount = 7 - binaryDays.length();
        // With "101", padCount is 4 and days becomes "0000101"; a string already seven digits long
        // is used as it is.
        String days = zh.q_2.f0(padCount > 0 ? x0.u_2.a(zh.j_2.t(padCount, "0"), binaryDays) : binaryDays).toString();
        // Names are fetched Sunday first, so the leftmost character maps to index 0 (Sunday);
        // "0000101" therefore turns on Thursday (index 4) and Saturday (index 6).
        String[] dayNames = {f.b_2.t(R.string.weekday_sunday, composerImpl), f.b_2.t(R.string.weekday_monday, composerImpl), f.b_2.t(R.string.weekday_tuesday, composerImpl), f.b_2.t(R.string.weekday_wednesday, composerImpl), f.b_2.t(R.string.weekday_thursday, composerImpl), f.b_2.t(R.string.weekday_friday, composerImpl), f.b_2.t(R.string.weekday_saturday, composerImpl)};
        // This group wraps the whole loop, so the set of day items can change between compositions
        // without shifting the groups that follow.
        composerImpl.startReplaceableGroup(1400621616);
        // The loop walks every character of days, so DM must stay within 0..127; eight or more
        // binary digits would index past the seven entries of dayNames.
        int dayCount = days.length();
        int dayIndex = 0;
        while (dayIndex < dayCount) {
            // A day counts as on when its character is not '0', whose char code is 48.
            boolean selected = qh.k_2.i(days.charAt(dayIndex), 48) != 0;
            Object dayName = dayNames[dayIndex];
            int currentIndex = dayIndex;
            // Moves onWeekDayClick's change bits from this method's first slot (mask 14, bits 1 to
            // 3) into weekdayItem's fourth slot (mask 7168, bits 10 to 12); e.g. changed 6 becomes
            // 3072, and 32774 then adds fixed bits 1, 2 and 15.
            int changedBits = (changed << 9) & 7168;
            // The two branches differ only in group key and the literal selected flag, so on and
            // off days get separate groups and switching a day replaces its group.
            if (selected) {
                composerImpl.startReplaceableGroup(11758736);
                weekdayItem(true, (String) dayName, currentIndex, onWeekDayClick, state, composerImpl, 32774 | changedBits);
            } else {
                composerImpl.startReplaceableGroup(11758638);
                weekdayItem(false, (String) dayName, currentIndex, onWeekDayClick, state, composerImpl, 32774 | changedBits);
            }
            composerImpl.endReplaceableGroup();
            dayIndex = currentIndex + 1;
        }
        // Ends the day row opened above; every group started for that row must be closed before
        // the label row begins, or the composer's group structure no longer matches.
        d0.a_2.b(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        // Second row: same padding as the day row, holding one column for the START label and one
        // for the END label.
        Modifier labelRowModifier = ((u.x1_2) null).g(baseModifier);
        float labelRowStart = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        float labelRowEnd = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        Modifier labelRowPadded = androidx.activity.r_2.v(labelRowModifier, labelRowStart, androidx.activity.s_2.f(R.dimen.space_24, composerImpl), labelRowEnd, 0.0F, 8);
        var rowArrangement = ((u.f_2) null).f;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy labelRowPolicy = ((u.q1_2) null).a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        Density labelRowDensity = (Density) composerImpl.consume(localDensity);
        androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection labelRowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        androidx.compose.runtime.ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 nodeFactory2 = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda labelRowContent = j1.u_2.a(labelRowPadded);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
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
        androidx.activity.f_2.b(0, labelRowContent, f6.a_2.a(composerImpl, labelRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        RowScope rowScope = ((u.t1_2) null).a;
        Object defaultStyle = r1.z_2.d;
        g0.c0_2$b traceMarker2 = g0.c0_2.a_5;
        // Label colour comes from the current Material Colors through d0.v_2.i, and the size is 16
        // through f.c_2.w; both labels share this style.
        long labelColor = d0.v_2.i((Colors) composerImpl.consume(d0.w_2.a_5));
        long labelSize = f.c_2.w(16);
        TextStyle labelStyle = r1.z_2.create(labelColor, labelSize, null, null, null, 0L, null, null, 0L, 4194300);
        // Both label columns start from the caller's modifier2, each weighted 0.5 with fill true,
        // so they split the row width evenly.
        Modifier startColumnModifier = rowScope.weight(modifier2, 0.5F, true);
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.m;
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical columnArrangement = ((u.f_2) null).c;
        MeasurePolicy startColumnPolicy = ((u.t_2) null).a(columnArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density startColumnDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection startColumnLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration startColumnViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startColumnContent = j1.u_2.a(startColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        androidx.activity.f_2.b(0, startColumnContent, androidx.activity.f_2.a(composerImpl, startColumnPolicy, setMeasurePolicy, composerImpl, startColumnDensity, setDensity, composerImpl, startColumnLayoutDirection, setLayoutDirection, composerImpl, startColumnViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        i6_2.b(f.b_2.t(R.string.global_start_uppercase, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65534);
        // Closes the start column before the end column is opened; the columns are siblings inside
        // the label row, not nested.
        d0.a_2.b(composerImpl, false, true, false, false);
        Modifier endColumnModifier = rowScope.weight(modifier2, 0.5F, true);
        // restartModifier keeps the resolved modifier2 for WeekdayScheduleRecompose; with bit 16
        // of defaultFlags set, the restart replaces it with Modifier.Companion again anyway.
        Modifier restartModifier = modifier2;
        // Takes the same two group keys that the start column opened by hand and returns the
        // column measure policy for the end column.
        MeasurePolicy endColumnPolicy = ComposeStateHelper.create(composerImpl, -483455358, columnArrangement, horizontalAlignment, composerImpl, -1323940314);
        Density endColumnDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection endColumnLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration endColumnViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endColumnContent = j1.u_2.a(endColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        androidx.activity.f_2.b(0, endColumnContent, androidx.activity.f_2.a(composerImpl, endColumnPolicy, setMeasurePolicy, composerImpl, endColumnDensity, setDensity, composerImpl, endColumnLayoutDirection, setLayoutDirection, composerImpl, endColumnViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        i6_2.b(f.b_2.t(R.string.global_end_uppercase, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // Two closing calls in a row: the first ends the end column, the second ends the label
        // row.
        d0.a_2.b(composerImpl, false, true, false, false);
        // Third row, in order: start hour box, start minute box, a "-" separator, end hour box,
        // end minute box.
        Modifier timeRowModifier = ((u.x1_2) null).g(baseModifier);
        float timeRowStart = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        float timeRowEnd = androidx.activity.s_2.f(R.dimen.space_32, composerImpl);
        Modifier timeRowPadded = androidx.activity.r_2.v(timeRowModifier, timeRowStart, androidx.activity.s_2.f(R.dimen.space_24, composerImpl), timeRowEnd, 0.0F, 8);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy timeRowPolicy = ((u.q1_2) null).a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density timeRowDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection timeRowLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration timeRowViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda timeRowContent = j1.u_2.a(timeRowPadded);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        androidx.activity.f_2.b(0, timeRowContent, androidx.activity.f_2.a(composerImpl, timeRowPolicy, setMeasurePolicy, composerImpl, timeRowDensity, setDensity, composerImpl, timeRowLayoutDirection, setLayoutDirection, composerImpl, timeRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        long timeColor = o1.b_2.a(R.color.primary, composerImpl);
        FontWeight timeWeight = w1.a0_2.F;
        long timeSize = f.c_2.w(16);
        // Time digits use R.color.primary, weight w1.a0_2.F and size 16; the separator later
        // derives its own style from this one.
        TextStyle timeStyle = r1.z_2.create(timeColor, timeSize, timeWeight, null, null, 0L, null, null, 0L, 4194296);
        // Both dialog states exist before any box so the click handlers can capture them; the end
        // state is created first because the start dialog's content needs endDialogState.
        nf.r_2 endDialogState = nf.e_2.b(composerImpl);
        long dialogBackground = w0.r0_2.e;
        androidx.compose.runtime.internal.ComposableLambda endDialogButtons = ConfirmDialogKt.confirmDialogLambda$delegate;
        // EndTimePickerContent copies startSlot and endSlot as computed in this composition, so
        // the picker reflects the credential as of the latest recomposition.
        androidx.compose.runtime.internal.ComposableLambda endDialogContent = n0.b_2.b(composerImpl, -1270361446, new EndTimePickerContent(startSlot, endSlot, onScheduledEndSet));
        // The end dialog uses the shared ConfirmDialogKt button lambda, while the start dialog
        // gets StartDialogButtons, whose label depends on endSlot.
        nf.e_2.a(endDialogState, null, dialogBackground, null, null, 0.0F, false, null, endDialogButtons, endDialogContent, composerImpl, 905970048, 250);
        nf.r_2 startDialogState = nf.e_2.b(composerImpl);
        androidx.compose.runtime.internal.ComposableLambda startDialogButtons = n0.b_2.b(composerImpl, -676608259, new StartDialogButtons(endSlot));
        // StartTimePickerContent receives endDialogState together with onScheduledStartSet and
        // state, and passes all of them on to QuarterChangeListener.
        nf.e_2.a(startDialogState, null, dialogBackground, null, null, 0.0F, false, null, startDialogButtons, n0.b_2.b(composerImpl, -282903407, new StartTimePickerContent(startSlot, endSlot, endDialogState, onScheduledStartSet, state)), composerImpl, 905970048, 250);
        Modifier startHourSize = ((u.x1_2) null).j(baseModifier, androidx.activity.s_2.f(R.dimen.space_48, composerImpl));
        float borderWidth = androidx.activity.s_2.f(R.dimen.space_2, composerImpl);
        long borderColor = o1.b_2.a(R.color.primary, composerImpl);
        // The start hour box is sized by space_48, outlined by bb.p_2.d with a space_2 width and
        // the primary colour, and r.v_2.d attaches StartHourClickAction to it.
        Modifier startHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composerImpl, startHourSize, borderWidth, borderColor), new StartHourClickAction(state, startDialogState));
        Alignment center = r0.a_2.a_3.e;
        // Takes the box group keys 733328855 and -1323940314, which the later boxes open by hand,
        // and returns a measure policy with center alignment so the digits sit in the middle.
        MeasurePolicy startHourPolicy = d0.z1_2.a(composerImpl, 733328855, center, false, composerImpl, -1323940314);
        Density startHourDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection startHourLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration startHourViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startHourContent = j1.u_2.a(startHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        startHourContent.invoke(androidx.activity.f_2.a(composerImpl, startHourPolicy, setMeasurePolicy, composerImpl, startHourDensity, setDensity, composerImpl, startHourLayoutDirection, setLayoutDirection, composerImpl, startHourViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // The hour is startSlot / 4, e.g. 38 gives 9. The decrement branch applies only when
        // startSlot is negative ((startSlot ^ 4) < 0) and not a multiple of 4. In that case it
        // rounds down instead of toward zero, so -1 gives -1.
        int startHour = startSlot / 4;
        i6_2.b(zh.n_2.L(String.valueOf((startSlot ^ 4) < 0 && startHour * 4 != startSlot ? startHour - 1 : startHour), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // The start minute box gets StartMinuteClickAction with the same startDialogState, so the
        // hour box and the minute box reach one dialog.
        Modifier startMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composerImpl, ((u.x1_2) null).j(baseModifier, androidx.activity.s_2.f(R.dimen.space_48, composerImpl)), androidx.activity.s_2.f(R.dimen.space_2, composerImpl), o1.b_2.a(R.color.primary, composerImpl)), new StartMinuteClickAction(state, startDialogState));
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy startMinutePolicy = ((u.l_2) null).c(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density startMinuteDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection startMinuteLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration startMinuteViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startMinuteContent = j1.u_2.a(startMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        startMinuteContent.invoke(androidx.activity.f_2.a(composerImpl, startMinutePolicy, setMeasurePolicy, composerImpl, startMinuteDensity, setDensity, composerImpl, startMinuteLayoutDirection, setLayoutDirection, composerImpl, startMinuteViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // Minutes are slot % 4 * 15: slot 38 gives 2 * 15 = 30, and slot 36 gives 0. They pass
        // through zh.n_2.L with 2 like the hour.
        i6_2.b(zh.n_2.L(String.valueOf(startSlot % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // The separator reuses timeStyle with size 32 and weight w1.a0_2.G, applied through
        // r1.z_2.a; the 6 is its fixed change flag for the literal text.
        i6_2.b("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r1.z_2.a(timeStyle, 0L, f.c_2.w(32), w1.a0_2.G, null, null, 4194297), composerImpl, 6, 0, 65534);
        Modifier endHourBorder = bb.p_2.d(R.dimen.space_5, composerImpl, ((u.x1_2) null).j(baseModifier, androidx.activity.s_2.f(R.dimen.space_48, composerImpl)), androidx.activity.s_2.f(R.dimen.space_2, composerImpl), o1.b_2.a(R.color.primary, composerImpl));
        // Both end boxes get endDialogState, so the end hour and end minute taps act on the same
        // end dialog.
        Modifier endHourModifier = r.v_2.d(endHourBorder, new EndHourClickAction(state, endDialogState));
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy endHourPolicy = ((u.l_2) null).c(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density endHourDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection endHourLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration endHourViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endHourContent = j1.u_2.a(endHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        endHourContent.invoke(androidx.activity.f_2.a(composerImpl, endHourPolicy, setMeasurePolicy, composerImpl, endHourDensity, setDensity, composerImpl, endHourLayoutDirection, setLayoutDirection, composerImpl, endHourViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // Same rounding as the start hour; e.g. endSlot 95 gives hour 23 and minute 45.
        int endHour = endSlot / 4;
        i6_2.b(zh.n_2.L(String.valueOf((endSlot ^ 4) < 0 && endHour * 4 != endSlot ? endHour - 1 : endHour), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        Modifier endMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composerImpl, ((u.x1_2) null).j(baseModifier, androidx.activity.s_2.f(R.dimen.space_48, composerImpl)), androidx.activity.s_2.f(R.dimen.space_2, composerImpl), o1.b_2.a(R.color.primary, composerImpl)), new EndMinuteClickAction(state, endDialogState));
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy endMinutePolicy = ((u.l_2) null).c(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density endMinuteDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection endMinuteLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration endMinuteViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endMinuteContent = j1.u_2.a(endMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        endMinuteContent.invoke(androidx.activity.f_2.a(composerImpl, endMinutePolicy, setMeasurePolicy, composerImpl, endMinuteDensity, setDensity, composerImpl, endMinuteLayoutDirection, setLayoutDirection, composerImpl, endMinuteViewConfiguration, setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        i6_2.b(zh.n_2.L(String.valueOf(endSlot % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65534);
        d0.a_2.b(composerImpl, false, true, false, false);
        // Second closing call ends the time row after the end minute box has been closed.
        d0.a_2.b(composerImpl, false, true, false, false);
        g0.c0_2$b traceMarker3 = g0.c0_2.a_5;
        // endRestartGroup returns null when nothing read here can invalidate this composable; then
        // no restart lambda is registered and the method simply returns.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda re-runs this method with the same callbacks, state, resolved modifier
        // and defaultFlags.
        scope.updateScope(new WeekdayScheduleRecompose(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state, restartModifier, changed, defaultFlags));
    }

    /**
     * Chooses the look of one day toggle: when selected is true it draws through
     * unselectedWeekdayItem, otherwise through selectedWeekdayItem, and both forward taps the same
     * way. changed is repacked for the child. The label, index and onWeekDayClick slots move down
     * by three bits (masks 14, 112 and 896), and 4096 is added for the fourth slot.
     */
    public static final void weekdayItem(boolean selected, String label, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState accessUiState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1979452592);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        if (selected) {
            composerImpl.startReplaceableGroup(552994466);
            unselectedWeekdayItem(label, index, onWeekDayClick, accessUiState, composerImpl, ((changed >> 3) & 14) | 4096 | ((changed >> 3) & 112) | ((changed >> 3) & 896));
        } else {
            composerImpl.startReplaceableGroup(552994546);
            selectedWeekdayItem(label, index, onWeekDayClick, accessUiState, composerImpl, ((changed >> 3) & 14) | 4096 | ((changed >> 3) & 112) | ((changed >> 3) & 896));
        }
        // One endReplaceableGroup closes whichever branch group was opened, so each branch must
        // open exactly one group.
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new WeekdayItemRecompose(selected, label, index, onWeekDayClick, accessUiState, changed));
    }

    /**
     * Day toggle with text colour w0.r0_2.e, built on a space_32 box and the R.color.primary
     * colour. A tap forwards index to onWeekDayClick only while accessUiState.isConnected is true.
     * Only the label's change bits (changed & 14) reach the text call.
     */
    public static final void unselectedWeekdayItem(String label, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState accessUiState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(568203748);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        long textColor = w0.r0_2.e;
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier itemModifier = r.v_2.d(androidx.activity.s_2.c(f.b_2.h(((u.x1_2) null).j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, composerImpl)), a0.g_2.a(androidx.activity.s_2.f(R.dimen.space_2, composerImpl))), o1.b_2.a(R.color.primary, composerImpl)), new UnselectedClickAction(accessUiState, index, onWeekDayClick));
        // The box is centered with r0.a_2.a_3.e, so the label sits in the middle of the square
        // toggle.
        MeasurePolicy measurePolicy = d0.z1_2.a(composerImpl, 733328855, r0.a_2.a_3.e, false, composerImpl, -1323940314);
        Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(itemModifier);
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
        f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, content, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
        // Only bits 1 to 3 of changed, the label's slot, reach the text call; the other parameters
        // do not affect the text.
        i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, changed & 14, 0, 65534);
        // Returns the restart scope for this item; a null result means no restart lambda is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope scope = ComposeBooleanStateHelper.create(composerImpl, false, true, false, false);
        if (scope == null) {
            return;
        }
        scope.updateScope(new UnselectedRecompose(label, index, onWeekDayClick, accessUiState, changed));
    }

    /**
     * Day toggle whose label uses R.color.primary, on a space_32 box decorated by bb.p_2.d with
     * space_1, space_2 and R.color.primary. Taps go through SelectedClickAction with the same
     * isConnected check as the other toggle. The layout steps match unselectedWeekdayItem; only
     * the text colour and box decoration differ.
     */
    public static final void selectedWeekdayItem(String label, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState accessUiState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1662228541);
        g0.c0_2$b traceMarker = g0.c0_2.a_5;
        long textColor = o1.b_2.a(R.color.primary, composerImpl);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(14);
        TextStyle textStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier itemModifier = r.v_2.d(bb.p_2.d(R.dimen.space_1, composerImpl, ((u.x1_2) null).j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, composerImpl)), androidx.activity.s_2.f(R.dimen.space_2, composerImpl), o1.b_2.a(R.color.primary, composerImpl)), new SelectedClickAction(accessUiState, index, onWeekDayClick));
        MeasurePolicy measurePolicy = d0.z1_2.a(composerImpl, 733328855, r0.a_2.a_3.e, false, composerImpl, -1323940314);
        Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(itemModifier);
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
        f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, content, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
        i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, changed & 14, 0, 65534);
        androidx.compose.runtime.ScopeUpdateScope scope = ComposeBooleanStateHelper.create(composerImpl, false, true, false, false);
        if (scope == null) {
            return;
        }
        scope.updateScope(new SelectedRecompose(label, index, onWeekDayClick, accessUiState, changed));
    }

    /**
     * Restart lambda for showWeekdaySchedule; it stores every argument except the composer so
     * Compose can repeat the call with the same inputs.
     */
    private static final class WeekdayScheduleRecompose extends qh.l_2 implements ph.p_2 {
        private final ph.l_2<? super Integer, dh.q_2> onWeekDayClick;
        private final ph.l_2<? super Integer, dh.q_2> onScheduledStartSet;
        private final ph.l_2<? super Integer, dh.q_2> onScheduledEndSet;
        private final AccessUiState state;
        private final Modifier modifier;
        private final int changed;
        private final int defaultFlags;

        WeekdayScheduleRecompose(ph.l_2<? super Integer, dh.q_2> onWeekDayClick, ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet, AccessUiState state, Modifier modifier, int changed, int defaultFlags) {
            super(2);
            this.onWeekDayClick = onWeekDayClick;
            this.onScheduledStartSet = onScheduledStartSet;
            this.onScheduledEndSet = onScheduledEndSet;
            this.state = state;
            this.modifier = modifier;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) changedArg).intValue();
            // Bit 0 of changed is set before passing through androidx.activity.s_2.j, the Compose
            // restart convention that forces this call to run rather than skip; the incoming
            // changedArg is read and dropped.
            showWeekdaySchedule(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state, modifier, composer, androidx.activity.s_2.j(changed | 1), defaultFlags);
            return dh.q_2.a;
        }
    }

    /**
     * Stores weekdayItem's arguments including selected, so a restart draws the same variant until
     * the parent recomposes with a new day mask.
     */
    private static final class WeekdayItemRecompose extends qh.l_2 implements ph.p_2 {
        private final boolean selected;
        private final String label;
        private final int index;
        private final ph.l_2<? super Integer, dh.q_2> onWeekDayClick;
        private final AccessUiState accessUiState;
        private final int changed;

        WeekdayItemRecompose(boolean selected, String label, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState accessUiState, int changed) {
            super(2);
            this.selected = selected;
            this.label = label;
            this.index = index;
            this.onWeekDayClick = onWeekDayClick;
            this.accessUiState = accessUiState;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) changedArg).intValue();
            // Same forced re-run with bit 0 set as in WeekdayScheduleRecompose.
            weekdayItem(selected, label, index, onWeekDayClick, accessUiState, composer, androidx.activity.s_2.j(changed | 1));
            return dh.q_2.a;
        }
    }

    /**
     * Restart lambda re-running unselectedWeekdayItem with the captured label, index, callback and
     * state.
     */
    private static final class UnselectedRecompose extends qh.l_2 implements ph.p_2 {
        private final String label;
        private final int index;
        private final ph.l_2<? super Integer, dh.q_2> onWeekDayClick;
        private final AccessUiState accessUiState;
        private final int changed;

        UnselectedRecompose(String label, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState accessUiState, int changed) {
            super(2);
            this.label = label;
            this.index = index;
            this.onWeekDayClick = onWeekDayClick;
            this.accessUiState = accessUiState;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) changedArg).intValue();
            unselectedWeekdayItem(label, index, onWeekDayClick, accessUiState, composer, androidx.activity.s_2.j(changed | 1));
            return dh.q_2.a;
        }
    }

    /**
     * Restart lambda re-running selectedWeekdayItem with the captured label, index, callback and
     * state.
     */
    private static final class SelectedRecompose extends qh.l_2 implements ph.p_2 {
        private final String label;
        private final int index;
        private final ph.l_2<? super Integer, dh.q_2> onWeekDayClick;
        private final AccessUiState accessUiState;
        private final int changed;

        SelectedRecompose(String label, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick, AccessUiState accessUiState, int changed) {
            super(2);
            this.label = label;
            this.index = index;
            this.onWeekDayClick = onWeekDayClick;
            this.accessUiState = accessUiState;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) changedArg).intValue();
            selectedWeekdayItem(label, index, onWeekDayClick, accessUiState, composer, androidx.activity.s_2.j(changed | 1));
            return dh.q_2.a;
        }
    }

    /**
     * Click handler for the toggle drawn by unselectedWeekdayItem; it captures the state, the day
     * index and the callback when the toggle is composed.
     */
    private static final class UnselectedClickAction extends qh.l_2 implements ph.a_2 {
        private final AccessUiState accessUiState;
        private final int index;
        private final ph.l_2<? super Integer, dh.q_2> onWeekDayClick;

        UnselectedClickAction(AccessUiState accessUiState, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick) {
            super(0);
            this.accessUiState = accessUiState;
            this.index = index;
            this.onWeekDayClick = onWeekDayClick;
        }

        @Override
        public final Object G() {
            // isConnected is read from the AccessUiState instance captured when the toggle was
            // composed. When it is false, a tap does nothing.
            if (accessUiState.isConnected) {
                Integer day = index;
                onWeekDayClick.invoke(day);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Same guard and call as UnselectedClickAction: the day index reaches onWeekDayClick only
     * while isConnected is true on the captured state.
     */
    private static final class SelectedClickAction extends qh.l_2 implements ph.a_2 {
        private final AccessUiState accessUiState;
        private final int index;
        private final ph.l_2<? super Integer, dh.q_2> onWeekDayClick;

        SelectedClickAction(AccessUiState accessUiState, int index, ph.l_2<? super Integer, dh.q_2> onWeekDayClick) {
            super(0);
            this.accessUiState = accessUiState;
            this.index = index;
            this.onWeekDayClick = onWeekDayClick;
        }

        @Override
        public final Object G() {
            if (accessUiState.isConnected) {
                Integer day = index;
                onWeekDayClick.invoke(day);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Calls dialogState.b(true) on the start dialog state only when state.isConnected is true;
     * while disconnected, tapping the start hour box does nothing.
     */
    private static final class StartHourClickAction extends qh.l_2 implements ph.a_2 {
        private final AccessUiState state;
        private final nf.r_2 dialogState;

        StartHourClickAction(AccessUiState state, nf.r_2 dialogState) {
            super(0);
            this.state = state;
            this.dialogState = dialogState;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                dialogState.b(true);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Does exactly what StartHourClickAction does and is built with the same startDialogState, so
     * hour and minute taps act on one dialog.
     */
    private static final class StartMinuteClickAction extends qh.l_2 implements ph.a_2 {
        private final AccessUiState state;
        private final nf.r_2 dialogState;

        StartMinuteClickAction(AccessUiState state, nf.r_2 dialogState) {
            super(0);
            this.state = state;
            this.dialogState = dialogState;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                dialogState.b(true);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Built with endDialogState, so it acts on the end dialog under the same isConnected check as
     * the start boxes.
     */
    private static final class EndHourClickAction extends qh.l_2 implements ph.a_2 {
        private final AccessUiState state;
        private final nf.r_2 dialogState;

        EndHourClickAction(AccessUiState state, nf.r_2 dialogState) {
            super(0);
            this.state = state;
            this.dialogState = dialogState;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                dialogState.b(true);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Twin of EndHourClickAction for the end minute box, sharing endDialogState.
     */
    private static final class EndMinuteClickAction extends qh.l_2 implements ph.a_2 {
        private final AccessUiState state;
        private final nf.r_2 dialogState;

        EndMinuteClickAction(AccessUiState state, nf.r_2 dialogState) {
            super(0);
            this.state = state;
            this.dialogState = dialogState;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                dialogState.b(true);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Dialog body for choosing the end time. It turns the captured slots into a LocalTime, then
     * calls pf.j_2.j with the END title and the primary and light_primary colours. The picker also
     * receives a remembered TimeToQuarterMapper built around onScheduledEndSet.
     */
    private static final class EndTimePickerContent extends qh.l_2 implements ph.q_2 {
        /**
         * Slot copies taken during composition; the dialog body never reads the credential itself.
         */
        private final int startSlot;
        private final int endSlot;
        private final ph.l_2<? super Integer, dh.q_2> onScheduledEndSet;

        EndTimePickerContent(int startSlot, int endSlot, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet) {
            super(3);
            this.startSlot = startSlot;
            this.endSlot = endSlot;
            this.onScheduledEndSet = onScheduledEndSet;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            nf.l_2 dialogScope = (nf.l_2) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) changedArg).intValue();
            qh.k_2.g(dialogScope, "$this$MaterialDialog");
            g0.c0_2$b traceMarker = g0.c0_2.a_5;
            int start = startSlot;
            int end = endSlot;
            // The end time has to lie after the start time
            if (start >= end) {
                // Example: startSlot 40 and endSlot 40 (both 10:00) give end 41, so the picker
                // opens at 10:15.
                end = start + 1;
            }
            int hour;
            // Slot 96 would be hour 24, which LocalTime.of rejects, so it is shown as 00:00; 96 %
            // 4 * 15 is 0 for the minutes.
            if (end == 96) {
                hour = 0;
            } else {
                hour = end / 4;
                // Rounds down for negative slots, as the box digits do; a slot above 96, such as
                // start 96 plus one, would give hour 24 and make LocalTime.of throw.
                if ((end ^ 4) < 0 && hour * 4 != end) {
                    hour--;
                }
            }
            LocalTime time = LocalTime.of(hour, end % 4 * 15);
            qh.k_2.f(time, "initTime");
            String title = f.b_2.t(R.string.global_end_uppercase, composer);
            long white = w0.r0_2.e;
            long primary = o1.b_2.a(R.color.primary, composer);
            pf.b_2 colors = c8.b3_2.a(o1.b_2.a(R.color.primary, composer), o1.b_2.a(R.color.light_primary, composer), white, primary, o1.b_2.a(R.color.light_primary, composer), composer, 480);
            composer.startReplaceableGroup(1157296644);
            ph.l_2<? super Integer, dh.q_2> onTimeSet = onScheduledEndSet;
            // The mapper is rebuilt only when onScheduledEndSet changes or nothing is stored yet,
            // so the picker keeps one listener instance across recompositions.
            boolean inputChanged = composer.changed(onTimeSet);
            Object remembered = composer.rememberedValue();
            if (inputChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new TimeToQuarterMapper((kotlin.jvm.functions.Function1) onTimeSet);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            pf.j_2.j(dialogScope, time, title, colors, true, null, false, (ph.l_2) remembered, composer, 28744, 48);
            return dh.q_2.a;
        }
    }

    /**
     * Button row for the start dialog: a positive button whose label depends on endSlot, then a
     * cancel button.
     */
    private static final class StartDialogButtons extends qh.l_2 implements ph.q_2 {
        /**
         * Only compared with 0, to pick the positive button's label.
         */
        private final int endSlot;

        StartDialogButtons(int endSlot) {
            super(3);
            this.endSlot = endSlot;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            nf.c_2 buttons = (nf.c_2) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            qh.k_2.g(buttons, "$this$MaterialDialog");
            // When the caller passed no change info for the buttons scope (bits 1 to 3 zero), it
            // is worked out here: 4 if the scope changed, 2 if not.
            if ((changed & 0xe) == 0) {
                changed |= composer.changed(buttons) ? 4 : 2;
            }
            // Under mask 0x5b the value 18 is Compose's unchanged-input pattern, so with the
            // composer skipping, the whole button body is skipped.
            if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                g0.c0_2$b traceMarker = g0.c0_2.a_5;
                String next = f.b_2.t(R.string.global_next, composer);
                composer.startReplaceableGroup(-85413477);
                // With an end time already set the start dialog confirms directly
                String positive = endSlot != 0 ? f.b_2.t(R.string.global_ok_uppercase, composer) : next;
                composer.endReplaceableGroup();
                // changed << 15 moves the scope's bits 1 to 3 into the 0x70000 slot; e.g. changed
                // 4 becomes 0x20000, and 0x40000 is then added.
                buttons.b(positive, null, null, false, null, composer, changed << 15 & 0x70000 | 0x40000, 30);
                buttons.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer, changed << 12 & 0xe000 | 0x8000, 14);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Dialog body for choosing the start time. It opens on the current system time when startSlot
     * is 0 and otherwise on the stored start. pf.j_2.j receives a QuarterChangeListener built from
     * onScheduledStartSet, state, endSlot and endDialogState.
     */
    private static final class StartTimePickerContent extends qh.l_2 implements ph.q_2 {
        /**
         * Values copied when the start dialog was declared; endDialogState is the same object the
         * end boxes act on.
         */
        private final int startSlot;
        private final int endSlot;
        private final nf.r_2 endDialogState;
        private final ph.l_2<? super Integer, dh.q_2> onScheduledStartSet;
        private final AccessUiState state;

        StartTimePickerContent(int startSlot, int endSlot, nf.r_2 endDialogState, ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, AccessUiState state) {
            super(3);
            this.startSlot = startSlot;
            this.endSlot = endSlot;
            this.endDialogState = endDialogState;
            this.onScheduledStartSet = onScheduledStartSet;
            this.state = state;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            nf.l_2 dialogScope = (nf.l_2) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) changedArg).intValue();
            qh.k_2.g(dialogScope, "$this$MaterialDialog");
            g0.c0_2$b traceMarker = g0.c0_2.a_5;
            // The system-zone current time is only a fallback and is replaced below whenever
            // startSlot is non-zero.
            LocalTime time = LocalTime.now(ZoneId.systemDefault());
            qh.k_2.f(time, "now(ZoneId.systemDefault())");
            int start = startSlot;
            // Slot 0 (00:00) counts as unset, so a stored midnight start opens at the current time
            // instead; e.g. startSlot 38 opens at 09:30.
            if (start != 0) {
                int hour = start / 4;
                time = LocalTime.of((start ^ 4) < 0 && hour * 4 != start ? hour - 1 : hour, start % 4 * 15);
                qh.k_2.f(time, "of(hour, min)");
            }
            String title = f.b_2.t(R.string.global_start_uppercase, composer);
            long white = w0.r0_2.e;
            long primary = o1.b_2.a(R.color.primary, composer);
            pf.b_2 colors = c8.b3_2.a(o1.b_2.a(R.color.primary, composer), o1.b_2.a(R.color.light_primary, composer), white, primary, o1.b_2.a(R.color.light_primary, composer), composer, 480);
            // Unlike the end picker, a new QuarterChangeListener is created on every composition
            // of this body instead of being remembered.
            pf.j_2.j(dialogScope, time, title, colors, true, null, false, new QuarterChangeListener((kotlin.jvm.functions.Function1) onScheduledStartSet, state, endSlot, endDialogState), composer, 28744, 48);
            return dh.q_2.a;
        }
    }
}
