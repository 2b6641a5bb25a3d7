/*
 * Loads an image URL into the view with Glide, doing nothing when the URL is empty or the context
 * is null.
 */
package nl.elletec.buienradar.extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(imageUrl: String, context: Context?) {
    if (imageUrl.isNotEmpty() && context != null) Glide.with(context).load(imageUrl).into(this)
}
