// Stand-in for com.vanpra.compose-material-dialogs datetime date picker (not served), under the R8 names the code uses:
// e0_2 = DatePickerColors, c_2.i = MaterialDialogScope.datepicker; a month grid built on Compose material.
package of

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** DatePickerColors, colours as ARGB longs of Compose Color values. */
class e0_2(
    val headerBackgroundColor: Long,
    val headerTextColor: Long,
    val calendarHeaderTextColor: Long,
    val dateActiveBackgroundColor: Long,
    val dateInactiveBackgroundColor: Long,
    val dateActiveTextColor: Long,
    val dateInactiveTextColor: Long,
) {
    companion object {
        /** DatePickerDefaults.colors with the header background, calendar header text and active date background given. */
        @JvmStatic
        fun colors(headerBackgroundColor: Long, calendarHeaderTextColor: Long, dateActiveBackgroundColor: Long) = e0_2(
            headerBackgroundColor = headerBackgroundColor,
            headerTextColor = Color.White.value.toLong(),
            calendarHeaderTextColor = calendarHeaderTextColor,
            dateActiveBackgroundColor = dateActiveBackgroundColor,
            dateInactiveBackgroundColor = Color.Transparent.value.toLong(),
            dateActiveTextColor = Color.White.value.toLong(),
            dateInactiveTextColor = Color.Black.value.toLong(),
        )
    }
}

object c_2 {
    /** datepicker: a month of days to pick from; the date goes to onDateChange on the positive button or at once. */
    @Composable
    @JvmStatic
    fun i(
        scope: nf.l_2,
        initialDate: LocalDate = LocalDate.now(),
        title: String = "SELECT DATE",
        colors: e0_2,
        yearRange: IntRange? = null,
        waitForPositiveButton: Boolean = true,
        allowedDateValidator: (LocalDate) -> Boolean = { true },
        locale: Locale? = null,
        onDateChange: (LocalDate) -> Unit = {},
    ) {
        val range = yearRange ?: IntRange(1900, 2100)
        val usedLocale = locale ?: Locale.getDefault()
        var selected by remember { mutableStateOf(initialDate) }
        var month by remember { mutableStateOf(initialDate.withDayOfMonth(1)) }
        val currentOnDateChange by rememberUpdatedState(onDateChange)
        if (waitForPositiveButton) {
            DisposableEffect(scope) {
                val callback = { currentOnDateChange(selected) }
                scope.positiveButtonCallbacks.add(callback)
                onDispose { scope.positiveButtonCallbacks.remove(callback) }
            }
        }
        Column(Modifier.fillMaxWidth()) {
            Column(
                Modifier.fillMaxWidth().background(Color(colors.headerBackgroundColor.toULong())).padding(16.dp)
            ) {
                Text(title, color = Color(colors.headerTextColor.toULong()), style = MaterialTheme.typography.caption)
                Text(
                    selected.dayOfWeek.getDisplayName(TextStyle.SHORT, usedLocale) + ", " +
                        selected.month.getDisplayName(TextStyle.SHORT, usedLocale) + " " + selected.dayOfMonth,
                    color = Color(colors.headerTextColor.toULong()),
                    style = MaterialTheme.typography.h5,
                )
            }
            // In this stub the shown month changes only through these two arrow buttons and stays
            // within the year range; the library's date picker also lets the user swipe between
            // months and pick a year from a list.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(
                    onClick = { month = month.minusMonths(1) },
                    enabled = month.minusMonths(1).year >= range.first,
                ) { Text("<") }
                Text(
                    month.month.getDisplayName(TextStyle.FULL, usedLocale) + " " + month.year,
                    Modifier.weight(1f),
                    color = Color(colors.calendarHeaderTextColor.toULong()),
                    textAlign = TextAlign.Center,
                )
                TextButton(
                    onClick = { month = month.plusMonths(1) },
                    enabled = month.plusMonths(1).year <= range.last,
                ) { Text(">") }
            }
            val leading = month.dayOfWeek.value % 7
            val days = month.lengthOfMonth()
            for (week in 0 until (leading + days + 6) / 7) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    for (column in 0 until 7) {
                        val day = week * 7 + column - leading + 1
                        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
                            if (day in 1..days) {
                                val date = month.withDayOfMonth(day)
                                val allowed = allowedDateValidator(date)
                                val active = date == selected
                                val background = if (active) colors.dateActiveBackgroundColor else colors.dateInactiveBackgroundColor
                                val textColor = if (active) colors.dateActiveTextColor else colors.dateInactiveTextColor
                                Box(
                                    Modifier.size(32.dp).background(Color(background.toULong()), CircleShape)
                                        .clickable(enabled = allowed) {
                                            selected = date
                                            if (!waitForPositiveButton) currentOnDateChange(date)
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        day.toString(),
                                        color = Color(textColor.toULong()).copy(alpha = if (allowed) 1f else 0.38f),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
