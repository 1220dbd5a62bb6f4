package schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.bridgeAction
import app.usercode.AccessUiState

/*
 * The 8-command user screens' schedule editors, under the names their imports use: the user's valid
 * date range (DateTimeRangePicker) and weekly days and times (app.velnonia.user.ScheduleDialogKt),
 * which read the user's year-day and weekday schedules (the access-code editors read a code).
 */

@Composable
fun ValidRangeContent(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = app.velnonia.user.DateTimeRangePicker.showDateTimeRange(bridgeAction(onValidRangeStartSet), bridgeAction(onValidRangeEndSet),
    ph.a_2 { onStartTimeRemind(); null }, state, currentComposer, 0)

@Composable
fun WeekDayScheduleContent(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = app.velnonia.user.ScheduleDialogKt.WeeklySchedule(bridgeAction(onWeekDayClick), bridgeAction(onScheduledStartSet),
    bridgeAction(onScheduledEndSet), state, androidx.compose.ui.Modifier, currentComposer, 0, 0)

@Composable
fun ValidRangeSchedule(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = app.velnonia.user.DateTimeRangePicker.showDateTimeRange(bridgeAction(onValidRangeStartSet), bridgeAction(onValidRangeEndSet),
    ph.a_2 { onStartTimeRemind(); null }, state, currentComposer, 0)

@Composable
fun WeekDaySchedule(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = app.velnonia.user.ScheduleDialogKt.WeeklySchedule(bridgeAction(onWeekDayClick), bridgeAction(onScheduledStartSet),
    bridgeAction(onScheduledEndSet), state, androidx.compose.ui.Modifier, currentComposer, 0, 0)
