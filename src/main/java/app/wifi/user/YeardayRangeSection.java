/*
 * Draws the editor for the valid date range of a year-day credential and wires up the dialogs that
 * change it. It reads the start and end, in epoch seconds with 0 meaning unset, from the first
 * yearday entry of the state's current credential. It then emits a reminder, a START label, a row
 * with a date box and hour and minute boxes, and the same again for END. Four dialog handles
 * (start time, start date, end time, end date) are created during composition and shown from tap
 * handlers that run only while state.isConnected is true. Picked values reach onValidRangeStartSet
 * and onValidRangeEndSet through the selector and handler objects given to each picker, and the
 * end fields call onStartTimeRemind while no start exists.
 */
package app.wifi.user;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.YeardayStruct;
import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

import app.usercode.AccessUiState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;

/**
 * Composable section for setting valid range for a year-day credential.
 * Handles date and time selection for start and end of the valid range.
 */
public final class YeardayRangeSection {

    /**
     * Shows the valid range picker for year-day credentials.
     */
    public static final void showValidRangePicker(
            ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
            ph.l_2<? super Long, dh.q_2> onValidRangeEndSet,
            ph.a_2<dh.q_2> onStartTimeRemind,
            AccessUiState state,
            androidx.compose.runtime.Composer parentComposer,
            int changed
    ) {
        // Each of the three callbacks and the state is passed to qh.k_2.g together with its
        // parameter name. This happens before the restart group is opened and before anything else
        // reads them.
        qh.k_2.g(onValidRangeStartSet, "onValidRangeStartSet");
        qh.k_2.g(onValidRangeEndSet, "onValidRangeEndSet");
        qh.k_2.g(onStartTimeRemind, "onStartTimeRemind");
        qh.k_2.g(state, "state");
        // The fixed key opens the restartable group that endRestartGroup closes at the very end.
        // Everything emitted between the two belongs to this call's scope, and the key must stay
        // constant so the composer can match the group across recompositions.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-102956762);
        g0.c0_2$b trace = g0.c0_2.a_5;
        long textColor = o1.b_2.a(R.color.primary, composer);
        FontWeight baseWeight = w1.a0_2.t;
        FontWeight fontWeight = w1.a0_2.a_2.c();
        long fontSize = f.c_2.w(16);
        // labelsStyle is the base text style: the primary colour, 16 sp and the weight from
        // w1.a0_2.a_2.c(). The date, hour and minute texts use it unchanged, while the START/END
        // labels and the ":" separators derive copies from it.
        TextStyle labelsStyle = r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        // The credential and its yearday list must both be non-null, and the list must hold at
        // least one entry. Only index 0 is ever read, and List.get(0) on an empty list throws
        // IndexOutOfBoundsException before any UI is emitted.
        UserCredentialGetResponse.UserCredential currentUserCredential = state.getCurrentUserCredential();
        qh.k_2.d(currentUserCredential);
        List<YeardayStruct> yeardayStruct = currentUserCredential.getYeardayStruct();
        qh.k_2.d(yeardayStruct);
        Integer num = 0;
        // The values are seconds since the epoch, since they are fed to Instant.ofEpochSecond
        // below, and 0 marks an unset bound. Every text and tap branch in this method tests
        // against 0. Example: 3600 in a UTC system zone shows as date 1970-01-01, hour 1, minute
        // 0.
        long validRangeStart = yeardayStruct.get(0).getStart();
        // The end is fetched through a second getCurrentUserCredential call rather than the local
        // above. It is still entry 0, so the start and end shown always come from the same index
        // of the list.
        List<YeardayStruct> yeardayStruct2 = state.getCurrentUserCredential().getYeardayStruct();
        qh.k_2.d(yeardayStruct2);
        long validRangeEnd = yeardayStruct2.get(0).getEnd();

        // The reminder is emitted before the START label row, so it comes first among the children
        // this call produces.
        app.ui.ReminderKt.Reminder(null, composer, 0, 1);

        Modifier.Companion modifier = Modifier.Companion;
        // START label row. rowArrangement and rowAlignment are picked here and reused for the
        // weighted inner rows and the END label row, so changing them here changes those rows too.
        Modifier startLabelRowModifier = u.x1_2.g(modifier);
        Arrangement.Horizontal rowArrangement = u.f_2.a;
        composer.startReplaceableGroup(693286680);
        Alignment.Vertical rowAlignment = r0.a_2.a_3.i;
        MeasurePolicy startLabelRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer);
        Density startLabelRowDensity = (Density) pd.c_2.a(composer, -1323940314);
        LayoutDirection startLabelRowLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration startLabelRowViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        l1.g_2.m.getClass();
        Function0 startLabelRowConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda startLabelRowContent = j1.u_2.a(startLabelRowModifier);
        // Nodes can only be created under an applier. If this check fails, f.b_2.o() is called,
        // and should it return, "throw null" raises a NullPointerException, so composition never
        // continues past this point without an applier.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition of this spot the composer is inserting, and a new node is built
        // from the constructor. On later recompositions the existing node is reused with useNode
        // instead. Every node block below follows the same pattern.
        if (composer.getInserting()) {
            composer.createNode(startLabelRowConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, startLabelRowPolicy, composer, startLabelRowDensity, composer, startLabelRowLayoutDirection, composer, startLabelRowViewConfiguration, composer, composer, startLabelRowContent, composer, num, 2058660585);
        // The START label uses a copy of labelsStyle recoloured to primaryVariant, with space_32
        // padding on both sides and space_24 above.
        String startText = f.b_2.t(R.string.global_start_uppercase, composer);
        TextStyle startStyle = r1.z_2.a(labelsStyle, o1.b_2.a(R.color.primaryVariant, composer), 0L, null, null, null, 4194302);
        float startLabelPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float startLabelPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        i6_2.b(startText, androidx.activity.r_2.v(modifier, startLabelPaddingStart, androidx.activity.s_2.f(R.dimen.space_24, composer), startLabelPaddingEnd, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startStyle, composer, 0, 0, 65532);
        // These closing calls end the label row's groups and its node. They must balance the
        // groups and the reusable node opened for this row, including any opened inside the helper
        // calls. Adding, dropping or reordering one would leave the composer's group stack out of
        // step with later recompositions.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Time picker for the start of the range
        nf.r_2 startTimeDialog = nf.e_2.b(composer);
        int value2 = w0.r0_2.j;
        // Start time dialog: background from w0.r0_2.a_2.a() and the shared OK/Cancel buttons. The
        // handle startTimeDialog is captured by the start hour and minute tap handlers and passed
        // to the start date handler.
        nf.e_2.a(startTimeDialog, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null, OkCancelDialogButtons.getOkCancelButtons(), n0.b_2.b(composer, 650780042, new ph.q_2() {
            @Override
            public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                nf.l_2 materialDialog = (nf.l_2) scopeObj;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Number) changedObj).intValue();
                qh.k_2.g(materialDialog, "$this$MaterialDialog");
                g0.c0_2$b dialogTrace = g0.c0_2.a_5;
                // The picker starts at the current local time in the system zone, unless a start
                // is stored, in which case that start's local time is used. Example: a stored 3600
                // in a UTC zone preselects 01:00 instead of now.
                LocalTime defaultTime = LocalDateTime.now(ZoneId.systemDefault()).toLocalTime();
                qh.k_2.f(defaultTime, "now(ZoneId.systemDefault()).toLocalTime()");
                long rangeStart = validRangeStart;
                if (rangeStart != 0L) {
                    LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeStart), ZoneId.systemDefault());
                    qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                    defaultTime = localDateTime.toLocalTime();
                    qh.k_2.f(defaultTime, "localDateTime.toLocalTime()");
                }
                String label = f.b_2.t(R.string.global_start_uppercase, dialogComposer);
                long disabledActiveBackground = w0.r0_2.e;
                long disabledActiveText = o1.b_2.a(R.color.primary, dialogComposer);
                // Picker colours combine primary and light_primary with the fixed w0.r0_2.e. The
                // same set is built again for the end time picker.
                pf.b_2 pickerColors = c8.b3_2.a(o1.b_2.a(R.color.primary, dialogComposer), o1.b_2.a(R.color.light_primary, dialogComposer), disabledActiveBackground, disabledActiveText, o1.b_2.a(R.color.light_primary, dialogComposer), dialogComposer, 480);
                Long boxedStart = rangeStart;
                dialogComposer.startReplaceableGroup(511388516);
                // A single "|" is used instead of "||" so that both changed() calls always run.
                // Each call stores its argument in the composer's slot table, and short-circuiting
                // would skip recording the callback whenever the start changed, desynchronising
                // later comparisons.
                boolean startChanged = dialogComposer.changed(boxedStart);
                boolean anyChanged = startChanged | dialogComposer.changed(onValidRangeStartSet);
                Object onTimeChange = dialogComposer.rememberedValue();
                // The selector is rebuilt when the stored start or the start callback differs from
                // the last composition, or on first use, when the slot still holds the Empty
                // marker. Otherwise the remembered instance is reused, so the picker keeps a
                // stable callback object.
                if (anyChanged || onTimeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The selector is built from the current start seconds and the start callback.
                    // It is then handed to the time picker as its change callback, so any time
                    // chosen there flows out through onValidRangeStartSet via this object.
                    onTimeChange = new QuarterHourTimeSelector(rangeStart, (kotlin.jvm.functions.Function1) onValidRangeStartSet);
                    dialogComposer.updateRememberedValue(onTimeChange);
                }
                dialogComposer.endReplaceableGroup();
                // The picker receives the preselected time, the START label, the colours built
                // above, the flag true, and the remembered selector as its callback.
                pf.j_2.j(materialDialog, defaultTime, label, pickerColors, true, null, false, (ph.l_2) onTimeChange, dialogComposer, 28744, 48);
                return dh.q_2.a;
            }
        }), composer, 905970048, 250);

        // Date picker for the start of the range; it opens the start time picker afterwards
        nf.r_2 startDateDialog = nf.e_2.b(composer);
        nf.e_2.a(startDateDialog, null, o1.b_2.a(R.color.light_primary, composer), null, null, 0.0F, false, null, n0.b_2.b(composer, 464546759, new ph.q_2() {
            @Override
            public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                // The flag handling follows the Compose convention for generated lambdas. If the
                // caller gave no stability bits for the button scope (dirty & 0xe == 0), they are
                // worked out here: 4 if the scope changed, 2 if it did not.
                nf.c_2 buttons = (nf.c_2) scopeObj;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerObj;
                int dirty = ((Number) changedObj).intValue();
                qh.k_2.g(buttons, "$this$MaterialDialog");
                if ((dirty & 0xe) == 0) {
                    dirty |= dialogComposer.changed(buttons) ? 4 : 2;
                }
                // The value 18 in the masked bits means the parameters are known unchanged. If the
                // composer is also allowed to skip, the whole button block is skipped and the
                // buttons emitted last time are kept.
                if ((dirty & 0x5b) == 18 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                } else {
                    g0.c0_2$b dialogTrace = g0.c0_2.a_5;
                    String nextText = f.b_2.t(R.string.global_next, dialogComposer);
                    dialogComposer.startReplaceableGroup(121738252);
                    // The positive button says OK when a start already exists and Next when none
                    // is set yet. The replaceable group around the choice keeps the slot layout
                    // stable whichever branch runs.
                    String positiveText = validRangeStart != 0L ? f.b_2.t(R.string.global_ok_uppercase, dialogComposer) : nextText;
                    dialogComposer.endReplaceableGroup();
                    // The shifts move the scope's change bits into the parameter positions the
                    // button calls expect, and the fixed OR values add flags for their other
                    // arguments. The cancel button gets the global_cancel text.
                    buttons.b(positiveText, null, null, false, null, dialogComposer, dirty << 15 & 0x70000 | 0x40000, 30);
                    buttons.a(f.b_2.t(R.string.global_cancel, dialogComposer), null, null, null, dialogComposer, dirty << 12 & 0xe000 | 0x8000, 14);
                }
                return dh.q_2.a;
            }
        }), n0.b_2.b(composer, -1696684109, new ph.q_2() {
            @Override
            public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                nf.l_2 materialDialog = (nf.l_2) scopeObj;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Number) changedObj).intValue();
                qh.k_2.g(materialDialog, "$this$MaterialDialog");
                g0.c0_2$b dialogTrace = g0.c0_2.a_5;
                // The calendar opens on today's date in the system zone, or on the date of the
                // stored start if one exists. For a stored 3600 in a UTC zone it opens on
                // 1970-01-01.
                LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
                long rangeStart = validRangeStart;
                if (rangeStart != 0L) {
                    LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeStart), ZoneId.systemDefault());
                    qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                    initDate = localDateTime.toLocalDate();
                }
                String label = f.b_2.t(R.string.global_start_uppercase, dialogComposer);
                long primaryColor = o1.b_2.a(R.color.primary, dialogComposer);
                long secondPrimaryColor = o1.b_2.a(R.color.primary, dialogComposer);
                of.e0_2 pickerColors = c4.q_2.a(primaryColor, o1.b_2.a(R.color.primary, dialogComposer), secondPrimaryColor, dialogComposer, 58);
                qh.k_2.f(initDate, "initDate");
                // The date picker gets the NotPastDateFilter singleton and a DatePickedHandler.
                // The handler carries the stored start, the start callback, the state and the
                // start time dialog handle, so a picked date can be combined with the existing
                // start and can reach the time dialog.
                of.c_2.i(materialDialog, initDate, label, pickerColors, null, true, NotPastDateFilter.INSTANCE, null, new DatePickedHandler(validRangeStart, onValidRangeStartSet, state, startTimeDialog), dialogComposer, 1773640, 72);
                return dh.q_2.a;
            }
        }), composer, 905969664, 250);

        // Start values row: full width with space_32 side padding and space_24 top padding. It
        // holds a weighted row with the date box, followed by a field row with hour, ":" and
        // minute.
        Modifier fillMaxWidth = u.x1_2.g(modifier);
        float startSectionPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float startSectionPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        Modifier startSectionModifier = androidx.activity.r_2.v(fillMaxWidth, startSectionPaddingStart, androidx.activity.s_2.f(R.dimen.space_24, composer), startSectionPaddingEnd, 0.0F, 8);
        Arrangement.Horizontal sectionArrangement = u.f_2.c();
        // timeRowAlignment is chosen once here and reused by the two field rows and the end values
        // row, so all value rows share one vertical alignment.
        Alignment.Vertical timeRowAlignment = r0.a_2.a_3.j;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = u.q1_2.a(sectionArrangement, timeRowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 rowConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedRow = j1.u_2.a(startSectionModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, rowMeasurePolicy, composer, rowDensity, composer, rowLayoutDirection, composer, rowViewConfiguration, composer, composer, materializedRow, composer, num, 2058660585);
        RowScope rowScope = u.t1_2.a;
        // weight(1f, fill = true) makes this inner row take the width left over once the field row
        // beside it is measured, with the date box placed inside it.
        Modifier weightModifier = rowScope.weight(modifier, 1.0F, true);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy2 = u.q1_2.a(rowArrangement, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity2 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection rowLayoutDirection2 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration rowViewConfiguration2 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 rowConstructor2 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedRow2 = j1.u_2.a(weightModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor2);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, rowMeasurePolicy2, composer, rowDensity2, composer, rowLayoutDirection2, composer, rowViewConfiguration2, composer, composer, materializedRow2, composer, num, 2058660585);

        // The date box is space_180 wide and space_48 high, uses space_2, space_5 and the primary
        // colour for its outline decoration, and carries the tap handler below.
        Modifier datePickerModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, u.x1_2.h(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, composer)), androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new ph.a_2() {
            @Override
            public final Object G() {
                // Taps only react while state.isConnected is true. When disconnected, nothing
                // happens and the stored start is left untouched.
                if (state.isConnected) {
                    startDateDialog.b(true);
                }
                return dh.q_2.a;
            }
        });
        Alignment center = r0.a_2.a_3.e;
        MeasurePolicy columnMeasurePolicy = d0.z1_2.a(composer, 733328855, center, false, composer, -1323940314);
        Density columnDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 columnConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedColumn = j1.u_2.a(datePickerModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, columnMeasurePolicy, composer, columnDensity, composer, columnLayoutDirection, composer, columnViewConfiguration, composer, composer, materializedColumn, composer, num, 2058660585);

        // LocalDate.toString gives ISO form yyyy-MM-dd, e.g. 3600 in a UTC zone gives
        // "1970-01-01". An unset start shows an empty box rather than today's date.
        String startDate;
        if (validRangeStart != 0L) {
            startDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart), ZoneId.systemDefault()).toLocalDate().toString();
        } else {
            startDate = "";
        }
        qh.k_2.f(startDate, "if (validRangeStart != 0\u2026Date().toString() else \"\"");
        i6_2.b(startDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsStyle, composer, 0, 0, 65534);

        // These eight calls close the date box and then the weighted row that holds it. The field
        // row that follows is therefore a sibling inside the start values row, not nested in the
        // date box.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Field row holding the start hour box, the ":" separator and the start minute box. It
        // uses arrangement u.f_2.b and the shared timeRowAlignment, with no size modifier of its
        // own.
        Arrangement.Horizontal fieldRowArrangement = u.f_2.b;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy3 = u.q1_2.a(fieldRowArrangement, timeRowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity3 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection rowLayoutDirection3 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration rowViewConfiguration3 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 rowConstructor3 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedRow3 = j1.u_2.a(modifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor3);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, rowMeasurePolicy3, composer, rowDensity3, composer, rowLayoutDirection3, composer, rowViewConfiguration3, composer, composer, materializedRow3, composer, num, 2058660585);

        // Without a start date the hour and minute fields open the date picker first
        Modifier startHourModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new ph.a_2() {
            @Override
            public final Object G() {
                // Trace: disconnected leads to no action. Connected with start 0 calls b(true) on
                // the date dialog handle, since there is no date yet to attach a time to.
                // Connected with a start set calls b(true) on the time dialog handle.
                if (state.isConnected) {
                    (validRangeStart == 0L ? startDateDialog : startTimeDialog).b(true);
                }
                return dh.q_2.a;
            }
        });
        MeasurePolicy startHourMeasurePolicy = d0.z1_2.a(composer, 733328855, center, false, composer, -1323940314);
        Density startHourDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection startHourLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration startHourViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 startHourConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedStartHour = j1.u_2.a(startHourModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(startHourConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, startHourMeasurePolicy, composer, startHourDensity, composer, startHourLayoutDirection, composer, startHourViewConfiguration, composer, composer, materializedStartHour, composer, num, 2058660585);
        // The hour comes from the stored start's local time in the system zone (0 to 23), is
        // turned into a string and passed to zh.n_2.L with 2. An unset start shows empty text.
        i6_2.b(validRangeStart != 0L ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart), ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsStyle, composer, 0, 0, 65534);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        FontWeight separatorWeight = w1.a0_2.a_2.a();
        // The separator copies labelsStyle at 24 sp with the weight from w1.a0_2.a_2.a(), and gets
        // space_8 padding on its left and right.
        TextStyle separatorStyle = r1.z_2.a(labelsStyle, 0L, f.c_2.w(24), separatorWeight, null, null, 4194297);
        i6_2.b(":", androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, composer), 0.0F, androidx.activity.s_2.f(R.dimen.space_8, composer), 0.0F, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, separatorStyle, composer, 6, 0, 65532);
        // The minute box has the same size, outline and tap logic as the hour box. Tapping either
        // field takes the same path, so there is no separate minute dialog.
        Modifier startMinuteModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new ph.a_2() {
            @Override
            public final Object G() {
                if (state.isConnected) {
                    (validRangeStart == 0L ? startDateDialog : startTimeDialog).b(true);
                }
                return dh.q_2.a;
            }
        });
        MeasurePolicy startMinuteMeasurePolicy = d0.z1_2.a(composer, 733328855, center, false, composer, -1323940314);
        Density startMinuteDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection startMinuteLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration startMinuteViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 startMinuteConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedStartMinute = j1.u_2.a(startMinuteModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(startMinuteConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, startMinuteMeasurePolicy, composer, startMinuteDensity, composer, startMinuteLayoutDirection, composer, startMinuteViewConfiguration, composer, composer, materializedStartMinute, composer, num, 2058660585);
        // The minute is the stored start's local minute (0 to 59), passed through zh.n_2.L with 2
        // just like the hour. It is empty while the start is 0.
        i6_2.b(validRangeStart != 0L ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart), ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsStyle, composer, 0, 0, 65534);
        // The first four calls close the minute box. The next four close the field row, and the
        // last four close the start values row, unwinding the nesting in reverse order of opening.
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

        // END label row: the same arrangement, alignment, padding and primaryVariant colour as the
        // START label row, with global_end_uppercase as its text.
        Modifier endLabelRowModifier = u.x1_2.g(modifier);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy endLabelRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer);
        Density endLabelRowDensity = (Density) pd.c_2.a(composer, -1323940314);
        LayoutDirection endLabelRowLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration endLabelRowViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 endLabelRowConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda endLabelRowContent = j1.u_2.a(endLabelRowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(endLabelRowConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, endLabelRowPolicy, composer, endLabelRowDensity, composer, endLabelRowLayoutDirection, composer, endLabelRowViewConfiguration, composer, composer, endLabelRowContent, composer, num, 2058660585);
        String endText = f.b_2.t(R.string.global_end_uppercase, composer);
        TextStyle endStyle = r1.z_2.a(labelsStyle, o1.b_2.a(R.color.primaryVariant, composer), 0L, null, null, null, 4194302);
        float endLabelPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float endLabelPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        i6_2.b(endText, androidx.activity.r_2.v(modifier, endLabelPaddingStart, androidx.activity.s_2.f(R.dimen.space_24, composer), endLabelPaddingEnd, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endStyle, composer, 0, 0, 65532);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // These copies hold the same seconds as validRangeStart and validRangeEnd. The end dialogs
        // and end tap handlers read them, so both sides see one consistent snapshot from this
        // composition.
        long startSeconds = validRangeStart;
        long endSeconds = validRangeEnd;

        // Time picker for the end of the range
        nf.r_2 endTimeDialog = nf.e_2.b(composer);
        // End time dialog, built like the start one but with the alternative OK/Cancel buttons. It
        // is opened through endTimeDialog from the end field taps and handed to the end date
        // handler.
        nf.e_2.a(endTimeDialog, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null, OkCancelDialogButtons.getOkCancelButtonsAlt(), n0.b_2.b(composer, -1460514286, new ph.q_2() {
            @Override
            public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                nf.l_2 materialDialog = (nf.l_2) scopeObj;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Number) changedObj).intValue();
                qh.k_2.g(materialDialog, "$this$MaterialDialog");
                g0.c0_2$b dialogTrace = g0.c0_2.a_5;
                LocalTime defaultTime = LocalDateTime.now(ZoneId.systemDefault()).toLocalTime();
                qh.k_2.f(defaultTime, "now(ZoneId.systemDefault()).toLocalTime()");
                // The preselected time is the stored end's local time, or the current time when
                // the end is 0. The start value plays no part in this default.
                long rangeEnd = endSeconds;
                if (rangeEnd != 0L) {
                    LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeEnd), ZoneId.systemDefault());
                    qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                    defaultTime = localDateTime.toLocalTime();
                    qh.k_2.f(defaultTime, "localDateTime.toLocalTime()");
                }
                String label = f.b_2.t(R.string.global_end_uppercase, dialogComposer);
                long disabledActiveBackground = w0.r0_2.e;
                long disabledActiveText = o1.b_2.a(R.color.primary, dialogComposer);
                pf.b_2 pickerColors = c8.b3_2.a(o1.b_2.a(R.color.primary, dialogComposer), o1.b_2.a(R.color.light_primary, dialogComposer), disabledActiveBackground, disabledActiveText, o1.b_2.a(R.color.light_primary, dialogComposer), dialogComposer, 480);
                Long boxedEnd = rangeEnd;
                dialogComposer.startReplaceableGroup(511388516);
                // Same remember pattern as on the start side, keyed on the end seconds and the end
                // callback. The "|" again keeps both changed() calls running.
                boolean endChanged = dialogComposer.changed(boxedEnd);
                boolean anyChanged = endChanged | dialogComposer.changed(onValidRangeEndSet);
                Object onTimeChange = dialogComposer.rememberedValue();
                if (anyChanged || onTimeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // This selector is built from the stored end and the end callback, so times
                    // picked here reach onValidRangeEndSet.
                    onTimeChange = new QuarterHourTimeSelector(rangeEnd, (kotlin.jvm.functions.Function1) onValidRangeEndSet);
                    dialogComposer.updateRememberedValue(onTimeChange);
                }
                dialogComposer.endReplaceableGroup();
                pf.j_2.j(materialDialog, defaultTime, label, pickerColors, true, null, false, (ph.l_2) onTimeChange, dialogComposer, 28744, 48);
                return dh.q_2.a;
            }
        }), composer, 905970048, 250);

        // Date picker for the end of the range; it opens the end time picker afterwards
        nf.r_2 endDateDialog = nf.e_2.b(composer);
        nf.e_2.a(endDateDialog, null, o1.b_2.a(R.color.light_primary, composer), null, null, 0.0F, false, null, n0.b_2.b(composer, 936886405, new ph.q_2() {
            @Override
            public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                nf.c_2 buttons = (nf.c_2) scopeObj;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerObj;
                int dirty = ((Number) changedObj).intValue();
                qh.k_2.g(buttons, "$this$MaterialDialog");
                // Same change-bit handling and skip test as in the start date dialog's button
                // block.
                if ((dirty & 0xe) == 0) {
                    dirty |= dialogComposer.changed(buttons) ? 4 : 2;
                }
                if ((dirty & 0x5b) == 18 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                } else {
                    g0.c0_2$b dialogTrace = g0.c0_2.a_5;
                    String nextText = f.b_2.t(R.string.global_next, dialogComposer);
                    dialogComposer.startReplaceableGroup(121746653);
                    // The positive button shows OK once an end exists, and Next while the end is
                    // still 0.
                    String positiveText = endSeconds != 0L ? f.b_2.t(R.string.global_ok_uppercase, dialogComposer) : nextText;
                    dialogComposer.endReplaceableGroup();
                    buttons.b(positiveText, null, null, false, null, dialogComposer, dirty << 15 & 0x70000 | 0x40000, 30);
                    buttons.a(f.b_2.t(R.string.global_cancel, dialogComposer), null, null, null, dialogComposer, dirty << 12 & 0xe000 | 0x8000, 14);
                }
                return dh.q_2.a;
            }
        }), n0.b_2.b(composer, -1224344463, new ph.q_2() {
            @Override
            public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                nf.l_2 materialDialog = (nf.l_2) scopeObj;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Number) changedObj).intValue();
                qh.k_2.g(materialDialog, "$this$MaterialDialog");
                g0.c0_2$b dialogTrace = g0.c0_2.a_5;
                LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
                // The end calendar opens on the stored end's date, or on today if no end is set.
                long rangeEnd = endSeconds;
                if (rangeEnd != 0L) {
                    LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(rangeEnd), ZoneId.systemDefault());
                    qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
                    initDate = localDateTime.toLocalDate();
                }
                String label = f.b_2.t(R.string.global_end_uppercase, dialogComposer);
                long primaryColor = o1.b_2.a(R.color.primary, dialogComposer);
                long secondPrimaryColor = o1.b_2.a(R.color.primary, dialogComposer);
                of.e0_2 pickerColors = c4.q_2.a(primaryColor, o1.b_2.a(R.color.primary, dialogComposer), secondPrimaryColor, dialogComposer, 58);
                qh.k_2.f(initDate, "initDate");
                // The date validator depends on the start seconds, not the end. It is remembered
                // under its own group and rebuilt only when the start changes, or on first use.
                long rangeStart = startSeconds;
                Long boxedStart = rangeStart;
                dialogComposer.startReplaceableGroup(1157296644);
                boolean startChanged = dialogComposer.changed(boxedStart);
                Object dateValidator = dialogComposer.rememberedValue();
                if (startChanged || dateValidator == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The DateInRangePredicate is constructed from the stored start and passed to
                    // the picker in the position where the start calendar receives
                    // NotPastDateFilter. The end calendar's allowed dates therefore follow the
                    // current start.
                    dateValidator = new access.sync.DateInRangePredicate(rangeStart);
                    dialogComposer.updateRememberedValue(dateValidator);
                }
                dialogComposer.endReplaceableGroup();
                // The end date picker receives a DateTimeSelectionHandler carrying the stored end,
                // the end callback, the state and the end time dialog handle, which are the
                // end-side counterparts of the start handler's inputs.
                of.c_2.i(materialDialog, initDate, label, pickerColors, null, true, (ph.l_2) dateValidator, null, new DateTimeSelectionHandler(endSeconds, (kotlin.jvm.functions.Function1) onValidRangeEndSet, state, endTimeDialog), dialogComposer, 200776, 72);
                return dh.q_2.a;
            }
        }), composer, 905969664, 250);

        // End values row: the same padding and structure as the start values row, with a weighted
        // row holding the end date box followed by a field row.
        Modifier fillMaxWidth1 = u.x1_2.g(modifier);
        float endSectionPaddingStart = androidx.activity.s_2.f(R.dimen.space_32, composer);
        float endSectionPaddingEnd = androidx.activity.s_2.f(R.dimen.space_32, composer);
        Modifier endSectionModifier = androidx.activity.r_2.v(fillMaxWidth1, endSectionPaddingStart, androidx.activity.s_2.f(R.dimen.space_24, composer), endSectionPaddingEnd, 0.0F, 8);
        Arrangement.Horizontal endSectionArrangement = u.f_2.c();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy sectionMeasurePolicy = u.q1_2.a(endSectionArrangement, timeRowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density sectionDensity = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection sectionLayoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration sectionViewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 sectionConstructor = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedSection = j1.u_2.a(endSectionModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(sectionConstructor);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, sectionMeasurePolicy, composer, sectionDensity, composer, sectionLayoutDirection, composer, sectionViewConfiguration, composer, composer, materializedSection, composer, num, 2058660585);
        // The same rowScope weight is applied, so the end date box also fills whatever width the
        // end field row leaves.
        Modifier weightModifier2 = rowScope.weight(modifier, 1.0F, true);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy4 = u.q1_2.a(rowArrangement, rowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity4 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection rowLayoutDirection4 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration rowViewConfiguration4 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 rowConstructor4 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedRow4 = j1.u_2.a(weightModifier2);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor4);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, rowMeasurePolicy4, composer, rowDensity4, composer, rowLayoutDirection4, composer, rowViewConfiguration4, composer, composer, materializedRow4, composer, num, 2058660585);

        // The end fields need a start value; otherwise the user is reminded to set the start time
        Modifier datePickerModifier2 = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, u.x1_2.h(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, composer)), androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new ph.a_2() {
            @Override
            public final Object G() {
                if (state.isConnected) {
                    // Trace: disconnected leads to no action. Connected with start 0 invokes
                    // onStartTimeRemind instead of showing any end dialog. Connected with a start
                    // set calls b(true) on the end date dialog handle.
                    if (startSeconds != 0L) {
                        endDateDialog.b(true);
                    } else {
                        onStartTimeRemind.G();
                    }
                }
                return dh.q_2.a;
            }
        });
        MeasurePolicy columnMeasurePolicy2 = d0.z1_2.a(composer, 733328855, center, false, composer, -1323940314);
        Density columnDensity2 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection columnLayoutDirection2 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration columnViewConfiguration2 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 columnConstructor2 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedColumn2 = j1.u_2.a(datePickerModifier2);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor2);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, columnMeasurePolicy2, composer, columnDensity2, composer, columnLayoutDirection2, composer, columnViewConfiguration2, composer, composer, materializedColumn2, composer, num, 2058660585);

        String endDate;
        // The end date text is derived like the start date: ISO form in the system zone, and empty
        // when the end is 0.
        if (endSeconds != 0L) {
            endDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(endSeconds), ZoneId.systemDefault()).toLocalDate().toString();
        } else {
            endDate = "";
        }
        qh.k_2.f(endDate, "if (validRangeEnd != 0L)\u2026Date().toString() else \"\"");
        i6_2.b(endDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsStyle, composer, 0, 0, 65534);

        // These calls close the end date box and the weighted row, mirroring the closes after the
        // start date text.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // End field row, built exactly like the start field row: shared arrangement and alignment,
        // then hour box, separator and minute box.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy5 = u.q1_2.a(fieldRowArrangement, timeRowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity5 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection rowLayoutDirection5 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration rowViewConfiguration5 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 rowConstructor5 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedRow5 = j1.u_2.a(modifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor5);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, rowMeasurePolicy5, composer, rowDensity5, composer, rowLayoutDirection5, composer, rowViewConfiguration5, composer, composer, materializedRow5, composer, num, 2058660585);
        Modifier timeModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new ph.a_2() {
            @Override
            public final Object G() {
                // Trace: disconnected leads to no action. Start 0 invokes the reminder. Start set
                // with end 0 calls b(true) on the end date handle. Start and end both set call
                // b(true) on the end time handle, so the time can be adjusted without going back
                // through the calendar.
                if (state.isConnected) {
                    if (startSeconds != 0L) {
                        (endSeconds == 0L ? endDateDialog : endTimeDialog).b(true);
                    } else {
                        onStartTimeRemind.G();
                    }
                }
                return dh.q_2.a;
            }
        });
        MeasurePolicy cellMeasurePolicy1 = d0.z1_2.a(composer, 733328855, center, false, composer, -1323940314);
        Density cellDensity1 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection cellLayoutDirection1 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration cellViewConfiguration1 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 cellConstructor1 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedCell1 = j1.u_2.a(timeModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cellConstructor1);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, cellMeasurePolicy1, composer, cellDensity1, composer, cellLayoutDirection1, composer, cellViewConfiguration1, composer, composer, materializedCell1, composer, num, 2058660585);
        // The end hour is the stored end's local hour through zh.n_2.L with 2, or empty text while
        // the end is 0.
        i6_2.b(endSeconds != 0L ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(endSeconds), ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsStyle, composer, 0, 0, 65534);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        FontWeight fontWeight2 = w1.a0_2.a_2.a();
        TextStyle separatorStyle2 = r1.z_2.a(labelsStyle, 0L, f.c_2.w(24), fontWeight2, null, null, 4194297);
        i6_2.b(":", androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, composer), 0.0F, androidx.activity.s_2.f(R.dimen.space_8, composer), 0.0F, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, separatorStyle2, composer, 6, 0, 65532);
        // The minute box repeats the hour box's three-way tap logic, so both end time fields
        // behave the same.
        Modifier timeModifier2 = r.v_2.d(bb.p_2.d(R.dimen.space_5, composer, u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, composer)), androidx.activity.s_2.f(R.dimen.space_2, composer), o1.b_2.a(R.color.primary, composer)), new ph.a_2() {
            @Override
            public final Object G() {
                if (state.isConnected) {
                    if (startSeconds != 0L) {
                        (endSeconds == 0L ? endDateDialog : endTimeDialog).b(true);
                    } else {
                        onStartTimeRemind.G();
                    }
                }
                return dh.q_2.a;
            }
        });
        MeasurePolicy cellMeasurePolicy2 = d0.z1_2.a(composer, 733328855, center, false, composer, -1323940314);
        Density cellDensity2 = (Density) composer.consume(androidx.compose.ui.platform.o1_2.c());
        LayoutDirection cellLayoutDirection2 = (LayoutDirection) composer.consume(androidx.compose.ui.platform.o1_2.e());
        ViewConfiguration cellViewConfiguration2 = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.o1_2.f());
        Function0 cellConstructor2 = l1.g_2.a_2.a();
        androidx.compose.runtime.internal.ComposableLambda materializedCell2 = j1.u_2.a(timeModifier2);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cellConstructor2);
        } else {
            composer.useNode();
        }
        bb.q_2.b(composer, composer, composer, cellMeasurePolicy2, composer, cellDensity2, composer, cellLayoutDirection2, composer, cellViewConfiguration2, composer, composer, materializedCell2, composer, num, 2058660585);
        // The end minute comes from the stored end's local minute, formatted the same way as the
        // start minute.
        i6_2.b(endSeconds != 0L ? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(endSeconds), ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsStyle, composer, 0, 0, 65534);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // These twelve calls close the end minute box, the end field row and the end values row.
        // After them, only the restart group from the top is still open.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Closing the restart group returns a scope when something read during this composition
        // can invalidate it, and null otherwise.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // With a null scope there is nothing to register, and the method cannot be recomposed on
        // its own, only through its caller.
        if (scope != null) {
            scope.updateScope(new ph.p_2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // On invalidation the composable runs again with the same callbacks and state
                    // and a fresh composer, passing the original changed flags with their lowest
                    // bit set through androidx.activity.s_2.j.
                    showValidRangePicker(
                            onValidRangeStartSet,
                            onValidRangeEndSet,
                            onStartTimeRemind,
                            state,
                            restartComposer,
                            androidx.activity.s_2.j(changed | 1)
                    );
                    return dh.q_2.a;
                }
            });
        }
    }
}
