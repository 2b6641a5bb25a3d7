package nl.elletec.buienradar.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWebBinding

/**
 * Shows the web page whose address the navigation hands over as "url" (FAQ, privacy statement,
 * terms). Links open inside the page; the toolbar's back button goes back a page while the page
 * has history, and otherwise leaves the screen.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentWebBinding.bind(view)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }
        binding.webToolbarActionBack.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack() else findNavController().navigateUp()
        }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
