package nl.elletec.buienradar.start

import android.app.Activity
import android.app.ActivityThread
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import java.nio.file.Paths
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import nl.elletec.buienradar.R
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.ApiStandInServer

/**
 * A returning user signs in from the settings tab through AppAuth, with the shared stand-in data as the
 * app's APIs and its issuer (`oidc/`), then sees the account details and the own photos, deletes one and edits another,
 * and adds one: a photo picked on the phone, with step two's fields, uploaded.
 * The app starts once the phone has a browser (its sign-in service picks one when it is made, at the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountStartTest {
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @Before
    fun phoneWithABrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // The app is not made yet: the phone's own (system) context reaches the package manager.
        val system = ActivityThread::class.java.getMethod("getSystemContext").invoke(RuntimeEnvironment.getActivityThread()) as Context
        val packages = shadowOf(system.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            signatures = arrayOf(Signature("00"))
        })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        AppStarter.returningUser(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    private fun shown(activity: Activity): String {
        repeat(2) {
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            AppStarter.settle()
        }
        return AppStarter.visibleText(activity)
    }

    private fun tap(activity: Activity, text: Int) {
        shown(activity)
        AppStarter.click(activity, activity.getString(text))
    }

    /**
     * Settings tab, sign in: AppAuth opens the issuer's sign-in page in the browser; the user signs in there and
     * the browser opens the app's redirect with a code and the request's state, which AppAuth's redirect
     * receiver hands back to the sign-in activity, and that to the settings screen.
     */
    private fun signIn(): Activity {
        val activity = AppStarter.start("", "")
        tap(activity, R.string.bottom_nav_bar_about)
        tap(activity, R.string.settings_my_account_login)
        val signInRequest = shadowOf(activity).nextStartedActivityForResult
        val signInActivity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, signInRequest.intent).setup()
        val page = shadowOf(signInActivity.get()).nextStartedActivity.data!!
        assertEquals("${server.url()}/oidc/authorize", page.buildUpon().clearQuery().build().toString())

        val redirect = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", "c-31d7").appendQueryParameter("state", page.getQueryParameter("state")).build()
        val browserOpens = Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(RedirectUriReceiverActivity::class.java.name, activity.packageManager.resolveActivity(browserOpens, 0)!!.activityInfo.name)
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, browserOpens).create()
        signInActivity.newIntent(shadowOf(receiver.get()).nextStartedActivity).pause().resume()
        val result = shadowOf(signInActivity.get())
        assertTrue(signInActivity.get().isFinishing && receiver.get().isFinishing)
        receiver.destroy()
        signInActivity.pause().stop().destroy()
        shadowOf(activity).receiveResult(signInRequest.intent, result.resultCode, result.resultIntent)
        AppStarter.settle()
        return activity
    }

    @Test
    fun aSignedInUserSeesTheAccountDetails() {
        val activity = signIn()
        assertTrue(shown(activity).contains(activity.getString(R.string.settings_my_account_button)))

        tap(activity, R.string.settings_my_account_button)
        assertEquals("MainFragment > AccountDetailsFragment", AppStarter.screen(activity))
        val text = shown(activity)
        // The issuer's user info, and the account info of the account API: no subscription.
        assertTrue(text, text.contains("Anna") && text.contains("de Vries") && text.contains("anna.devries@example.com"))
        assertTrue(text, text.contains(activity.getString(R.string.my_account_details_with_no_subs_title)))
    }

    @Test
    fun theAccountDetailsSettingsButtonReadsAccountSettings() {
        val activity = signIn()
        tap(activity, R.string.settings_my_account_button)
        val text = shown(activity)
        assertTrue(text, text.contains(activity.getString(R.string.my_account_details_account_settings)))
    }

    @Test
    @Config(qualifiers = "h1600dp") // both photos fit the screen
    fun aSignedInUsersPhotosAreListedADeletedOneLeavesTheListAndAnEditedOneIsSent() {
        val activity = signIn()
        tap(activity, R.string.settings_my_account_my_images)
        assertEquals("MainFragment > AccountPhotosFragment", AppStarter.screen(activity))
        shown(activity)
        val photos = photos(activity)
        assertEquals(2, photos.size)

        photos[0].invoke()
        AppStarter.settle()
        assertEquals("MainFragment > AccountPhotoDetailsFragment", AppStarter.screen(activity))
        assertTrue(shown(activity).contains("Onweer boven Utrecht"))
        AppStarter.click(activity, activity.getString(R.string.my_account_photo_details_delete_label))
        assertEquals("MainFragment > AccountPhotosFragment", AppStarter.screen(activity))
        shown(activity)
        val left = photos(activity)
        assertEquals(1, left.size)
        left[0].invoke()
        AppStarter.settle()
        assertTrue(shown(activity).contains("Regenboog"))

        // Edit: the new title is sent to the account API (PUT /api/media/2); its answer brings the success dialog.
        tap(activity, R.string.my_account_photo_details_edit_label)
        assertEquals("MainFragment > AccountPhotoEditFragment", AppStarter.screen(activity))
        shown(activity)
        type(activity, "Regenboog", "Dubbele regenboog")
        tap(activity, R.string.my_account_photo_information_send)
        assertTrue(shown(activity).contains(activity.getString(R.string.my_account_photo_information_success_title)))
        tap(activity, R.string.my_account_photo_information_success_button)
        assertEquals("MainFragment > SettingsFragment", AppStarter.screen(activity))
    }

    @Test
    @Config(qualifiers = "h2400dp") // the whole form fits the screen
    fun aSignedInUserUploadsAPhotoPickedFromThePhone() {
        val photo = Uri.parse("content://media.picker.example/1")
        val file = Paths.get(javaClass.getResource("/standin/api/media/thumb.png")!!.toURI()).toFile()
        Robolectric.setupContentProvider(PickedPhoto::class.java, photo.authority).file = file
        val activity = signIn()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { file.inputStream() }
        tap(activity, R.string.settings_my_account_my_images)
        tap(activity, R.string.my_account_photo_list_add_button)
        assertEquals("MainFragment > AccountPhotoAddFragment", AppStarter.screen(activity))
        // Step one: the photo picker hands back the chosen photo as a content Uri.
        tap(activity, R.string.my_account_photo_list_add_button)
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        Thread.sleep(500)
        assertTrue(shown(activity).contains("buienfoto.png"))
        tap(activity, R.string.my_account_photo_add_continue)
        // Step two: title, description, photographer, a searched place, today's date, a category and the terms.
        listOf("Zonsondergang bij Zeist", "Na de bui", "Anna de Vries").forEach { type(activity, "", it) }
        tap(activity, R.string.my_account_photo_edit_location_hint)
        assertEquals("SearchFragment", AppStarter.screen(activity))
        val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
        androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[nl.elletec.buienradar.ui.search.SearchViewModel::class.java].fetchLocationsBySearch("Utrecht")
        shown(activity)
        AppStarter.click(activity, "Nederland")
        assertEquals("MainFragment > AccountPhotoAddFragment", AppStarter.screen(activity))
        tap(activity, R.string.my_account_photo_edit_date_hint)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The first category's box, then the terms' box (the last one, once the list has laid it out).
        fun boxes() = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        boxes().first().config[SemanticsActions.OnClick].action!!.invoke()
        shown(activity)
        boxes().last().config[SemanticsActions.OnClick].action!!.invoke()
        tap(activity, R.string.my_account_photo_information_send)
        Thread.sleep(3000)
        val sent = shown(activity)
        assertTrue(sent, sent.contains(activity.getString(R.string.my_account_photo_information_success_title)))
        // The upload reached the account API's media collection (POST /api/media), with the photo's name and content.
        val upload = media().listFiles()!!.single { it.isFile && it.readText().contains("Zonsondergang bij Zeist") }
        val sentPhoto = upload.readText()
        upload.delete()
        assertTrue(sentPhoto, sentPhoto.contains("buienfoto.png") && !sentPhoto.contains("\"fileContent\":null"))
        // Ten uploads a day: this one is counted, and nine more reach the limit.
        val preferences = PreferenceService(activity, DatabaseMigration(activity), Gson())
        repeat(8) { preferences.incrementDailyPhotoUpload() }
        assertTrue(preferences.isNewPhotoUploadAllowed())
        preferences.incrementDailyPhotoUpload()
        assertFalse(preferences.isNewPhotoUploadAllowed())
    }

    private fun media() = Paths.get(javaClass.getResource("/standin/api/media")!!.toURI()).toFile()

    /** The phone's photo picker: one PNG photo behind each content Uri. */
    class PickedPhoto : android.content.ContentProvider() {
        var file: java.io.File? = null
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any>("buienfoto.png", file!!.length())) }
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Replaces the text of the Compose text field that shows old. */
    private fun type(activity: Activity, old: String, new: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == old }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(new))
        AppStarter.settle()
    }

    /** The photo thumbnails on screen: the tappable Compose nodes that show no text and no description. */
    private fun photos(activity: Activity): List<() -> Boolean> {
        val found = mutableListOf<() -> Boolean>()
        fun labelled(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text) != null ||
            node.config.getOrNull(SemanticsProperties.ContentDescription) != null || node.children.any { labelled(it) }
        fun collect(node: SemanticsNode) {
            val click = node.config.getOrNull(SemanticsActions.OnClick)?.action
            if (click != null && !labelled(node)) found += click else node.children.forEach { collect(it) }
        }
        roots(activity).forEach { collect(it) }
        return found
    }

    /** The Compose semantics roots of the activity's windows. */
    private fun roots(activity: Activity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: android.view.View) {
            if (view is ViewRootForTest) found += view.semanticsOwner.unmergedRootSemanticsNode
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        AppStarter.windows(activity).forEach { walk(it) }
        return found
    }

    /** Every Compose semantics node on screen. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { found += node; node.children.forEach { collect(it) } }
        roots(activity).forEach { collect(it) }
        return found
    }
}
