/*
 * Robolectric checks that the app's compiled resources load as the code expects. The tests cover
 * the package name and one string reached through three R classes. They also cover the navigation
 * graph read as plain XML, and a screen layout inflated through its generated binding.
 */
package com.sytanex.Buienradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import nl.elletec.buienradar.databinding.FragmentPromotionOffersDetailsBinding;

/** The resource APK that aapt writes is the one Robolectric loads, under the app package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolveThroughEveryRClass() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric must run under the app's application id, not under a test package.
        assertEquals(nl.elletec.buienradar.app.BuildConfig.APPLICATION_ID, context.getPackageName());
        // Both ids must resolve to the same text. An id that differs between the classes gives
        // another string or throws Resources.NotFoundException.
        assertEquals(context.getString(R.string.app_name),
                context.getString(nl.elletec.buienradar.AppResources.string.app_name));
        // com.bitmovin.player.core.R is a file of the tree: public.xml keeps aapt's ids equal to its ids.
        assertEquals(context.getString(R.string.app_name),
                context.getString(com.bitmovin.player.core.R.string.app_name));
    }

    @Test
    public void navigationGraphIsReadAsXml() throws Exception {
        // aapt 1 has no res/navigation: R.navigation names the graph kept under res/xml.
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources()
                .getXml(nl.elletec.buienradar.R.navigation.tab_navigation_graph);
        // Skips the start-document event and any text until the root element's start tag.
        while (parser.next() != XmlPullParser.START_TAG) { }
        assertEquals("navigation", parser.getName());
        // startDestination is read in the app namespace as a raw reference, "@" plus the numeric
        // id, so the graph must start at todayFragment.
        assertEquals("@" + nl.elletec.buienradar.R.id.todayFragment,
                parser.getAttributeValue("http://schemas.android.com/apk/res-auto", "startDestination"));
    }

    @Test
    public void screenLayoutInflatesThroughItsBinding() {
        // The layout is inflated in the app theme, so its theme attributes resolve against that
        // theme.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                nl.elletec.buienradar.R.style.Theme_Buienradar);
        FragmentPromotionOffersDetailsBinding binding =
                FragmentPromotionOffersDetailsBinding.inflate(LayoutInflater.from(themed));
        // The included layouts come in as nested bindings under the include's id.
        assertEquals(nl.elletec.buienradar.R.id.loader, binding.loader.getRoot().getId());
        // The header comes from an included layout, reached through its nested binding, and must
        // start visible.
        assertEquals(View.VISIBLE, binding.menuHeader.headerText.getVisibility());
        // The contains check below passes only if this string resource has a format placeholder
        // that takes the sample code.
        String label = themed.getString(nl.elletec.buienradar.R.string.promotion_offers_details_voucher_label, "BR-2024");
        binding.voucherLabel.setText(label);
        assertTrue(binding.voucherLabel.getText().toString().contains("BR-2024"));
    }
}
