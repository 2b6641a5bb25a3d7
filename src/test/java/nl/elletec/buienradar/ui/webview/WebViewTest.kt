package nl.elletec.buienradar.ui.webview

import android.app.Application
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.core.os.bundleOf
import nl.elletec.buienradar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * C32: the in-app web page loads the address that the navigation hands over as "url", with scripts
 * on. Without the app's generated Hilt component the
 * fragment can't be attached, so its view is built and set up through its own two view callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewTest {

    @Test
    fun theUrlArgumentIsLoaded() {
        val fragment = WebViewFragment().apply { arguments = bundleOf(WebViewFragment.ARG_URL to "https://example.org/faq") }
        val view = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null)
        fragment.onViewCreated(view, null)

        val webView = view.requireViewById<WebView>(R.id.web_view)
        assertEquals("https://example.org/faq", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
    }
}
