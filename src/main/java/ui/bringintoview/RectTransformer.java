/*
 * Maps a rect through transformRect and scrolls to a value through the suspending scrollTo.
 */
package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Rect;

public interface RectTransformer {
	Object scrollTo(RectTransformerNode$a$a$a value, Continuation<? super Unit> continuation);
	Rect transformRect(Rect rect);
}
