/*
 * Sets up the account screen's Compose content. onCreate registers a content lambda, and that
 * lambda wraps an AccountContent in the app-compat theme. AccountContent receives this activity so
 * its navigation can leave it.
 */
package com.vellemex.ikeyconnect.ui.account;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import account.flow.HiltAccountActivity;
import app.ui.theme.AppCompatThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountActivity extends HiltAccountActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate call, and it comes before setContent so the content
        // is attached to an activity that has finished its own creation.
        super.onCreate(savedInstanceState);
        final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Skip recomposition when nothing changed
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    g0.c0_2$b runtimeMarker = g0.c0_2.a_5;
                    // The theme body is a fresh AccountContent bound to this activity, built only
                    // on the path that does not skip.
                    AppCompatThemeKt.createAppCompatTheme(false, n0.b_2.b(composer, -990868638, new AccountContent(AccountActivity.this)), composer, 48, 1);
                    return;
                }
                composer.skipToGroupEnd();
            }
        }

        // Registers the content lambda as this activity's Compose content.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, n0.b_2.c(-889775170, new ContentLambda(), true));
    }
}
