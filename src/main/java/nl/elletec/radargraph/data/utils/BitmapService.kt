/*
 * Downloads an image from a URL as a Bitmap through Glide on the IO dispatcher, optionally
 * blurred, and reports the outcome as a TResult instead of throwing.
 */
package nl.elletec.radargraph.data.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elletec.radargraph.domain.utils.common.TResult
import javax.inject.Inject

class BitmapService @Inject constructor(private val context: Context) {
    suspend fun load(url: String, hasBlurTransformation: Boolean = false): TResult<Bitmap> = withContext(Dispatchers.IO) {
        try {
            // Disk and memory caches are both bypassed, so every call fetches the image again.
            val request = Glide.with(context)
                .setDefaultRequestOptions(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                )
                .asBitmap()
                .load(url)
            // submit().get() blocks until Glide finishes, which is why the work runs on
            // Dispatchers.IO.
            val bitmap = (if (hasBlurTransformation) request.transform(BlurTransformation()) else request)
                .submit()
                .get()

            return@withContext TResult.success(bitmap)
        }
        catch (e: Exception) {
            // Any Exception from building or waiting on the request becomes a failure result.
            return@withContext TResult.failure(e)
        }
    }
}
