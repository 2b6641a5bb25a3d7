package com.sytanex.Buienradar;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource APK that aapt writes is the one Robolectric loads, under the app package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolveThroughEveryRClass() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(nl.elletec.buienradar.app.BuildConfig.APPLICATION_ID, context.getPackageName());
        assertEquals(context.getString(R.string.app_name),
                context.getString(nl.elletec.buienradar.AppResources.string.app_name));
    }
}
