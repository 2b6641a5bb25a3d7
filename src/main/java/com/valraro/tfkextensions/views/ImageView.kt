package com.valraro.tfkextensions.views

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * isDestroyed exists only from API 17, so older devices check isFinishing alone.
 */
private fun isActivityGone(context: Context): Boolean =
        (context is Activity && (context.isFinishing
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed)))

/**
 * Loads the resource into the view using Glide.
 * @param resource the resource that will be loaded to the view
 */
fun <T> ImageView.load(resource: T, thumbnail: Any? = null, apply: (RequestBuilder<Drawable>) -> Unit = {}): Boolean {
    val context = context

    // Glide rejects a destroyed Activity; false tells the caller nothing was loaded.
    if (isActivityGone(context))
        return false

    // Cancels any earlier request on this view so a stale image cannot land later.
    Glide.with(context).clear(this)

    val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(resource)

    // Pass the thumbnail to Glide
    thumbnail?.let {
        requestBuilder.thumbnail(Glide.with(context).load(it))
    }

    // Caller options must be applied before into(), which starts the load.
    apply(requestBuilder)

    requestBuilder.into(this)

    return true
}
