/*
 * Fills the start-time dialog. It picks an initial time of day and builds the title and a b3_2.a
 * color set, then passes pf.j_2.j a QuarterTimeToEpoch callback built from the start bound and
 * onValidRangeStartSet. That callback is remembered in the composer and rebuilt only when one of
 * those two inputs changes.
 */
package access.sync;

import app.shared.b3_2;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

public final class StartTimePickerDialogContent extends qh.l_2 implements ph.q_2 {
    public final long $validRangeStart;
    public final ph.l_2<Long, dh.q_2> $onValidRangeStartSet;

    /**
     * The changed argument is ignored; only the start bound and the callback are stored.
     */
    public StartTimePickerDialogContent(int changed, long validRangeStart, ph.l_2 onValidRangeStartSet) {
        super(3);
        this.$validRangeStart = validRangeStart;
        this.$onValidRangeStartSet = onValidRangeStartSet;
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
        long validRangeStart = this.$validRangeStart;
        // A nonzero start replaces it with that start's local time; for example, 47100 in UTC
        // gives 13:05. Zero keeps the current time.
        if (validRangeStart != 0L) {
            LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
                    ZoneId.systemDefault());
            qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
            initTime = localDateTime.toLocalTime();
            qh.k_2.f(initTime, "localDateTime.toLocalTime()");
        }
        String title = f.b_2.t(R.string.global_start_uppercase, composer);
        long dialContentColor = w0.r0_2.e;
        long pickerColor = o1.b_2.a(R.color.primary, composer);
        // Colors combine R.color.primary, R.color.light_primary and w0.r0_2.e in the positions
        // b3_2.a takes.
        pf.b_2 colors = b3_2.a(o1.b_2.a(R.color.primary, composer),
                o1.b_2.a(R.color.light_primary, composer), dialContentColor, pickerColor,
                o1.b_2.a(R.color.light_primary, composer), composer, 480);
        Long startKey = validRangeStart;
        composer.startReplaceableGroup(511388516);
        boolean startChanged = composer.changed(startKey);
        ph.l_2<Long, dh.q_2> onValidRangeStartSet = this.$onValidRangeStartSet;
        // The non-short-circuit | lets both changed calls run on every composition, so each slot
        // is checked and updated; || would skip the callback's slot whenever the start had
        // changed.
        boolean invalid = startChanged | composer.changed(onValidRangeStartSet);
        Object onTimeChange = composer.rememberedValue();
        // The callback is rebuilt when either key changed or the slot is still empty, and is
        // otherwise reused as is.
        if (invalid || onTimeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onTimeChange = new QuarterTimeToEpoch(validRangeStart, (kotlin.jvm.functions.Function1) onValidRangeStartSet);
            composer.updateRememberedValue(onTimeChange);
        }
        composer.endReplaceableGroup();
        pf.j_2.j(dialogScope, initTime, title, colors, true, null, false, (kotlin.jvm.functions.Function1) onTimeChange, composer, 28744, 48);
        return dh.q_2.a;
    }
}
