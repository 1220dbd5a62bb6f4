package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j1.q_2;
import ph.a_2;
import v0.d_2;

/**
 * Receives bring-into-view requests; rectProvider may yield null when there is nothing to show.
 */
public interface BringIntoViewParent {
	Object bringIntoView(q_2 layoutCoordinates, a_2<d_2 > rectProvider, Continuation<? super Unit> continuation);
}
