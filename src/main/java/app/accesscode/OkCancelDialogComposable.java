/*
 * Composable body for a MaterialDialog scope that adds an OK button and then a Cancel button,
 * labelled from string resources, the same way DialogButtonsComposable does. Change bits for the
 * scope are worked out first, then either the group is skipped or the bits are shifted into each
 * button's parameter slot.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import qh.Intrinsics;
import qh.Lambda;

public final class OkCancelDialogComposable extends Lambda implements
        Function3
{
    public static final OkCancelDialogComposable INSTANCE = new OkCancelDialogComposable();

    public OkCancelDialogComposable()
    {
        super(3);
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2)
    {

        nf.c_2 dialogscope;
        Composer composer;
        int changedFlags;
        dialogscope = (nf.c_2) object;
        composer = (Composer) object1;
        changedFlags = ((Number) object2).intValue();

        Intrinsics.checkNotNullParameter(dialogscope, "$this$MaterialDialog");

        // When the bits under mask 14 are zero the scope's state is unknown, so the composer is
        // asked: 4 means changed, 2 means unchanged.
        if (0 == (changedFlags & 14)) {
            int dirty;

            if ((composer).changed(dialogscope))

                dirty = 4;
            else
                dirty = 2;

            changedFlags |= dirty;
        }
        // The body is skipped only if flags & 91 equals 18 and the composer allows skipping; e.g.
        // 18 skips, while 20 masks to 16 and recomposes.
        if ((changedFlags & 91) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else {
            g0.c0_2$b composerMarker = g0.c0_2.a_5;
            // A shift of 15 puts the scope bits under mask 458752, with 262144 always set.
            dialogscope.b(f.b_2.t(
                    R.string.global_ok_uppercase, composer), null, null,
                    false, null, composer, changedFlags << 15 & 458752 | 262144, 30);

            // A shift of 12 puts the scope bits under mask 57344, with 32768 always set.
            dialogscope.a(f.b_2.t(
                    R.string.global_cancel, composer), null, null, null, composer,
                    changedFlags << 12 & 57344 | 32768, 14);

        }
        return Unit.INSTANCE;
    }
}
