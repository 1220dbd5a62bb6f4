/*
 * Composes the validity-range editor for the current access code. It emits a start label row, then
 * a value row with a date box and hour and minute boxes, then the same pair of rows for the end.
 * Each box's modifier chain receives one of the row-click lambdas, which call b(true) on the
 * startDateDialog, startTimeDialog, endDateDialog or endTimeDialog values created here. Those
 * dialogs get the picker-content and button lambdas, which carry onValidRangeStartSet and
 * onValidRangeEndSet. Times are epoch seconds from the state's current code, where 0 means unset.
 * The whole body is a restart group whose restart lambda is ValidRangeUpdater.
 */
package accesscode.wifi.flow;

import androidx.compose.ui.platform.ViewConfiguration;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import d0.z1_2;

import kotlin.Unit;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.ui.ReminderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import qh.Intrinsics;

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

public final class ValidRangeSelectorKt {
	/**
	 * Precondition: state.getCurrentCodeA6() must return a code whose start and end times are
	 * non-null, since the checkNotNull calls below stop composition otherwise. The three callbacks
	 * are never invoked here directly; they are captured by the click and picker lambdas and by
	 * ValidRangeUpdater.
	 */
	public static final void ValidRangeSelector(Function1<? super Long, Unit> onValidRangeStartSet,
			Function1<? super Long, Unit> onValidRangeEndSet, Function0<Unit> onStartTimeRemind, AccessUiState state,
			androidx.compose.runtime.Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(onValidRangeStartSet, "onValidRangeStartSet");
		Intrinsics.checkNotNullParameter(onValidRangeEndSet, "onValidRangeEndSet");
		Intrinsics.checkNotNullParameter(onStartTimeRemind, "onStartTimeRemind");
		Intrinsics.checkNotNullParameter(state, "state");
		// Opens the restart group that endRestartGroup closes at the very end; every group and
		// node opened in between must be closed before that call.
		androidx.compose.runtime.Composer group = composer.startRestartGroup(197760312);
		c0_2$b composerKtMarker = g0.c0_2.a_5;
		long primaryColor = o1.b_2.a(R.color.primary, group);
		FontWeight defaultWeight = w1.a0_2.t;
		FontWeight valueWeight = w1.a0_2.a_2.c();
		long valueFontSize = f.c_2.w(16);
		// valueStyle combines the primary color, valueFontSize and valueWeight, and is the base
		// for every text in this function; the labels and colons use copies made through r1.z_2.a.
		TextStyle valueStyle = r1.z_2.create(primaryColor, valueFontSize, valueWeight, null, null, 0L, null, null, 0L, 4194296);
		// Both times are epoch seconds read from the current access code. 0 is treated throughout
		// as unset and rendered as empty text.
		AccessCodeModel.AccessCodeItem currentCode = state.getCurrentCodeA6();
		Intrinsics.checkNotNull(currentCode);
		Long startTime = currentCode.getStartTime();
		Intrinsics.checkNotNull(startTime);
		long validRangeStart = startTime;
		Long endTime = state.getCurrentCodeA6().getEndTime();
		Intrinsics.checkNotNull(endTime);
		long validRangeEnd = endTime;
		// A boxed 0 passed to every bb.q_2.b call below.
		Integer zero = 0;
		// Reminder is emitted before any row, so it comes first in composition order.
		ReminderKt.Reminder(null, group, 0, 1);
		Modifier.Companion modifier = Modifier.Companion;

		// "START" label row
		Modifier startLabelRowModifier = x1_2.g(modifier);
		Arrangement.Horizontal rowArrangement = u.f_2.a;
		// Each layout below repeats one sequence: open a replaceable group, build the
		// MeasurePolicy, and read Density, LayoutDirection and ViewConfiguration through consume.
		// It then starts a reusable node. The composer matches groups and nodes by position, so
		// the sequence must be identical on every composition.
		group.startReplaceableGroup(693286680);
		Alignment.Vertical rowAlignment = r0.a_2.a_3.i;
		MeasurePolicy policy1 = u.q1_2.a(rowArrangement, rowAlignment, group);
		Density density1 = (Density) pd.c_2.a(group, -1323940314);
		LayoutDirection direction1 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig1 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory1 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content1 = j1.u_2.a(startLabelRowModifier);
		// If the composer's applier is not an androidx Applier, f.b_2.o() is called and throw null
		// raises a NullPointerException, so composition stops before any node is created.
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		// getInserting is true when this node is composed for the first time, and createNode then
		// builds it from factory1. Later passes call useNode to continue with the existing node.
		if (group.getInserting()) {
			group.createNode(factory1);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy1, group, density1, group, direction1, group, viewConfig1, group, group,
				content1, group, zero, 2058660585);
		String startLabel = f.b_2.t(R.string.global_start_uppercase, group);
		// The label is the global_start_uppercase text in a copy of valueStyle made with the
		// primaryVariant color.
		TextStyle startLabelStyle = r1.z_2.a(valueStyle, o1.b_2.a(R.color.primaryVariant, group), 0L, null, null, null,
				4194302);
		float startLabelStart = androidx.activity.s_2.f(R.dimen.space_32, group);
		float startLabelEnd = androidx.activity.s_2.f(R.dimen.space_32, group);
		i6_2.b(startLabel, androidx.activity.r_2.v(modifier, startLabelStart,
				androidx.activity.s_2.f(R.dimen.space_24, group), startLabelEnd, 0.0F, 8), 0L, 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null, startLabelStyle, group, 0, 0, 65532);
		// These four end calls must stay balanced with what the label row opened; dropping or
		// reordering one shifts every later group.
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();

		// Start time and start date dialogs
		nf.r_2 startTimeDialog = nf.e_2.b(group);
		int colorConstant = w0.r0_2.j;
		// The start-time dialog uses the shared buttons from
		// DialogButtonProvider.getOkCancelButtons(). Its body is a StartTimePickerContent wrapped
		// by n0.b_2.b under its own fixed key, built from changed, the stored start and the start
		// setter.
		nf.e_2.a(startTimeDialog, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null,
				DialogButtonProvider.getOkCancelButtons(),
				n0.b_2.b(group, 1498621852, new StartTimePickerContent(changed, validRangeStart, onValidRangeStartSet)),
				group, 905970048, 250);
		nf.r_2 startDateDialog = nf.e_2.b(group);
		// The start-date dialog gets light_primary as its color argument and StartDateButtons,
		// whose first button switches from the next text to OK once a start is stored.
		nf.e_2.a(startDateDialog, null, o1.b_2.a(R.color.light_primary, group), null, null, 0.0F, false, null,
				n0.b_2.b(group, 1249323353, new StartDateButtons(validRangeStart)),
				n0.b_2.b(group, 395241285,
						new StartDatePickerContent(validRangeStart, onValidRangeStartSet, state, startTimeDialog)),
				group, 905969664, 250);

		// Start value row
		Modifier startValueRowFill = x1_2.g(modifier);
		float startValueStart = androidx.activity.s_2.f(R.dimen.space_32, group);
		float startValueEnd = androidx.activity.s_2.f(R.dimen.space_32, group);
		Modifier startValueRowModifier = androidx.activity.r_2.v(startValueRowFill, startValueStart,
				androidx.activity.s_2.f(R.dimen.space_24, group), startValueEnd, 0.0F, 8);
		Arrangement.HorizontalOrVertical valueRowArrangement = u.f_2.c();
		Alignment.Vertical valueAlignment = r0.a_2.a_3.j;
		// Outer value row, holding the weighted date part and then the time part.
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy2 = u.q1_2.a(valueRowArrangement, valueAlignment, group);
		group.startReplaceableGroup(-1323940314);
		Density density2 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction2 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig2 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory2 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content2 = j1.u_2.a(startValueRowModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory2);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy2, group, density2, group, direction2, group, viewConfig2, group, group,
				content2, group, zero, 2058660585);

		// Start date, weighted part of the row
		RowScope rowScope = t1_2.a;
		// weight 1 with fill true lets the date part take all width left over after the hour and
		// minute boxes, which are sized from the space_48 dimension.
		Modifier startDateRowModifier = rowScope.weight(modifier, 1.0F, true);
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy3 = u.q1_2.a(rowArrangement, rowAlignment, group);
		group.startReplaceableGroup(-1323940314);
		Density density3 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction3 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig3 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory3 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content3 = j1.u_2.a(startDateRowModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory3);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy3, group, density3, group, direction3, group, viewConfig3, group, group,
				content3, group, zero, 2058660585);
		// The date box modifier is built from the space_180, space_48, space_5 and space_2
		// dimensions and the primary color. It ends with StartDateRowClick, which calls b(true) on
		// startDateDialog while connected.
		Modifier startDateBoxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, group,
				x1_2.h(x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, group)),
				androidx.activity.s_2.f(R.dimen.space_48, group)), androidx.activity.s_2.f(R.dimen.space_2, group),
				o1.b_2.a(R.color.primary, group)), new StartDateRowClick(state, startDateDialog));
		Alignment boxAlignment = r0.a_2.a_3.e;
		// z1_2.a supplies the box MeasurePolicy with boxAlignment; every box below repeats this
		// call shape.
		MeasurePolicy policy4 = z1_2.a(group, 733328855, boxAlignment, false, group, -1323940314);
		Density density4 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction4 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig4 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory4 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content4 = j1.u_2.a(startDateBoxModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory4);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy4, group, density4, group, direction4, group, viewConfig4, group, group,
				content4, group, zero, 2058660585);
		String startDate;
		// Formatted through LocalDate.toString in the device zone, which gives the ISO
		// year-month-day form. A 0 start gives an empty string, so the box keeps its place with no
		// text.
		if (validRangeStart != 0L) {
			startDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart), ZoneId.systemDefault())
					.toLocalDate().toString();
		} else {
			startDate = "";
		}
		Intrinsics.checkNotNullExpressionValue(startDate, "if (validRangeStart != 0\u2026Date().toString() else \"\"");
		i6_2.b(startDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, group, 0,
				0, 65534);
		// These eight end calls close, innermost first, the date text's box, the weighted date row
		// and their groups.
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();

		// Start time (hour : minute)
		Arrangement.Horizontal timeRowArrangement = u.f_2.b;
		// Time part: hour box, colon and minute box, laid out with u.f_2.b and valueAlignment.
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy5 = u.q1_2.a(timeRowArrangement, valueAlignment, group);
		group.startReplaceableGroup(-1323940314);
		Density density5 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction5 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig5 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory5 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content5 = j1.u_2.a(modifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory5);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy5, group, density5, group, direction5, group, viewConfig5, group, group,
				content5, group, zero, 2058660585);
		// The hour box's action is StartHourRowClick. With the start at 0 it calls b(true) on
		// startDateDialog, and otherwise on startTimeDialog. While disconnected it does nothing.
		Modifier startHourBoxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, group,
				x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, group)),
				androidx.activity.s_2.f(R.dimen.space_2, group), o1.b_2.a(R.color.primary, group)),
				new StartHourRowClick(state, validRangeStart, startDateDialog, startTimeDialog));
		MeasurePolicy policy6 = z1_2.a(group, 733328855, boxAlignment, false, group, -1323940314);
		Density density6 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction6 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig6 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory6 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content6 = j1.u_2.a(startHourBoxModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory6);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy6, group, density6, group, direction6, group, viewConfig6, group, group,
				content6, group, zero, 2058660585);
		// Hour of day in the device zone, as a decimal String passed with 2 to zh.n_2.L. For
		// example, epoch 3900 in a UTC zone gives hour 1 and the string 1. An unset start shows
		// empty text.
		i6_2.b(validRangeStart != 0L
				? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
				ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
				null, 0L, 0, false, 0, 0, null, valueStyle, group, 0, 0, 65534);
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		FontWeight startColonWeight = w1.a0_2.a_2.a();
		// The colon between the hour and minute boxes uses its own copy of valueStyle, built with
		// f.c_2.w(24) and w1.a0_2.a_2.a(), instead of valueStyle itself.
		TextStyle startColonStyle = r1.z_2.a(valueStyle, 0L, f.c_2.w(24), startColonWeight, null, null, 4194297);
		i6_2.b(":",
				androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, group), 0.0F,
				androidx.activity.s_2.f(R.dimen.space_8, group), 0.0F, 10), 0L, 0L, null, null, null, 0L, null, null,
				0L, 0, false, 0, 0, null, startColonStyle, group, 6, 0, 65532);
		// The minute box routes exactly like the hour box, through StartMinuteRowClick with the
		// same two dialog states.
		Modifier startMinuteBoxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, group,
				x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, group)),
				androidx.activity.s_2.f(R.dimen.space_2, group), o1.b_2.a(R.color.primary, group)),
				new StartMinuteRowClick(state, validRangeStart, startDateDialog, startTimeDialog));
		MeasurePolicy policy7 = z1_2.a(group, 733328855, boxAlignment, false, group, -1323940314);
		Density density7 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction7 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig7 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory7 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content7 = j1.u_2.a(startMinuteBoxModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory7);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy7, group, density7, group, direction7, group, viewConfig7, group, group,
				content7, group, zero, 2058660585);
		// Minute in the device zone: with epoch 3900 in a UTC zone, getMinute is 5, so the string
		// 5 goes to zh.n_2.L with 2.
		i6_2.b(validRangeStart != 0L
				? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
				ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
				null, 0L, 0, false, 0, 0, null, valueStyle, group, 0, 0, 65534);
		// These twelve end calls close the minute box, the time row and the outer value row, and
		// must stay balanced with the openings above.
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();

		// "END" label row
		Modifier endLabelRowModifier = x1_2.g(modifier);
		// Same layout sequence as the start label row, this time with the global_end_uppercase
		// text.
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy8 = u.q1_2.a(rowArrangement, rowAlignment, group);
		Density density8 = (Density) pd.c_2.a(group, -1323940314);
		LayoutDirection direction8 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig8 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory8 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content8 = j1.u_2.a(endLabelRowModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory8);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy8, group, density8, group, direction8, group, viewConfig8, group, group,
				content8, group, zero, 2058660585);
		String endLabel = f.b_2.t(R.string.global_end_uppercase, group);
		TextStyle endLabelStyle = r1.z_2.a(valueStyle, o1.b_2.a(R.color.primaryVariant, group), 0L, null, null, null,
				4194302);
		float endLabelStart = androidx.activity.s_2.f(R.dimen.space_32, group);
		float endLabelEnd = androidx.activity.s_2.f(R.dimen.space_32, group);
		i6_2.b(endLabel, androidx.activity.r_2.v(modifier, endLabelStart,
				androidx.activity.s_2.f(R.dimen.space_24, group), endLabelEnd, 0.0F, 8), 0L, 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null, endLabelStyle, group, 0, 0, 65532);
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();

		// End time and end date dialogs
		nf.r_2 endTimeDialog = nf.e_2.b(group);
		// The end-time dialog uses getOkCancelButtonsCopy, not the start dialog's
		// getOkCancelButtons, with an EndTimePickerContent body.
		nf.e_2.a(endTimeDialog, null, w0.r0_2.a_2.a(), null, null, 0.0F, false, null,
				DialogButtonProvider.getOkCancelButtonsCopy(),
				n0.b_2.b(group, 50325540, new EndTimePickerContent(changed, validRangeEnd, onValidRangeEndSet)), group,
				905970048, 250);
		nf.r_2 endDateDialog = nf.e_2.b(group);
		// EndDateButtons shows the next text until an end is stored, and the OK text after that.
		nf.e_2.a(endDateDialog, null, o1.b_2.a(R.color.light_primary, group), null, null, 0.0F, false, null,
				n0.b_2.b(group, 559491863, new EndDateButtons(validRangeEnd)),
				n0.b_2.b(group, -294590205, new EndDatePickerContent(validRangeEnd, validRangeStart, onValidRangeEndSet,
						state, endTimeDialog)), group, 905969664, 250);

		// End value row
		Modifier endValueRowFill = x1_2.g(modifier);
		float endValueStart = androidx.activity.s_2.f(R.dimen.space_32, group);
		float endValueEnd = androidx.activity.s_2.f(R.dimen.space_32, group);
		Modifier endValueRowModifier = androidx.activity.r_2.v(endValueRowFill, endValueStart,
				androidx.activity.s_2.f(R.dimen.space_24, group), endValueEnd, 0.0F, 8);
		Arrangement.HorizontalOrVertical endValueRowArrangement = u.f_2.c();
		// End value row, built the same way as the start value row.
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy9 = u.q1_2.a(endValueRowArrangement, valueAlignment, group);
		group.startReplaceableGroup(-1323940314);
		Density density9 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction9 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig9 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory9 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content9 = j1.u_2.a(endValueRowModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory9);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy9, group, density9, group, direction9, group, viewConfig9, group, group,
				content9, group, zero, 2058660585);

		// End date, weighted part of the row
		Modifier endDateRowModifier = rowScope.weight(modifier, 1.0F, true);
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy10 = u.q1_2.a(rowArrangement, rowAlignment, group);
		group.startReplaceableGroup(-1323940314);
		Density density10 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction10 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig10 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory10 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content10 = j1.u_2.a(endDateRowModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory10);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy10, group, density10, group, direction10, group, viewConfig10, group, group,
				content10, group, zero, 2058660585);
		// DateRowClick requires a start. While connected, it calls b(true) on endDateDialog when
		// validRangeStart is non-zero and runs onStartTimeRemind when it is 0.
		Modifier endDateBoxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, group,
				x1_2.h(x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_180, group)),
				androidx.activity.s_2.f(R.dimen.space_48, group)), androidx.activity.s_2.f(R.dimen.space_2, group),
				o1.b_2.a(R.color.primary, group)),
				new DateRowClick(state, validRangeStart, endDateDialog, onStartTimeRemind));
		MeasurePolicy policy11 = z1_2.a(group, 733328855, boxAlignment, false, group, -1323940314);
		Density density11 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction11 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig11 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory11 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content11 = j1.u_2.a(endDateBoxModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory11);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy11, group, density11, group, direction11, group, viewConfig11, group, group,
				content11, group, zero, 2058660585);
		String endDate;
		// The end date follows the start rule: device zone, ISO form, and empty text when
		// validRangeEnd is 0.
		if (validRangeEnd != 0L) {
			endDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd), ZoneId.systemDefault())
					.toLocalDate().toString();
		} else {
			endDate = "";
		}
		Intrinsics.checkNotNullExpressionValue(endDate, "if (validRangeEnd != 0L)\u2026Date().toString() else \"\"");
		i6_2.b(endDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, group, 0,
				0, 65534);
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();

		// End time (hour : minute)
		group.startReplaceableGroup(693286680);
		MeasurePolicy policy12 = u.q1_2.a(timeRowArrangement, valueAlignment, group);
		group.startReplaceableGroup(-1323940314);
		Density density12 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction12 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig12 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory12 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content12 = j1.u_2.a(modifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory12);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy12, group, density12, group, direction12, group, viewConfig12, group, group,
				content12, group, zero, 2058660585);
		// EndHourRowClick routes three ways: start 0 runs onStartTimeRemind; a start set with end
		// 0 goes to endDateDialog; both set go to endTimeDialog.
		Modifier endHourBoxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, group,
				x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, group)),
				androidx.activity.s_2.f(R.dimen.space_2, group), o1.b_2.a(R.color.primary, group)),
				new EndHourRowClick(state, validRangeStart, validRangeEnd, endDateDialog, endTimeDialog,
						onStartTimeRemind));
		MeasurePolicy policy13 = z1_2.a(group, 733328855, boxAlignment, false, group, -1323940314);
		Density density13 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction13 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig13 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory13 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content13 = j1.u_2.a(endHourBoxModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory13);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy13, group, density13, group, direction13, group, viewConfig13, group, group,
				content13, group, zero, 2058660585);
		// Same hour rendering as the start, taken from validRangeEnd.
		i6_2.b(validRangeEnd != 0L
				? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd),
				ZoneId.systemDefault()).toLocalTime().getHour()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
				null, 0L, 0, false, 0, 0, null, valueStyle, group, 0, 0, 65534);
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		FontWeight endColonWeight = w1.a0_2.a_2.a();
		TextStyle endColonStyle = r1.z_2.a(valueStyle, 0L, f.c_2.w(24), endColonWeight, null, null, 4194297);
		i6_2.b(":",
				androidx.activity.r_2.v(modifier, androidx.activity.s_2.f(R.dimen.space_8, group), 0.0F,
				androidx.activity.s_2.f(R.dimen.space_8, group), 0.0F, 10), 0L, 0L, null, null, null, 0L, null, null,
				0L, 0, false, 0, 0, null, endColonStyle, group, 6, 0, 65532);
		// EndMinuteRowClick uses the same three-way routing as the end hour box.
		Modifier endMinuteBoxModifier = r.v_2.d(bb.p_2.d(R.dimen.space_5, group,
				x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_48, group)),
				androidx.activity.s_2.f(R.dimen.space_2, group), o1.b_2.a(R.color.primary, group)),
				new EndMinuteRowClick(state, validRangeStart, validRangeEnd, endDateDialog, endTimeDialog,
						onStartTimeRemind));
		MeasurePolicy policy14 = z1_2.a(group, 733328855, boxAlignment, false, group, -1323940314);
		Density density14 = (Density) group.consume(androidx.compose.ui.platform.o1_2.c());
		LayoutDirection direction14 = (LayoutDirection) group.consume(androidx.compose.ui.platform.o1_2.e());
		ViewConfiguration viewConfig14 = (ViewConfiguration) group.consume(androidx.compose.ui.platform.o1_2.f());
		Function0 factory14 = l1.g_2.a_2.a();
		androidx.compose.runtime.internal.ComposableLambda content14 = j1.u_2.a(endMinuteBoxModifier);
		if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
			f.b_2.o();
			throw null;
		}
		group.startReusableNode();
		if (group.getInserting()) {
			group.createNode(factory14);
		} else {
			group.useNode();
		}
		bb.q_2.b(group, group, group, policy14, group, density14, group, direction14, group, viewConfig14, group, group,
				content14, group, zero, 2058660585);
		// End minute, rendered the same way as the start minute.
		i6_2.b(validRangeEnd != 0L
				? zh.n_2.L(String.valueOf(LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd),
				ZoneId.systemDefault()).toLocalTime().getMinute()), 2) : "", null, 0L, 0L, null, null, null, 0L, null,
				null, 0L, 0, false, 0, 0, null, valueStyle, group, 0, 0, 65534);
		// Closing calls for the minute box, the end time row and the end value row, balanced with
		// their openings.
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		group.endNode();
		group.endReplaceableGroup();
		group.endReplaceableGroup();
		// endRestartGroup may return null, and then no restart lambda is registered. Otherwise
		// ValidRangeUpdater is stored, so a recomposition of this scope calls ValidRangeSelector
		// again with the same arguments and changed.
		androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = group.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new ValidRangeUpdater(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state,
					changed));
		}
	}
}
