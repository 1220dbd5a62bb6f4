/*
 * Both functions are expression bodies that return the access.sync editor's call. The numeric
 * callbacks are adapted with bridgeAction, and the reminder callback is wrapped in ph.a_2, so it
 * runs and then yields null.
 */
package accesscode

import access.sync.ScheduleDialogKt
import access.sync.ValidRangeDialogKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.bridgeAction
import app.usercode.AccessUiState

/*
 * The D-command code screen's schedule editors (access.sync's valid-range and weekly editors) for
 * Kotlin callers.
 */

@Composable
fun ValidTimeRangeSetting(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = ValidRangeDialogKt.ValidRangeContent(
    bridgeAction(onValidRangeStartSet), bridgeAction(onValidRangeEndSet),
    ph.a_2 { onStartTimeRemind(); null }, state, currentComposer, 0,
)

/**
 * Mirrors WeeklySetting in access but calls ScheduleDialogKt's editor instead; the trailing zeros
 * are the changed and default flags.
 */
@Composable
fun WeeklyScheduleSetting(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = ScheduleDialogKt.ScheduleEditor(
    bridgeAction(onWeekDayClick), bridgeAction(onScheduledStartSet), bridgeAction(onScheduledEndSet),
    state, Modifier, currentComposer, 0, 0,
)
