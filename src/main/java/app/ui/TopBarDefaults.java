package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * Default slot of {@link TopBarKt#TopBar}: when no actions are given the bar's action row stays
 * empty.
 */
public final class TopBarDefaults {
    public static final kotlin.jvm.functions.Function3<RowScope, Composer, Integer, kotlin.Unit> actions =
            (rowScope, composer, changed) -> {
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            };

    private TopBarDefaults() {
    }
}
