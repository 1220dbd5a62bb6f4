/*
 * Body of the start-date dialog. It opens on the stored start date in the system zone, or on today
 * when validRangeStart is 0, with the global_start_uppercase title. Selectable dates come from the
 * shared DateNotBeforeTodayPredicate.INSTANCE. Picks go to a new DateTimeSelectedCallback holding
 * the start, the start setter, the UI state and the start-time dialog state from
 * ValidRangeSelector.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import kotlin.Unit;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

public final class StartDatePickerContent extends Lambda implements Function3 {
	public final long validRangeStart;
	public final Function1<Long, Unit> onValidRangeStartSet;
	public final AccessUiState state;
	/**
	 * The start-time dialog state from ValidRangeSelector, forwarded unchanged to the callback.
	 */
	public final nf.r_2 dialog;

	public StartDatePickerContent(long iLongValue, Function1<? super Long, Unit> function1, AccessUiState accessUiState,
	                              nf.r_2 dialogState) {
		super(3);
		this.validRangeStart = iLongValue;
		this.onValidRangeStartSet = (Function1<Long, Unit>) function1;
		this.state = accessUiState;
		this.dialog = dialogState;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		nf.l_2 dialogScope = (nf.l_2) receiver;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(dialogScope, "$this$MaterialDialog");
		c0_2$b composerKtMarker = g0.c0_2.a_5;
		LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
		long epochSecond = this.validRangeStart;
		// A zero start counts as unset and keeps today's date; otherwise the epoch seconds are
		// converted in the device zone.
		if (epochSecond != 0L) {
			LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond),
					ZoneId.systemDefault());
			Intrinsics.checkNotNullExpressionValue(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
			initDate = localDateTime.toLocalDate();
		}
		String title = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_start_uppercase, composer);
		long headerColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer);
		long activeColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer);
		of.e0_2 colors = c4.q_2.a(headerColor, o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer),
				activeColor, composer, 58);
		Intrinsics.checkNotNullExpressionValue(initDate, "initDate");
		// Unlike the end picker, the date filter here is a singleton and needs no remembered slot,
		// since it does not depend on the range.
		of.c_2.i(dialogScope, initDate, title, colors, null, true, DateNotBeforeTodayPredicate.INSTANCE, null,
				new DateTimeSelectedCallback(this.validRangeStart, this.onValidRangeStartSet, this.state, this.dialog),
				composer, 1773640, 72);
		return Unit.INSTANCE;
	}
}
