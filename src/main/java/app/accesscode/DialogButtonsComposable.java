/*
 * Composable body for a MaterialDialog scope that adds an OK button and a Cancel button, both
 * labelled from string resources. It first works out the change bits for the scope, then either
 * skips the whole group or shifts those bits into the parameter slots each button call expects.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import qh.Intrinsics;
import qh.Lambda;

public final class DialogButtonsComposable extends Lambda implements Function3
{
    public static final DialogButtonsComposable INSTANCE = new DialogButtonsComposable();

    public DialogButtonsComposable()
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

        // Bits under mask 14 hold the scope's change state; when they are zero the composer is
        // asked, giving 4 for changed or 2 for unchanged.
        if (0 == (changedFlags & 14)) {
            int dirty;

            if ((composer).changed(dialogscope))
                dirty = 4;
            else
                dirty = 2;

            changedFlags |= dirty;
        }
        // The body is skipped only when flags & 91 equals 18 and the composer allows skipping;
        // e.g. 16 plus 2 from an unchanged scope gives 18 and skips, while 16 plus 4 gives 16
        // after masking and draws the buttons.
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            g0.c0_2$b composerMarker = g0.c0_2.a_5;
            // Shifting left 15 moves the scope bits (mask 14) into mask 458752, and 262144 is
            // always or-ed in.
            dialogscope.b(f.b_2.t(
                    R.string.global_ok_uppercase, composer), null, null,
                    false, null, composer, changedFlags << 15 & 458752 | 262144, 30);

            // Shifting left 12 moves the same bits into mask 57344, and 32768 is always or-ed in.
            dialogscope.a(f.b_2.t(
                    R.string.global_cancel, composer), null, null, null, composer,
                    changedFlags << 12 & 57344 | 32768, 14);

        }
        return Unit.INSTANCE;
    }
}
