/*
 * Asks a parent to bring into view the rect from rectProvider, relative to the given layout
 * coordinates.
 */
package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.layout.LayoutCoordinates;
import ph.a_2;
import androidx.compose.ui.geometry.Rect;

public interface BringIntoViewParent {
	Object bringIntoView(LayoutCoordinates layoutCoordinates, a_2<Rect > rectProvider, Continuation<? super Unit> continuation);
}
