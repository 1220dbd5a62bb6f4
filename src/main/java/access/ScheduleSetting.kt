/*
 * Wraps two schedule editors from other modules as plain composables that pass on their callbacks
 * and state, supplying the composer and flag arguments by hand.
 */
package access

import accesscode.wifi.flow.ValidRangeSelectorKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.accesscode.ScheduleScreenKt
import app.ui.bridgeAction
import app.usercode.AccessUiState

/** ValidRangeSelectorKt.ValidRangeSelector (start and end of state.currentCodeA6's valid range) for Kotlin callers. */
@Composable
fun ScheduleSetting(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) {
    // The three callbacks pass through unchanged, and the trailing 0 is the changed-flags
    // argument.
    ValidRangeSelectorKt.ValidRangeSelector(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state, currentComposer, 0)
}

/** ScheduleScreenKt.ScheduleEditor (weekdays and quarter-hour start/end of state.currentCodeA6) for Kotlin callers. */
@Composable
fun WeeklySetting(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) {
    // Each Int callback goes through bridgeAction first, and the plain Modifier is passed as the
    // editor's modifier; the two zeros are the changed and default flags.
    ScheduleScreenKt.ScheduleEditor(bridgeAction(onWeekDayClick), bridgeAction(onScheduledStartSet), bridgeAction(onScheduledEndSet), state, Modifier, currentComposer, 0, 0)
}
