// Bridge for androidx.compose.ui.layout.ContentScale: a_2 is its Companion (the scales in declaration order).
package j1;

import androidx.compose.ui.layout.ContentScale;

public final class f_2 {
    private f_2() {
    }

    /** ContentScale.Companion */
    public static final class a_2 {
        /** Crop */
        public static final ContentScale a = ContentScale.Companion.getCrop();
        /** Fit */
        public static final ContentScale b = ContentScale.Companion.getFit();
        /** FillHeight */
        public static final ContentScale c = ContentScale.Companion.getFillHeight();
        /** FillWidth */
        public static final ContentScale d = ContentScale.Companion.getFillWidth();
        /** Inside */
        public static final ContentScale e = ContentScale.Companion.getInside();
        /** None */
        public static final ContentScale f = ContentScale.Companion.getNone();
        /** FillBounds */
        public static final ContentScale g = ContentScale.Companion.getFillBounds();

        private a_2() {
        }
    }
}
