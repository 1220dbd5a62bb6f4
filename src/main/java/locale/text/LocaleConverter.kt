/*
 * Converts a Compose locale list into a platform LocaleList. The result is either wrapped in a
 * LocaleSpan for styled text or assigned to a TextPaint's textLocales. Both functions map entries
 * the same way and keep the list order.
 */
package locale.text

import android.os.LocaleList
import android.text.TextPaint
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

internal object LocaleConverter {
    fun toLocaleSpan(localeList: ComposeLocaleList): Any {
        // Each platformLocale must be an AndroidLocale, or the cast throws ClassCastException.
        val localeArray = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        return LocaleSpan(LocaleList(*localeArray))
    }

    fun applyTextLocales(textPaint: TextPaint, localeList: ComposeLocaleList) {
        val localeArray = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        // The first locale in the list acts as the primary one for text shaping.
        textPaint.textLocales = LocaleList(*localeArray)
    }
}
