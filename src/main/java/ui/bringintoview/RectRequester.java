package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import v0.d_2;

/**
 * Asks for the given rectangle to be brought into view; suspends.
 */
public interface RectRequester {
	Object requestBringIntoView(d_2 rect, Continuation<? super Unit> continuation);
}
