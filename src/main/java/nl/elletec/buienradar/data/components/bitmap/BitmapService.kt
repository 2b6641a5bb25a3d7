package nl.elletec.buienradar.data.components.bitmap

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * Service to load Bitmaps from a provided url.
 *
 * @property context context used to load the bitmap
 */
class BitmapService @Inject constructor(private val context: Context) {

    /**
     * Load bitmap from the [url] provided with no caching
     *
     * @param url to load bitmap from
     * @return [TResult] containing the bitmap
     */
    suspend fun load(url: String): TResult<Bitmap> = withContext(Dispatchers.IO) {
        // submit().get() blocks until the bitmap is decoded, and Glide does not allow that on the
        // main thread, so the whole load runs on Dispatchers.IO.
        try {
            // Disk and memory caching are both off, so every call fetches the url again.
            TResult.success(
                Glide.with(context)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
            )
        } catch (exception: Exception) {
            // Any load or decode failure, including a bad url, is returned as a failure rather
            // than thrown.
            TResult.failure(exception)
        }
    }

}
