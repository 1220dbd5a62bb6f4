package standin.download

// Stand-in for Android's download service (DownloadManager's provider), which Robolectric does not run: each
// request the app enqueued is fetched from its URL into its destination file, and the app is told that it
// completed, as the service tells it. The start runs it as it settles; a test calls deliver.

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import java.io.File
import java.net.URL
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.Shadows.shadowOf

object Downloads {
    private val fetched = Collections.newSetFromMap(WeakHashMap<DownloadManager.Request, Boolean>())

    /** Fetches each request not fetched yet and broadcasts its ACTION_DOWNLOAD_COMPLETE; says what it fetched. */
    fun deliver(context: Context): List<String> {
        val manager = shadowOf(context.getSystemService(DownloadManager::class.java))
        val done = mutableListOf<String>()
        for (id in 0L..manager.requestCount.toLong()) {
            val request = manager.getRequest(id) ?: continue
            if (!fetched.add(request)) continue
            val shadow = shadowOf(request)
            val file = File(shadow.destination.path!!).apply { parentFile?.mkdirs() }
            file.writeBytes(URL(shadow.uri.toString()).readBytes())
            shadow.status = DownloadManager.STATUS_SUCCESSFUL
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            done += "${shadow.uri} (${file.length()} bytes)"
        }
        return done
    }
}
