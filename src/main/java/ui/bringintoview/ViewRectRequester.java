/*
 * Brings a composable's rect into view through an Android View by asking the view to show that
 * rectangle on screen.
 */
package ui.bringintoview;

import android.graphics.Rect;
import android.view.View;

import session.o0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.layout.LayoutCoordinates;
import ph.a_2;
import qh.k_2;
import bridges.ComposeJvm;

public final class ViewRectRequester implements BringIntoViewParent {

	public final View view;

	@Override
	public final Object bringIntoView(LayoutCoordinates coordinates, a_2<androidx.compose.ui.geometry.Rect> rectProvider, Continuation<? super Unit> continuation) {
		long globalPos = o0_2.f(coordinates);
		androidx.compose.ui.geometry.Rect getResults = rectProvider.G();
		// A null rect from the provider ends the call without making any request.
		if (getResults == null) {
			return Unit.INSTANCE;
		}
		androidx.compose.ui.geometry.Rect rectFromRelativeBoundsOffset = ComposeJvm.rectTranslate(getResults, globalPos);
		// The edges are cast to int, which truncates toward zero: a rect of 10.7, 20.2, 110.9,
		// 80.5 becomes 10, 20, 110, 80.
		Rect finalRect = new Rect((int) rectFromRelativeBoundsOffset.getLeft(), (int) rectFromRelativeBoundsOffset.getTop(), (int) rectFromRelativeBoundsOffset.getRight(), (int) rectFromRelativeBoundsOffset.getBottom());
		// false is the immediate flag, so the view may scroll with animation instead of jumping.
		view.requestRectangleOnScreen(finalRect, false);
		return Unit.INSTANCE;
	}

	public ViewRectRequester(View view) {
		k_2.g(view, "view");
		this.view = view;
	}

}
