package schedule

import androidx.compose.runtime.Composable
import app.usercode.AccessUiState

/*
 * The 8-command user screens' schedule editors, under the names their imports use: the valid date
 * range and the weekly days and times of ScheduleSections.
 */

@Composable
fun ValidRangeContent(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = ValidRangeSection(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state)

@Composable
fun WeekDayScheduleContent(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = WeeklyScheduleSection(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state)

@Composable
fun ValidRangeSchedule(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = ValidRangeSection(onValidRangeStartSet, onValidRangeEndSet, onStartTimeRemind, state)

@Composable
fun WeekDaySchedule(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = WeeklyScheduleSection(onWeekDayClick, onScheduledStartSet, onScheduledEndSet, state)
