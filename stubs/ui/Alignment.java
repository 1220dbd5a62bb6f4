// Bridge for an invented alias of androidx.compose.ui.Alignment's Companion.
package ui;

public final class Alignment {
    private Alignment() {
    }

    /** Alignment.Companion */
    public static final class Companion {
        /** Alignment.Start */
        public static final androidx.compose.ui.Alignment.Horizontal Start =
                androidx.compose.ui.Alignment.Companion.getStart();

        private Companion() {
        }
    }
}
