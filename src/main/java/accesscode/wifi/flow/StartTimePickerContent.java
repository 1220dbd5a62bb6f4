/*
 * Body of the start-time dialog. The initial time is the time of day of validRangeStart in the
 * system zone, or the current time when the start is 0. It titles the picker with the
 * global_start_uppercase text and builds colors from the primary and light_primary resources. It
 * hands pf.j_2.j a remembered QuarterHourDateTimeCallback, which is rebuilt only when the stored
 * start or the start setter changes.
 */
package accesscode.wifi.flow;

import app.shared.b3_2;

import kotlin.Unit;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

public final class StartTimePickerContent extends Lambda implements Function3 {
	public final long validRangeStart;
	public final Function1<Long, Unit> onValidRangeStartSet;

	public StartTimePickerContent(int i, long iLongValue, Function1 function1) {
		super(3);
		this.validRangeStart = iLongValue;
		this.onValidRangeStartSet = function1;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		nf.l_2 dialogScope = (nf.l_2) receiver;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(dialogScope, "$this$MaterialDialog");
		c0_2$b composerKtMarker = g0.c0_2.a_5;
		// Current local time is used when no start is stored.
		LocalTime selectedStartHour = LocalDateTime.now(ZoneId.systemDefault()).toLocalTime();
		Intrinsics.checkNotNullExpressionValue(selectedStartHour, "now(ZoneId.systemDefault()).toLocalTime()");
		long epochSecond = this.validRangeStart;
		// Non-zero values are epoch seconds; for example 3900 in a UTC zone yields 01:05 as the
		// initial time.
		if (epochSecond != 0L) {
			LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond),
					ZoneId.systemDefault());
			Intrinsics.checkNotNullExpressionValue(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
			selectedStartHour = localDateTime.toLocalTime();
			Intrinsics.checkNotNullExpressionValue(selectedStartHour, "localDateTime.toLocalTime()");
		}
		String title = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_start_uppercase, composer);
		long baseColor = w0.r0_2.e;
		long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer);
		pf.b_2 colors = b3_2.a(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer),
				o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.light_primary, composer), baseColor, primaryColor,
				o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.light_primary, composer), composer, 480);
		// Remembered callback, recreated when the start time or the setter changes
		Long boxedStart = epochSecond;
		composer.startReplaceableGroup(511388516);
		boolean startChanged = composer.changed(boxedStart);
		Function1<Long, Unit> callback = this.onValidRangeStartSet;
		// Both composer.changed calls must run every time, which the non-short-circuit |
		// guarantees; with || a changed start would skip the setter's slot and shift the
		// remembered value.
		boolean invalid = startChanged | composer.changed(callback);
		Object onTimeChange = composer.rememberedValue();
		// The first composition finds the Empty marker and stores a fresh callback.
		if (invalid || onTimeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
			onTimeChange = new QuarterHourDateTimeCallback(epochSecond, callback);
			composer.updateRememberedValue(onTimeChange);
		}
		composer.endReplaceableGroup();
		pf.j_2.j(dialogScope, selectedStartHour, title, colors, true, null, false, (Function1) onTimeChange, composer,
				28744, 48);
		return Unit.INSTANCE;
	}
}
