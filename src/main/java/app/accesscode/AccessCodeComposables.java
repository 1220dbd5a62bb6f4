/*
 * Holds two singleton Compose lambdas: RescanButtonContent emits a text label inside a button row,
 * and OfflineListContent renders AccessCodeDetailScreen with a default AccessUiState and fixed
 * callbacks. Both are passed to n0.b_2.c with a numeric key when the class loads. Only the result
 * built from RescanButtonContent is kept, in offlineListComposable, and the getter hands it out.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeDetailScreenKt;

import app.usercode.AccessUiState;
import d0.i6_2;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class AccessCodeComposables {
    /**
     * Despite the field's name, this lambda is built from RescanButtonContent, not
     * OfflineListContent, so callers of getOfflineListComposable get the button label content.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda offlineListComposable = n0.b_2.c(1975599453, RescanButtonContent.INSTANCE, false);

    static {
        n0.b_2.c(1343603597, OfflineListContent.INSTANCE, false);
    }

    public static androidx.compose.runtime.internal.ComposableLambda getOfflineListComposable() {
        return offlineListComposable;
    }

    public static final class OfflineListContent extends Lambda implements Function2 {
        public static final OfflineListContent INSTANCE = new OfflineListContent();

        public OfflineListContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
            // The group is skipped only when the masked changed bits equal 2 and the composer
            // reports skipping; in every other case the detail screen is emitted again.
            if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b trace = g0.c0_2.a_5;
                // A fresh AccessUiState built from 0 is created on each run of this branch and
                // passed to the screen as its state.
                AccessUiState state = new AccessUiState(0);
                // NoOpStringLambda, IntIgnoreLambda and IntNoOpLambda among these callbacks only
                // return Unit, so events sent through them change nothing; null is passed for the
                // argument after the state.
                ACmdAccessCodeDetailScreenKt.AccessCodeDetailScreen(PreviewCallback1.INSTANCE,
                        PreviewCallback2.INSTANCE, PreviewCallback3.INSTANCE, PreviewCallback4.INSTANCE,
                        PreviewCallback5.INSTANCE, PreviewCallback6.INSTANCE, PreviewCallback7.INSTANCE,
                        PreviewCallback8.INSTANCE, PreviewCallback9.INSTANCE, NoOpStringLambda.INSTANCE,
                        IntIgnoreLambda.INSTANCE, IntNoOpLambda.INSTANCE, PreviewCallback13.INSTANCE,
                        PreviewCallback14.INSTANCE, PreviewCallback15.INSTANCE, PreviewCallback16.INSTANCE,
                        PreviewCallback17.INSTANCE, PreviewCallback18.INSTANCE, PreviewCallback19.INSTANCE,
                        PreviewCallback20.INSTANCE, state, null, composer, 920350134, 920350134, 8, 2097152);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class RescanButtonContent extends Lambda implements Function3 {
        public static final RescanButtonContent INSTANCE = new RescanButtonContent();

        public RescanButtonContent() {
            super(3);
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            RowScope rowScope = (RowScope) p1;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
            int changed = ((Number) p3).intValue();
            // A null row-scope receiver throws NullPointerException here, before anything is
            // emitted.
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // The group is skipped only when the masked changed bits equal 16 and the composer is
            // skipping; any other combination emits the label again.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b trace = g0.c0_2.a_5;
                // The label text is resolved from the global_re_scan string resource on each
                // emission, and 12 is passed through f.c_2.w.
                i6_2.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_re_scan, composer), null, 0L, f.c_2.w(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            }
            return Unit.INSTANCE;
        }
    }
}
