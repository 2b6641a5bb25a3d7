/*
 * Declares the single injection method that the fragment component exposes for WebViewFragment.
 * Hilt_WebViewFragment casts its component to this interface and calls the method from inject,
 * which fills that fragment's injected fields.
 */
package nl.elletec.buienradar.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
