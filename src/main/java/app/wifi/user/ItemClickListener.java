/*
 * Hands the credential captured at bind time to the item-click callback when its view is tapped. A
 * null callback makes the tap a no-op. Both fields are fixed at construction, so a rebind needs a
 * new listener.
 */
package app.wifi.user;

import android.view.View;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

public final class ItemClickListener implements View.OnClickListener {

    public final UserCredentialGetResponse.UserCredential credential;

    public final ph.l_2 onItemClick;

    public ItemClickListener(ph.l_2 onItemClick, UserCredentialGetResponse.UserCredential credential) {
        this.onItemClick = onItemClick;
        this.credential = credential;
    }

    @Override
    public final void onClick(View v) {
        ph.l_2 function1 = onItemClick;
        if (function1 != null) {
            function1.invoke(credential);
        }
    }
}
