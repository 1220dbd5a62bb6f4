package ui.helpers;

import androidx.activity.s_2;
import androidx.compose.ui.platform.a5_2;

import g0.m2_2;

import l1.g_2$a_2$e;

import u.x1_2;

public final class ComposeWrappers {
    public static String spacerThenString(int i, g0.i_2 composer, r0.f_2.a_2 orderFromTop, g0.i_2 outputStream, int separatorCharacter, int maxTokens, g0.i_2 maxElInterpolationHandler) {
        // The spacer is emitted before the string is looked up.
        Spacers.spacer(x1_2.h(orderFromTop, s_2.f(i, composer)), outputStream, separatorCharacter);
        return StringResources.get(maxTokens, maxElInterpolationHandler);
    }

    public static m2_2 setAndCreateUpdater(g0.i_2 composer, a5_2 localMap, g_2$a_2$e content, g0.i_2 composition) {
        // localMap is stored, and content is applied when inserting or when the value changed,
        // before h() runs.
        ComposeUtils.set(composer, localMap, content);
        composer.h();
        return new m2_2<>(composition);
    }
}
