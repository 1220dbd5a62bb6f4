@file:JvmName("DividerKt")

package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The thin line under a screen's top bar. */
@Composable
fun Divider(modifier: Modifier = Modifier) = androidx.compose.material.Divider(modifier)
