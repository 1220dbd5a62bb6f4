/*
 * Composable body for a MaterialDialog scope that adds an OK button and a Cancel button with
 * labels from string resources, matching OkCancelDialogComposable step for step. It derives the
 * scope's change bits first, then skips when nothing changed, or else shifts those bits into the
 * slot each button call reads.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import qh.Intrinsics;
import qh.Lambda;

public final class OkCancelDialogComposableAlt extends Lambda implements
        Function3
{
    public static final OkCancelDialogComposableAlt INSTANCE = new OkCancelDialogComposableAlt();

    public OkCancelDialogComposableAlt() {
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

        // If no change bits are set under mask 14, the composer decides: 4 when the scope changed,
        // 2 when it is the same.
        if (0 == (changedFlags & 14)) {
            int dirty;

            if ((composer).changed(dialogscope))
                dirty = 4;
            else
                dirty = 2;

            changedFlags |= dirty;
        }
        // The body is skipped only when the masked flags equal exactly 18 and the composer is
        // skipping; e.g. incoming 16 with an unchanged scope gives 18.
        if ((changedFlags & 91) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else {
            g0.c0_2$b composerMarker = g0.c0_2.a_5;
            // A left shift of 15 moves bits 1–3 to bits 16–18, matching mask 458752, and 262144 is
            // added.
            dialogscope.b(f.b_2.t(
                    R.string.global_ok_uppercase, composer), null, null,
                    false, null, composer, changedFlags << 15 & 458752 | 262144, 30);

            // A left shift of 12 moves the same bits to bits 13–15, matching mask 57344, and 32768
            // is added.
            dialogscope.a(f.b_2.t(
                    R.string.global_cancel, composer), null, null, null, composer,
                    changedFlags << 12 & 57344 | 32768, 14);

        }
        return Unit.INSTANCE;
    }
}
