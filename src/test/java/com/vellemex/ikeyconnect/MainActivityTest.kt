package com.vellemex.ikeyconnect

import android.os.Looper
import io.reactivex.Observable
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** A screen that opens another app keeps the lock's BLE session through onStop for the seconds it asked, no longer. */
    @Test
    fun keepAliveKeepsTheBleSessionThroughOnStop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val ble = controller.get().statefulConnection
        ble.connectionObservable = Observable.never()

        controller.get().disableDisconnectOnStop(5L)
        controller.pause().stop()
        assertNotNull(ble.connectionObservable)

        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controller.pause().stop()
        assertNull(ble.connectionObservable)
        controller.destroy()
    }
}
