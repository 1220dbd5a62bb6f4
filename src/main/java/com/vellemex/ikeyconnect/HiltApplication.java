package com.vellemex.ikeyconnect;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;
import com.vellemex.ikeyconnect.v3.R;

import app.connection.HiltBaseApplication;
import app.connection.LogcatTree;
import timber.log.Timber;

/**
 * The application named in the manifest. {@link HiltBaseApplication} builds the application
 * component and injects it; this plants the logcat tree that Timber's callers write to and creates
 * the notification channel that push notifications and the auto-unlock service post to.
 */
public final class HiltApplication extends HiltBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new LogcatTree());
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(
                AutoUnlockService.CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
    }
}
