/*
 * Composes one row of a lazy list for the voice-language value at the given index. The value is
 * mapped to a name from string resources and shown as text whose modifier carries a remembered
 * SelectAndNotifyAction, followed by a d0.n0_2.a element in the primary colour. The constructor
 * captures the list, the context, the shared MutableState, both callbacks and the text style with
 * its flags. a0 is called per item with the item scope, index, composer and flags. The action is
 * remembered against the state, the language value and both callbacks, so it is rebuilt only when
 * one of these changes.
 */
package app.ui;

import android.content.Context;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import app.ble.endpoint.VoiceLanguage;

import g0.c0_2$b;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class VoiceLanguageItem extends qh.l_2 implements ph.r_2 {
    /**
     * Elements are read by index and unboxed through Number, so each must be a Number and the
     * index must lie within the list.
     */
    public final List $languages;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $state;
    public final ph.l_2 $onLanguageSelected;
    public final ph.a_2 $onClose;
    public final TextStyle $textStyle;
    /**
     * When passed to the text call these flags are shifted left by 12 and masked with 3670016,
     * moving bits 7-9 up to bits 19-21; for example 128 becomes 524288.
     */
    public final int $textStyleFlags;

    public VoiceLanguageItem(List languages, Context context, androidx.compose.runtime.MutableState state, ph.l_2 onLanguageSelected,
            ph.a_2 onClose, TextStyle textStyle, int textStyleFlags) {
        super(4);
        this.$languages = languages;
        this.$context = context;
        this.$state = state;
        this.$onLanguageSelected = onLanguageSelected;
        this.$onClose = onClose;
        this.$textStyle = textStyle;
        this.$textStyleFlags = textStyleFlags;
    }

    @Override
    public final Object a0(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope $this$items = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p3;
        int $dirty = ((Number) p4).intValue();
        qh.k_2.g($this$items, "$this$items");
        int itemDirty;
        // The composer is asked about the scope field (bits 1-3) only when the caller left it at
        // zero, giving 4 if changed or 2 if not; the index field is filled the same way with 32 or
        // 16.
        if (($dirty & 14) == 0) {
            itemDirty = ($composer.changed($this$items) ? 4 : 2) | $dirty;
        } else {
            itemDirty = $dirty;
        }
        // Skipping requires the flags masked with 731 to equal 146, which means scope 2, index 16
        // and bit 128 set, with bits 0, 3, 6 and 9 clear.
        if (((($dirty & 112) == 0 ? itemDirty | ($composer.changed(index) ? 32 : 16) : itemDirty) & 731) == 146
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            c0_2$b marker = g0.c0_2.a_5;
            int voiceLanguage = ((Number) this.$languages.get(index)).intValue();
            String voiceLanguageStr;
            // A value that matches none of the four languages falls back to
            // VoiceLanguage.NOT_SUPPORT.name(), the enum constant's name rather than a resource
            // string.
            if (voiceLanguage == VoiceLanguage.ENGLISH.getValue()) {
                voiceLanguageStr = this.$context.getString(R.string.voice_language_en);
            } else if (voiceLanguage == VoiceLanguage.SPANISH.getValue()) {
                voiceLanguageStr = this.$context.getString(R.string.voice_language_es);
            } else if (voiceLanguage == VoiceLanguage.FRENCH.getValue()) {
                voiceLanguageStr = this.$context.getString(R.string.voice_language_fr);
            } else if (voiceLanguage == VoiceLanguage.CHINESE.getValue()) {
                voiceLanguageStr = this.$context.getString(R.string.voice_language_zh);
            } else {
                voiceLanguageStr = VoiceLanguage.NOT_SUPPORT.name();
            }
            qh.k_2.f(voiceLanguageStr, "when (item) {\n          \u2026ame\n                    }");
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = u.x1_2.g(emptyModifier);
            androidx.compose.runtime.Composer composer = $composer;
            // The language value, not the list position, is both a remember key and the action's
            // argument, so the stored action follows the value shown in this slot.
            int offset = voiceLanguage;
            Object[] keys$iv$iv$iv = {this.$state, Integer.valueOf(offset),
                    this.$onLanguageSelected, this.$onClose};
            composer.startReplaceableGroup(-568225417);
            boolean invalid$iv$iv$iv = false;
            for (int index$iv$iv$iv = 0; index$iv$iv$iv < 4; index$iv$iv$iv++) {
                // Using |= evaluates changed for every key on each pass, so all four keys are
                // compared every time.
                invalid$iv$iv$iv |= composer.changed(keys$iv$iv$iv[index$iv$iv$iv]);
            }
            Object rememberedValue = composer.rememberedValue();
            // A new SelectAndNotifyAction is created when any key changed or nothing is remembered
            // yet; otherwise the stored one is reused.
            if (invalid$iv$iv$iv || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SelectAndNotifyAction(
                        offset,
                        this.$onLanguageSelected,
                        this.$onClose,
                        this.$state);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The remembered action is passed with rowModifier to r.v_2.d, and the text uses the
            // captured $textStyle.
            i6_2.b(voiceLanguageStr, r.v_2.d(rowModifier, (ph.a_2) rememberedValue), 0L, 0L, null, null, null, 0L,
                    null, bridges.ComposeJvm.textAlign(3), 0L, 0, false, 0, 0, null, this.$textStyle, composer,
                    0, this.$textStyleFlags << 12 & 3670016, 65020);
            // After the text comes d0.n0_2.a, given a modifier from
            // androidx.activity.r_2.s(emptyModifier, 80, 15) and the primary colour resource.
            d0.n0_2.a(androidx.activity.r_2.s(emptyModifier, 80, 15), o1.b_2.a(R.color.primary, composer), 0.0F,
                    0.0F, composer, 6, 12);
            c0_2$b marker2 = g0.c0_2.a_5;
        }
        return dh.q_2.a;
    }
}
