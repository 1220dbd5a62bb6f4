/*
 * Long-click handler for list rows. It casts its stored item to the row kind chosen by type and
 * hands it to an optional callback. Every branch returns true, so the long click counts as handled
 * even when the callback is null.
 */
package app.accesscode;

import android.view.View;

import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function1;

public final class AccessCodeLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Function1 callback;
    public final AccessCodeModel item;

    /**
     * A type that disagrees with item's runtime class makes onLongClick throw ClassCastException
     * at the cast in the chosen branch.
     */
    public AccessCodeLongClickListener(Function1 callback, AccessCodeModel item, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        Function1 callback = this.callback;
        AccessCodeModel item = this.item;
        // type 0 serves access code items, type 1 PIN codes, any other type card items
        switch (type) {
            case 0: {
                AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) item;
                if (callback != null) {
                    callback.invoke(code);
                }
                // Returning true tells Android the long click was consumed, so no ordinary click
                // is delivered for the same press.
                return true;
            }
            case 1: {
                // type 1 serves the PIN codes of the older locks
                AccessCodeModel.AccessCode code = (AccessCodeModel.AccessCode) item;
                if (callback != null) {
                    callback.invoke(code);
                }
                return true;
            }
            default: {
                AccessCodeModel.AccessCardItem card = (AccessCodeModel.AccessCardItem) item;
                if (callback != null) {
                    callback.invoke(card);
                }
                return true;
            }
        }
    }
}
