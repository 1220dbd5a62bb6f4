/*
 * Requests that the given rect be brought into view, as a suspending call.
 */
package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Rect;

public interface RectRequester {
	Object requestBringIntoView(Rect rect, Continuation<? super Unit> continuation);
}
