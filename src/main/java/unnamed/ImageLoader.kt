/*
 * Builds an image loader and runs image requests through it. The constructor extends the registry
 * passed in with mappers, keyers, fetcher factories and a bitmap decoder factory. It then appends
 * a LoadingInterceptor after the registry's own interceptors. execute rebuilds the request with
 * the loader's options, ties the calling job to the request's lifecycle and resolves the target
 * size. It runs the interceptor chain on the request's interceptor context. The requestHandler and
 * callbacks made in init are shared by the LoadingInterceptor and by execute's error path.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Loads image requests through the registered components and interceptors.
 */
class ImageLoaderState(
    @JvmField val context: Context,
    @JvmField val options: ImageOptions,
    @JvmField val diskCache: LazyValue<*>,
    memoryCache: LazyValue<*>,
    errorHandler: LazyValue<*>,
    registry: ComponentRegistry,
    @JvmField val fetcherFactory: LoaderSettings
) {

    /**
     * Turns throwables from execute into ImageError results and is also handed to the
     * LoadingInterceptor.
     */
    @JvmField
    val requestHandler: RequestHandler

    @JvmField
    val components: ComponentRegistry

    /**
     * The interceptors from the builder with the LoadingInterceptor added last; components holds
     * the same list without it.
     */
    @JvmField
    val interceptors: List<Any>

    init {
        // The scope is created with the loader's exception handler but is not kept.
        Scopes.create(
            ContextCombiner.combine(Jobs.supervisorJob(), MainDispatchers.main.immediate)
                .plus(LoaderExceptionHandler(this))
        )
        // The same callbacks instance goes to both the handler and the LoadingInterceptor.
        val callbacks = LoaderCallbacks(this)
        val handler = RequestHandler(0)
        handler.callbacks = callbacks
        requestHandler = handler

        // The builder is seeded with the registry passed in and extended below.
        val builder = ComponentRegistryBuilder(registry)
        // Each DataMapper is paired with the input class it handles, and Uri gets two of them.
        builder.addMapper(DataMapper(2), ImageUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        // Keyers are added straight into the builder's list through this cast, not through a
        // builder method.
        val keyers = builder.keyers as ArrayList<Any>
        keyers.add(TypedEntry(UriKeyer(), Uri::class.java))
        keyers.add(TypedEntry(FileKeyer(fetcherFactory.fileKeyerFlag), File::class.java))
        // The memory cache and error handler are passed as LazyValue and are not read here.
        builder.addFetcher(
            HttpFetcherFactory(errorHandler, memoryCache, fetcherFactory.httpFetcherFlag),
            Uri::class.java
        )
        builder.addFetcher(LocalFetcherFactory(5), File::class.java)
        // Together with the HTTP fetcher, Uri ends up with four fetcher factories.
        builder.addFetcher(LocalFetcherFactory(0), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(3), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(6), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(LocalFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(LocalFetcherFactory(2), ByteBuffer::class.java)
        val decoderFactories = builder.decoderFactories as ArrayList<Any>
        decoderFactories.add(
            BitmapDecoderFactory(fetcherFactory.decoderSetting, fetcherFactory.decoderStrategy)
        )

        // Copied once, so components and interceptors share the same interceptor list.
        val interceptorList = Lists.immutableCopy(builder.interceptors)
        components = ComponentRegistry(
            interceptorList,
            Lists.immutableCopy(builder.mappers),
            Lists.immutableCopy(keyers),
            Lists.immutableCopy(builder.fetcherFactories),
            Lists.immutableCopy(decoderFactories)
        )
        interceptors = interceptorList + LoadingInterceptor(this, callbacks, requestHandler)
        AtomicBoolean(false)
    }

    companion object {

        /**
         * Runs [imageRequest] through the interceptors and returns the success or error result.
         */
        @JvmStatic
        suspend fun execute(loader: ImageLoaderState, imageRequest: ImageRequest, attempt: Int): ImageAble {
            // The calling coroutine's job is bound to the request lifecycle through the delegate.
            val job = ContextJobs.jobOf(coroutineContext)
            val delegate = LifecycleRequestDelegate(imageRequest.lifecycle, job)
            // The request that actually runs is a rebuilt copy, with the loader's options as
            // defaults and resolvedState cleared.
            val builder = ImageRequest.newBuilder(imageRequest)
            builder.defaults = loader.options
            builder.resolvedState = null
            val request = builder.build()
            val listener = RequestEvents.NONE
            try {
                // A MissingDataException thrown here is not a cancellation, so the catch below
                // turns it into an error result.
                if (request.data == RequestDataMarkers.NULL) {
                    throw MissingDataException("The request's data is null.")
                }
                imageRequest.lifecycle.addObserver(delegate)
                // Only the first attempt waits for the lifecycle.
                if (attempt == 0) {
                    // Waits until the request's lifecycle has started.
                    LifecycleAwaits.awaitStarted(request.lifecycle)
                }
                // Initializes the lazily created cache.
                loader.diskCache.getValue()
                // The target is told the load has started, with a null placeholder.
                request.target?.onStart(null)
                val size = request.sizeResolver.size()
                val result: ImageAble = ContextSwitcher.withContext(request.interceptorContext) {
                    InterceptorChain(request, loader, size, listener, null).proceed()
                }
                when (result) {
                    is ImageSuccess -> {}
                    is ImageError -> onError(result, request.target, listener)
                }
                return result
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of yielding an
                // ImageError.
                if (throwable is CancellationException) {
                    throw throwable
                }
                // Any other throwable becomes an ImageError built by requestHandler.
                val result = loader.requestHandler.errorResult(request, throwable)
                onError(result, request.target, listener)
                return result
            } finally {
                // Runs on success, on error and on cancellation.
                delegate.lifecycle.removeObserver(delegate)
            }
        }

        /**
         * Reached both for an error returned by the chain and for a caught throwable.
         */
        @JvmStatic
        fun onError(result: ImageError, target: ImageTarget?, listener: RequestEvents) {
            // Neither the target nor the listener is notified of the error.
        }
    }
}
