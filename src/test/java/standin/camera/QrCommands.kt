package standin.camera

// Stand-in for the camera in front of a QR code (Robolectric has no camera frames). The start command
//   qr <text>   e.g. the text `lock add` printed
// finds the open scanner (a zxing BarcodeView in the resumed activity's views, as the scan screens
// host it) and hands it a decoded result the way its decoder thread does: a decode-succeeded message
// to the view's result handler, which calls the callback the screen gave decodeSingle/decodeContinuous.
// In the test tree because it finds the activity and runs the main looper with Robolectric.

import android.app.Activity
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import java.io.PrintStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

class QrCommands {
    init {
        // The phone's back camera, which the scanner opens (it shows no frames: the QR comes from `qr`).
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    fun handle(line: String, out: PrintStream): Boolean {
        val text = line.trim()
        if (text != "qr" && !text.startsWith("qr ")) return false
        val content = text.removePrefix("qr").trim()
        if (content.isEmpty()) {
            out.println("usage: qr <text>")
            return true
        }
        val scanner = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .flatMap { scanners(it) }
            .firstOrNull { field<Any?>(it, "callback") != null }
        if (scanner == null) {
            out.println("qr: no scanner is open")
            return true
        }
        val result = BarcodeResult(Result(content, content.toByteArray(), null, BarcodeFormat.QR_CODE), null)
        val message = Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result)
        field<Handler.Callback>(scanner, "resultCallback").handleMessage(message)
        shadowOf(Looper.getMainLooper()).idle()
        out.println("qr: the scanner read ${content.length} characters")
        return true
    }

    private fun scanners(activity: Activity): List<BarcodeView> = views(activity.window.decorView).filterIsInstance<BarcodeView>()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(view: BarcodeView, name: String): T =
        BarcodeView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as T
}
