package app.users.flow;

import android.view.View;

import app.accessory.User;

public final class LambdaClickListener implements View.OnClickListener {
    public final ph.l_2 callback;
    public final User item;

    public LambdaClickListener(ph.l_2 function, User user) {
        this.callback = function;
        this.item = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ph.l_2 function = this.callback;
        // With no callback the click is ignored. The user sent is the one given at construction.
        if (function != null) {
            function.invoke(this.item);
        }
    }
}
