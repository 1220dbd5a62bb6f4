/*
 * Draws the weekly schedule editor for the current access code in Jetpack Compose.
 * scheduleDialogContent reads the code's weekday digits and its scheduled start and end slots,
 * then lays out a row of day toggles, a row of START and END labels, and a row of boxes showing
 * start and end time. Each day toggle goes through weekDayToggle, which picks the highlighted or
 * plain item by the selected flag. Taps on a day or a time box do something only while
 * state.isConnected is true: a day tap reports its index, and a time tap opens the start or end
 * time-picker dialog. Each composable registers a restart lambda that calls itself again with the
 * same arguments.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import app.ble.endpoint.AccessCodeModel;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.time.LocalTime;
import java.time.ZoneId;

import app.ui.ReminderKt;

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

public final class ScheduleDialogsKt {
    /**
     * Renders one weekday as highlighted when update is true and as plain otherwise. Both branches
     * pass the same title, index, click callback and state, so only the look differs. The two
     * branches use different group keys, so the composer tracks a selected day and an unselected
     * day as separate groups.
     */
    public static final void weekDayToggle(boolean update, String title, int dayIndex,
            ph.l_2<? super Integer, dh.q_2> onClicked, AccessUiState state, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(123722356);
        g0.c0_2$b sourceMarker = g0.c0_2.a_5;
        if (update) {
            composer.startReplaceableGroup(618146286);
            // Shifting changed right by 3 drops the update argument's slot, so the change bits for
            // title, dayIndex and onClicked land in the positions they hold in the callee's
            // argument list.
            weekDayItemHighlighted(title, dayIndex, onClicked, state, composer, ((changed >> 3) & 14) | 4096 | ((changed >> 3) & 112) | ((changed >> 3) & 896));
        } else {
            composer.startReplaceableGroup(618146366);
            weekDayItemPlain(title, dayIndex, onClicked, state, composer, ((changed >> 3) & 14) | 4096 | ((changed >> 3) & 112) | ((changed >> 3) & 896));
        }
        // Closes whichever replaceable group the branch opened, so the group count stays balanced
        // on both paths.
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing read during this call can trigger a recomposition, and in
        // that case no restart lambda is needed.
        if (scope != null) {
            final class ToggleContent extends qh.l_2 implements ph.p_2 {
                public ToggleContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs this function with the captured arguments when only this scope needs
                    // to recompose, for example after update flips for this day.
                    ScheduleDialogsKt.weekDayToggle(update, title, dayIndex, onClicked, state, restartComposer, androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new ToggleContent());
        }
    }

    /**
     * Selected day cell: a square box built from the space_32 and space_2 dimensions with the
     * primary color in its modifier chain, and the day title drawn inside in a fixed text color at
     * size 14.
     */
    public static final void weekDayItemHighlighted(String title, int dayIndex, ph.l_2<? super Integer, dh.q_2> onClicked,
            AccessUiState state, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1505503992);
        g0.c0_2$b sourceMarker = g0.c0_2.a_5;
        // A fixed text color, unlike weekDayItemPlain, which colors its text with the primary
        // color; this contrast is the only visual cue for a selected day.
        TextStyle textStyle = r1.z_2.create(w0.r0_2.e, f.c_2.w(14), w1.a0_2.F, null, null, 0L, null, null, 0L, 4194296);
        final class HighlightedOnClick extends qh.l_2 implements ph.a_2 {
            public HighlightedOnClick() {
                super(0);
            }

            @Override
            public final Object G() {
                // A tap while disconnected is dropped silently, so the caller's day state cannot
                // change until the device is connected again.
                if (state.isConnected) {
                    onClicked.invoke(Integer.valueOf(dayIndex));
                }
                return dh.q_2.a;
            }
        }
        // The click handler sits last in the modifier chain, so the whole box, not only the text,
        // takes the tap.
        Modifier boxModifier = r.v_2.d(androidx.activity.s_2.c(f.b_2.h(x1_2.j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, composer)), a0.g_2.a(androidx.activity.s_2.f(R.dimen.space_2, composer))), o1.b_2.a(R.color.primary, composer)), new HighlightedOnClick());
        MeasurePolicy measurePolicy = d0.z1_2.a(composer, 733328855, r0.a_2.a_3.e, false, composer, -1323940314);
        Density density = (Density) composer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(boxModifier);
        // The layout node below can only be built by a composer that drives an applier; otherwise
        // the helper call and the throw end composition here.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created from the factory; on later
        // compositions the existing node is reused, so the box keeps its identity across
        // recompositions.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // Measure policy, density and layout direction are pushed onto the node each time, so a
        // change in any of them, such as a rotation, reaches the existing node.
        f.d_2.B(composer, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composer, density, l1.g_2.a_2.d_4);
        f.d_2.B(composer, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, boxContent, f6.a_2.a(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
        // changed & 14 keeps only the title's change bits, which are the ones that matter for the
        // text call.
        i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed & 14, 0, 65534);
        // Yields the restart scope for this item once the box's node and groups have been ended.
        ScopeUpdateScope scope = pd.e_2.a(composer, false, true, false, false);
        if (scope != null) {
            final class HighlightedContent extends qh.l_2 implements ph.p_2 {
                public HighlightedContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogsKt.weekDayItemHighlighted(title, dayIndex, onClicked, state, restartComposer, androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new HighlightedContent());
        }
    }

    /**
     * Unselected day cell, built the same way as weekDayItemHighlighted; the primary color moves
     * to the text, and the box modifier also takes the space_1 dimension.
     */
    public static final void weekDayItemPlain(String title, int dayIndex, ph.l_2<? super Integer, dh.q_2> onClicked,
            AccessUiState state, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1820703841);
        g0.c0_2$b sourceMarker = g0.c0_2.a_5;
        // Primary-colored text marks the day as unselected, against the fixed color used in
        // weekDayItemHighlighted.
        TextStyle textStyle = r1.z_2.create(o1.b_2.a(R.color.primary, composer), f.c_2.w(14), w1.a0_2.F, null, null, 0L, null, null, 0L, 4194296);
        final class PlainOnClick extends qh.l_2 implements ph.a_2 {
            public PlainOnClick() {
                super(0);
            }

            @Override
            public final Object G() {
                // Same connection check as in the highlighted cell, so both states of a day react
                // to taps the same way.
                if (state.isConnected) {
                    onClicked.invoke(Integer.valueOf(dayIndex));
                }
                return dh.q_2.a;
            }
        }
        // Built from space_1, space_32, space_2 and the primary color, with the click handler
        // added last; sizing must match weekDayItemHighlighted or the row would shift when a day
        // toggles.
        Modifier boxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_1, composer, x1_2.j(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_32, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new PlainOnClick());
        MeasurePolicy measurePolicy = d0.z1_2.a(composer, 733328855, r0.a_2.a_3.e, false, composer, -1323940314);
        Density density = (Density) composer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(boxModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        f.d_2.B(composer, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composer, density, l1.g_2.a_2.d_4);
        f.d_2.B(composer, layoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, boxContent, f6.a_2.a(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
        // The title is drawn with the primary-colored style built above, and only the title's
        // change bits are passed on.
        i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed & 14, 0, 65534);
        // Ends the box's node and groups and returns the scope used for the restart lambda below.
        ScopeUpdateScope scope = pd.e_2.a(composer, false, true, false, false);
        if (scope != null) {
            final class PlainContent extends qh.l_2 implements ph.p_2 {
                public PlainContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScheduleDialogsKt.weekDayItemPlain(title, dayIndex, onClicked, state, restartComposer, androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new PlainContent());
        }
    }

    /**
     * Builds the whole schedule panel. It reads all schedule data from state.currentCodeA6 and
     * reports edits only through the three callbacks: a day index for onWeekDayClick, and picker
     * results for the start and end callbacks. The modifier is applied to the two label columns.
     */
    public static final void scheduleDialogContent(ph.l_2<? super Integer, dh.q_2> onWeekDayClick,
            ph.l_2<? super Integer, dh.q_2> onScheduledStartSet, ph.l_2<? super Integer, dh.q_2> onScheduledEndSet,
            AccessUiState state, Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // All four required arguments are checked for null by name before any composition work
        // starts.
        qh.k_2.g(onWeekDayClick, "onWeekDayClick");
        qh.k_2.g(onScheduledStartSet, "onScheduledStartSet");
        qh.k_2.g(onScheduledEndSet, "onScheduledEndSet");
        qh.k_2.g(state, "state");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-311544168);
        Modifier companion = Modifier.Companion;
        // Bit 16 of defaults is set when the caller left out the modifier, the fifth argument, and
        // then a bare Modifier is used instead.
        Modifier resolvedModifier = (defaults & 16) != 0 ? companion : modifier;
        g0.c0_2$b sourceMarker = g0.c0_2.a_5;
        // The current code, and both of its scheduled slots, must be present;
        // startBoxed.intValue() and endBoxed.intValue() would fail on a null slot.
        AccessCodeModel.AccessCodeItem accessCodeItem = state.currentCodeA6;
        qh.k_2.d(accessCodeItem);
        Integer startBoxed = accessCodeItem.scheduledStart;
        qh.k_2.d(startBoxed);
        int startValue = startBoxed.intValue();
        Integer endBoxed = accessCodeItem.scheduledEnd;
        qh.k_2.d(endBoxed);
        int endValue = endBoxed.intValue();
        // The reminder is drawn above the schedule rows, so it always comes first in this panel.
        ReminderKt.Reminder(null, composer, 0, 1);

        Modifier weekRowWidth = x1_2.g(companion);
        float weekRowStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float weekRowEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        // The week row takes full width and is built from space_32 on both sides and space_24; the
        // label and time rows below use the same spacing, so the three rows line up.
        Modifier weekRowModifier = androidx.activity.r_2.v(weekRowWidth, weekRowStart, androidx.activity.s_2.f(R.dimen.space_24, composer), weekRowEnd, 0.0f, 8);
        var weekRowArrangement = u.f_2.f;
        Alignment.Vertical rowAlignment = r0.a_2.a_3.j;
        // Opens the row's group; it must be matched by a close once the day toggles are done.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy weekRowPolicy = u.q1_2.a(weekRowArrangement, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density weekRowDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection weekRowLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration weekRowViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 weekRowNodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda weekRowContent = j1.u_2.a(weekRowModifier);
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(weekRowNodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        f.d_2.B(composer, weekRowPolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composer, weekRowDensity, l1.g_2.a_2.d_4);
        f.d_2.B(composer, weekRowLayoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, weekRowContent, f6.a_2.a(composer, weekRowViewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
        // One digit per weekday, Sunday first, left-padded with zeros to seven digits
        String weekDays = String.valueOf(accessCodeItem.weekdays);
        // Worked example: a weekdays value of 101 gives "101", so four zeros are added to get
        // "0000101", which selects Thursday and Saturday.
        int missingDigits = 7 - weekDays.length();
        // A string already seven or more characters long is left as it is. The loop walks every
        // character and indexes the seven day titles, so weekdays must have at most seven digits.
        if (missingDigits > 0) {
            weekDays = x0.u_2.a(zh.j_2.t(missingDigits, "0"), weekDays);
        }
        // Titles are indexed in the same Sunday-first order as the digits, so digit i always pairs
        // with title i.
        String[] dayTitles = {f.b_2.t(R.string.weekday_sunday, composer),
                f.b_2.t(R.string.weekday_monday, composer),
                f.b_2.t(R.string.weekday_tuesday, composer),
                f.b_2.t(R.string.weekday_wednesday, composer),
                f.b_2.t(R.string.weekday_thursday, composer),
                f.b_2.t(R.string.weekday_friday, composer),
                f.b_2.t(R.string.weekday_saturday, composer)};
        composer.startReplaceableGroup(-489210775);
        // The loop bound is the string length, which is seven after padding for any value with at
        // most seven digits.
        int dayCount = weekDays.length();
        for (int dayIndex = 0; dayIndex < dayCount; dayIndex++) {
            String dayTitle;
            int toggleChanged;
            boolean selected;
            // The comparison is against the character '0': any other character, not only '1',
            // marks the day as selected.
            if (qh.k_2.i(weekDays.charAt(dayIndex), 48) == 0) {
                composer.startReplaceableGroup(1598193255);
                dayTitle = dayTitles[dayIndex];
                // Shifting changed left by 9 moves the change bits of onWeekDayClick, this
                // method's first argument, into the slot of onClicked, weekDayToggle's fourth
                // argument, so the toggle can tell whether the click callback changed.
                toggleChanged = 0x8006 | changed << 9 & 0x1c00;
                selected = false;
            } else {
                // A separate group key for the selected branch means flipping a day replaces its
                // group instead of reusing the unselected one.
                composer.startReplaceableGroup(1598193353);
                dayTitle = dayTitles[dayIndex];
                toggleChanged = 0x8006 | changed << 9 & 0x1c00;
                selected = true;
            }
            // The loop index is also the index reported to onWeekDayClick, so index 0 is Sunday
            // and index 6 is Saturday.
            weekDayToggle(selected, dayTitle, dayIndex, onWeekDayClick, state, composer, toggleChanged);
            composer.endReplaceableGroup();
        }
        // The end slot is copied to a local so it can be captured by the picker, button and click
        // lambdas below.
        int endTime = endValue;
        // Ends the week row's node and groups before the label row opens its own.
        d0.a_2.b(composer, false, false, true, false);
        composer.endReplaceableGroup();

        Modifier labelRowWidth = x1_2.g(companion);
        float labelRowStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float labelRowEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        // Same spacing as the week row, so the START and END labels sit over the same horizontal
        // range as the days.
        Modifier labelRowModifier = androidx.activity.r_2.v(labelRowWidth, labelRowStart, androidx.activity.s_2.f(R.dimen.space_24, composer), labelRowEnd, 0.0f, 8);
        var rowArrangement = u.f_2.f;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy labelRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        Density labelRowDensity = (Density) composer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection labelRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda labelRowContent = j1.u_2.a(labelRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(composer, labelRowPolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(composer, labelRowDensity, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(composer, labelRowLayoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, labelRowContent, f6.a_2.a(composer, labelRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
        RowScope rowScope = t1_2.a;
        Object textStyleCompanion = r1.z_2.d;
        g0.c0_2$b labelSourceMarker = g0.c0_2.a_5;
        long labelColor = d0.v_2.i((Colors) composer.consume(d0.w_2.a_5));
        long labelSize = f.c_2.w(16);
        TextStyle labelStyle = r1.z_2.create(labelColor, labelSize, null, null, null, 0L, null, null, 0L, 4194300);
        // Each label column gets weight 0.5 on top of the caller's modifier, so START and END
        // split the row width equally; the time row below is not weighted.
        Modifier startColumnModifier = rowScope.weight(resolvedModifier, 0.5f, true);
        Alignment.Horizontal columnAlignment = r0.a_2.a_3.m;
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical columnArrangement = u.f_2.c;
        MeasurePolicy startColumnPolicy = u.t_2.a(columnArrangement, columnAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density startColumnDensity = (Density) composer.consume(localDensity);
        LayoutDirection startColumnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration startColumnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startColumnContent = j1.u_2.a(startColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        androidx.activity.f_2.b(0, startColumnContent, androidx.activity.f_2.a(composer, startColumnPolicy, setMeasurePolicy, composer, startColumnDensity, setDensity, composer, startColumnLayoutDirection, setLayoutDirection, composer, startColumnViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
        // START label, drawn in a text color taken from the current Material colors at size 16.
        i6_2.b(f.b_2.t(R.string.global_start_uppercase, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534);
        d0.a_2.b(composer, false, true, false, false);
        // The end column is weighted the same as the start column; changing one weight without the
        // other would move the END label off center.
        Modifier endColumnModifier = rowScope.weight(resolvedModifier, 0.5f, true);
        MeasurePolicy endColumnPolicy = pd.b_2.a(composer, -483455358, columnArrangement, columnAlignment, composer, -1323940314);
        Density endColumnDensity = (Density) composer.consume(localDensity);
        LayoutDirection endColumnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration endColumnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endColumnContent = j1.u_2.a(endColumnModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        androidx.activity.f_2.b(0, endColumnContent, androidx.activity.f_2.a(composer, endColumnPolicy, setMeasurePolicy, composer, endColumnDensity, setDensity, composer, endColumnLayoutDirection, setLayoutDirection, composer, endColumnViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
        i6_2.b(f.b_2.t(R.string.global_end_uppercase, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534);
        d0.a_2.b(composer, false, true, false, false);
        // Ends the label row after both columns have been ended.
        d0.a_2.b(composer, false, true, false, false);

        Modifier timeRowWidth = x1_2.g(companion);
        float timeRowStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float timeRowEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        // The time row uses the same spacing as the rows above it.
        Modifier timeRowModifier = androidx.activity.r_2.v(timeRowWidth, timeRowStart, androidx.activity.s_2.f(R.dimen.space_24, composer), timeRowEnd, 0.0f, 8);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy timeRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density timeRowDensity = (Density) composer.consume(localDensity);
        LayoutDirection timeRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration timeRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda timeRowContent = j1.u_2.a(timeRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        androidx.activity.f_2.b(0, timeRowContent, androidx.activity.f_2.a(composer, timeRowPolicy, setMeasurePolicy, composer, timeRowDensity, setDensity, composer, timeRowLayoutDirection, setLayoutDirection, composer, timeRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
        long timeColor = o1.b_2.a(R.color.primary, composer);
        FontWeight timeWeight = w1.a0_2.F;
        long timeSize = f.c_2.w(16);
        // The time digits use the primary color at size 16 with a set weight; the separator dash
        // reuses this style at a larger size.
        TextStyle timeStyle = r1.z_2.create(timeColor, timeSize, timeWeight, null, null, 0L, null, null, 0L, 4194296);
        // The end dialog's state is created before the start dialog because the start picker hands
        // it on as its next dialog; the click handlers below also open it through b(true).
        nf.r_2 endDialog = nf.e_2.b(composer);
        long dialogBackground = w0.r0_2.e;
        // The end dialog uses the shared dialogButtons set, while the start dialog builds its own
        // buttons below.
        androidx.compose.runtime.internal.ComposableLambda endDialogButtons = DialogComposables.dialogButtons;
        // Captured so the restart lambda at the end passes the resolved modifier, not the raw
        // argument.
        Modifier restartModifier = resolvedModifier;
        int dialogEnd = endTime;
        int dialogStart = startValue;
        // Content of the end time-picker dialog: it works out the picker's starting time from the
        // start and end slots and sends the chosen value to onScheduledEndSet through a remembered
        // callback.
        final class EndTimePickerContent extends qh.l_2 implements ph.q_2 {
            public EndTimePickerContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) scopeArg;
                androidx.compose.runtime.Composer pickerComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                g0.c0_2$b pickerSourceMarker = g0.c0_2.a_5;
                int start = dialogStart;
                int end = dialogEnd;
                // An end slot at or before the start slot is moved to one slot after start; for
                // example, start 36 and end 36 give end 37, so the picker opens at 09:15.
                if (start >= end) {
                    end = start + 1;
                }
                int hour;
                // Slot 96 is the end of the day and wraps to midnight
                if (end == 96) {
                    hour = 0;
                } else {
                    // (end ^ 4) < 0 is true only for a negative end. Together with the remainder
                    // check, it turns the division into a floor, so the hour never rounds toward
                    // zero.
                    hour = end / 4;
                    if ((end ^ 4) < 0 && hour * 4 != end) {
                        hour--;
                    }
                }
                // Worked example: end 37 gives hour 9 and minute 37 % 4 * 15 = 15. End slots above
                // 96, or below 0, give an hour LocalTime.of rejects with an exception, so stored
                // slots must stay within 0..96.
                LocalTime time = LocalTime.of(hour, end % 4 * 15);
                qh.k_2.f(time, "initTime");
                String title = f.b_2.t(R.string.global_end_uppercase, pickerComposer);
                long baseColor = w0.r0_2.e;
                long primaryColor = o1.b_2.a(R.color.primary, pickerComposer);
                pf.b_2 colors = c8.b3_2.a(o1.b_2.a(R.color.primary, pickerComposer),
                        o1.b_2.a(R.color.light_primary, pickerComposer), baseColor, primaryColor,
                        o1.b_2.a(R.color.light_primary, pickerComposer), pickerComposer, 480);
                // The wrapper is remembered under a group so the picker gets the same callback
                // object across recompositions.
                pickerComposer.startReplaceableGroup(1157296644);
                ph.l_2<? super Integer, dh.q_2> endCallback = onScheduledEndSet;
                boolean callbackChanged = pickerComposer.changed(endCallback);
                Object remembered = pickerComposer.rememberedValue();
                // A new wrapper is built only the first time or when onScheduledEndSet itself
                // changes; otherwise the remembered one is kept.
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new QuarterHourIndexCallback((kotlin.jvm.functions.Function1) endCallback);
                    pickerComposer.updateRememberedValue(remembered);
                }
                pickerComposer.endReplaceableGroup();
                // Renders the picker inside the dialog scope, with the computed initial time, the
                // END title, the picker colors and the remembered callback.
                pf.j_2.j(dialogScope, time, title, colors, true, null, false, (kotlin.jvm.functions.Function1) remembered, pickerComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        // Renders the end dialog with the shared buttons and the picker content above; whether it
        // is visible is driven by endDialog, which only the end-time boxes open.
        nf.e_2.a(endDialog, null, dialogBackground, null, null, 0.0f, false, null, endDialogButtons, n0.b_2.b(composer, 88823952, new EndTimePickerContent()), composer, 905970048, 250);
        // The start dialog gets its own state, separate from the end dialog, so each can be opened
        // alone.
        nf.r_2 startDialog = nf.e_2.b(composer);
        // Buttons for the start dialog: a positive button and a cancel button.
        final class ButtonsContent extends qh.l_2 implements ph.q_2 {
            public ButtonsContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                nf.c_2 buttons = (nf.c_2) scopeArg;
                androidx.compose.runtime.Composer buttonsComposer = (androidx.compose.runtime.Composer) composerArg;
                int buttonsChanged = ((Number) changedArg).intValue();
                qh.k_2.g(buttons, "$this$MaterialDialog");
                // When the caller sent no change bits for the button scope, the composer is asked
                // whether it changed: 4 means changed and 2 means unchanged.
                if ((buttonsChanged & 0xe) == 0) {
                    buttonsChanged |= buttonsComposer.changed(buttons) ? 4 : 2;
                }
                // If the button scope is unchanged and the composer allows skipping, the buttons
                // are left as they were in the last composition.
                if ((buttonsChanged & 0x5b) == 18 && buttonsComposer.getSkipping()) {
                    buttonsComposer.skipToGroupEnd();
                } else {
                    g0.c0_2$b buttonsSourceMarker = g0.c0_2.a_5;
                    String nextText = f.b_2.t(R.string.global_next, buttonsComposer);
                    buttonsComposer.startReplaceableGroup(-667196412);
                    // The positive button reads OK when an end slot is set and Next when the end
                    // slot is 0. The OK string is only looked up in the non-zero case, inside its
                    // own group.
                    String positiveText = dialogEnd != 0 ? f.b_2.t(R.string.global_ok_uppercase, buttonsComposer) : nextText;
                    buttonsComposer.endReplaceableGroup();
                    buttons.b(positiveText, null, null, false, null, buttonsComposer, buttonsChanged << 15 & 0x70000 | 0x40000, 30);
                    buttons.a(f.b_2.t(R.string.global_cancel, buttonsComposer), null, null, null, buttonsComposer,
                            buttonsChanged << 12 & 0xe000 | 0x8000, 14);
                }
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda startDialogButtons = n0.b_2.b(composer, 1825081715, new ButtonsContent());
        // Start slot used for the time boxes; it holds the same value as dialogStart.
        int shownStart = dialogStart;
        // Content of the start time-picker dialog: it opens at the stored start time, or at the
        // current time when no start is set.
        final class StartTimePickerContent extends qh.l_2 implements ph.q_2 {
            public StartTimePickerContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                nf.l_2 dialogScope = (nf.l_2) scopeArg;
                androidx.compose.runtime.Composer pickerComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                qh.k_2.g(dialogScope, "$this$MaterialDialog");
                g0.c0_2$b pickerSourceMarker = g0.c0_2.a_5;
                // The current wall-clock time in the device's zone is the default, used when the
                // start slot is 0.
                LocalTime time = LocalTime.now(ZoneId.systemDefault());
                qh.k_2.f(time, "now(ZoneId.systemDefault())");
                int start = dialogStart;
                // A start slot of 0, which is midnight, cannot be told apart from "unset" here, so
                // it always opens at the current time.
                if (start != 0) {
                    int hour = start / 4;
                    // Uses the same floor division as the end picker; for example, start 38 gives
                    // 09:30.
                    time = LocalTime.of((start ^ 4) < 0 && hour * 4 != start ? hour - 1 : hour, start % 4 * 15);
                    qh.k_2.f(time, "of(hour, min)");
                }
                String title = f.b_2.t(R.string.global_start_uppercase, pickerComposer);
                long baseColor = w0.r0_2.e;
                long primaryColor = o1.b_2.a(R.color.primary, pickerComposer);
                pf.b_2 colors = c8.b3_2.a(o1.b_2.a(R.color.primary, pickerComposer),
                        o1.b_2.a(R.color.light_primary, pickerComposer), baseColor, primaryColor,
                        o1.b_2.a(R.color.light_primary, pickerComposer), pickerComposer, 480);
                int end = endTime;
                nf.r_2 nextDialog = endDialog;
                ph.l_2<? super Integer, dh.q_2> startCallback = onScheduledStartSet;
                AccessUiState uiState = state;
                // The callback receives onScheduledStartSet, the UI state, the end slot and the
                // end dialog's state, which lets the start step lead on to the end step.
                pf.j_2.j(dialogScope, time, title, colors, true, null, false, new QuarterHourSelectCallback((kotlin.jvm.functions.Function1) startCallback, uiState, end, nextDialog), pickerComposer, 28744, 48);
                return dh.q_2.a;
            }
        }
        // Renders the start dialog with its own buttons and picker content; only the start-time
        // boxes open it.
        nf.e_2.a(startDialog, null, dialogBackground, null, null, 0.0f, false, null, startDialogButtons, n0.b_2.b(composer, 1211415815, new StartTimePickerContent()), composer, 905970048, 250);

        // Start-hour box, built from the space_48, space_2 and space_5 dimensions and the primary
        // color.
        Modifier startHourSize = x1_2.j(companion, androidx.activity.s_2.f(R.dimen.space_48, composer));
        float startHourBorder = androidx.activity.s_2.f(R.dimen.space_2, composer);
        long startHourBorderColor = o1.b_2.a(R.color.primary, composer);
        nf.r_2 startDialogForClick = startDialog;
        // Opens the start dialog on tap, only while connected.
        final class StartHourClick extends qh.l_2 implements ph.a_2 {
            public StartHourClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    startDialogForClick.b(true);
                }
                return dh.q_2.a;
            }
        }
        // The start-hour and start-minute boxes both open the same start dialog, so a tap on
        // either edits the whole start time.
        Modifier startHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, startHourSize, startHourBorder, startHourBorderColor), new StartHourClick());
        Alignment boxAlignment = r0.a_2.a_3.e;
        nf.r_2 endDialogCopy = endDialog;
        MeasurePolicy startHourPolicy = d0.z1_2.a(composer, 733328855, boxAlignment, false, composer, -1323940314);
        Density startHourDensity = (Density) composer.consume(localDensity);
        LayoutDirection startHourLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration startHourViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startHourContent = j1.u_2.a(startHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // The box content is invoked directly, after the node's measure policy, density, layout
        // direction and view configuration have been set.
        startHourContent.invoke(androidx.activity.f_2.a(composer, startHourPolicy, setMeasurePolicy, composer, startHourDensity, setDensity, composer, startHourLayoutDirection, setLayoutDirection, composer, startHourViewConfiguration, setViewConfiguration, composer), composer,
                Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        // Times are quarter-hour slots counted from midnight
        int startHour = shownStart / 4;
        // Hour digits for the start slot, using floor division; for example, slot 38 gives "9",
        // which is then passed on with width 2.
        i6_2.b(zh.n_2.L(String.valueOf((shownStart ^ 4) < 0 && startHour * 4 != shownStart ? startHour - 1 : startHour), 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65534);
        d0.a_2.b(composer, false, true, false, false);
        // Opens the same start dialog as StartHourClick, under the same connection check.
        final class StartMinuteClick extends qh.l_2 implements ph.a_2 {
            public StartMinuteClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    startDialogForClick.b(true);
                }
                return dh.q_2.a;
            }
        }
        // Minute box, sized and bordered like the hour box so the four time boxes match.
        Modifier startMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer,
                x1_2.j(companion, androidx.activity.s_2.f(R.dimen.space_48, composer)),
                androidx.activity.s_2.f(R.dimen.space_2, composer),
                o1.b_2.a(R.color.primary, composer)), new StartMinuteClick());
        composer.startReplaceableGroup(733328855);
        MeasurePolicy startMinutePolicy = u.l_2.c(boxAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        Density startMinuteDensity = (Density) composer.consume(localDensity);
        LayoutDirection startMinuteLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration startMinuteViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda startMinuteContent = j1.u_2.a(startMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        startMinuteContent.invoke(androidx.activity.f_2.a(composer, startMinutePolicy, setMeasurePolicy, composer, startMinuteDensity, setDensity, composer, startMinuteLayoutDirection, setLayoutDirection, composer, startMinuteViewConfiguration, setViewConfiguration, composer), composer,
                Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        // Minutes are the slot remainder times 15, so they are always 0, 15, 30 or 45; slot 38
        // shows 30.
        i6_2.b(zh.n_2.L(String.valueOf(shownStart % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, timeStyle, composer, 0, 0, 65534);
        d0.a_2.b(composer, false, true, false, false);
        // The separator dash uses the time style at size 32 with a different weight.
        i6_2.b("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.z_2.a(timeStyle, 0L, f.c_2.w(32), w1.a0_2.G, null, null, 4194297), composer, 6, 0, 65534);
        Modifier endHourBorder = bb.p_2.d(R.dimen.space_5, composer,
                x1_2.j(companion, androidx.activity.s_2.f(R.dimen.space_48, composer)),
                androidx.activity.s_2.f(R.dimen.space_2, composer),
                o1.b_2.a(R.color.primary, composer));
        // The end hour and end minute boxes both open this same end dialog.
        nf.r_2 endDialogForClick = endDialogCopy;
        // Opens the end dialog on tap, only while connected.
        final class EndHourClick extends qh.l_2 implements ph.a_2 {
            public EndHourClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    endDialogForClick.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endHourModifier = r.v_2.d(endHourBorder, new EndHourClick());
        composer.startReplaceableGroup(733328855);
        MeasurePolicy endHourPolicy = u.l_2.c(boxAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        Density endHourDensity = (Density) composer.consume(localDensity);
        LayoutDirection endHourLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration endHourViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endHourContent = j1.u_2.a(endHourModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        endHourContent.invoke(androidx.activity.f_2.a(composer, endHourPolicy, setMeasurePolicy, composer, endHourDensity, setDensity, composer, endHourLayoutDirection, setLayoutDirection, composer, endHourViewConfiguration, setViewConfiguration, composer), composer,
                Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        // The end boxes show the stored end slot as it is. The start+1 adjustment is made only
        // inside the end picker, so these boxes can show an end before the start.
        int shownEnd = endTime;
        int endHour = shownEnd / 4;
        // Hour digits for the end slot, again by floor division. Slot 96 is not wrapped here, so
        // it shows hour 24, unlike the picker, which opens at 00.
        i6_2.b(zh.n_2.L(String.valueOf((shownEnd ^ 4) < 0 && endHour * 4 != shownEnd ? endHour - 1 : endHour), 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65534);
        d0.a_2.b(composer, false, true, false, false);
        // Opens the same end dialog as EndHourClick, under the same connection check.
        final class EndMinuteClick extends qh.l_2 implements ph.a_2 {
            public EndMinuteClick() {
                super(0);
            }

            @Override
            public final Object G() {
                if (state.isConnected) {
                    endDialogForClick.b(true);
                }
                return dh.q_2.a;
            }
        }
        Modifier endMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer,
                x1_2.j(companion, androidx.activity.s_2.f(R.dimen.space_48, composer)),
                androidx.activity.s_2.f(R.dimen.space_2, composer),
                o1.b_2.a(R.color.primary, composer)), new EndMinuteClick());
        composer.startReplaceableGroup(733328855);
        MeasurePolicy endMinutePolicy = u.l_2.c(boxAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        Density endMinuteDensity = (Density) composer.consume(localDensity);
        LayoutDirection endMinuteLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration endMinuteViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda endMinuteContent = j1.u_2.a(endMinuteModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        endMinuteContent.invoke(androidx.activity.f_2.a(composer, endMinutePolicy, setMeasurePolicy, composer, endMinuteDensity, setDensity, composer, endMinuteLayoutDirection, setLayoutDirection, composer, endMinuteViewConfiguration, setViewConfiguration, composer), composer,
                Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        // End minutes are worked out like the start minutes: slot remainder times 15.
        i6_2.b(zh.n_2.L(String.valueOf(shownEnd % 4 * 15), 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, timeStyle, composer, 0, 0, 65534);
        d0.a_2.b(composer, false, true, false, false);
        // Ends the time row after the end-minute box; after this every row opened in this method
        // has been ended.
        d0.a_2.b(composer, false, true, false, false);
        g0.c0_2$b endSourceMarker = g0.c0_2.a_5;
        // The restart scope is taken after all rows and dialogs are composed, so a restart redraws
        // the whole panel.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ScheduleContent extends qh.l_2 implements ph.p_2 {
                public ScheduleContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the resolved modifier and the original defaults mask.
                    // When bit 16 is set the modifier argument is replaced again, so both give the
                    // same bare Modifier.
                    ScheduleDialogsKt.scheduleDialogContent(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state, restartModifier, restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new ScheduleContent());
        }
    }
}
