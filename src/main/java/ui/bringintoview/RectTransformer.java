package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import v0.d_2;

/**
 * transformRect returns the rect to use in place of the given one.
 */
public interface RectTransformer {
	Object scrollTo(RectTransformerNode$a$a$a value, Continuation<? super Unit> continuation);
	d_2 transformRect(d_2 rect);
}
