package app.ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The opening of an inlined Column, as R8 folded it: the column's group, its measure policy, the layout's group. */
public final class LayoutGroups {
    private LayoutGroups() {
    }

    public static MeasurePolicy startColumn(Composer composer, int columnKey, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(columnKey);
        MeasurePolicy measurePolicy = u.t_2.a(verticalArrangement, horizontalAlignment, composer);
        layoutComposer.startReplaceableGroup(layoutKey);
        return measurePolicy;
    }
}
