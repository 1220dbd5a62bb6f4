/*
 * Shows the start and end of a user's year-day schedule window and routes taps on its boxes to
 * date and time dialogs. showDateTimeRange reads the first schedule of the current user from the
 * AccessUiState. It shows that schedule's start and end seconds as a local date, hour and minute
 * in the system zone, leaving the boxes empty when a value is 0. It also registers four dialogs
 * and hands their states to the click classes. The click classes act only while state.isConnected
 * is true, and the end side needs a start to be set first, otherwise it calls onStartTimeRemind.
 * The dialog content classes seed the pickers from the stored value or the current time, and pass
 * onValidRangeStartSet or onValidRangeEndSet to the action objects they build.
 */
package app.velnonia.user;

import androidx.compose.ui.platform.ViewConfiguration;

import app.ble.endpoint.UserResponse;
import app.ble.endpoint.YearDaySchedule;
import app.ui.ReminderKt;
import app.usercode.AccessUiState;

import app.shared.b3_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;

/**
 * Shows and edits the start and end of the valid range of a user's year-day schedule.
 * Each side has a date box and hour/minute boxes that open the matching picker dialogs.
 */
public final class DateTimeRangePicker {
    /**
     * Composable that lays out both halves of the range under a restart group. The restart scope
     * registered at the end calls it again with the same four arguments. Only schedule index 0 is
     * read, so the user must have at least one year-day schedule, or List.get(0) throws
     * IndexOutOfBoundsException. Both range values are treated as seconds since the epoch, with 0
     * meaning not set.
     */
    public static final void showDateTimeRange(ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
            ph.l_2<? super Long, dh.q_2> onValidRangeEndSet, ph.a_2<dh.q_2> onStartTimeRemind, AccessUiState state,
            androidx.compose.runtime.Composer $composer, int $changed) {
        qh.k_2.g(onValidRangeStartSet, "onValidRangeStartSet");
        qh.k_2.g(onValidRangeEndSet, "onValidRangeEndSet");
        qh.k_2.g(onStartTimeRemind, "onStartTimeRemind");
        qh.k_2.g(state, "state");
        // startRestartGroup opens the group that endRestartGroup closes at the bottom. Every group
        // and node started in between is ended before that point, so an early return added inside
        // would leave groups open in the composer.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1945845466);
        c0_2$b composeMarker = g0.c0_2.a_5;
        // Color resources are read through the composer, so they follow the current configuration.
        // baseStyle combines this color with fontSize and mediumWeight and is reused by every
        // date, hour and minute text. The labels and colons derive their styles from it with
        // overrides.
        long primaryColor = o1.b_2.a(R.color.primary, $composer2);
        FontWeight defaultWeight = w1.a0_2.t;
        FontWeight mediumWeight = w1.a0_2.a_2.c();
        long fontSize = f.c_2.w(16);
        TextStyle baseStyle = r1.z_2.create(primaryColor, fontSize, mediumWeight, null, null, 0L, null, null, 0L, 4194296);
        // The start and end both come from the first entry of yearDaySchedules. getCurrentUser91
        // is called again for the end list, so each value reflects what that getter returns at the
        // moment of its own call.
        UserResponse.UserDetail currentUser = state.getCurrentUser91();
        qh.k_2.d(currentUser);
        List<YearDaySchedule> startSchedules = currentUser.yearDaySchedules;
        qh.k_2.d(startSchedules);
        Integer zero = 0;
        // A start of 0 keeps every start box empty and makes taps on the start hour or minute lead
        // to the date dialog instead of the time dialog. Any other value is formatted in the
        // system zone wherever it is shown.
        long validRangeStart = startSchedules.get(0).getStart();
        List<YearDaySchedule> endSchedules = state.getCurrentUser91().yearDaySchedules;
        qh.k_2.d(endSchedules);
        // The end is also read from index 0. A 0 end only blanks the end boxes and makes end hour
        // or minute taps go to the end date dialog. Whether the end side reacts at all depends on
        // the start, not on this value.
        long validRangeEnd = endSchedules.get(0).getEnd();
        ReminderKt.Reminder(null, $composer2, 0, 1);
        Modifier.Companion modifier = Modifier.Companion;

        // "START" label row
        Modifier fillWidth1 = u.x1_2.g(modifier);
        Arrangement.Horizontal startArrangement = u.f_2.a;
        // Every layout node in this method follows the same steps: open a replaceable group, build
        // a measure policy, read density, layout direction and view configuration through the
        // composer, then start a reusable node. The end calls after the node's children must
        // mirror this nesting exactly.
        $composer2.startReplaceableGroup(693286680);
        Alignment.Vertical topAlignment = r0.a_2.a_3.i;
        MeasurePolicy rowPolicy1 = u.q1_2.a(startArrangement, topAlignment, $composer2);
        Density density1 = (Density) pd.c_2.a($composer2, -1323940314);
        // consume reads the CompositionLocal value provided above this point in the tree. The cast
        // fixes the expected type, so a local of another type here would fail with a
        // ClassCastException.
        LayoutDirection direction1 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig1 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        l1.g_2.m.getClass();
        Function0 factory1 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content1 = j1.u_2.a(fillWidth1);
        // The node is built only when the composer's applier is an
        // androidx.compose.runtime.Applier. Otherwise f.b_2.o() is called, and if that returns,
        // throw null raises a NullPointerException. The same guard comes before every node in this
        // method.
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        // getInserting is true while this part of the tree is composed for the first time, so the
        // node is created through factory1. On later recompositions useNode reuses the node
        // already held by the composer instead of creating a new one.
        if ($composer2.getInserting()) {
            $composer2.createNode(factory1);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy1, $composer2, density1, $composer2, direction1,
                $composer2, viewConfig1, $composer2, $composer2, content1, $composer2, zero, 2058660585);
        // The label text comes from a string resource. Its style is baseStyle recolored with
        // primaryVariant, so the label keeps baseStyle's font size and weight.
        String startLabel = f.b_2.t(R.string.global_start_uppercase, $composer2);
        TextStyle startLabelStyle = r1.z_2.a(baseStyle, o1.b_2.a(R.color.primaryVariant, $composer2), 0L, null, null,
                null, 4194302);
        float startLabelPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        float startLabelPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        // The label's modifier receives the space_32 resource for both side paddings, space_24 for
        // the other value, and 0 for the last one. The value row below uses the same resources, so
        // the values line up under their label.
        i6_2.b(startLabel, androidx.activity.r_2.v(modifier, startLabelPaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, $composer2), startLabelPaddingEnd, 0.0F, 8), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startLabelStyle, $composer2, 0, 0, 65532);
        // These four end calls close the START label row, innermost first. The value rows further
        // down need longer runs because they nest a row, an inner row and a box.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        // Start time and start date dialogs
        nf.r_2 startTimeState = nf.e_2.b($composer2);
        int colorStable = w0.r0_2.j;
        // Registers the start time dialog with startTimeState, the shared buttons from
        // DateTimeRangePickerButtons.startTimeButtons, and StartTimeDialogContent as its body. The
        // body is wrapped by n0.b_2.b under its own integer key, distinct from every other wrapped
        // body in this method.
        nf.e_2.a(startTimeState, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null,
                DateTimeRangePickerButtons.startTimeButtons(),
                n0.b_2.b($composer2, -1872895498,
                        new StartTimeDialogContent($changed, validRangeStart, onValidRangeStartSet)),
                $composer2, 905970048, 250);
        // The start date dialog takes its button row from StartDateDialogButtons and its body from
        // StartDateDialogContent. Both capture validRangeStart as read in this pass, so they see a
        // new start only after showDateTimeRange runs again.
        nf.r_2 startDateState = nf.e_2.b($composer2);
        nf.e_2.a(startDateState, null, o1.b_2.a(R.color.light_primary, $composer2), null, null, 0.0F, false, null,
                n0.b_2.b($composer2, 1568942873, new StartDateDialogButtons(validRangeStart)),
                n0.b_2.b($composer2, 996316589,
                        new StartDateDialogContent(validRangeStart, onValidRangeStartSet, state, startTimeState)),
                $composer2, 905969664, 250);

        // Start value row
        Modifier fillWidth2 = u.x1_2.g(modifier);
        float startValuePaddingStart = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        float startValuePaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        // Built on the full-width modifier with the same side and top padding resources as the
        // START label, so the value row lines up under it.
        Modifier startValueModifier = androidx.activity.r_2.v(fillWidth2, startValuePaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, $composer2), startValuePaddingEnd, 0.0F, 8);
        Arrangement.HorizontalOrVertical startValueArrangement = u.f_2.c();
        Alignment.Vertical centerVertically = r0.a_2.a_3.j;
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy2 = u.q1_2.a(startValueArrangement, centerVertically, $composer2);
        $composer2.startReplaceableGroup(-1323940314);
        Density density2 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction2 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig2 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory2 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content2 = j1.u_2.a(startValueModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory2);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy2, $composer2, density2, $composer2, direction2,
                $composer2, viewConfig2, $composer2, $composer2, content2, $composer2, zero, 2058660585);
        // The date side of the row gets RowScope.weight 1 with fill true, so it takes all width
        // left after the hour and minute row. Without the weight, the date column would only be as
        // wide as its content.
        RowScope rowScope = u.t1_2.a;
        Modifier startDateRowModifier = rowScope.weight(modifier, 1.0F, true);
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy3 = u.q1_2.a(startArrangement, topAlignment, $composer2);
        $composer2.startReplaceableGroup(-1323940314);
        Density density3 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction3 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig3 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory3 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content3 = j1.u_2.a(startDateRowModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory3);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy3, $composer2, density3, $composer2, direction3,
                $composer2, viewConfig3, $composer2, $composer2, content3, $composer2, zero, 2058660585);

        // Start date box
        Modifier startDateModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, $composer2,
                u.x1_2.h(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_48, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_2, $composer2), o1.b_2.a(R.color.primary, $composer2)),
                new StartDateClick(state, startDateState));
        // The date box modifier combines the space_180 and space_48 sizes, the space_5 and space_2
        // resources and the primary color, with StartDateClick given to r.v_2.d as its action. The
        // box is measured with this center alignment.
        Alignment center = r0.a_2.a_3.e;
        // d0.z1_2.a receives the center alignment, false and the two group keys, and returns the
        // box's measure policy. Each of the six boxes makes this call in the same way.
        MeasurePolicy boxPolicy4 = d0.z1_2.a($composer2, 733328855, center, false, $composer2, -1323940314);
        Density density4 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction4 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig4 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory4 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content4 = j1.u_2.a(startDateModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory4);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, boxPolicy4, $composer2, density4, $composer2, direction4,
                $composer2, viewConfig4, $composer2, $composer2, content4, $composer2, zero, 2058660585);
        String startDateText;
        // A start of 0 shows an empty date. Otherwise the seconds become an Instant and then a
        // LocalDateTime in ZoneId.systemDefault, and LocalDate.toString gives the ISO
        // year-month-day form. Because the zone is read from the device, the same stored value can
        // show a different day on devices set to different zones.
        if (validRangeStart != 0L) {
            startDateText = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart), ZoneId.systemDefault())
                    .toLocalDate().toString();
        } else {
            startDateText = "";
        }
        qh.k_2.f(startDateText, "if (validRangeStart != 0\u2026Date().toString() else \"\"");
        i6_2.b(startDateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle,
                $composer2, 0, 0, 65534);
        // Eight end calls close the start date box, then the weighted date row. Any group added
        // inside them needs a matching end call here, or the groups that follow will be
        // misaligned.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        // Start hour : minute row
        Arrangement.Horizontal timeArrangement = u.f_2.b;
        // Opens the hour, colon and minute row. It is measured with timeArrangement and vertical
        // centering and placed on the bare modifier, so it takes its content's width next to the
        // weighted date side.
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy5 = u.q1_2.a(timeArrangement, centerVertically, $composer2);
        $composer2.startReplaceableGroup(-1323940314);
        Density density5 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction5 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig5 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory5 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content5 = j1.u_2.a(modifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory5);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy5, $composer2, density5, $composer2, direction5,
                $composer2, viewConfig5, $composer2, $composer2, content5, $composer2, zero, 2058660585);
        // The hour box is sized from space_48 and shares the date box's border resources. Its
        // action StartHourClick also receives the date state, so a tap made before any start
        // exists leads to the date dialog first.
        Modifier startHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, $composer2,
                u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_2, $composer2), o1.b_2.a(R.color.primary, $composer2)),
                new StartHourClick(state, validRangeStart, startDateState, startTimeState));
        MeasurePolicy boxPolicy6 = d0.z1_2.a($composer2, 733328855, center, false, $composer2, -1323940314);
        Density density6 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction6 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig6 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory6 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content6 = j1.u_2.a(startHourModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory6);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, boxPolicy6, $composer2, density6, $composer2, direction6,
                $composer2, viewConfig6, $composer2, $composer2, content6, $composer2, zero, 2058660585);
        // The hour text uses the same conversion as the date and takes getHour, in the range 0 to
        // 23. Example: 90000 seconds with the system zone at UTC is one day plus one hour, so
        // getHour gives 1 and the string "1" is passed with 2 to zh.n_2.L. A start of 0 yields an
        // empty string without that call.
        i6_2.b(validRangeStart != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
                ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, baseStyle, $composer2, 0, 0, 65534);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        // The colon replaces baseStyle's size and weight with f.c_2.w(24) and w1.a0_2.a_2.a(). The
        // color passed is 0L, so it differs from the digits only in size and weight.
        FontWeight startColonWeight = w1.a0_2.a_2.a();
        TextStyle startColonStyle = r1.z_2.a(baseStyle, 0L, f.c_2.w(24), startColonWeight, null, null, 4194297);
        // The colon sits between the hour and minute boxes, with the space_8 resource passed for
        // both of its side paddings.
        i6_2.b(":",
                androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, $composer2), 0.0F,
                androidx.activity.s_2.f(R.dimen.space_8, $composer2), 0.0F, 10), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, startColonStyle, $composer2, 6, 0, 65532);
        // The minute box is built the same way as the hour box, with StartMinuteClick as its
        // action. StartMinuteClick makes the same decision as StartHourClick, so tapping either
        // number behaves alike.
        Modifier startMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, $composer2,
                u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_2, $composer2), o1.b_2.a(R.color.primary, $composer2)),
                new StartMinuteClick(state, validRangeStart, startDateState, startTimeState));
        MeasurePolicy boxPolicy7 = d0.z1_2.a($composer2, 733328855, center, false, $composer2, -1323940314);
        Density density7 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction7 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig7 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory7 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content7 = j1.u_2.a(startMinuteModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory7);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, boxPolicy7, $composer2, density7, $composer2, direction7,
                $composer2, viewConfig7, $composer2, $composer2, content7, $composer2, zero, 2058660585);
        // The minute text takes getMinute, in the range 0 to 59. Example: 90900 seconds with the
        // zone at UTC is one day, one hour and fifteen minutes, so "15" is passed to zh.n_2.L,
        // while a start of 0 shows nothing.
        i6_2.b(validRangeStart != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
                ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, baseStyle, $composer2, 0, 0, 65534);
        // Twelve end calls close, in order, the minute box, the hour and minute row, and the whole
        // start value row. They must stay in step with the starts opened above.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        // "END" label row
        Modifier fillWidth8 = u.x1_2.g(modifier);
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy8 = u.q1_2.a(startArrangement, topAlignment, $composer2);
        Density density8 = (Density) pd.c_2.a($composer2, -1323940314);
        LayoutDirection direction8 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig8 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory8 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content8 = j1.u_2.a(fillWidth8);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory8);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy8, $composer2, density8, $composer2, direction8,
                $composer2, viewConfig8, $composer2, $composer2, content8, $composer2, zero, 2058660585);
        // The END label row repeats the START label's layout, style and paddings with the end
        // string resource, so both labels look the same.
        String endLabel = f.b_2.t(R.string.global_end_uppercase, $composer2);
        TextStyle endLabelStyle = r1.z_2.a(baseStyle, o1.b_2.a(R.color.primaryVariant, $composer2), 0L, null, null,
                null, 4194302);
        float endLabelPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        float endLabelPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        i6_2.b(endLabel, androidx.activity.r_2.v(modifier, endLabelPaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, $composer2), endLabelPaddingEnd, 0.0F, 8), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endLabelStyle, $composer2, 0, 0, 65532);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        // End time and end date dialogs
        nf.r_2 endTimeState = nf.e_2.b($composer2);
        // The end time dialog gets EndTimeDialogContent with only validRangeEnd and
        // onValidRangeEndSet. The start value is not passed to this body, so the time picker
        // itself gets nothing to compare against the start.
        nf.e_2.a(endTimeState, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null,
                DateTimeRangePickerButtons.endTimeButtons(),
                n0.b_2.b($composer2, -826870674, new EndTimeDialogContent($changed, validRangeEnd, onValidRangeEndSet)),
                $composer2, 905970048, 250);
        // The end date dialog body receives validRangeStart as well as validRangeEnd. It uses the
        // start to build the IsDateInRange predicate that limits which dates can be picked.
        nf.r_2 endDateState = nf.e_2.b($composer2);
        nf.e_2.a(endDateState, null, o1.b_2.a(R.color.light_primary, $composer2), null, null, 0.0F, false, null,
                n0.b_2.b($composer2, -2077431653, new EndDateDialogButtons(validRangeEnd)),
                n0.b_2.b($composer2, 1644909359, new EndDateDialogContent(validRangeEnd, validRangeStart,
                        onValidRangeEndSet, state, endTimeState)), $composer2, 905969664, 250);

        // End value row
        Modifier fillWidth9 = u.x1_2.g(modifier);
        float endValuePaddingStart = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        float endValuePaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, $composer2);
        Modifier endValueModifier = androidx.activity.r_2.v(fillWidth9, endValuePaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, $composer2), endValuePaddingEnd, 0.0F, 8);
        Arrangement.HorizontalOrVertical endValueArrangement = u.f_2.c();
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy9 = u.q1_2.a(endValueArrangement, centerVertically, $composer2);
        $composer2.startReplaceableGroup(-1323940314);
        Density density9 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction9 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig9 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory9 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content9 = j1.u_2.a(endValueModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory9);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy9, $composer2, density9, $composer2, direction9,
                $composer2, viewConfig9, $composer2, $composer2, content9, $composer2, zero, 2058660585);
        // The same weight 1 with fill true is used as on the start side, so the end date column
        // fills the width left beside the end time row and both halves align.
        Modifier endDateRowModifier = rowScope.weight(modifier, 1.0F, true);
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy10 = u.q1_2.a(startArrangement, topAlignment, $composer2);
        $composer2.startReplaceableGroup(-1323940314);
        Density density10 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction10 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig10 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory10 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content10 = j1.u_2.a(endDateRowModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory10);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy10, $composer2, density10, $composer2, direction10,
                $composer2, viewConfig10, $composer2, $composer2, content10, $composer2, zero, 2058660585);

        // End date box
        Modifier endDateModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, $composer2,
                u.x1_2.h(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_48, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_2, $composer2), o1.b_2.a(R.color.primary, $composer2)),
                new EndDateClick(state, validRangeStart, endDateState, onStartTimeRemind));
        // The end date box takes EndDateClick, which, unlike StartDateClick, also gets
        // validRangeStart and onStartTimeRemind. A tap therefore only leads to the end date dialog
        // once a start is set.
        MeasurePolicy boxPolicy11 = d0.z1_2.a($composer2, 733328855, center, false, $composer2, -1323940314);
        Density density11 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction11 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig11 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory11 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content11 = j1.u_2.a(endDateModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory11);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, boxPolicy11, $composer2, density11, $composer2, direction11,
                $composer2, viewConfig11, $composer2, $composer2, content11, $composer2, zero, 2058660585);
        String endDateText;
        // The same seconds-to-local-date conversion as the start. A 0 end shows an empty box even
        // when a start is set.
        if (validRangeEnd != 0L) {
            endDateText = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd), ZoneId.systemDefault())
                    .toLocalDate().toString();
        } else {
            endDateText = "";
        }
        qh.k_2.f(endDateText, "if (validRangeEnd != 0L)\u2026Date().toString() else \"\"");
        i6_2.b(endDateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle,
                $composer2, 0, 0, 65534);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        // End hour : minute row
        $composer2.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy12 = u.q1_2.a(timeArrangement, centerVertically, $composer2);
        $composer2.startReplaceableGroup(-1323940314);
        Density density12 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction12 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig12 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory12 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content12 = j1.u_2.a(modifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory12);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, rowPolicy12, $composer2, density12, $composer2, direction12,
                $composer2, viewConfig12, $composer2, $composer2, content12, $composer2, zero, 2058660585);
        // EndHourClick receives both range values and both end states. Once a start exists, it
        // picks the end date dialog while the end is 0 and the end time dialog afterwards.
        Modifier endHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, $composer2,
                u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_2, $composer2), o1.b_2.a(R.color.primary, $composer2)),
                new EndHourClick(state, validRangeStart, validRangeEnd, endDateState, endTimeState,
                        onStartTimeRemind));
        MeasurePolicy boxPolicy13 = d0.z1_2.a($composer2, 733328855, center, false, $composer2, -1323940314);
        Density density13 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction13 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig13 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory13 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content13 = j1.u_2.a(endHourModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory13);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, boxPolicy13, $composer2, density13, $composer2, direction13,
                $composer2, viewConfig13, $composer2, $composer2, content13, $composer2, zero, 2058660585);
        // The end hour uses the same formatting as the start hour. Example: an end of 90000 with
        // the zone at UTC passes "1" to zh.n_2.L.
        i6_2.b(validRangeEnd != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd),
                ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, baseStyle, $composer2, 0, 0, 65534);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        FontWeight endColonWeight = w1.a0_2.a_2.a();
        TextStyle endColonStyle = r1.z_2.a(baseStyle, 0L, f.c_2.w(24), endColonWeight, null, null, 4194297);
        i6_2.b(":",
                androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, $composer2), 0.0F,
                androidx.activity.s_2.f(R.dimen.space_8, $composer2), 0.0F, 10), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, endColonStyle, $composer2, 6, 0, 65532);
        Modifier endMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, $composer2,
                u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, $composer2)),
                androidx.activity.s_2.f(R.dimen.space_2, $composer2), o1.b_2.a(R.color.primary, $composer2)),
                new EndMinuteClick(state, validRangeStart, validRangeEnd, endDateState, endTimeState,
                        onStartTimeRemind));
        MeasurePolicy boxPolicy14 = d0.z1_2.a($composer2, 733328855, center, false, $composer2, -1323940314);
        Density density14 = (Density) $composer2.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection direction14 = (LayoutDirection) $composer2.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration viewConfig14 = (ViewConfiguration) $composer2.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 factory14 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content14 = j1.u_2.a(endMinuteModifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory14);
        } else {
            $composer2.useNode();
        }
        bb.q_2.b($composer2, $composer2, $composer2, boxPolicy14, $composer2, density14, $composer2, direction14,
                $composer2, viewConfig14, $composer2, $composer2, content14, $composer2, zero, 2058660585);
        // The end minute uses the same formatting as the start minute. Example: an end of 90900
        // with the zone at UTC passes "15" to zh.n_2.L.
        i6_2.b(validRangeEnd != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd),
                ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, baseStyle, $composer2, 0, 0, 65534);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        // endRestartGroup returns null when nothing in this body needs restarting. Otherwise the
        // returned scope stores a ShowDateTimeRangeRestart, which recomposition invokes to run
        // this method again with the same arguments.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ShowDateTimeRangeRestart(onValidRangeStartSet, onValidRangeEndSet,
                    onStartTimeRemind, state, $changed));
        }
    }

    /** Click on the end date box: opens the end date dialog, or reminds to set the start first. */
    public static final class EndDateClick extends qh.l_2 implements ph.a_2 {
        /**
         * isConnected is read from this state object at tap time, while validRangeStart is frozen
         * at the value from the composition that built this click object.
         */
        public final AccessUiState state;
        public final long validRangeStart;
        public final nf.r_2 endDateState;
        public final ph.a_2<dh.q_2> onStartTimeRemind;

        public EndDateClick(AccessUiState state, long validRangeStart, nf.r_2 endDateState,
                ph.a_2<dh.q_2> onStartTimeRemind) {
            super(0);
            this.state = state;
            this.validRangeStart = validRangeStart;
            this.endDateState = endDateState;
            this.onStartTimeRemind = onStartTimeRemind;
        }

        /**
         * The tap action. When disconnected, it does nothing. When connected with a start of 0, it
         * calls onStartTimeRemind.G(). When connected with a start, it calls b(true) on the state
         * tied to the end date dialog. Every path returns dh.q_2.a.
         */
        @Override
        public final Object G() {
            if (state.isConnected) {
                if (validRangeStart != 0L) {
                    endDateState.b(true);
                } else {
                    onStartTimeRemind.G();
                }
            }
            return dh.q_2.a;
        }
    }

    /**
     * Tap action for the end hour box. It does nothing while disconnected, and reminds about the
     * start while the start is 0. Otherwise it turns to the end date dialog state when no end
     * exists yet, or to the end time state when one does.
     */
    public static final class EndHourClick extends qh.l_2 implements ph.a_2 {
        public final AccessUiState state;
        public final long validRangeStart;
        public final long validRangeEnd;
        public final nf.r_2 endDateState;
        public final nf.r_2 endTimeState;
        public final ph.a_2<dh.q_2> onStartTimeRemind;

        public EndHourClick(AccessUiState state, long validRangeStart, long validRangeEnd, nf.r_2 endDateState,
                nf.r_2 endTimeState, ph.a_2<dh.q_2> onStartTimeRemind) {
            super(0);
            this.state = state;
            this.validRangeStart = validRangeStart;
            this.validRangeEnd = validRangeEnd;
            this.endDateState = endDateState;
            this.endTimeState = endTimeState;
            this.onStartTimeRemind = onStartTimeRemind;
        }

        /**
         * Example: connected with start 90000 and end 0, endDateState.b(true) runs. With end 90900
         * instead, endTimeState.b(true) runs. With start 0, only onStartTimeRemind.G() runs,
         * whatever the end holds.
         */
        @Override
        public final Object G() {
            if (state.isConnected) {
                if (validRangeStart != 0L) {
                    (validRangeEnd == 0L ? endDateState : endTimeState).b(true);
                } else {
                    onStartTimeRemind.G();
                }
            }
            return dh.q_2.a;
        }
    }

    /**
     * Tap action for the end minute box, with the same decision as EndHourClick. Changing one of
     * them without the other would make taps on the end hour and end minute behave differently.
     */
    public static final class EndMinuteClick extends qh.l_2 implements ph.a_2 {
        public final AccessUiState state;
        public final long validRangeStart;
        public final long validRangeEnd;
        public final nf.r_2 endDateState;
        public final nf.r_2 endTimeState;
        public final ph.a_2<dh.q_2> onStartTimeRemind;

        public EndMinuteClick(AccessUiState state, long validRangeStart, long validRangeEnd, nf.r_2 endDateState,
                nf.r_2 endTimeState, ph.a_2<dh.q_2> onStartTimeRemind) {
            super(0);
            this.state = state;
            this.validRangeStart = validRangeStart;
            this.validRangeEnd = validRangeEnd;
            this.endDateState = endDateState;
            this.endTimeState = endTimeState;
            this.onStartTimeRemind = onStartTimeRemind;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                if (validRangeStart != 0L) {
                    (validRangeEnd == 0L ? endDateState : endTimeState).b(true);
                } else {
                    onStartTimeRemind.G();
                }
            }
            return dh.q_2.a;
        }
    }

    /** Re-runs the composable when its scope is invalidated. */
    public static final class ShowDateTimeRangeRestart extends qh.l_2 implements ph.p_2 {
        /**
         * These fields hold the arguments of the composition that registered this restart scope,
         * so a restart reuses those exact callbacks and state object.
         */
        public final ph.l_2<Long, dh.q_2> onValidRangeStartSet;
        public final ph.l_2<Long, dh.q_2> onValidRangeEndSet;
        public final ph.a_2<dh.q_2> onStartTimeRemind;
        public final AccessUiState state;
        public final int changed;

        /**
         * The casts only narrow the static type from ph.l_2<? super Long, ...> to ph.l_2<Long,
         * ...>, which showDateTimeRange accepts either way. They are unchecked and do no runtime
         * check of the Long type.
         */
        @SuppressWarnings("unchecked")
        public ShowDateTimeRangeRestart(ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
                ph.l_2<? super Long, dh.q_2> onValidRangeEndSet, ph.a_2<dh.q_2> onStartTimeRemind,
                AccessUiState state, int changed) {
            super(2);
            this.onValidRangeStartSet = (ph.l_2<Long, dh.q_2>) onValidRangeStartSet;
            this.onValidRangeEndSet = (ph.l_2<Long, dh.q_2>) onValidRangeEndSet;
            this.onStartTimeRemind = onStartTimeRemind;
            this.state = state;
            this.changed = changed;
        }

        /**
         * o is the Composer and o1 an int flag value that is read but not used. The stored changed
         * value has its lowest bit set before it goes to androidx.activity.s_2.j. For example, 0
         * becomes 1 and 6 becomes 7, while a value that already has bit 0 set stays the same.
         */
        @Override
        public final Object invoke(Object o, Object o1) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
            ((Number) o1).intValue();
            showDateTimeRange(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state, composer,
                    androidx.activity.s_2.j(changed | 1));
            return dh.q_2.a;
        }
    }

    /**
     * Body of the start time dialog. It seeds the time picker from the stored start or from the
     * current time, and hands the picker a remembered callback object built from start and
     * onValidRangeStartSet.
     */
    public static final class StartTimeDialogContent extends qh.l_2 implements ph.q_2 {
        public final long validRangeStart;
        public final ph.l_2<Long, dh.q_2> onValidRangeStartSet;

        @SuppressWarnings("unchecked")
        public StartTimeDialogContent(int changed, long validRangeStart, ph.l_2 onValidRangeStartSet) {
            super(3);
            this.validRangeStart = validRangeStart;
            this.onValidRangeStartSet = onValidRangeStartSet;
        }

        @Override
        public final Object invoke(Object o, Object o2, Object o3) {
            nf.l_2 dialogScope = (nf.l_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
            ((Number) o3).intValue();
            qh.k_2.g(dialogScope, "$this$MaterialDialog");
            c0_2$b composeMarker = g0.c0_2.a_5;
            // The initial time defaults to now in the system zone and is replaced by the stored
            // start's local time when the start is not 0. Example: a start of 90000 with the zone
            // at UTC seeds the picker at 01:00.
            LocalTime initTime = LocalDateTime.now(ZoneId.systemDefault()).toLocalTime();
            qh.k_2.f(initTime, "now(ZoneId.systemDefault()).toLocalTime()");
            long start = validRangeStart;
            if (start != 0L) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(start),
                        ZoneId.systemDefault());
                qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                initTime = localDateTime.toLocalTime();
                qh.k_2.f(initTime, "localDateTime.toLocalTime()");
            }
            String title = f.b_2.t(R.string.global_start_uppercase, composer);
            long fixedColor = w0.r0_2.e;
            long primary = o1.b_2.a(R.color.primary, composer);
            // The picker colors come from b3_2.a, which receives primary, light_primary, the fixed
            // w0.r0_2.e color, primary again and light_primary again, followed by the composer and
            // 480.
            pf.b_2 colors = b3_2.a(o1.b_2.a(R.color.primary, composer),
                    o1.b_2.a(R.color.light_primary, composer), fixedColor, primary,
                    o1.b_2.a(R.color.light_primary, composer), composer, 480);
            Long startKey = start;
            // The remembered callback is rebuilt when start or the callback instance compares as
            // changed, or when the slot is empty on first composition. Otherwise the same object
            // is reused across recompositions. The non-short-circuit | keeps both changed calls
            // running on every pass, so each compared value keeps its own slot in the composer.
            composer.startReplaceableGroup(511388516);
            boolean startChanged = composer.changed(startKey);
            ph.l_2<Long, dh.q_2> callback = onValidRangeStartSet;
            boolean invalid = startChanged | composer.changed(callback);
            Object onTimeSet = composer.rememberedValue();
            if (invalid || onTimeSet == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onTimeSet = new QuarterHourTimeCallback(start, callback);
                composer.updateRememberedValue(onTimeSet);
            }
            composer.endReplaceableGroup();
            // pf.j_2.j receives the dialog scope, the initial time, the START title, the colors,
            // true, null, false and the remembered callback, which is cast to the raw ph.l_2 type.
            pf.j_2.j(dialogScope, initTime, title, colors, true, null, false, (ph.l_2) onTimeSet, composer, 28744,
                    48);
            return dh.q_2.a;
        }
    }

    /**
     * Button row for the start date dialog. The positive button reads OK when a start already
     * exists and shows the "next" label otherwise. The cancel button is always added after it.
     */
    public static final class StartDateDialogButtons extends qh.l_2 implements ph.q_2 {
        public final long validRangeStart;

        public StartDateDialogButtons(long validRangeStart) {
            super(3);
            this.validRangeStart = validRangeStart;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            nf.c_2 buttons = (nf.c_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
            // flags carries composer change bits for the buttons receiver. The masks below test
            // and shift these bits before the calls to buttons.b and buttons.a.
            int flags = ((Number) o2).intValue();
            qh.k_2.g(buttons, "$this$MaterialDialog");
            // When bits 1 to 3 (mask 0xe) are all clear, the receiver's state is not yet known, so
            // 4 is added if composer.changed reports a new buttons object and 2 if not. Example:
            // flags 0 with an unchanged receiver becomes 2.
            if ((flags & 0xe) == 0) {
                flags |= composer.changed(buttons) ? 4 : 2;
            }
            // The body is skipped only when flags & 0x5b equals 18, meaning bits 1 and 4 are set
            // and bits 0, 3 and 6 are clear, and the composer is skipping. Example: flags 18 can
            // skip, while flags 2 gives 2 and always runs the body.
            if ((flags & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b composeMarker = g0.c0_2.a_5;
                String nextLabel = f.b_2.t(R.string.global_next, composer);
                composer.startReplaceableGroup(-975078150);
                // Example: a start of 0 puts the "next" label on the positive button, while a
                // start of 90000 puts the OK string there. The lookup sits inside its own
                // replaceable group.
                String positiveLabel = validRangeStart != 0L
                        ? f.b_2.t(R.string.global_ok_uppercase, composer) : nextLabel;
                composer.endReplaceableGroup();
                // The receiver bits are moved into the positions these calls expect. With flags 4,
                // 4 << 15 is 0x20000, which survives the 0x70000 mask and becomes 0x60000 with
                // 0x40000 added. For the cancel call, 4 << 12 is 0x4000, which becomes 0xC000 with
                // 0x8000 added.
                buttons.b(positiveLabel, null, null, false, null, composer, flags << 15 & 0x70000 | 0x40000, 30);
                buttons.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
                        flags << 12 & 0xe000 | 0x8000, 14);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Body of the start date dialog. It seeds the date picker, restricts it with
     * IsNotPastDate.INSTANCE, and hands an ApplyDateTimeAction that carries startTimeState and the
     * start callback.
     */
    public static final class StartDateDialogContent extends qh.l_2 implements ph.q_2 {
        public final long validRangeStart;
        public final ph.l_2<Long, dh.q_2> onValidRangeStartSet;
        public final AccessUiState state;
        public final nf.r_2 startTimeState;

        @SuppressWarnings("unchecked")
        public StartDateDialogContent(long validRangeStart, ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
                AccessUiState state, nf.r_2 startTimeState) {
            super(3);
            this.validRangeStart = validRangeStart;
            this.onValidRangeStartSet = (ph.l_2<Long, dh.q_2>) onValidRangeStartSet;
            this.state = state;
            this.startTimeState = startTimeState;
        }

        @Override
        public final Object invoke(Object o, Object o2, Object o3) {
            nf.l_2 dialogScope = (nf.l_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
            ((Number) o3).intValue();
            qh.k_2.g(dialogScope, "$this$MaterialDialog");
            c0_2$b composeMarker = g0.c0_2.a_5;
            // The initial date defaults to today in the system zone and becomes the stored start's
            // local date when the start is not 0, using the same zone as the displayed date.
            LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
            long start = validRangeStart;
            if (start != 0L) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(start),
                        ZoneId.systemDefault());
                qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                initDate = localDateTime.toLocalDate();
            }
            String title = f.b_2.t(R.string.global_start_uppercase, composer);
            long headerColor = o1.b_2.a(R.color.primary, composer);
            long activeColor = o1.b_2.a(R.color.primary, composer);
            // Date picker colors come from c4.q_2.a, which receives the primary color three times,
            // the composer and 58.
            of.e0_2 colors = c4.q_2.a(headerColor, o1.b_2.a(R.color.primary, composer), activeColor, composer, 58);
            qh.k_2.f(initDate, "initDate");
            // ApplyDateTimeAction is constructed on each run of this body, not remembered, and
            // receives validRangeStart, the start callback, state and startTimeState. The date
            // filter is the shared IsNotPastDate.INSTANCE.
            of.c_2.i(dialogScope, initDate, title, colors, null, true, IsNotPastDate.INSTANCE, null,
                    new ApplyDateTimeAction(validRangeStart, onValidRangeStartSet, state, startTimeState), composer,
                    1773640, 72);
            return dh.q_2.a;
        }
    }

    /**
     * Tap action for the start date box. It checks only state.isConnected and calls b(true) on the
     * start date state whether or not a start exists.
     */
    public static final class StartDateClick extends qh.l_2 implements ph.a_2 {
        public final AccessUiState state;
        public final nf.r_2 startDateState;

        public StartDateClick(AccessUiState state, nf.r_2 startDateState) {
            super(0);
            this.state = state;
            this.startDateState = startDateState;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                startDateState.b(true);
            }
            return dh.q_2.a;
        }
    }

    /** Opens the start date dialog while no start is set, else the start time dialog. */
    public static final class StartHourClick extends qh.l_2 implements ph.a_2 {
        public final AccessUiState state;
        public final long validRangeStart;
        public final nf.r_2 startDateState;
        public final nf.r_2 startTimeState;

        public StartHourClick(AccessUiState state, long validRangeStart, nf.r_2 startDateState,
                nf.r_2 startTimeState) {
            super(0);
            this.state = state;
            this.validRangeStart = validRangeStart;
            this.startDateState = startDateState;
            this.startTimeState = startTimeState;
        }

        /**
         * Example: connected with a start of 0, startDateState.b(true) runs. With start 90000,
         * startTimeState.b(true) runs. While disconnected, neither runs.
         */
        @Override
        public final Object G() {
            if (state.isConnected) {
                (validRangeStart == 0L ? startDateState : startTimeState).b(true);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Tap action for the start minute box, with the same decision as StartHourClick. The two need
     * to be changed together to keep the hour and minute taps consistent.
     */
    public static final class StartMinuteClick extends qh.l_2 implements ph.a_2 {
        public final AccessUiState state;
        public final long validRangeStart;
        public final nf.r_2 startDateState;
        public final nf.r_2 startTimeState;

        public StartMinuteClick(AccessUiState state, long validRangeStart, nf.r_2 startDateState,
                nf.r_2 startTimeState) {
            super(0);
            this.state = state;
            this.validRangeStart = validRangeStart;
            this.startDateState = startDateState;
            this.startTimeState = startTimeState;
        }

        @Override
        public final Object G() {
            if (state.isConnected) {
                (validRangeStart == 0L ? startDateState : startTimeState).b(true);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Body of the end time dialog, built like the start one but from validRangeEnd and
     * onValidRangeEndSet, with QuarterHourTimeSelector as the remembered callback object.
     */
    public static final class EndTimeDialogContent extends qh.l_2 implements ph.q_2 {
        public final long validRangeEnd;
        public final ph.l_2<Long, dh.q_2> onValidRangeEndSet;

        @SuppressWarnings("unchecked")
        public EndTimeDialogContent(int changed, long validRangeEnd, ph.l_2 onValidRangeEndSet) {
            super(3);
            this.validRangeEnd = validRangeEnd;
            this.onValidRangeEndSet = onValidRangeEndSet;
        }

        @Override
        public final Object invoke(Object o, Object o2, Object o3) {
            nf.l_2 dialogScope = (nf.l_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
            ((Number) o3).intValue();
            qh.k_2.g(dialogScope, "$this$MaterialDialog");
            c0_2$b composeMarker = g0.c0_2.a_5;
            // The picker starts at the current local time and switches to the stored end's local
            // time when the end is not 0. Example: an end of 90900 with the zone at UTC seeds
            // 01:15.
            LocalTime initTime = LocalDateTime.now(ZoneId.systemDefault()).toLocalTime();
            qh.k_2.f(initTime, "now(ZoneId.systemDefault()).toLocalTime()");
            long end = validRangeEnd;
            if (end != 0L) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(end),
                        ZoneId.systemDefault());
                qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                initTime = localDateTime.toLocalTime();
                qh.k_2.f(initTime, "localDateTime.toLocalTime()");
            }
            String title = f.b_2.t(R.string.global_end_uppercase, composer);
            long fixedColor = w0.r0_2.e;
            long primary = o1.b_2.a(R.color.primary, composer);
            pf.b_2 colors = b3_2.a(o1.b_2.a(R.color.primary, composer),
                    o1.b_2.a(R.color.light_primary, composer), fixedColor, primary,
                    o1.b_2.a(R.color.light_primary, composer), composer, 480);
            Long endKey = end;
            // The callback object is rebuilt only when end or the callback instance compares as
            // changed, or the slot is still empty. The | operator again makes sure both changed
            // calls run on every pass.
            composer.startReplaceableGroup(511388516);
            boolean endChanged = composer.changed(endKey);
            ph.l_2<Long, dh.q_2> callback = onValidRangeEndSet;
            boolean invalid = endChanged | composer.changed(callback);
            Object onTimeSet = composer.rememberedValue();
            if (invalid || onTimeSet == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onTimeSet = new QuarterHourTimeSelector(end, callback);
                composer.updateRememberedValue(onTimeSet);
            }
            composer.endReplaceableGroup();
            // Receives the same arguments as the start time picker apart from the END title and
            // the end callback object.
            pf.j_2.j(dialogScope, initTime, title, colors, true, null, false, (ph.l_2) onTimeSet, composer, 28744,
                    48);
            return dh.q_2.a;
        }
    }

    /**
     * Button row for the end date dialog. The positive button reads OK when an end already exists
     * and the "next" label while the end is 0, with the same flag handling as
     * StartDateDialogButtons.
     */
    public static final class EndDateDialogButtons extends qh.l_2 implements ph.q_2 {
        public final long validRangeEnd;

        public EndDateDialogButtons(long validRangeEnd) {
            super(3);
            this.validRangeEnd = validRangeEnd;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            nf.c_2 buttons = (nf.c_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
            int flags = ((Number) o2).intValue();
            qh.k_2.g(buttons, "$this$MaterialDialog");
            if ((flags & 0xe) == 0) {
                flags |= composer.changed(buttons) ? 4 : 2;
            }
            if ((flags & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b composeMarker = g0.c0_2.a_5;
                String nextLabel = f.b_2.t(R.string.global_next, composer);
                // The replaceable group key differs from the start buttons' key, so the two label
                // lookups keep separate slots in the composer.
                composer.startReplaceableGroup(-975069749);
                String positiveLabel = validRangeEnd != 0L
                        ? f.b_2.t(R.string.global_ok_uppercase, composer) : nextLabel;
                composer.endReplaceableGroup();
                // The same shift-and-mask arithmetic as the start buttons. For example, flags 2
                // gives 0x10000 | 0x40000 = 0x50000 for the positive call and 0x2000 | 0x8000 =
                // 0xA000 for the cancel call.
                buttons.b(positiveLabel, null, null, false, null, composer, flags << 15 & 0x70000 | 0x40000, 30);
                buttons.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
                        flags << 12 & 0xe000 | 0x8000, 14);
            }
            return dh.q_2.a;
        }
    }

    /**
     * Body of the end date dialog. It seeds the picker from the stored end or today, restricts
     * choices with an IsDateInRange built from the start, and applies the choice through
     * ApplyEndDateTimeAction.
     */
    public static final class EndDateDialogContent extends qh.l_2 implements ph.q_2 {
        public final long validRangeEnd;
        public final long validRangeStart;
        public final ph.l_2<Long, dh.q_2> onValidRangeEndSet;
        public final AccessUiState state;
        public final nf.r_2 endTimeState;

        @SuppressWarnings("unchecked")
        public EndDateDialogContent(long validRangeEnd, long validRangeStart,
                ph.l_2<? super Long, dh.q_2> onValidRangeEndSet, AccessUiState state, nf.r_2 endTimeState) {
            super(3);
            this.validRangeEnd = validRangeEnd;
            this.validRangeStart = validRangeStart;
            this.onValidRangeEndSet = (ph.l_2<Long, dh.q_2>) onValidRangeEndSet;
            this.state = state;
            this.endTimeState = endTimeState;
        }

        @Override
        public final Object invoke(Object o, Object o2, Object o3) {
            nf.l_2 dialogScope = (nf.l_2) o;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
            ((Number) o3).intValue();
            qh.k_2.g(dialogScope, "$this$MaterialDialog");
            c0_2$b composeMarker = g0.c0_2.a_5;
            // Today's date in the system zone is used until an end exists. Once the end is not 0,
            // the picker opens on the end's local date.
            LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
            long end = validRangeEnd;
            if (end != 0L) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(end),
                        ZoneId.systemDefault());
                qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                initDate = localDateTime.toLocalDate();
            }
            String title = f.b_2.t(R.string.global_end_uppercase, composer);
            long headerColor = o1.b_2.a(R.color.primary, composer);
            long activeColor = o1.b_2.a(R.color.primary, composer);
            of.e0_2 colors = c4.q_2.a(headerColor, o1.b_2.a(R.color.primary, composer), activeColor, composer, 58);
            qh.k_2.f(initDate, "initDate");
            long start = validRangeStart;
            Long startKey = start;
            // The date predicate is remembered and keyed only on the start, so it is rebuilt when
            // the start changes and survives changes to the end or the callback. On first
            // composition the empty slot also triggers its creation.
            composer.startReplaceableGroup(1157296644);
            boolean invalid = composer.changed(startKey);
            Object dateAllowed = composer.rememberedValue();
            if (invalid || dateAllowed == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                dateAllowed = new IsDateInRange(start);
                composer.updateRememberedValue(dateAllowed);
            }
            composer.endReplaceableGroup();
            // The remembered predicate is cast to ph.l_2 and passed as the date filter.
            // ApplyEndDateTimeAction is created anew on each run and receives validRangeEnd, the
            // end callback, state and endTimeState.
            of.c_2.i(dialogScope, initDate, title, colors, null, true, (ph.l_2) dateAllowed, null,
                    new ApplyEndDateTimeAction(validRangeEnd, onValidRangeEndSet, state, endTimeState), composer,
                    200776, 72);
            return dh.q_2.a;
        }
    }
}
