/*
 * Opens the feedback destination through start's destination route, sends the form twice and
 * checks how the screen closes. sendRating checks that the screen is the feedback destination,
 * sets the stars on the embedded form's first RatingBar and taps send. assertClosed checks two
 * things: navigation has left that destination, and the tagged form fragment is gone. The first
 * send, at five stars, shows a review dialog whose positive button opens the store listing. The
 * second, at two stars, shows no new dialog.
 */
package nl.elletec.buienradar.start

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.lorrovia.LorroviaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.ApiStandInServer

/**
 * The feedback form opens in the app (MainActivity, through Hilt) with the feedback SDK's form in
 * it; a sent form closes and goes back, a good rating first asking for a store review. Needs the
 * app's Dagger component (build/hilt.sh leaves *StartTest out until it is made).
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormStartTest {
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    /**
     * Searches depth first in child order and returns the first RatingBar, or null when the tree
     * has none.
     */
    private fun ratingBarIn(view: View): RatingBar? = when (view) {
        is RatingBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { ratingBarIn(view.getChildAt(it)) }
        else -> null
    }

    /** Rates the form that the feedback screen shows and sends it with the screen's send button. */
    private fun sendRating(host: NavHostFragment, stars: Float) {
        assertEquals(R.id.lorroviaFragment, host.navController.currentDestination?.id)
        val feedback = host.childFragmentManager.primaryNavigationFragment as LorroviaFragment
        // The form fragment is found by its tag, not through navigation, and must sit in the
        // feedback screen's form container.
        val form = host.childFragmentManager.findFragmentByTag("LorroviaFragmentTag")!!
        assertEquals(R.id.fragment_view_lorrovia, (form.requireView().parent as View).id)
        ratingBarIn(form.requireView())!!.rating = stars
        feedback.requireView().requireViewById<View>(R.id.button_send).performClick()
        // Runs the main looper and lets background threads work, so that send's effects show
        // before any check.
        AppStarter.settle()
    }

    private fun assertClosed(host: NavHostFragment) {
        assertNotEquals(R.id.lorroviaFragment, host.navController.currentDestination?.id)
        assertNull(host.childFragmentManager.findFragmentByTag("LorroviaFragmentTag"))
    }

    @Test
    fun aSentFormClosesAndAGoodRatingAsksForAStoreReviewFirst() {
        // A destination given by its id name goes through NavDeepLinkBuilder in start, so the app
        // opens straight on the feedback screen.
        val activity = AppStarter.start("", "lorroviaFragment") as FragmentActivity
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

        sendRating(host, 5f)
        val review = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(activity.getString(R.string.feedback_review_request), shadowOf(review).message.toString())
        review.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStarter.settle()
        // The positive button starts an activity on the store details link for this package.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertClosed(host)

        // Reopened by plain navigation on the same host, with no new start.
        host.navController.navigate(R.id.lorroviaFragment)
        AppStarter.settle()
        sendRating(host, 2f)
        // The two-star send raised no dialog, so the latest one is still the five-star review
        // request.
        assertSame(review, ShadowAlertDialog.getLatestAlertDialog())
        assertClosed(host)
    }
}
