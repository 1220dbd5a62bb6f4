package com.vellemex.ikeyconnect

import android.content.Intent
import android.os.Bundle
import app.connection.BaseInjectActivity
import store.PreferenceStore

/**
 * Opens a share link (https://<share host>/app/new/<token>): the last path segment is the
 * invitation token, which is stored for the home screen to accept once it has loaded
 * (HomeInitDataTask), and the app is opened.
 */
class DeepLinkHandlingActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.let { Regex("[^/]+$").find(it.toString()) }?.let {
            PreferenceStore(this).saveInvitationToken(it.value)
        }
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
