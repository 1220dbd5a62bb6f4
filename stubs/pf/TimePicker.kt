// Stand-in for com.vanpra.compose-material-dialogs datetime time picker (not served), under the R8 names the code uses:
// b_2 = TimePickerColors, j_2.j = MaterialDialogScope.timepicker; hour and minute steppers built on Compose material.
package pf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalTime

/** TimePickerColors, colours as ARGB longs of Compose Color values. */
class b_2(
    val activeBackgroundColor: Long,
    val inactiveBackgroundColor: Long,
    val activeTextColor: Long,
    val inactiveTextColor: Long,
    val inactivePeriodBackground: Long,
)

/**
 * This stub draws the picker as a column of plain "+" and "-" steppers for hour and minute, with
 * AM and PM buttons on a 12-hour clock, unlike the library's timepicker, which draws a clock dial.
 * A step that would leave timeRange is dropped. inactiveBackgroundColor is never read here.
 */
object j_2 {
    /** timepicker: hour and minute steppers (and AM/PM on a 12-hour clock) kept inside timeRange. */
    @Composable
    @JvmStatic
    fun j(
        scope: nf.l_2,
        initialTime: LocalTime = LocalTime.now().withSecond(0).withNano(0),
        title: String = "SELECT TIME",
        colors: b_2,
        waitForPositiveButton: Boolean = true,
        timeRange: ClosedRange<LocalTime>? = null,
        is24HourClock: Boolean = false,
        onTimeChange: (LocalTime) -> Unit = {},
    ) {
        val range = timeRange ?: LocalTime.MIN..LocalTime.MAX
        var time by remember { mutableStateOf(initialTime) }
        val currentOnTimeChange by rememberUpdatedState(onTimeChange)
        if (waitForPositiveButton) {
            DisposableEffect(scope) {
                val callback = { currentOnTimeChange(time) }
                scope.positiveButtonCallbacks.add(callback)
                onDispose { scope.positiveButtonCallbacks.remove(callback) }
            }
        }
        fun set(candidate: LocalTime) {
            if (candidate in range) {
                time = candidate
                if (!waitForPositiveButton) currentOnTimeChange(candidate)
            }
        }
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.caption)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                Stepper(
                    if (is24HourClock) time.hour else (time.hour + 11) % 12 + 1,
                    colors,
                    onUp = { set(time.plusHours(1)) },
                    onDown = { set(time.minusHours(1)) },
                )
                Text(":", style = MaterialTheme.typography.h4)
                Stepper(time.minute, colors, onUp = { set(time.plusMinutes(1)) }, onDown = { set(time.minusMinutes(1)) })
                if (!is24HourClock) {
                    val pm = time.hour >= 12
                    Column(Modifier.padding(start = 8.dp)) {
                        Period("AM", !pm, colors) { if (pm) set(time.minusHours(12)) }
                        Period("PM", pm, colors) { if (!pm) set(time.plusHours(12)) }
                    }
                }
            }
        }
    }

    @Composable
    private fun Stepper(value: Int, colors: b_2, onUp: () -> Unit, onDown: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TextButton(onClick = onUp) { Text("+") }
            Text(
                value.toString().padStart(2, '0'),
                Modifier.background(Color(colors.activeBackgroundColor.toULong())).padding(8.dp),
                color = Color(colors.activeTextColor.toULong()),
                style = MaterialTheme.typography.h4,
            )
            TextButton(onClick = onDown) { Text("-") }
        }
    }

    @Composable
    private fun Period(label: String, active: Boolean, colors: b_2, onClick: () -> Unit) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.background(
                Color((if (active) colors.activeBackgroundColor else colors.inactivePeriodBackground).toULong())
            ),
        ) {
            Text(
                label,
                color = Color((if (active) colors.activeTextColor else colors.inactiveTextColor).toULong()),
            )
        }
    }
}
