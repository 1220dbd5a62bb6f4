/*
 * Handles incoming push messages and new tokens. The "message" data entry of a push is parsed from
 * JSON into an AppNotificationMessage, wrapped with this service in a
 * ShowNotificationContinuation, and handed off together with the service's coroutine scope. A new
 * non-empty token is saved to the preference store. The scope is built in the constructor around
 * its own job, which onDestroy cancels.
 */
package com.vellemex.ikeyconnect;

import android.annotation.SuppressLint;

import app.connection.BasePushService;
import app.connection.ShowNotificationContinuation;

import bi.c1_2;
import bi.d0_2;
import kotlinx.coroutines.CompletableJob;
import bi.t0_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import c7.w_2;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase;
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationMessage;

import gi.m_2;

import qh.Intrinsics;

import app.image.AppInitializer;

import app.accessory.DeviceRepository;
import store.PreferenceStore;

public final class PushNotificationService extends BasePushService {
    /**
     * Must be assigned before onNewToken receives a non-empty token; while it is null, the save
     * does not happen.
     */
    public PreferenceStore preferenceStore;
    public AppInitializer notificationRepository;
    public EventTranslateUseCase eventTranslateUseCase;
    public DeviceRepository appStateStore;
    public final kotlinx.coroutines.CoroutineScope scope;
    private final CompletableJob job;

    public PushNotificationService() {
        super();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = t0_2.a;
        MainCoroutineDispatcher scopeDispatcher = m_2.a;
        // The job is kept in its own field so onDestroy can cancel it. The scope below is built
        // from the main dispatcher and this job.
        job = c1_2.a();
        scope = d0_2.a(hh.f_2.a_2.a(scopeDispatcher, job));
    }

    @Override
    public void onDestroy() {
        // The job is cancelled with no cause, before the base class runs its own teardown.
        job.cancel((java.util.concurrent.CancellationException) null);
        super.onDestroy();
    }

    @SuppressLint("LongLogTag")
    @Override
    public final void onMessageReceived(final RemoteMessage message) {
        final RemoteMessage remoteMessage = message;
        tj.a_2.a.a("****** onMessageReceived data: " + remoteMessage.getData());
        // A missing "message" key yields "". The emptiness check below treats that like no
        // payload, so nothing is parsed or handed off.
        final String messageData = (String) remoteMessage.getData().getOrDefault("message", "");
        tj.a_2.a.a("****** onMessageReceived data.message: " + messageData);
        final boolean isEmpty = messageData == null || messageData.length() == 0 ? true : false;
        if (!isEmpty) {
            try {
                final AppNotificationMessage content = (AppNotificationMessage) new Gson().fromJson(messageData, AppNotificationMessage.class);
                tj.a_2.a.a("event notification " + content);
                Intrinsics.f(content, "content");
                final kotlinx.coroutines.CoroutineScope scope = this.scope;
                final ShowNotificationContinuation block = new ShowNotificationContinuation(this, content);
                final int mask = 3;
                w_2.w(scope, null, null, block, mask);
            } catch (final Exception e) {
                tj.a_2.a.c("onMessageReceived exception: " + e);
            }
        }
    }

    @Override
    public final void onNewToken(final String token) {
        Intrinsics.g(token, "token");
        tj.a_2.a.a("onNewToken");
        if (token.length() > 0) {
            PreferenceStore preferenceStore = this.preferenceStore;
            if (preferenceStore != null) preferenceStore.saveToken(token);
            else {
                Intrinsics.m("preferenceStore");
                throw null;
            }
        }
    }
}
