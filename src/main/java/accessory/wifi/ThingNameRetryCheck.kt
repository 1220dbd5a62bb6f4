package accessory.wifi

import kotlinx.coroutines.delay

class ThingNameRetryCheck : suspend (Throwable) -> Boolean {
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
