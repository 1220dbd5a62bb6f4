/*
 * Each composable passes its callbacks and state straight on, in the same order, to the matching
 * accesscode editor and adds nothing of its own.
 */
package schedule

import androidx.compose.runtime.Composable
import app.usercode.AccessUiState

/*
 * The D-command offline code screen's schedule editors: the same as the online screen's.
 */

@Composable
fun ValidRangeSection(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = accesscode.ValidTimeRangeSetting(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state)

/**
 * Weekly days and times go to WeeklyScheduleSetting unchanged.
 */
@Composable
fun WeeklyScheduleSection(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = accesscode.WeeklyScheduleSetting(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state)
