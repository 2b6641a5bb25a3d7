/*
 * An OkHttp interceptor that reads the current language on every request and sends it as a request
 * header.
 */
package nl.elletec.buienradar.data.net

import java.io.IOException
import javax.inject.Inject
import nl.elletec.buienradar.domain.language.LanguageService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's language (for example "nl") with every request.
 */
class LanguageInterceptor
@Inject
constructor(private val languageService: LanguageService) : Interceptor {

    // header() replaces any Accept-Language value the request already carried, and the language is
    // read anew on each call.
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(ACCEPT_LANGUAGE_HEADER, languageService.getLanguageInitials())
                .build()
        )

    private companion object {
        const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
    }
}
