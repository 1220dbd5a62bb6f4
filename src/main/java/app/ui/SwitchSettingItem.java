package app.ui;

import d0.i6_2;
import d0.l5_2;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;

public final class SwitchSettingItem {
    /**
     * There are five 3-bit slots: text 14, checked 112, onCheckedChange 896, enabled 7168 and
     * textStyle 57344. Each empty slot receives its "changed" value (4, 32, 256, 2048, 16384) or
     * its "unchanged" value (2, 16, 128, 1024, 8192).
     */
    public static final void ToggleRow(String text, boolean checked, ph.l_2<? super Boolean, dh.q_2> onCheckedChange, boolean enabled, TextStyle textStyle,
            androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(text, "text");
        qh.k_2.g(onCheckedChange, "onCheckedChange");
        qh.k_2.g(textStyle, "textStyle");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-890396953);
        int partialDirty;
        if ((changed & 14) == 0) {
            partialDirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 112) == 0) {
            partialDirty |= composerImpl.changed(checked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            partialDirty |= composerImpl.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            partialDirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int dirty = (57344 & changed) == 0 ? partialDirty | (composerImpl.changed(textStyle) ? 16384 : 8192) : partialDirty;
        // 46811 tests bit 0 plus the low and high bit of every slot. 9362 = 2 + 16 + 128 + 1024 +
        // 8192, so the body is skipped only when no parameter changed and s() is true.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            final class ToggleRowContent extends qh.l_2 implements ph.q_2 {
                public ToggleRowContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o, Object o2, Object o3) {
                    RowScope rowScope = (RowScope) o;
                    androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) o2;
                    int contentChanged = ((Number) o3).intValue();
                    qh.k_2.g(rowScope, "$this$SettingItem");
                    if ((((contentChanged & 14) == 0 ? contentChanged | (contentComposer.changed(rowScope) ? 4 : 2) : contentChanged) & 91) == 18
                            && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        c0_2$b contentMarker = g0.c0_2.a_5;
                        // This uses the outer dirty captured from ToggleRow, not contentChanged.
                        // text stays in slot 14, and textStyle's slot 57344 is shifted by 6 into
                        // 0x380000, so 16384 << 6 = 0x100000.
                        i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, contentComposer,
                                dirty & 14, dirty << 6 & 0x380000, 65534);
                        f.h_2.d(rowScope.weight(Modifier.Companion, 1.0F, true), contentComposer, 0);
                        d0.l0_2 switchColors = c8.t1_2.a(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.unlocked_green, contentComposer),
                                w0.r0_2.e, w0.r0_2.d, contentComposer, 998);
                        // dirty >> 3 moves checked from 112 to 14 and onCheckedChange from 896 to
                        // 112. enabled keeps 7168, which matches its fourth-argument position.
                        int shiftedDirty = dirty >> 3;
                        l5_2.a(checked, onCheckedChange, null, enabled, null, switchColors, contentComposer,
                                shiftedDirty & 112 | shiftedDirty & 14 | dirty & 7168, 20);
                    }
                    return dh.q_2.a;
                }
            }
            // defaultMask 1 lets ContentPanel replace the null modifier, and 48 marks content's
            // slot as given.
            SettingsPanel.ContentPanel(null, n0.b_2.b(composerImpl, -318403784, new ToggleRowContent()), composerImpl, 48, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class ToggleRowRestart extends qh.l_2 implements ph.p_2 {
                public ToggleRowRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    SwitchSettingItem.ToggleRow(text, checked, onCheckedChange, enabled, textStyle, restartComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new ToggleRowRestart());
        }
    }
}
