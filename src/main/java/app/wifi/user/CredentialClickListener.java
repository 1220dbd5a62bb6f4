/*
 * Click listener that passes a fixed credential to a fixed callback. Both are set once in the
 * constructor, so later changes elsewhere do not reach it.
 */
package app.wifi.user;

import android.view.View;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

import kotlin.jvm.functions.Function1;

public final class CredentialClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final UserCredentialGetResponse.UserCredential credential;

    public CredentialClickListener(Function1 callback, UserCredentialGetResponse.UserCredential credential) {
        this.callback = callback;
        this.credential = credential;
    }

    @Override
    public final void onClick(View view) {
        // A null callback makes the click do nothing.
        if (callback != null) {
            callback.invoke(credential);
        }
    }
}
