@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.accessory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// The flow operators that loadLock (LoadLockCoroutine.kt) hands its decompiled steps to: each step is a Java suspend
// lambda (a raw FunctionN), used as the suspend function type it is compiled from.

internal fun <T> Flow<T>.onEach(action: Function2<*, *, *>): Flow<T> = onEach(action as suspend (T) -> Unit)

internal fun <T> Flow<T>.catch(action: Function3<*, *, *, *>): Flow<T> = catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)

internal fun <T> Flow<T>.onStart(action: Function2<*, *, *>): Flow<T> = onStart(action as suspend FlowCollector<T>.() -> Unit)

internal fun <T> Flow<T>.onCompletion(action: Function3<*, *, *, *>): Flow<T> =
    onCompletion(action as suspend FlowCollector<T>.(Throwable?) -> Unit)
