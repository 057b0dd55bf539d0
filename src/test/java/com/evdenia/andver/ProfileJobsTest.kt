/*
 * Covers the profile jobs: verifying the user's own phone from settings, editing the name, and the
 * followers and followings lists. Taps are driven under Robolectric, while other users act through
 * the backend's HTTP API. Every flow starts from premiumHome, which buys premium and leaves
 * settings shown. The screen and dialog helpers then walk the app, each waiting for the nav host's
 * fragment or a tagged, showing dialog. Numbers are typed without a country prefix and looked up
 * on the backend as +1 followed by the number. Two tests call the list item view states directly
 * to pin each status's text and visibility.
 */
package com.evdenia.andver

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evdenia.andver.AppRun.api
import com.evdenia.andver.AppRun.navHostFragment
import com.evdenia.andver.AppRun.signIn
import com.evdenia.andver.AppRun.texts
import com.evdenia.andver.AppRun.verifyPhone
import com.evdenia.andver.AppRun.waitUntil
import com.evdenia.andver.common.util.DeviceUuidFactory
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.ui.home.HomeActivity
import com.evdenia.andver.ui.home.logs.LogsFragment
import com.evdenia.andver.ui.home.premium.PremiumFragment
import com.evdenia.andver.ui.home.profile.ProfileFragment
import com.evdenia.andver.ui.home.profile.ProfileViewModel
import com.evdenia.andver.ui.home.profile.adapter.FollowersItemViewState
import com.evdenia.andver.ui.home.profile.adapter.FollowingItemViewState
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedDialogFragment
import com.evdenia.andver.ui.home.profile.insert.InsertProfileDialogFragment
import com.evdenia.andver.ui.home.profile.update.UpdateProfileDialogFragment
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyDialogFragment
import com.evdenia.andver.ui.home.settings.SettingsFragment
import com.evdenia.andver.ui.home.trackNumber.TrackNumberFragment
import com.revenuecat.purchases.StoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun verifyOwnPhoneFromTheSettingsAccountCard() {
        val home = premiumHome()
        val completed = verifyOwnPhone(home, "Ada", "2015550123")
        val shown = texts(completed.requireView())
        // The completed dialog shows the name and the number with its country code. Only digits
        // are compared, so the formatting does not matter.
        assertTrue(shown.toString(), "Ada" in shown)
        assertTrue(shown.toString(), shown.any { it.filter(Char::isDigit) == "12015550123" })
        completed.find(R.id.buttonClose).performClick()
        val settings = home.screen<SettingsFragment>()
        // Settings must show Verified once the completed dialog has gone.
        waitUntil("the verified account") {
            "Verified" in texts(settings.requireView()) && completed.dialog?.isShowing != true
        }
    }

    @Test
    fun continueIsClickableOnlyWithANameAndAValidNumber() {
        val home = premiumHome()
        home.screen<SettingsFragment>().find(R.id.cardViewAccount).performClick()
        val insert = home.dialog<InsertProfileDialogFragment>()
        val button = insert.find(R.id.buttonContinue)
        // type idles the looper after each change, so the button's state is current when checked.
        // A 5-digit number is refused and 10 digits are accepted; clearing the name turns the
        // button off again.
        insert.type(R.id.editTextName, "Ada")
        insert.type(R.id.editTextPhoneNumber, "20155")
        assertFalse(button.isClickable)
        insert.type(R.id.editTextPhoneNumber, "2015550123")
        assertTrue(button.isClickable)
        insert.type(R.id.editTextName, "")
        assertFalse(button.isClickable)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndTheDialogStays() {
        val home = premiumHome()
        val verify = sendCode(home, "Ada", "2015550124")
        // The backend replacement keeps the last code sent to each number.
        val code = AppRun.server.lastSmsCode("+12015550124")!!
        // Adds 1, wraps at 10000 and pads to four digits, so the entry is always a different
        // four-digit code. For example, 0420 becomes 0421 and 9999 becomes 0000.
        verify.type(R.id.verificationView, ((code.toInt() + 1) % 10_000).toString().padStart(4, '0'))
        verify.find(R.id.buttonVerify).performClick()
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.insert_profile_verify_error) }
        assertTrue(verify.dialog!!.isShowing)
        // Dialogs are tagged with their class's simple name, the same tag the dialog helper waits
        // on.
        assertNull(home.supportFragmentManager.findFragmentByTag(InsertProfileCompletedDialogFragment::class.simpleName))
    }

    /** The verify dialog's own clock (System.currentTimeMillis) follows the looper's clock here. */
    @Test
    @Config(instrumentedPackages = ["com.evdenia.andver.ui.home.profile.verify"])
    fun aNewCodeCanBeAskedForOnlyAfterSixtySeconds() {
        resendAfterSixtySeconds()
    }

    private fun resendAfterSixtySeconds() {
        val home = premiumHome()
        val verify = sendCode(home, "Ada", "2015550125")
        val resend = verify.find(R.id.textViewResendCode)
        // Right after the code was sent, a resend must be refused with the time error.
        resend.performClick()
        assertEquals(app.getString(R.string.insert_profile_verify_resend_time_error), ShadowToast.getTextOfLatestToast())
        // Sixty seconds later the resend is allowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        resend.performClick()
        waitUntil("the resend toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.insert_profile_verify_resend_success) }
        // The resend replaced the number's last code, so the newest code must verify.
        verify.type(R.id.verificationView, AppRun.server.lastSmsCode("+12015550125")!!)
        verify.find(R.id.buttonVerify).performClick()
        home.dialog<InsertProfileCompletedDialogFragment>()
    }

    @Test
    fun editOwnName() {
        val home = premiumHome()
        verifyOwnPhone(home, "Ada", "2015550126").find(R.id.buttonClose).performClick()
        val profile = openProfile(home)
        profile.find(R.id.imageButtonEditProfile).performClick()
        // The edit button on the profile opens the update dialog; the new name must show on the
        // profile once the dialog closes.
        val update = home.dialog<UpdateProfileDialogFragment>()
        update.type(R.id.editTextName, "Ada Lovelace")
        update.find(R.id.buttonUpdate).performClick()
        waitUntil("the new name on the profile") {
            update.dialog?.isShowing != true && "Ada Lovelace" in texts(profile.requireView())
        }
    }

    @Test
    fun aRefusedNameChangeShowsTheErrorToast() {
        val home = premiumHome()
        verifyOwnPhone(home, "Ada", "2015550127").find(R.id.buttonClose).performClick()
        val profile = openProfile(home)
        // The same device signs in again elsewhere: the token the app holds is no longer accepted.
        api("POST", "auth/login", null, mapOf("deviceId" to DeviceUuidFactory.create(app)))
        // The app still holds the old token, so the update request fails and the dialog must stay
        // open with the error toast.
        profile.find(R.id.imageButtonEditProfile).performClick()
        val update = home.dialog<UpdateProfileDialogFragment>()
        update.type(R.id.editTextName, "Ada Lovelace")
        update.find(R.id.buttonUpdate).performClick()
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.update_profile_error) }
        assertTrue(update.dialog!!.isShowing)
    }

    @Test
    fun followersAndFollowingsFillBothLists() {
        val home = premiumHome()
        // Tracking Cem first gives the user a following whose number is never verified, so it
        // shows as Invited.
        trackNumber(home, "Cem", "2015550198")
        verifyOwnPhone(home, "Ada", "2015550128").find(R.id.buttonClose).performClick()
        // Bob verifies his own number and then follows Ada's, giving her one follower with Approve
        // and Reject.
        follow(signIn().also { verifyPhone(it, "Bob", "+12015550138") }, "Ada", "+12015550128")
        val profile = openProfile(home)
        // rows reads the adapter's item count, which needs no layout.
        waitUntil("both lists") { rows(profile, R.id.recyclerViewFollowers) == 1 && rows(profile, R.id.recyclerViewFollowings) == 1 }
        val follower = texts(profile.row(R.id.recyclerViewFollowers, 0))
        assertTrue(follower.toString(), "Bob" in follower && "Approve" in follower && "Reject" in follower)
        val following = texts(profile.row(R.id.recyclerViewFollowings, 0))
        assertTrue(following.toString(), "Cem" in following && "Invited" in following)
        val shown = texts(profile.requireView())
        // With both lists filled, neither empty card may be shown.
        assertFalse("No followers yet." in shown || "You are not following anyone yet." in shown)
    }

    @Test
    fun emptyListsShowTheirEmptyCards() {
        val home = premiumHome()
        verifyOwnPhone(home, "Ada", "2015550129").find(R.id.buttonClose).performClick()
        val profile = openProfile(home)
        waitUntil("the empty cards") {
            texts(profile.requireView()).containsAll(listOf("No followers yet.", "You are not following anyone yet."))
        }
    }

    @Test
    fun acceptAndRejectFollowRequestsFromThePendingFollowersText() {
        val home = premiumHome()
        verifyOwnPhone(home, "Ada", "2015550130").find(R.id.buttonClose).performClick()
        follow(signIn().also { verifyPhone(it, "Bob", "+12015550140") }, "Ada", "+12015550130")
        follow(signIn().also { verifyPhone(it, "Dan", "+12015550141") }, "Ada", "+12015550130")
        // Settings counts the requests when it opens: leave it and come back.
        home.screen<SettingsFragment>().find(R.id.imageButtonBack).performClick()
        home.screen<LogsFragment>().find(R.id.imageButtonMenu).performClick()
        // The pending text only shows once settings has counted the two requests.
        val pending = home.screen<SettingsFragment>().find(R.id.textViewPendingFollowers)
        waitUntil("the pending followers text") { pending.isShown }
        pending.performClick()
        val profile = home.screen<ProfileFragment>()
        waitUntil("two requests") { rows(profile, R.id.recyclerViewFollowers) == 2 }
        // With the token refused, approve and the reload both fail; the buttons answer again after.
        val fresh = api("POST", "auth/login", null, mapOf("deviceId" to DeviceUuidFactory.create(app))).asJsonObject["token"].asString
        // observe delivers the value already held at once, so the first count comes from it and 2
        // marks the next state published after the failed approve.
        var published = 0
        ViewModelProvider(profile)[ProfileViewModel::class.java].profilePageViewStateLiveData.observe(profile.viewLifecycleOwner) { published++ }
        profile.row(R.id.recyclerViewFollowers, 0).findViewById<View>(R.id.buttonApprove)!!.performClick()
        waitUntil("the failed reload") { published == 2 }
        // commit writes synchronously, so the app's next call uses the fresh token.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_token", fresh).commit()
        profile.row(R.id.recyclerViewFollowers, 0).findViewById<View>(R.id.buttonApprove)!!.performClick()
        waitUntil("the approved request") { "Approved" in texts(profile.row(R.id.recyclerViewFollowers, 0)) }
        profile.row(R.id.recyclerViewFollowers, 1).findViewById<View>(R.id.buttonReject)!!.performClick()
        waitUntil("the rejected request") { "Rejected" in texts(profile.row(R.id.recyclerViewFollowers, 1)) }
        // An answered request hides its action buttons.
        assertFalse(profile.row(R.id.recyclerViewFollowers, 0).findViewById<View>(R.id.buttonApprove)!!.isShown)
    }

    @Test
    fun followerItemsOfferApproveAndRejectWhilePendingAndNameTheAnswerAfter() {
        // Only status 1 shows the action buttons; 2 and 3 name the answer; 0 and 9 show neither,
        // and 9 has no text.
        fun state(status: Int) = FollowersItemViewState(FollowDataUserResponse("1", "2", "Bob", "+12015550140", status))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(0, 1, 2, 3, 9).map { state(it).isActionButtonsVisible })
        assertEquals(listOf(null, null, "Approved", "Rejected", null), listOf(0, 1, 2, 3, 9).map { state(it).getStatusText(app) })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(1, 2).map { state(it).isStatusTextVisible(app) })
        assertNull(state(1).getStatusTextColor(app))
    }

    @Test
    fun followingItemsNameEachStatusUnlessShownInSettings() {
        fun state(status: Int, fromSettings: Boolean = false) =
            FollowingItemViewState(FollowDataUserResponse("1", "2", "Cem", "+12015550198", status), fromSettings)
        // Every known status has a text: 0 Invited, 1 Pending, 2 Approved, 3 Rejected. The unknown
        // 9 has no text, no color and no visible status.
        assertEquals(listOf("Invited", "Pending", "Approved", "Rejected", null), listOf(0, 1, 2, 3, 9).map { state(it).getStatusText(app) })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(0, 9).map { state(it).isStatusTextVisible(app) })
        assertNull(state(9).getStatusTextColor(app))
        // Shown in settings, a pending following hides its status text and request status and
        // offers delete instead.
        with(state(1, fromSettings = true)) {
            assertEquals(View.GONE, isStatusTextVisible(app))
            assertEquals(View.GONE, isRequestStatusVisible)
            assertEquals(View.VISIBLE, isDeleteButtonVisible)
        }
    }

    // ---- the paths the tests walk, as a user taps them ----

    /** Home, then premium bought on the paywall from settings; settings stays shown. */
    private fun premiumHome(): HomeActivity {
        val home = AppRun.startApp()
        // Purchases are approved before Continue, so buying completes and the paywall returns to
        // settings.
        StoreStandIn.approvePurchases = true
        home.screen<LogsFragment>().find(R.id.imageButtonMenu).performClick()
        home.screen<SettingsFragment>().find(R.id.cardViewPremium).performClick()
        home.screen<PremiumFragment>().find(R.id.buttonContinue).performClick()
        val settings = home.screen<SettingsFragment>()
        // The account card replaces the premium card once premium is held.
        waitUntil("the account card") { settings.find(R.id.cardViewAccount).isShown }
        return home
    }

    /** From settings: the account card, name and number, Continue; returns the verify dialog. */
    private fun sendCode(home: HomeActivity, name: String, number: String): InsertProfileVerifyDialogFragment {
        home.screen<SettingsFragment>().find(R.id.cardViewAccount).performClick()
        val insert = home.dialog<InsertProfileDialogFragment>()
        insert.type(R.id.editTextName, name)
        insert.type(R.id.editTextPhoneNumber, number)
        // Continue has to be clickable, showing that the name and number passed validation.
        insert.find(R.id.buttonContinue).let { assertTrue(it.isClickable); it.performClick() }
        // The dialog type is inferred from the return type.
        return home.dialog()
    }

    /** The whole verification with the code from the SMS stand-in; returns the completed dialog. */
    private fun verifyOwnPhone(home: HomeActivity, name: String, number: String): InsertProfileCompletedDialogFragment {
        val verify = sendCode(home, name, number)
        // The backend keys the code by +1 followed by the typed number.
        verify.type(R.id.verificationView, AppRun.server.lastSmsCode("+1$number")!!)
        verify.find(R.id.buttonVerify).let { assertTrue(it.isClickable); it.performClick() }
        return home.dialog()
    }

    /** From settings, by the account card once the user shows as verified. */
    private fun openProfile(home: HomeActivity): ProfileFragment {
        val settings = home.screen<SettingsFragment>()
        // Before verification the account card opens the insert dialog instead, so the test waits
        // for Verified first.
        waitUntil("the verified account") { "Verified" in texts(settings.requireView()) }
        settings.find(R.id.cardViewAccount).performClick()
        return home.screen()
    }

    /** From settings: back to the logs, add a number, track it; premium goes back to the logs. */
    private fun trackNumber(home: HomeActivity, name: String, number: String) {
        home.screen<SettingsFragment>().find(R.id.imageButtonBack).performClick()
        home.screen<LogsFragment>().find(R.id.cardViewAddNumber).performClick()
        val track = home.screen<TrackNumberFragment>()
        track.type(R.id.editTextName, name)
        track.type(R.id.editTextPhoneNumber, number)
        track.find(R.id.buttonContinue).performClick()
        // Tracking returns to the logs, so the menu reopens settings for the next step.
        home.screen<LogsFragment>().find(R.id.imageButtonMenu).performClick()
        home.screen<SettingsFragment>()
    }

    /**
     * Waits for the nav host's primary fragment to be F with a view, then returns it; the
     * fragment's class name labels the wait.
     */
    private inline fun <reified F : Fragment> HomeActivity.screen(): F {
        waitUntil("${F::class.simpleName}") { (navHostFragment() as? F)?.view != null }
        return navHostFragment() as F
    }

    /**
     * A dialog counts only once its Dialog is showing, not merely added.
     */
    private inline fun <reified F : DialogFragment> HomeActivity.dialog(): F {
        waitUntil("${F::class.simpleName}") {
            (supportFragmentManager.findFragmentByTag(F::class.simpleName) as? F)?.dialog?.isShowing == true
        }
        return supportFragmentManager.findFragmentByTag(F::class.simpleName) as F
    }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)!!

    /**
     * Idles the main looper so that work the text change posted has run before the caller checks
     * the screen.
     */
    private fun Fragment.type(id: Int, text: String) {
        (find(id) as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(fragment: Fragment, list: Int) =
        (fragment.find(list) as RecyclerView).adapter?.itemCount ?: 0

    private fun Fragment.row(list: Int, index: Int): View {
        val recycler = find(list) as RecyclerView
        // A RecyclerView binds view holders only when laid out. Laying it out at a fixed 1080 by
        // 2000 makes the first rows exist for findViewHolderForAdapterPosition.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 2000)
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }

    // ---- other users, through the backend's HTTP API ----

    private fun follow(token: String, name: String, phoneNumber: String) {
        // countryNameCode US matches the +1 numbers used throughout.
        api("POST", "follow-ups", token, mapOf("name" to name, "phoneNumber" to phoneNumber, "countryNameCode" to "US"))
    }
}
