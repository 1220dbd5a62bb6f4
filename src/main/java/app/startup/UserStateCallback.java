/*
 * Handles the result of an AWSMobileClient user-state request: an exception is passed as text to
 * tj.a_2.a.c, and a result's user state is passed to tj.a_2.a.a.
 */
package app.startup;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;

public final class UserStateCallback implements Callback<UserStateDetails> {
    @Override
    public final void onError(Exception e) {
        // String.valueOf turns a null exception into the text "null" rather than throwing.
        tj.a_2.a.c(String.valueOf(e));
    }

    @Override
    public final void onResult(UserStateDetails result) {
        // A null result logs "AWSMobileClient: null" instead of throwing.
        UserStateDetails userStateDetails = (UserStateDetails) result;
        tj.a_2.a.a("AWSMobileClient: " + String.valueOf(userStateDetails != null ? userStateDetails.getUserState() : null));
    }
}
