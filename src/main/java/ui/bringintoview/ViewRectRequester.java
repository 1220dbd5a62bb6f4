package ui.bringintoview;

import android.graphics.Rect;
import android.view.View;

import session.o0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j1.q_2;
import ph.a_2;
import qh.k_2;
import v0.d_2;

/**
 * Parent that asks the Android view to bring a rectangle on screen.
 */
public final class ViewRectRequester implements BringIntoViewParent {

	public final View view;

	@Override
	public final Object bringIntoView(q_2 coordinates, a_2<d_2> rectProvider, Continuation<? super Unit> continuation) {
		long globalPos = o0_2.f(coordinates);
		d_2 getResults = rectProvider.G();
		// With no rectangle there is nothing to show, and the view is left untouched.
		if (getResults == null) {
			return Unit.INSTANCE;
		}
		d_2 rectFromRelativeBoundsOffset = getResults.d(globalPos);
		// Coordinates are cast to int, so any fractional part is dropped.
		Rect finalRect = new Rect((int) rectFromRelativeBoundsOffset.a, (int) rectFromRelativeBoundsOffset.b, (int) rectFromRelativeBoundsOffset.c, (int) rectFromRelativeBoundsOffset.d);
		// false means the scroll does not have to happen immediately.
		view.requestRectangleOnScreen(finalRect, false);
		return Unit.INSTANCE;
	}

	public ViewRectRequester(View view) {
		k_2.g(view, "view");
		this.view = view;
	}

}
