/*
 * Body of the end-date dialog. It takes the initial date from validRangeEnd converted in the
 * system zone, falling back to today when the end is 0, and the title from the
 * global_end_uppercase resource. It then hands of.c_2.i a date filter and a
 * DefaultDateTimeCallback. The filter is a DateInRangePredicate built from validRangeStart and
 * kept in the composer's remembered slot. The callback is built anew on every run from the end,
 * the end setter, the shared UI state and the end-time dialog state that ValidRangeSelector passes
 * in.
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

public final class EndDatePickerContent extends Lambda implements Function3 {
	public final long validRangeEnd;
	public final long validRangeStart;
	public final Function1<Long, Unit> onValidRangeEndSet;
	public final AccessUiState state;
	/**
	 * In ValidRangeSelector this is the end-time dialog state; here it is only forwarded to the
	 * callback.
	 */
	public final nf.r_2 dialog;

	public EndDatePickerContent(long j, long j2, Function1<? super Long, Unit> function1, AccessUiState accessUiState,
	                            nf.r_2 dialogState) {
		super(3);
		this.validRangeEnd = j;
		this.validRangeStart = j2;
		this.onValidRangeEndSet = (Function1<Long, Unit>) function1;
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
		// Today in the device zone is the default, and it stays when no end time is stored.
		LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
		long epochSecond = this.validRangeEnd;
		if (epochSecond != 0L) {
			// Seconds are read as an Instant and placed in the system default zone, so the same
			// stored value can fall on different calendar days on devices set to different zones.
			LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond),
					ZoneId.systemDefault());
			Intrinsics.checkNotNullExpressionValue(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
			initDate = localDateTime.toLocalDate();
		}
		String title = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_end_uppercase, composer);
		long headerColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer);
		long activeColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer);
		of.e0_2 colors = c4.q_2.a(headerColor, o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer),
				activeColor, composer, 58);
		Intrinsics.checkNotNullExpressionValue(initDate, "initDate");
		// Remembered date filter, recreated when the start of the range changes
		long rangeStart = this.validRangeStart;
		Long boxedStart = rangeStart;
		composer.startReplaceableGroup(1157296644);
		// composer.changed and rememberedValue must both run, in this order, inside the group on
		// every composition, since the composer matches remembered slots by position.
		boolean startChanged = composer.changed(boxedStart);
		Object allowedDates = composer.rememberedValue();
		if (startChanged || allowedDates == androidx.compose.runtime.Composer.Companion.getEmpty()) {
			allowedDates = new DateInRangePredicate(rangeStart);
			composer.updateRememberedValue(allowedDates);
		}
		composer.endReplaceableGroup();
		of.c_2.i(dialogScope, initDate, title, colors, null, true, (Function1) allowedDates, null,
				new DefaultDateTimeCallback(this.validRangeEnd, this.onValidRangeEndSet, this.state, this.dialog),
				composer, 200776, 72);
		return Unit.INSTANCE;
	}
}
