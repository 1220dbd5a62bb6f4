// Bridge: kotlinx.coroutines.rx2's CompletableSource.await() under the R8 name a, as Kotlin code imports it from app.shared.
@file:JvmName("CompletableAwaitKt")

package app.shared

import io.reactivex.CompletableSource

/** this.await() */
suspend fun CompletableSource.a() = c8.h_2.a(this)
