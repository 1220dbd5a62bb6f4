/*
 * Fills the end-time dialog. It picks an initial time of day and builds the title and a color set
 * through b3_2.a, then passes pf.j_2.j a TimeOfDayToEpoch callback built from the current end
 * bound and onValidRangeEndSet. That callback is kept in the composer's remembered slot and
 * rebuilt only when the end bound or the callback changes.
 */
package access.sync;

import app.shared.b3_2;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

public final class EndTimePickerDialogContent extends qh.l_2 implements ph.q_2 {
    public final long $validRangeEnd;
    public final ph.l_2<Long, dh.q_2> $onValidRangeEndSet;

    /**
     * The changed argument is not stored; only the end bound and the callback are kept.
     */
    public EndTimePickerDialogContent(int changed, long validRangeEnd, ph.l_2 onValidRangeEndSet) {
        super(3);
        this.$validRangeEnd = validRangeEnd;
        this.$onValidRangeEndSet = onValidRangeEndSet;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        nf.l_2 dialogScope = (nf.l_2) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(dialogScope, "$this$MaterialDialog");
        c0_2$b invocation = g0.c0_2.a_5;
        // The initial time defaults to the current local time in the device zone.
        LocalTime initTime = LocalDateTime.now(ZoneId.systemDefault()).toLocalTime();
        qh.k_2.f(initTime, "now(ZoneId.systemDefault()).toLocalTime()");
        long validRangeEnd = this.$validRangeEnd;
        // A nonzero end replaces it with that end's local time; for example, 47100 in a UTC zone
        // gives 13:05. Zero keeps the current time rather than midnight of the epoch.
        if (validRangeEnd != 0L) {
            LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd),
                    ZoneId.systemDefault());
            qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
            initTime = localDateTime.toLocalTime();
            qh.k_2.f(initTime, "localDateTime.toLocalTime()");
        }
        String title = f.b_2.t(R.string.global_end_uppercase, composer);
        long dialContentColor = w0.r0_2.e;
        long pickerColor = o1.b_2.a(R.color.primary, composer);
        // Colors mix R.color.primary, R.color.light_primary and w0.r0_2.e in the order b3_2.a
        // expects.
        pf.b_2 colors = b3_2.a(o1.b_2.a(R.color.primary, composer),
                o1.b_2.a(R.color.light_primary, composer), dialContentColor, pickerColor,
                o1.b_2.a(R.color.light_primary, composer), composer, 480);
        Long endKey = validRangeEnd;
        composer.startReplaceableGroup(511388516);
        boolean endChanged = composer.changed(endKey);
        ph.l_2<Long, dh.q_2> onValidRangeEndSet = this.$onValidRangeEndSet;
        // A single | rather than || makes both changed calls run on every composition. Each call
        // checks and updates its own remembered slot, so skipping the second would leave the
        // callback's slot stale.
        boolean invalid = endChanged | composer.changed(onValidRangeEndSet);
        Object onTimeChange = composer.rememberedValue();
        // The remembered TimeOfDayToEpoch is replaced when either key changed or nothing is stored
        // yet.
        if (invalid || onTimeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onTimeChange = new TimeOfDayToEpoch(validRangeEnd, (kotlin.jvm.functions.Function1) onValidRangeEndSet);
            composer.updateRememberedValue(onTimeChange);
        }
        composer.endReplaceableGroup();
        pf.j_2.j(dialogScope, initTime, title, colors, true, null, false, (kotlin.jvm.functions.Function1) onTimeChange, composer, 28744, 48);
        return dh.q_2.a;
    }
}
