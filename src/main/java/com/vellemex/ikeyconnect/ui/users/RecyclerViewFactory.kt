/*
 * Builds the RecyclerView that the user list screen hosts through AndroidView: full width, content
 * height, with a vertical LinearLayoutManager. Being a (Context) -> RecyclerView object, it is
 * passed directly as the factory.
 */
package com.vellemex.ikeyconnect.ui.users

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewFactory : (Context) -> RecyclerView {
    override fun invoke(context: Context): RecyclerView = RecyclerView(context, null).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutManager = LinearLayoutManager(context)
    }
}
