/*
 * Holds the values carried between resumptions of UsersViewModel.createBarcode, and each time it
 * is resumed it re-enters that method, passing null and itself.
 */
package app.users.flow;

import com.google.gson.JsonObject;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel", f = "UsersViewModel.kt", l = {565, 584}, m = "createBarcode")
public final class CreateBarcodeContinuation extends jh.c_2 {
    public final UsersViewModel owner;
    public JsonObject requestBody;
    public JsonObject responseBody;
    // The high bit is ORed in on every resume, and the lower bits are left for createBarcode to
    // read.
    public int stateIndex;
    public String barcodeText;
    public Object result;
    public UsersViewModel model;

    public CreateBarcodeContinuation(UsersViewModel usersViewModel, kotlin.coroutines.Continuation<? super CreateBarcodeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = usersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateIndex |= Integer.MIN_VALUE;
        // Whatever createBarcode returns is passed back unchanged.
        Object createBarcode = UsersViewModel.createBarcode(this.owner, null, this);
        return createBarcode;
    }
}
