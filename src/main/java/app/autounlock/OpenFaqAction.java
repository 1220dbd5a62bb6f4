/*
 * Opens the FAQ page for the device model in uiState. It takes a string resource id chosen through
 * FirmwareModels by that model name, parses the text as a URI and starts a VIEW intent from the
 * MainActivity context.
 */
package app.autounlock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.vellemex.ikeyconnect.MainActivity;
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class OpenFaqAction extends Lambda implements Function0 {
    public final AutoUnlockUiState uiState;
    public final Context context;

    public OpenFaqAction(AutoUnlockUiState autoUnlockUiState, Context context) {
        super(0);
        this.uiState = autoUnlockUiState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Uri uri =
                Uri.parse(this.context.getString(FirmwareModels.valueOf(this.uiState.deviceModel).getFaqUrl()));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // context must be a MainActivity or this cast throws.
        MainActivity mainActivity = (MainActivity) this.context;
        MainActivity.Companion companion = MainActivity.Companion;
        mainActivity.disableDisconnectOnStop(5L);
        // Only failures from startActivity, such as no app handling the VIEW intent, are caught,
        // and they are logged as a warning.
        try {
            Context context = this.context;

            ContextCompat.startActivity(context, intent, null);
        } catch (Throwable th2) {
            Logger2.logger.warn(th2);
        }
        return Unit.INSTANCE;
    }
}
