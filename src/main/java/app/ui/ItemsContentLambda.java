/*
 * Per-row content for the item picker's lazy list: for an index it reads the Pair of id and name,
 * remembers a click action keyed on those values and both callbacks, and passes that action to
 * d0.s_2.b with a TextButtonContent labelled by the name.
 */
package app.ui;

import g0.c0_2$b;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemsContentLambda extends qh.l_2 implements ph.r_2 {

    public final List items;

    public final ph.l_2 onItemSelected;

    public final ph.a_2 onDismiss;

    public ItemsContentLambda(List items, ph.l_2 onItemSelected, ph.a_2 onDismiss) {
        super(4);
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a0(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int remaining = ((Number) changedArg).intValue();
        qh.k_2.g(itemScope, "$this$items");
        // Unless the caller already filled the slot, the scope adds 4 when the composer reports a
        // change and 2 otherwise; the index adds 32 or 16 the same way.
        if ((remaining & 14) == 0) {
            remaining |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((remaining & 112) == 0) {
            remaining |= composer.changed(index) ? 32 : 16;
        }
        // 731 also covers bit values 128 and 512, which only the caller's value can set here:
        // unchanged scope and index give 18, so skipping also needs the caller to supply 128 to
        // reach 146.
        if ((remaining & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b key = g0.c0_2.a_5;
            kotlin.Pair item = (kotlin.Pair) items.get(index);
            int itemId = ((Number) item.getFirst()).intValue();
            String itemName = (String) item.getSecond();
            // Keys that decide whether the remembered click action is rebuilt.
            Object[] filter = new Object[4];
            int i = 0;
            ph.l_2 onItemSelected = this.onItemSelected;
            filter[0] = onItemSelected;
            filter[1] = itemId;
            filter[2] = itemName;
            ph.a_2 onDismiss = this.onDismiss;
            filter[3] = onDismiss;
            composer.startReplaceableGroup(-568225417);
            boolean changed = false;
            // All four keys are compared on every pass, since the loop ORs each result instead of
            // stopping at the first change.
            for (; i < 4; i++) {
                changed |= composer.changed(filter[i]);
            }
            Object it = composer.rememberedValue();
            // A new ValueCallbackAction is stored on first composition, when nothing is remembered
            // yet, or after any key changes; otherwise the earlier instance is reused.
            if (changed || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = new ValueCallbackAction(onItemSelected, itemId, itemName, onDismiss);
                composer.updateRememberedValue(it);
            }
            composer.endReplaceableGroup();
            d0.s_2.b((ph.a_2) it, null, false, null, n0.b_2.b(composer, 1835818112, new TextButtonContent(itemName)),
                    composer, 805306368, 510);
            key = g0.c0_2.a_5;
        }
        return dh.q_2.a;
    }
}
