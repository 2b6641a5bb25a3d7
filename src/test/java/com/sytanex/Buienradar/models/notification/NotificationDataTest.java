/*
 * A Robolectric test that sets and clears NotificationData's skip-overnight flag. After each
 * change it checks that the context-taking getter returns the app's yes or no string.
 */
package com.sytanex.Buienradar.models.notification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.sytanex.Buienradar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The alert's yes/no labels follow its flags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationDataTest {
    @Test
    public void skipOvernightReadsYesWhenSkipIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationData data = new NotificationData();
        data.setSkipOvernight(true);
        assertEquals(context.getString(R.string.yes), data.getSkipOvernight(context));
        // Clearing the same instance shows that the getter reads the current flag on each call.
        data.setSkipOvernight(false);
        assertEquals(context.getString(R.string.no), data.getSkipOvernight(context));
    }
}
