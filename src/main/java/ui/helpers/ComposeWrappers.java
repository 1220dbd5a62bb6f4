/*
 * Two composition helpers that each run a fixed sequence of calls. spacerThenString emits a spacer
 * with a modifier built from orderFromTop and s_2.f(i, composer), then returns
 * StringResources.get(maxTokens, maxElInterpolationHandler). setAndCreateUpdater calls f.d_2.B,
 * enables reusing on composer, and returns m2_2.a of composition.
 */
package ui.helpers;

import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;

import g0.m2_2;

import kotlin.jvm.functions.Function2;

import u.x1_2;
import androidx.compose.ui.Modifier;

public final class ComposeWrappers {
    public static String spacerThenString(int i, androidx.compose.runtime.Composer composer, Modifier.Companion orderFromTop, androidx.compose.runtime.Composer outputStream, int separatorCharacter, int maxTokens, androidx.compose.runtime.Composer maxElInterpolationHandler) {
        Spacers.spacer(x1_2.h(orderFromTop, s_2.f(i, composer)), outputStream, separatorCharacter);
        return StringResources.get(maxTokens, maxElInterpolationHandler);
    }

    public static androidx.compose.runtime.SkippableUpdater setAndCreateUpdater(androidx.compose.runtime.Composer composer, ViewConfiguration localMap, Function2 content, androidx.compose.runtime.Composer composition) {
        f.d_2.B(composer, localMap, content);
        composer.enableReusing();
        return m2_2.a(composition);
    }
}
