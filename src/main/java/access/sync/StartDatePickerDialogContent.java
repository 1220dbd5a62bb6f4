/*
 * Fills the start-date dialog. It picks an initial date and builds the title and colors, then
 * passes of.c_2.i the shared DateNotBeforeTodayPredicate.instance as the date filter and a new
 * DateToEpochWithTime handler. That handler carries the start bound, onValidRangeStartSet, the
 * state and the start-time dialog handle.
 */
package access.sync;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class StartDatePickerDialogContent extends qh.l_2 implements ph.q_2 {
    public final AccessUiState $state;
    public final nf.r_2 $startTimeDialog;
    public final long $validRangeStart;
    public final ph.l_2 $onValidRangeStartSet;

    public StartDatePickerDialogContent(long validRangeStart, ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
            AccessUiState state, nf.r_2 startTimeDialog) {
        super(3);
        this.$validRangeStart = validRangeStart;
        this.$onValidRangeStartSet = (ph.l_2<Long, dh.q_2>) onValidRangeStartSet;
        this.$state = state;
        this.$startTimeDialog = startTimeDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        nf.l_2 dialogScope = (nf.l_2) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(dialogScope, "$this$MaterialDialog");
        c0_2$b invocation = g0.c0_2.a_5;
        // The initial date is today in the device zone unless a start exists.
        LocalDate initDate = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate();
        long validRangeStart = this.$validRangeStart;
        // A nonzero start opens the picker on that start's local date; for example, 172800 in UTC
        // gives 1970-01-03. Zero keeps today rather than the epoch date.
        if (validRangeStart != 0L) {
            LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(validRangeStart),
                    ZoneId.systemDefault());
            qh.k_2.f(localDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
            initDate = localDateTime.toLocalDate();
        }
        String title = f.b_2.t(R.string.global_start_uppercase, composer);
        long selectionColor = o1.b_2.a(R.color.primary, composer);
        long selectedBackgroundColor = o1.b_2.a(R.color.primary, composer);
        // All three color arguments are the R.color.primary value.
        of.e0_2 colors = c4.q_2.a(selectionColor, o1.b_2.a(R.color.primary, composer), selectedBackgroundColor,
                composer, 58);
        qh.k_2.f(initDate, "initDate");
        // The filter is a single shared instance, so unlike the end-date dialog nothing needs to
        // be remembered here. The result handler is built fresh each composition with the current
        // start, callback, state and startTimeDialog.
        of.c_2.i(dialogScope, initDate, title, colors, null, true, DateNotBeforeTodayPredicate.instance, null,
                new DateToEpochWithTime(this.$validRangeStart, this.$onValidRangeStartSet, this.$state,
                        this.$startTimeDialog), composer, 1773640, 72);
        return dh.q_2.a;
    }
}
