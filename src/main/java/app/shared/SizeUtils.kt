@file:JvmName("SizeUtils")

package app.shared

import coil.size.Size
import coil.size.isOriginal as coilIsOriginal

/** coil's Size.isOriginal for the Java callers, which cannot name coil's `-Sizes` file class. */
fun isOriginal(size: Size): Boolean = size.coilIsOriginal
