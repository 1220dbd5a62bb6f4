// Bridge helper for g0.m2_2: Kotlin boxes the inline class androidx.compose.runtime.SkippableUpdater, which Java cannot.
@file:JvmName("SkippableUpdaterBox")

package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun box(composer: Composer): Any = SkippableUpdater<Any>(composer)
