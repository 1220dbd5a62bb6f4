package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/** TypographyKt.headlineStyle (size 18 in the theme's colour) as the Typography extension that Kotlin callers read. */
val Typography.headlineStyle: TextStyle
    @Composable get() = TypographyKt.headlineStyle(this, currentComposer)
