// Bridge for androidx.compose.foundation.text.KeyboardActions: its Default and KeyboardActions(onDone = ...).
@file:JvmName("x0_2")

package b0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions.Default */
@JvmField
val g: KeyboardActions = KeyboardActions.Default

/** KeyboardActions(onDone = onDone); a set bit 0 of `defaults` leaves onDone unset */
@JvmName("create")
fun create(onDone: (KeyboardActionScope.() -> Unit)?, @Suppress("UNUSED_PARAMETER") marker: Any?, defaults: Int) =
    KeyboardActions(onDone = if (defaults and 1 != 0) null else onDone)
