package app.autounlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The superclass of the Hilt receiver bases: they inject in onReceive and then call this one, which
 * does nothing; each receiver's own onReceive does the work after super.onReceive.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
