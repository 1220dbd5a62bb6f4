package standin

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A person's finger on a list: the row of [root]'s lists that shows [text] is pressed past the long-press time, moved
 * in steps until it has passed the row that shows [onto], and lifted (run on the main thread). False where either
 * row is not on screen.
 */
fun dragRow(root: View, text: String, onto: String): Boolean {
    val from = listRow(root, text) ?: return false
    val to = listRow(root, onto)?.takeIf { it.parent === from.parent } ?: return false
    val list = from.parent as RecyclerView
    val x = from.left + from.width / 2f
    val startY = from.top + from.height / 2f
    val toY = to.top + to.height / 2f
    // A row takes another's place once it has moved past it by more than a row's height: at the list's first or last
    // row, out over the list's edge, where the list scrolls on each frame while the finger stays, so it lifts at once.
    val endY = toY + (if (to.top < from.top) -1 else 1) * from.height / 3f
    val down = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) {
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
    }
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    touch(MotionEvent.ACTION_DOWN, startY)
    idle(ViewConfiguration.getLongPressTimeout() + 100L)
    for (step in 1..10) {
        touch(MotionEvent.ACTION_MOVE, startY + (toY - startY) * step / 10)
        idle(50)
    }
    touch(MotionEvent.ACTION_MOVE, endY)
    touch(MotionEvent.ACTION_UP, endY)
    idle(500)
    return true
}

/** The row (a child of a RecyclerView) that holds a text view showing [text]. */
fun listRow(root: View, text: String): View? =
    shownText(root, text)?.let { shown -> generateSequence(shown as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

private fun shownText(view: View, text: String): TextView? {
    if (view is TextView && view.text.toString() == text && view.isShown) return view
    if (view !is android.view.ViewGroup) return null
    return (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
}
