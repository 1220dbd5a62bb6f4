/*
 * Fills the end-date dialog. It picks the initial date and builds the title and colors, then
 * passes of.c_2.i a date filter plus a DateToEpochWithDefaultTime result handler. That handler
 * carries the end bound, onValidRangeEndSet, the state and the end-time dialog handle. The filter
 * is a DateInRangePredicate kept in the composer's remembered slot and rebuilt only when
 * validRangeStart changes.
 */
package access.sync;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class EndDatePickerDialogContent extends qh.l_2 implements ph.q_2 {
    public final AccessUiState $state;
    public final nf.r_2 $endTimeDialog;
    public final long $validRangeEnd;
    public final long $validRangeStart;
    public final ph.l_2 $onValidRangeEndSet;

    public EndDatePickerDialogContent(long validRangeEnd, long validRangeStart,
            ph.l_2<? super Long, dh.q_2> onValidRangeEndSet, AccessUiState state, nf.r_2 endTimeDialog) {
        super(3);
        this.$validRangeEnd = validRangeEnd;
        this.$validRangeStart = validRangeStart;
        this.$onValidRangeEndSet = (ph.l_2<Long, dh.q_2>) onValidRangeEndSet;
        this.$state = state;
        this.$endTimeDialog = endTimeDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        nf.l_2 dialogScope = (nf.l_2) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(dialogScope, "$this$MaterialDialog");
        c0_2$b invocation = g0.c0_2.a_5;
        // The initial date defaults to today in the device zone.
        LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
        long validRangeEnd = this.$validRangeEnd;
        // A nonzero end replaces today with that end's local date; for example, 86400 in a UTC
        // zone gives 1970-01-02. Zero skips the conversion, so the picker never opens on the epoch
        // date.
        if (validRangeEnd != 0L) {
            LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeEnd),
                    ZoneId.systemDefault());
            qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
            initDate = localDateTime.toLocalDate();
        }
        String title = f.b_2.t(R.string.global_end_uppercase, composer);
        long selectionColor = o1.b_2.a(R.color.primary, composer);
        long selectedBackgroundColor = o1.b_2.a(R.color.primary, composer);
        // All three color arguments come from R.color.primary.
        of.e0_2 colors = c4.q_2.a(selectionColor, o1.b_2.a(R.color.primary, composer), selectedBackgroundColor,
                composer, 58);
        qh.k_2.f(initDate, "initDate");
        long validRangeStart = this.$validRangeStart;
        Long startKey = validRangeStart;
        // Remember pattern: the stored predicate is reused unless validRangeStart differs from the
        // last composition or the slot is still empty. The group start and end around it must stay
        // paired.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(startKey);
        Object predicate = composer.rememberedValue();
        if (changed || predicate == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            predicate = new DateInRangePredicate(validRangeStart);
            composer.updateRememberedValue(predicate);
        }
        composer.endReplaceableGroup();
        // Unlike the predicate, the result handler is built fresh on every composition, so it
        // always holds the current end, callback, state and time-dialog handle.
        of.c_2.i(dialogScope, initDate, title, colors, null, true, (kotlin.jvm.functions.Function1) predicate, null,
                new DateToEpochWithDefaultTime(this.$validRangeEnd, this.$onValidRangeEndSet, this.$state,
                        this.$endTimeDialog), composer, 200776, 72);
        return dh.q_2.a;
    }
}
