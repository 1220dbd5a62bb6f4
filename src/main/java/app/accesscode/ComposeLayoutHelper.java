package app.accesscode;

import androidx.compose.ui.platform.a5_2;

public final class ComposeLayoutHelper {
    /**
     * Steps run in fixed order: c.u(), k, the four B calls, c.h(), then b on autosave; the result
     * comes from composer2.
     */
    public static g0.m2_2 order(g0.j_2 c, g0.j_2 material, g0.j_2 composer,
            j1.e0_2 dialog, g0.j_2 dialogProperties,
            f2.c_2 composeWindow, g0.j_2 trigger, f2.l_2 onSizeChanged, g0.j_2 selectedTab, a5_2 tabTitles,
            g0.j_2 autosave, g0.j_2 composer2) {
        c.u();

        f.d_2.k(material);

        f.d_2.B(composer, dialog, l1.g_2.a_2.d()
                );
        f.d_2.B(dialogProperties, composeWindow, l1.g_2.a_2.b());
        f.d_2.B(trigger, onSizeChanged, l1.g_2.a_2.c());
        f.d_2.B(selectedTab, tabTitles, l1.g_2.a_2.e());

        c.h();

        g0.m2_2.b(autosave);

        return g0.m2_2.a(composer2);
    }
}
