/*
 * Wraps optional data with a state and an optional message; the companion factories pick the
 * initial, loading, success or error state. getContentIfNotHandled hands out the data once, so
 * only one consumer acts on the event.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

open class Event<T>(val status: EventState, val data: T? = null, val message: String? = null) {

    companion object {
        fun <T> init(data: T?): Event<T> {
            return Event(EventState.Initial.INSTANCE, data, null)
        }

        fun <T> loading(): Event<T> {
            return Event(EventState.LOADING.INSTANCE, null, null)
        }

        fun <T> success(data: T?): Event<T> {
            return Event(EventState.SUCCESS.INSTANCE, data, null)
        }

        fun <T> error(message: String?, data: T? = null): Event<T> {
            return Event(EventState.ERROR.INSTANCE, data, message)
        }
    }

    var hasBeenHandled = false
        private set

    /**
     * The first call returns data, which may itself be null, as with loading(). Every later call
     * returns null, because the private setter means nothing outside this class can clear the
     * flag.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    override fun toString(): String {
        return "status:$status, data:$data, message:$message"
    }
}
