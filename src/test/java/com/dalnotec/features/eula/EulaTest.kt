/*
 * Runs the EULA gate through the whole app under Robolectric. Each test resets the backend store,
 * launches the activity, signs in with LoginTest.submit, and then polls AppSession until the
 * expected fragment shows. The accept path checks that the agreement text keeps its styled spans,
 * ticks the box and accepts, and then reads the stored membership. The decline path returns to
 * login, signs in as a user who has not signed, and checks that the blocked screen offers only
 * Logout.
 */
package com.dalnotec.features.eula

import android.text.Spanned
import android.text.style.CharacterStyle
import com.dalnotec.databinding.FragmentEulaAgreementBinding
import com.dalnotec.databinding.FragmentEulaNotSignedBinding
import com.dalnotec.features.eula.agreement.EulaAgreementFragment
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.login.LoginTest
import com.dalnotec.testing.AppSession
import backend.bool
import backend.int
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After

/** Job 6: a user who must sign the EULA reads and accepts it (then Home), or leaves. */
@RunWith(RobolectricTestRunner::class)
class EulaTest {

    /**
     * Runs after each test, whether it passed or failed, so one test's session is closed before
     * the next launch.
     */
    @After
    fun close() = AppSession.close()

    @Test
    fun agreementReadAndAcceptedOpensHome() {
        // The accept test writes EulaSigned into the store, so resetting first makes each test
        // start from the seeded memberships.
        backend.Backend.reset()
        val activity = AppSession.launch().get()
        LoginTest.submit(activity, "mlopez")
        // Sign-in and loading the agreement are polled for up to 20 000 ms.
        AppSession.waitFor(20_000) { AppSession.findText(activity, "End User License Agreement") != null }
        val eula = FragmentEulaAgreementBinding.bind(AppSession.currentFragment(activity)!!.requireView())
        // The server's HTML keeps its styles (and so its links) on screen: its heading is styled text.
        val text = eula.agreementLable.text as? Spanned
        // The safe cast gives null when the label holds plain text, so that case fails the
        // assertion instead of throwing a ClassCastException.
        assertTrue(text != null && text.getSpans(0, text.length, CharacterStyle::class.java).isNotEmpty())

        // The box is ticked before Accept is clicked.
        AppSession.click(eula.conditionsCheckBox)
        AppSession.click(eula.btnAccept)

        AppSession.waitFor { AppSession.currentFragment(activity) is HomeFragment }
        // Reads the stored membership with UserId 5002. The !! fails the test if no such row
        // exists.
        assertTrue(backend.Backend.store.find("memberships") { it.int("UserId") == 5002 }!!.bool("EulaSigned"))
    }

    @Test
    fun declinedAgreementSignsOutAndUnsignedUserSeesTheNotSignedScreen() {
        backend.Backend.reset()
        val activity = AppSession.launch().get()
        LoginTest.submit(activity, "mlopez")
        // Waits for the fragment's view and not only its type, because the next line's requireView
        // throws while the view is null.
        AppSession.waitFor(20_000) { (AppSession.currentFragment(activity) as? EulaAgreementFragment)?.view != null }
        AppSession.click(FragmentEulaAgreementBinding.bind(AppSession.currentFragment(activity)!!.requireView()).btnCancel)
        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }

        LoginTest.submit(activity, "kpatel")
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is EulaNotSignedFragment }
        // The screen says why and offers one way out: its logout, not the older screen's buttons.
        val screen = AppSession.currentFragment(activity)!!.requireView()
        HomeScreen.waitForText(activity, "Eula blocked message")
        // Only the three navigation labels are kept, so other text on the screen does not affect
        // the check, and the result must be exactly Logout.
        assertEquals(listOf("Logout"), HomeScreen.texts(screen).filter { it in setOf("Logout", "Next", "Previous") })
        AppSession.click(FragmentEulaNotSignedBinding.bind(screen).logoutAction)
        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }
    }
}
