// Bridge for androidx.compose.foundation.text.KeyboardOptions: its Default and a KeyboardOptions(imeAction = ...).
@file:JvmName("y0_2")

package b0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** KeyboardOptions.Default */
@JvmField
val e: KeyboardOptions = KeyboardOptions.Default

/** KeyboardOptions(imeAction = ImeAction of that value); a set bit 3 of `defaults` leaves imeAction unset */
@JvmName("a")
fun a(@Suppress("UNUSED_PARAMETER") capitalization: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    if (defaults and 8 != 0) return KeyboardOptions.Default
    val action = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done,
    ).firstOrNull { actionValue(it) == imeAction } ?: ImeAction.Default
    return KeyboardOptions(imeAction = action)
}

private fun actionValue(action: ImeAction): Int = when (action) {
    ImeAction.None -> 0
    ImeAction.Default -> 1
    ImeAction.Go -> 2
    ImeAction.Search -> 3
    ImeAction.Send -> 4
    ImeAction.Previous -> 5
    ImeAction.Next -> 6
    ImeAction.Done -> 7
    else -> -1
}
