/*
 * Holds a table of reserved user property names with their short aliases, Compose pointer-change
 * helpers for press transitions, bounds checks and movement, and the two mi.k_2 methods, which
 * take a url and do nothing beyond passing it to qh.k_2.g.
 */
package app.shared;

import java.util.List;

public final class ReservedParamUtils implements mi.k_2 {

    public static final String[] RESERVED_NAMES =
        new String[] {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "gbraid",
            "session_number",
            "session_id",
        };
    /**
     * Entries line up by index with RESERVED_NAMES, so both ga_session_number and session_number
     * sit opposite _sno, and both ga_session_id and session_id opposite _sid.
     */
    public static final String[] RESERVED_PARAM_ALIASES =
        new String[] {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_gbraid",
            "_sno",
            "_sid",
        };

    /**
     * True only for the change where the pointer was not pressed before and is pressed now.
     */
    public static final boolean isChangedToDown(androidx.compose.ui.input.pointer.PointerInputChange change) {
        qh.k_2.g(change, "<this>");
        return !change.getPreviousPressed() && change.getPressed();
    }

    public static final boolean isChangedToUp(androidx.compose.ui.input.pointer.PointerInputChange change) {
        qh.k_2.g(change, "<this>");
        return change.getPreviousPressed() && !change.getPressed();
    }

    /**
     * Compares the pointer position with a box from 0 to the width and 0 to height; a point
     * exactly on an edge counts as inside.
     */
    public static final boolean isOutOfBounds(androidx.compose.ui.input.pointer.PointerInputChange change, long size) {
        qh.k_2.g(change, "$this$isOutOfBounds");
        long position = bridges.ComposeJvm.pointerPosition(change);
        float x = v0.c_2.d(position);
        float y = v0.c_2.e(position);
        int height = f2.j_2.b(size);
        // The upper 32 bits of the packed size hold the width
        return x < 0.0F || x > (int) (size >> 32) || y < 0.0F || y > height;
    }

    public static final boolean isOutOfBoundsWithPadding(androidx.compose.ui.input.pointer.PointerInputChange change, long size, long padding) {
        qh.k_2.g(change, "$this$isOutOfBounds");
        // Pointer types other than 1 use the plain check; for type 1 the box grows by the padding
        // on each side, e.g. width 100 with v0.f_2.d(padding) of 10 accepts x from -10 to 110.
        if (bridges.ComposeJvm.pointerType(change) != 1) {
            return isOutOfBounds(change, size);
        }
        long position = bridges.ComposeJvm.pointerPosition(change);
        float x = v0.c_2.d(position);
        float y = v0.c_2.e(position);
        float left = -v0.f_2.d(padding);
        float right = v0.f_2.d(padding) + (int) (size >> 32);
        float top = -v0.f_2.b(padding);
        float height = f2.j_2.b(size);
        float bottom = v0.f_2.b(padding) + height;
        return x < left || x > right || y < top || y > bottom;
    }

    public static final long positionChange(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        long previousPosition = bridges.ComposeJvm.pointerPreviousPosition(change);
        long delta = v0.c_2.f(bridges.ComposeJvm.pointerPosition(change), previousPosition);
        // A consumed change reports v0.c_2.b instead of the movement, unless ignoreConsumed is
        // true.
        if (!ignoreConsumed && change.isConsumed()) {
            int zeroMarker = v0.c_2.e;
            delta = v0.c_2.b;
        }
        return delta;
    }

    @Override
    public void a(okhttp3.HttpUrl url, List list) {
        qh.k_2.g(url, "url");
    }

    @Override
    public void b(okhttp3.HttpUrl url) {
        qh.k_2.g(url, "url");
    }
}
