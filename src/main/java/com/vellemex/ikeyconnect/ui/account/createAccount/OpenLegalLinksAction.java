/*
 * Click handler for annotated text. Given the clicked character offset, it looks for a TERM
 * annotation and then a PRIVACY annotation at that offset. For each one found, it opens the
 * annotation's URL with a VIEW intent and then passes the URL to tj.a_2.a.a. The two lookups are
 * independent, so an offset covered by both tags opens both links.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.AnnotatedString;

import eh.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenLegalLinksAction extends Lambda implements Function1 {
    public final Context $context;
    public final AnnotatedString $annotatedString;

    public OpenLegalLinksAction(AnnotatedString annotatedString, Context context) {
        super(1);
        this.$annotatedString = annotatedString;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // Opens the terms or privacy link annotated at the clicked offset
    public final void invoke(int i) {
        // The range i to i selects annotations with this tag that cover the clicked offset.
        AnnotatedString.Range legalLink = (AnnotatedString.Range) u_2.G(this.$annotatedString.getStringAnnotations("TERM", i, i));
        if (legalLink != null) {
            String url = (String) legalLink.getItem();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Any Throwable raised while starting the activity is caught and handed to tj.a_2.a.b,
            // so a failed launch does not propagate out of the click.
            try {
                Object classInit = t2.a_2.a;
                t2.a_2.a_3.b(this.$context, intent, null);
            } catch (Throwable e) {
                tj.a_2.a.b(e);
            }
            // Runs whether or not the launch succeeded.
            tj.a_2.a.a(url);
        }
        AnnotatedString.Range legalLink2 = (AnnotatedString.Range) u_2.G(this.$annotatedString.getStringAnnotations("PRIVACY", i, i));
        if (legalLink2 != null) {
            String url2 = (String) legalLink2.getItem();
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url2));
            try {
                Object classInit2 = t2.a_2.a;
                t2.a_2.a_3.b(this.$context, intent2, null);
            } catch (Throwable e2) {
                tj.a_2.a.b(e2);
            }
            tj.a_2.a.a(url2);
        }
    }
}
