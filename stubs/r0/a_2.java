// Bridge for androidx.compose.ui.Alignment (its Companion's alignments).
package r0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {
    }

    /** Alignment.Companion */
    public static final class a_3 {
        /** TopStart */
        public static final Alignment a = Alignment.Companion.getTopStart();
        /** TopCenter */
        public static final Alignment b = Alignment.Companion.getTopCenter();
        /** TopEnd */
        public static final Alignment c = Alignment.Companion.getTopEnd();
        /** CenterStart */
        public static final Alignment d = Alignment.Companion.getCenterStart();
        /** Center */
        public static final Alignment e = Alignment.Companion.getCenter();
        /** CenterEnd */
        public static final Alignment f = Alignment.Companion.getCenterEnd();
        /** BottomStart */
        public static final Alignment g = Alignment.Companion.getBottomStart();
        /** BottomCenter */
        public static final Alignment h = Alignment.Companion.getBottomCenter();
        /** Top */
        public static final Alignment.Vertical i = Alignment.Companion.getTop();
        /** CenterVertically */
        public static final Alignment.Vertical j = Alignment.Companion.getCenterVertically();
        /** Bottom */
        public static final Alignment.Vertical k = Alignment.Companion.getBottom();
        /** Start */
        public static final Alignment.Horizontal l = Alignment.Companion.getStart();
        /** CenterHorizontally */
        public static final Alignment.Horizontal m = Alignment.Companion.getCenterHorizontally();
        /** End */
        public static final Alignment.Horizontal n = Alignment.Companion.getEnd();

        private a_3() {
        }
    }
}
