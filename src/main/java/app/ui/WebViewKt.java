/*
 * Embeds a WebView in Compose by passing a create lambda, webModifier and an update lambda to
 * g2.c_2.a. The update lambda makes the view transparent, optionally applies force-dark, and loads
 * url. A remembered MutableState holding WebViewState(true) survives recompositions and is given
 * to the LoadingWebViewClient installed after loading. Change tracking uses three-bit slots in
 * changed, url at bits 1-3 and modifier at bits 4-6, and defaults bit 1 selects the modifier
 * default.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import g0.c0_2$b;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import androidx.compose.ui.Modifier;

public final class WebViewKt {
    /**
     * Shows url in a WebView with a white background. url must be non-null, and defaults bit 1
     * replaces modifier with Modifier.Companion.
     */
    public static final void webPage(final String url, Modifier modifier, androidx.compose.runtime.Composer parentComposer, final int changed,
            final int defaults) {
        int dirty;
        qh.k_2.g(url, "url");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(772555309);
        // A defaulted parameter is marked 6 (url) or 48 (modifier). Otherwise, when its slot is 0,
        // the composer's comparison stores 4 or 32 if the value changed, and 2 or 16 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= composer.changed(url) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            if ((changed & 112) == 0) {
                dirty |= composer.changed(modifier) ? 32 : 16;
            }
        }
        // Skip recomposition when no parameter changed.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            c0_2$b composerTrace = g0.c0_2.a_5;
            composer.startReplaceableGroup(-492369756);
            // The page state is created once as WebViewState(true) and kept across recompositions;
            // LoadingWebViewClient receives that same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = f.d_2.v(new WebViewState(true));
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            final androidx.compose.runtime.MutableState pageState = (androidx.compose.runtime.MutableState) remembered;
            // This Context, read during composition, is captured by both lambdas; CreateWebView
            // builds the WebView from it rather than from its own argument.
            final Context context = (Context) composer.consume(androidx.compose.ui.platform.s0_2.b_4);
            Modifier webModifier = androidx.activity.s_2.c(((u.x1_2) null).f(modifier),
                    o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.white, composer));
            final class CreateWebView extends qh.l_2 implements ph.l_2 {
                public CreateWebView() {
                    super(1);
                }

                @Override
                public final Object invoke(Object viewContext) {
                    qh.k_2.g((Context) viewContext, "it");
                    return new WebView(context);
                }
            }
            final class UpdateWebView extends qh.l_2 implements ph.l_2 {
                public UpdateWebView() {
                    super(1);
                }

                @Override
                public final Object invoke(Object view) {
                    WebView webView = (WebView) view;
                    qh.k_2.g(webView, "webView");
                    // R.color.transparent is set on every update, so whatever is drawn behind the
                    // view shows through where the page draws nothing.
                    webView.setBackgroundColor(context.getColor(com.vellemex.ikeyconnect.v3.R.color.transparent));
                    // Force-dark value 2 is set only when the "FORCE_DARK" check passes. It goes
                    // through the framework API when that supports the feature, otherwise through
                    // the WebView support library's settings boundary. If neither supports it,
                    // UnsupportedOperationException is thrown.
                    if (c8.l1_2.h("FORCE_DARK")) {
                        WebSettings settings = webView.getSettings();
                        androidx.webkit.internal.ApiFeature.Q forceDarkFeature = androidx.webkit.internal.WebViewFeatureInternal.FORCE_DARK;
                        if (forceDarkFeature.isSupportedByFramework()) {
                            androidx.webkit.internal.ApiHelperForQ.setForceDark(settings, 2);
                        } else {
                            if (!forceDarkFeature.isSupportedByWebView()) {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebSettingsBoundaryInterface.class,
                                    ((WebkitToCompatConverterBoundaryInterface) androidx.webkit.internal.WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter())
                                            .convertSettings(settings)).setForceDark(2);
                        }
                    }
                    // The update block loads url every time it runs. LoadingWebViewClient, holding
                    // pageState, is set last and is the client left on the view.
                    webView.setWebViewClient(new WebViewClientCompat());
                    webView.loadUrl(url);
                    webView.setWebViewClient(new LoadingWebViewClient(pageState));
                    return dh.q_2.a;
                }
            }
            // New CreateWebView and UpdateWebView objects are built on every composition that
            // reaches this point; both share the captured context, url and pageState.
            g2.c_2.a(new CreateWebView(), webModifier, new UpdateWebView(), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            // Reruns webPage with url, the resolved modifier, the original defaults, and changed
            // with bit 0 set through androidx.activity.s_2.j; bit 0 prevents the skip on that
            // rerun, and changedArg is read but unused.
            final class RestartWebPage extends qh.l_2 implements ph.p_2 {
                public RestartWebPage() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    WebViewKt.webPage(url, restartModifier, nextComposer, restartChanged, defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartWebPage());
        }
    }
}
