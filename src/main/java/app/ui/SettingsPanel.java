package app.ui;

import androidx.compose.ui.platform.a5_2;

import g0.c0_2$b;

import l1.z_2$a;

public final class SettingsPanel {
    /**
     * Bit 0 of defaultMask replaces modifier with r0.f_2.a_2.s, and bit 1 marks content as given.
     * modifier owns slot 14 and is compared with I; content owns slot 112 and is compared with l.
     */
    public static final void ContentPanel(r0.f_2 modifier, ph.q_2<? super u.s1_2, ? super g0.i_2, ? super Integer, dh.q_2> content, g0.i_2 composer,
            int changed, int defaultMask) {
        qh.k_2.g(content, "content");
        g0.j_2 composerImpl = composer.p(137233189);
        int modifierDefaulted = defaultMask & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.l(content) ? 32 : 16;
        }
        // This passes only when both slots hold their "unchanged" values (2 or 6, and 16 or 48)
        // and bit 0 is clear.
        if ((dirty & 91) == 18 && composerImpl.s()) {
            composerImpl.y();
        } else {
            if (modifierDefaulted != 0) {
                modifier = r0.f_2.a_2.s;
            }
            c0_2$b composerMarker = g0.c0_2.a_5;
            r0.f_2 paddedModifier = androidx.activity.r_2.t(u.x1_2
                    .g(u.x1_2.h(modifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_60, composerImpl))),
                    androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F, 2);
            r0.b_2.b_3 alignment = r0.a_2.a_3.j;
            composerImpl.e(693286680);
            j1.e0_2 rowMeasurePolicy = u.q1_2.a(u.f_2.a, alignment, composerImpl);
            composerImpl.e(-1323940314);
            f2.c_2 density = (f2.c_2) composerImpl.t(androidx.compose.ui.platform.o1_2.e_4);
            f2.l_2 layoutDirection = (f2.l_2) composerImpl.t(androidx.compose.ui.platform.o1_2.k_3);
            a5_2 viewConfiguration = (a5_2) composerImpl.t(androidx.compose.ui.platform.o1_2.p_3);
            z_2$a nodeConstructor = l1.g_2.a_2.b_4;
            n0.a_2 materializer = j1.u_2.a(paddedModifier);
            if (!(composerImpl.a instanceof g0.d_2)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.L) {
                composerImpl.H(nodeConstructor);
            } else {
                composerImpl.A();
            }
            composerImpl.x = false;
            f.d_2.B(composerImpl, rowMeasurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, materializer, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // content's own slot is forwarded at 112, and the first slot, for u.t1_2.a, is given
            // 6.
            content.invoke(u.t1_2.a, composerImpl, dirty & 112 | 6);
            // Keep these four calls after content.invoke and in this order.
            composerImpl.V(false);
            composerImpl.V(true);
            composerImpl.V(false);
            composerImpl.V(false);
        }

        g0.z1_2 scope = composerImpl.Y();
        if (scope != null) {
            // This is captured after the default may have replaced modifier. Because defaultMask
            // is passed again, the restart resolves it the same way.
            r0.f_2 restartModifier = modifier;
            final class ContentPanelRestart extends qh.l_2 implements ph.p_2 {
                public ContentPanelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    g0.i_2 restartComposer = (g0.i_2) o1;
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    SettingsPanel.ContentPanel(restartModifier, content, restartComposer, restartChanged, defaultMask);
                    return dh.q_2.a;
                }
            }
            scope.d = new ContentPanelRestart();
        }
    }
}
