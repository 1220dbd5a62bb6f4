package accessory.wifi

import kotlinx.coroutines.delay

class ThingNameRetryCheck() : suspend (Throwable) -> Boolean {
	/** The form ConnectWifiStateHandler builds (the decompiled lambda's continuation is not used). */
	constructor(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this()

	override suspend operator fun invoke(cause: Throwable): Boolean {
		// Returns true only for RuntimeException, after waiting 3000 ms.
		if (cause !is RuntimeException) {
			return false
		}
		tj.a_2.a.c("Empty thingName, waiting 3 secs for retry...")
		delay(3000)
		return true
	}
}
