/*
 * Hands the credential captured at bind time to the long-click callback. It returns true even when
 * the callback is null, which tells Android the long press was consumed. Both fields are fixed at
 * construction.
 */
package app.wifi.user;

import android.view.View;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

public final class UserCredentialLongClickListener implements View.OnLongClickListener {

    public final UserCredentialGetResponse.UserCredential userCredential;

    public final ph.l_2 onLongClick;

    public UserCredentialLongClickListener(ph.l_2 onLongClick, UserCredentialGetResponse.UserCredential userCredential) {
        this.onLongClick = onLongClick;
        this.userCredential = userCredential;
    }

    @Override
    public final boolean onLongClick(View v) {
        UserCredentialGetResponse.UserCredential l$userCredential = userCredential;
        qh.k_2.g(l$userCredential, "$userCredential");

        ph.l_2 function = onLongClick;
        if (function != null) {
            function.invoke(l$userCredential);
        }
        // Because true is returned, the view does not treat the long press as unhandled.
        return true;
    }
}
