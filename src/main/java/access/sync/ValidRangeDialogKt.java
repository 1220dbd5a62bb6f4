/*
 * Composes the valid-range editor for the state's current access code: a Reminder, then a START
 * label, a row with the start date box and start hour:minute boxes, an END label and a matching
 * end row. Both bounds are read as epoch seconds, and zero is shown as empty text. Four dialog
 * handles are created here and shared with the click handlers and dialog content classes, which
 * report back through onValidRangeStartSet, onValidRangeEndSet and onStartTimeRemind. The whole
 * body runs inside one restart group, whose scope is handed to ValidRangeUpdateAction at the end.
 */
package access.sync;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import app.ble.endpoint.AccessCodeModel;
import app.ui.ReminderKt;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import d0.z1_2;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function0;

import u.q1_2;
import androidx.compose.foundation.layout.RowScope;
import u.t1_2;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class ValidRangeDialogKt {
    /**
     * Precondition: state.getCurrentCode() and both of its epoch values must be non-null; zero is
     * allowed and means empty text. Every call reads the bounds afresh and builds new click
     * handlers, so each handler holds the same values as the text beside its box.
     */
    public static final void ValidRangeContent(ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
            ph.l_2<? super Long, dh.q_2> onValidRangeEndSet, ph.a_2<dh.q_2> onStartTimeRemind, AccessUiState state,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        qh.k_2.g(onValidRangeStartSet, "onValidRangeStartSet");
        qh.k_2.g(onValidRangeEndSet, "onValidRangeEndSet");
        qh.k_2.g(onStartTimeRemind, "onStartTimeRemind");
        qh.k_2.g(state, "state");
        // This restart group is closed by endRestartGroup at the very bottom, and every group and
        // node opened in between must be closed before that point.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1440214812);
        c0_2$b invocation = g0.c0_2.a_5;
        long primaryColor = o1.b_2.a(R.color.primary, composer);
        FontWeight weightConstant = w1.a0_2.t;
        FontWeight fontWeight = w1.a0_2.a_2.c();
        // textStyle combines the primary color, f.c_2.w(16) and the weight from w1.a0_2.a_2.c().
        // It is the base for every date, hour and minute text and for the derived label and colon
        // styles.
        long fontSize = f.c_2.w(16);
        TextStyle textStyle = r1.z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        AccessCodeModel.AccessCode currentCode = state.getCurrentCode();
        qh.k_2.d(currentCode);
        // The start bound comes from the code returned by getCurrentCode().
        Long startValue = currentCode.getStartEpochSeconds();
        qh.k_2.d(startValue);
        // Unboxing the Long here throws NullPointerException if getStartEpochSeconds returned
        // null; the end bound below has the same rule.
        long validRangeStart = startValue;
        // getCurrentCode() is read a second time; if it returned a different code, the end would
        // not belong to the same code as the start.
        Long endValue = state.getCurrentCode().getEndEpochSeconds();
        qh.k_2.d(endValue);
        long validRangeEnd = endValue;
        // zero is the boxed 0 passed to every bb.q_2.b call below.
        Integer zero = 0;
        // Reminder is composed before any row in this body.
        ReminderKt.Reminder(null, composer, 0, 1);
        Modifier.Companion modifier = Modifier.Companion;

        // Start label row
        Modifier fullWidth1 = x1_2.g(modifier);
        // defaultArrangement and defaultAlignment serve both label rows and the weighted inner
        // rows of the start and end rows.
        Arrangement.Horizontal defaultArrangement = u.f_2.a;
        // Row setup: open a replaceable group, build the measure policy from arrangement and
        // alignment, then read density, layout direction and view configuration from composition
        // locals.
        composer.startReplaceableGroup(693286680);
        Alignment.Vertical defaultAlignment = r0.a_2.a_3.i;
        MeasurePolicy policy1 = q1_2.a(defaultArrangement, defaultAlignment, composer);
        // The label rows read density through pd.c_2.a with the group key, while later rows call
        // startReplaceableGroup with the same key and then consume o1_2.c().
        Density density1 = (Density) pd.c_2.a(composer, -1323940314);
        LayoutDirection direction1 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig1 = (ViewConfiguration) composer.consume(o1_2.f());
        l1.g_2.m.getClass();
        Function0 factory1 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content1 = j1.u_2.a(fullWidth1);
        // If the composer's applier is not an Applier, f.b_2.o() is called, and if that returns,
        // throw null raises a NullPointerException. The same guard comes before every node below.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        // On the first composition (inserting) a node is created from the factory; on
        // recomposition the existing node at this position is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory1);
        } else {
            composer.useNode();
        }
        // bb.q_2.b receives the policy, density, direction, view configuration and the content
        // from j1.u_2.a(fullWidth1), along with zero and a group key; every row and box below
        // repeats this sequence.
        bb.q_2.b(composer, composer, composer, policy1, composer, density1, composer, direction1, composer, viewConfig1,
                composer, composer, content1, composer, zero, 2058660585);
        // The label text is the R.string.global_start_uppercase string.
        String startTitle = f.b_2.t(R.string.global_start_uppercase, composer);
        // The label style is derived from textStyle together with the R.color.primaryVariant
        // value.
        TextStyle startTitleStyle = r1.z_2.a(textStyle, o1.b_2.a(R.color.primaryVariant, composer), 0L, null, null, null,
                4194302);
        float startTitlePaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float startTitlePaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        // The label is placed using the space_32, space_24 and space_32 values read just above.
        i6_2.b(startTitle, androidx.activity.r_2.v(modifier, startTitlePaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, composer), startTitlePaddingEnd, 0.0F, 8), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startTitleStyle, composer, 0, 0, 65532);
        // Closes the label row; these four calls must keep this order to mirror what was opened
        // for it.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Start time and start date dialogs
        nf.r_2 startTimeDialog = nf.e_2.b(composer);
        int colorConstant = w0.r0_2.j;
        // The start-time dialog is set up before startDateDialog because
        // StartDatePickerDialogContent below needs the startTimeDialog handle. Its buttons come
        // from DialogButtonProvider.getOkCancelButtons(), and its content is
        // StartTimePickerDialogContent wrapped by n0.b_2.b under its own key.
        nf.e_2.a(startTimeDialog, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null,
                accesscode.wifi.flow.DialogButtonProvider.getOkCancelButtons(),
                n0.b_2.b(composer, -2051257800,
                        new StartTimePickerDialogContent(changed, validRangeStart, onValidRangeStartSet)),
                composer, 905970048, 250);
        nf.r_2 startDateDialog = nf.e_2.b(composer);
        // startDateDialog uses StartDateDialogButtons, whose positive text depends on
        // validRangeStart, and StartDatePickerDialogContent, which receives the state and
        // startTimeDialog.
        nf.e_2.a(startDateDialog, null, o1.b_2.a(R.color.light_primary, composer), null, null, 0.0F, false, null,
                n0.b_2.b(composer, 1231501659, new StartDateDialogButtons(validRangeStart)),
                n0.b_2.b(composer, 1869958127,
                        new StartDatePickerDialogContent(validRangeStart, onValidRangeStartSet, state, startTimeDialog)),
                composer, 905969664, 250);

        // Start date and time row
        Modifier fullWidth2 = x1_2.g(modifier);
        // Start row: full width, with space_32 on each side and space_24 above; it holds a
        // weighted date row followed by the hour:minute row.
        float startRowPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float startRowPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        Modifier startRowModifier = androidx.activity.r_2.v(fullWidth2, startRowPaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, composer), startRowPaddingEnd, 0.0F, 8);
        Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
        composer.startReplaceableGroup(693286680);
        // The outer start row uses the arrangement from u.f_2.c() and vertical alignment
        // r0.a_2.a_3.j; the end row repeats both.
        MeasurePolicy policy2 = q1_2.a(u.f_2.c(), verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density2 = (Density) composer.consume(o1_2.c());
        LayoutDirection direction2 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig2 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory2 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content2 = j1.u_2.a(startRowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy2, composer, density2, composer, direction2, composer, viewConfig2,
                composer, composer, content2, composer, zero, 2058660585);
        RowScope rowScope = t1_2.a;
        // RowScope.weight with fill true gives this inner row the width left over after the
        // unweighted hour:minute row is measured.
        Modifier startWeightModifier = rowScope.weight(modifier, 1.0F, true);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy policy3 = q1_2.a(defaultArrangement, defaultAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density3 = (Density) composer.consume(o1_2.c());
        LayoutDirection direction3 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig3 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory3 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content3 = j1.u_2.a(startWeightModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory3);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy3, composer, density3, composer, direction3, composer, viewConfig3,
                composer, composer, content3, composer, zero, 2058660585);
        nf.r_2 startDateDialogRef;
        // The start date box is sized from space_180 and space_48, with the space_5, space_2 and
        // primary values passed through bb.p_2.d. StartDateClickHandler is given to r.v_2.d.
        // startDateDialogRef is only another name for startDateDialog, reused by the hour and
        // minute handlers.
        Modifier startDateBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer,
                x1_2.h(x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, composer)),
                androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer),
                o1.b_2.a(R.color.primary, composer)), new StartDateClickHandler(state, startDateDialogRef = startDateDialog));
        Alignment boxAlignment = r0.a_2.a_3.e;
        // Each box uses a measure policy from z1_2.a with boxAlignment; the minute and hour boxes
        // repeat this call.
        MeasurePolicy policy4 = z1_2.a(composer, 733328855, boxAlignment, false, composer, -1323940314);
        Density density4 = (Density) composer.consume(o1_2.c());
        LayoutDirection direction4 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig4 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory4 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content4 = j1.u_2.a(startDateBox);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory4);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy4, composer, density4, composer, direction4, composer, viewConfig4,
                composer, composer, content4, composer, zero, 2058660585);
        String startDateText;
        // A zero start shows empty text; otherwise the ISO date in the device zone is shown, for
        // example 86400 in UTC prints 1970-01-02. Without the check, a zero start would print
        // 1970-01-01 in UTC.
        if (validRangeStart != 0L) {
            startDateText = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart), ZoneId.systemDefault())
                    .toLocalDate().toString();
        } else {
            startDateText = "";
        }
        qh.k_2.f(startDateText, "if (validRangeStart != 0\u2026Date().toString() else \"\"");
        // The date text uses the plain textStyle.
        i6_2.b(startDateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, 0, 65534);
        // The first four calls close the date box and the next four close the weighted row holding
        // it. The outer start row stays open for the hour:minute row.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Start hour and minute
        Arrangement.Horizontal timeArrangement = u.f_2.b;
        // Hour:minute row, arranged by timeArrangement with the start row's vertical alignment. It
        // is not weighted, so the weighted date row gets only the width it leaves.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy policy5 = q1_2.a(timeArrangement, verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density5 = (Density) composer.consume(o1_2.c());
        LayoutDirection direction5 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig5 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory5 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content5 = j1.u_2.a(modifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory5);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy5, composer, density5, composer, direction5, composer, viewConfig5,
                composer, composer, content5, composer, zero, 2058660585);
        // The hour box width comes from x1_2.j with space_48. Both the hour and minute handlers
        // pick startDateDialog while the start is zero and startTimeDialog afterwards.
        Modifier startHourBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer,
                x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, composer)),
                androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)),
                new StartHourClickHandler(state, validRangeStart, startDateDialogRef, startTimeDialog));
        MeasurePolicy policy6 = z1_2.a(composer, 733328855, boxAlignment, false, composer, -1323940314);
        Density density6 = (Density) composer.consume(o1_2.c());
        LayoutDirection direction6 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig6 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory6 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content6 = j1.u_2.a(startHourBox);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory6);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy6, composer, density6, composer, direction6, composer, viewConfig6,
                composer, composer, content6, composer, zero, 2058660585);
        // The hour text is the local hour of validRangeStart passed through zh.n_2.L with 2, or
        // empty when the start is zero; for example, 47100 in UTC gives hour 13.
        i6_2.b(validRangeStart != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
                ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        // Closes the hour box only; the hour:minute row stays open for the colon and the minute
        // box.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        FontWeight startColonWeight = w1.a0_2.a_2.a();
        // The colon style is textStyle with f.c_2.w(24) and the weight from w1.a0_2.a_2.a().
        TextStyle startColonStyle = r1.z_2.a(textStyle, 0L, f.c_2.w(24), startColonWeight, null, null, 4194297);
        // The colon is spaced by the space_8 values on each side.
        i6_2.b(":",
                androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, composer), 0.0F,
                androidx.activity.s_2.f(R.dimen.space_8, composer), 0.0F, 10), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, startColonStyle, composer, 6, 0, 65532);
        StartMinuteClickHandler startMinuteClick;
        // The minute box repeats the hour box's size, border values and handler logic.
        Modifier startMinuteBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer,
                x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, composer)),
                androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)),
                startMinuteClick = new StartMinuteClickHandler(state, validRangeStart, startDateDialogRef,
                        startTimeDialog));
        MeasurePolicy policy7 = z1_2.a(composer, 733328855, boxAlignment, false, composer, -1323940314);
        Density density7 = (Density) composer.consume(o1_2.c());
        LayoutDirection direction7 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig7 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory7 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content7 = j1.u_2.a(startMinuteBox);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory7);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy7, composer, density7, composer, direction7, composer, viewConfig7,
                composer, composer, content7, composer, zero, 2058660585);
        // The minute text mirrors the hour text; for example, 47100 in UTC gives minute 5, before
        // zh.n_2.L is applied.
        i6_2.b(validRangeStart != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
                ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        // Closes three levels, four calls each: the minute box, then the hour:minute row, then the
        // whole start row.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // End label row
        Modifier fullWidth8 = x1_2.g(modifier);
        // The end label row repeats the start label row with the end title, again reading density
        // through pd.c_2.a.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy policy8 = q1_2.a(defaultArrangement, defaultAlignment, composer);
        Density density8 = (Density) pd.c_2.a(composer, -1323940314);
        LayoutDirection direction8 = (LayoutDirection) composer.consume(o1_2.e());
        ViewConfiguration viewConfig8 = (ViewConfiguration) composer.consume(o1_2.f());
        Function0 factory8 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content8 = j1.u_2.a(fullWidth8);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory8);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, policy8, composer, density8, composer, direction8, composer, viewConfig8,
                composer, composer, content8, composer, zero, 2058660585);
        // The end title is the R.string.global_end_uppercase string, styled like the start title.
        String endTitle = f.b_2.t(R.string.global_end_uppercase, composer);
        TextStyle endTitleStyle = r1.z_2.a(textStyle, o1.b_2.a(R.color.primaryVariant, composer), 0L, null, null, null,
                4194302);
        float endTitlePaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float endTitlePaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        i6_2.b(endTitle, androidx.activity.r_2.v(modifier, endTitlePaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, composer), endTitlePaddingEnd, 0.0F, 8), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endTitleStyle, composer, 0, 0, 65532);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // End time and end date dialogs
        nf.r_2 endTimeDialog = nf.e_2.b(composer);
        long rangeEnd;
        // endTimeDialog is set up before endDateDialog because EndDatePickerDialogContent needs
        // its handle. rangeEnd is assigned here and used for every end value below. The buttons
        // come from DialogButtonProvider.getOkCancelButtonsCopy().
        nf.e_2.a(endTimeDialog, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null,
                accesscode.wifi.flow.DialogButtonProvider.getOkCancelButtonsCopy(),
                n0.b_2.b(composer, 985222320,
                        new EndTimePickerDialogContent(changed, rangeEnd = validRangeEnd, onValidRangeEndSet)),
                composer, 905970048, 250);
        nf.r_2 endDateDialog = nf.e_2.b(composer);
        long rangeStart;
        androidx.compose.runtime.Composer endComposer;
        // endDateDialog gets EndDateDialogButtons keyed on rangeEnd, and
        // EndDatePickerDialogContent with both bounds, the state and endTimeDialog. endComposer
        // and rangeStart are only aliases of composer and validRangeStart, so the rest of the body
        // still writes into the restart group opened at the top.
        nf.e_2.a(endDateDialog, null, o1.b_2.a(R.color.light_primary, composer), null, null, 0.0F, false, null,
                n0.b_2.b(composer, -537969955, new EndDateDialogButtons(rangeEnd)),
                n0.b_2.b(endComposer = composer, 100486513, new EndDatePickerDialogContent(rangeEnd,
                        rangeStart = validRangeStart, onValidRangeEndSet, state, endTimeDialog)), endComposer,
                905969664, 250);

        // End date and time row
        Modifier fullWidth9 = x1_2.g(modifier);
        // The end row copies the start row step for step: same padding values, arrangement,
        // alignment and weighted inner row.
        float endRowPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, endComposer);
        float endRowPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, endComposer);
        Modifier endRowModifier = androidx.activity.r_2.v(fullWidth9, endRowPaddingStart,
                androidx.activity.s_2.f(R.dimen.space_24, endComposer), endRowPaddingEnd, 0.0F, 8);
        endComposer.startReplaceableGroup(693286680);
        MeasurePolicy policy9 = q1_2.a(u.f_2.c(), verticalAlignment, endComposer);
        endComposer.startReplaceableGroup(-1323940314);
        Density density9 = (Density) endComposer.consume(o1_2.c());
        LayoutDirection direction9 = (LayoutDirection) endComposer.consume(o1_2.e());
        ViewConfiguration viewConfig9 = (ViewConfiguration) endComposer.consume(o1_2.f());
        Function0 factory9 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content9 = j1.u_2.a(endRowModifier);
        if (!(endComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        endComposer.startReusableNode();
        if (endComposer.getInserting()) {
            endComposer.createNode(factory9);
        } else {
            endComposer.useNode();
        }
        bb.q_2.b(endComposer, endComposer, endComposer, policy9, endComposer, density9, endComposer, direction9,
                endComposer, viewConfig9, endComposer, endComposer, content9, endComposer, zero, 2058660585);
        // The inner end row takes the leftover width after the end hour:minute row, like its start
        // counterpart.
        Modifier endWeightModifier = rowScope.weight(modifier, 1.0F, true);
        endComposer.startReplaceableGroup(693286680);
        MeasurePolicy policy10 = q1_2.a(defaultArrangement, defaultAlignment, endComposer);
        endComposer.startReplaceableGroup(-1323940314);
        Density density10 = (Density) endComposer.consume(o1_2.c());
        LayoutDirection direction10 = (LayoutDirection) endComposer.consume(o1_2.e());
        ViewConfiguration viewConfig10 = (ViewConfiguration) endComposer.consume(o1_2.f());
        Function0 factory10 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content10 = j1.u_2.a(endWeightModifier);
        if (!(endComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        endComposer.startReusableNode();
        if (endComposer.getInserting()) {
            endComposer.createNode(factory10);
        } else {
            endComposer.useNode();
        }
        bb.q_2.b(endComposer, endComposer, endComposer, policy10, endComposer, density10, endComposer, direction10,
                endComposer, viewConfig10, endComposer, endComposer, content10, endComposer, zero, 2058660585);
        // The end date box uses StartTimeConfirmAction with rangeStart and endDateDialog. It calls
        // G() on onStartTimeRemind while the start is zero and b(true) on endDateDialog otherwise,
        // whatever the end value is.
        Modifier endDateBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, endComposer,
                x1_2.h(x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, endComposer)),
                androidx.activity.s_2.f(R.dimen.space_48, endComposer)),
                androidx.activity.s_2.f(R.dimen.space_2, endComposer), o1.b_2.a(R.color.primary, endComposer)),
                new StartTimeConfirmAction(state, rangeStart, endDateDialog, onStartTimeRemind));
        MeasurePolicy policy11 = z1_2.a(endComposer, 733328855, boxAlignment, false, endComposer, -1323940314);
        Density density11 = (Density) endComposer.consume(o1_2.c());
        LayoutDirection direction11 = (LayoutDirection) endComposer.consume(o1_2.e());
        ViewConfiguration viewConfig11 = (ViewConfiguration) endComposer.consume(o1_2.f());
        Function0 factory11 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content11 = j1.u_2.a(endDateBox);
        if (!(endComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        endComposer.startReusableNode();
        if (endComposer.getInserting()) {
            endComposer.createNode(factory11);
        } else {
            endComposer.useNode();
        }
        bb.q_2.b(endComposer, endComposer, endComposer, policy11, endComposer, density11, endComposer, direction11,
                endComposer, viewConfig11, endComposer, endComposer, content11, endComposer, zero, 2058660585);
        String endDateText;
        // The end date text is empty for zero, otherwise the ISO local date of rangeEnd; for
        // example, 172800 in UTC gives 1970-01-03.
        if (rangeEnd != 0L) {
            endDateText = LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeEnd), ZoneId.systemDefault())
                    .toLocalDate().toString();
        } else {
            endDateText = "";
        }
        qh.k_2.f(endDateText, "if (validRangeEnd != 0L)\u2026Date().toString() else \"\"");
        i6_2.b(endDateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                endComposer, 0, 0, 65534);
        // As on the start side, four calls close the end date box and four close the weighted row,
        // leaving the end row open.
        endComposer.endReplaceableGroup();
        endComposer.endNode();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        endComposer.endNode();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();

        // End hour and minute
        endComposer.startReplaceableGroup(693286680);
        // The end hour:minute row reuses timeArrangement and verticalAlignment from the start
        // side.
        MeasurePolicy policy12 = q1_2.a(timeArrangement, verticalAlignment, endComposer);
        endComposer.startReplaceableGroup(-1323940314);
        Density density12 = (Density) endComposer.consume(o1_2.c());
        LayoutDirection direction12 = (LayoutDirection) endComposer.consume(o1_2.e());
        ViewConfiguration viewConfig12 = (ViewConfiguration) endComposer.consume(o1_2.f());
        Function0 factory12 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content12 = j1.u_2.a(modifier);
        if (!(endComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        endComposer.startReusableNode();
        if (endComposer.getInserting()) {
            endComposer.createNode(factory12);
        } else {
            endComposer.useNode();
        }
        bb.q_2.b(endComposer, endComposer, endComposer, policy12, endComposer, density12, endComposer, direction12,
                endComposer, viewConfig12, endComposer, endComposer, content12, endComposer, zero, 2058660585);
        // The end hour and end minute boxes get handlers with identical logic: remind while the
        // start is zero, endDateDialog while only the end is zero, and endTimeDialog once both are
        // set. For example, start 1000 and end 0 picks endDateDialog.
        Modifier endHourBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, endComposer,
                x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, endComposer)),
                androidx.activity.s_2.f(R.dimen.space_2, endComposer), o1.b_2.a(R.color.primary, endComposer)),
                new EndDateClickHandler(state, rangeStart, rangeEnd, endDateDialog, endTimeDialog, onStartTimeRemind));
        MeasurePolicy policy13 = z1_2.a(endComposer, 733328855, boxAlignment, false, endComposer, -1323940314);
        Density density13 = (Density) endComposer.consume(o1_2.c());
        LayoutDirection direction13 = (LayoutDirection) endComposer.consume(o1_2.e());
        ViewConfiguration viewConfig13 = (ViewConfiguration) endComposer.consume(o1_2.f());
        Function0 factory13 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content13 = j1.u_2.a(endHourBox);
        if (!(endComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        endComposer.startReusableNode();
        if (endComposer.getInserting()) {
            endComposer.createNode(factory13);
        } else {
            endComposer.useNode();
        }
        bb.q_2.b(endComposer, endComposer, endComposer, policy13, endComposer, density13, endComposer, direction13,
                endComposer, viewConfig13, endComposer, endComposer, content13, endComposer, zero, 2058660585);
        // The end hour text is the local hour of rangeEnd through zh.n_2.L with 2, or empty for
        // zero.
        i6_2.b(rangeEnd != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeEnd), ZoneId.systemDefault())
                .toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, endComposer, 0, 0, 65534);
        // Closes only the end hour box; the colon and the minute box follow in the same row.
        endComposer.endReplaceableGroup();
        endComposer.endNode();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        FontWeight endColonWeight = w1.a0_2.a_2.a();
        // The end colon uses the same derived style as the start colon.
        TextStyle endColonStyle = r1.z_2.a(textStyle, 0L, f.c_2.w(24), endColonWeight, null, null, 4194297);
        i6_2.b(":",
                androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, endComposer), 0.0F,
                androidx.activity.s_2.f(R.dimen.space_8, endComposer), 0.0F, 10), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, endColonStyle, endComposer, 6, 0, 65532);
        Modifier endMinuteBox = r.v_2.d(bb.p_2.d(R.dimen.space_5, endComposer,
                x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, endComposer)),
                androidx.activity.s_2.f(R.dimen.space_2, endComposer), o1.b_2.a(R.color.primary, endComposer)),
                new EndTimeClickHandler(state, rangeStart, rangeEnd, endDateDialog, endTimeDialog, onStartTimeRemind));
        MeasurePolicy policy14 = z1_2.a(endComposer, 733328855, boxAlignment, false, endComposer, -1323940314);
        Density density14 = (Density) endComposer.consume(o1_2.c());
        LayoutDirection direction14 = (LayoutDirection) endComposer.consume(o1_2.e());
        ViewConfiguration viewConfig14 = (ViewConfiguration) endComposer.consume(o1_2.f());
        Function0 factory14 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda content14 = j1.u_2.a(endMinuteBox);
        if (!(endComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        endComposer.startReusableNode();
        if (endComposer.getInserting()) {
            endComposer.createNode(factory14);
        } else {
            endComposer.useNode();
        }
        bb.q_2.b(endComposer, endComposer, endComposer, policy14, endComposer, density14, endComposer, direction14,
                endComposer, viewConfig14, endComposer, endComposer, content14, endComposer, zero, 2058660585);
        // The end minute text reads getMinute from rangeEnd and is empty when the end is zero.
        i6_2.b(rangeEnd != 0L
                ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeEnd), ZoneId.systemDefault())
                .toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, textStyle, endComposer, 0, 0, 65534);
        // Twelve closing calls, matching the start row: the minute box, then the hour:minute row,
        // then the whole end row.
        endComposer.endReplaceableGroup();
        endComposer.endNode();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        endComposer.endNode();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();
        endComposer.endNode();
        endComposer.endReplaceableGroup();
        endComposer.endReplaceableGroup();

        // Re-run this composable when its scope is invalidated
        androidx.compose.runtime.ScopeUpdateScope scope = endComposer.endRestartGroup();
        // endRestartGroup closes the group opened at the top and returns null when this scope
        // cannot be restarted. Otherwise ValidRangeUpdateAction is registered to rerun
        // ValidRangeContent with the same arguments.
        if (scope != null) {
            scope.updateScope(new ValidRangeUpdateAction(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state,
                    changed));
        }
    }
}
