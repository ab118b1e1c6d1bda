package com.dalnotec.presentation.ui.badges

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.bool
import backend.int
import com.dalnotec.R
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment
import com.dalnotec.features.common.translucent.BarcodeScanResult
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After

/** Job 49: site access at a store from Home's BADGES tile: the technicians scheduled, a badge QR validated. */
@RunWith(RobolectricTestRunner::class)
class BadgesTest {

    @After
    fun close() = AppSession.close()

    private fun openBadges(): FragmentActivity {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.BADGES)
        // The subsidiary has two stores, so the store picker asks first.
        HomeScreen.clickText(activity, "Northwind Downtown")
        HomeScreen.waitFor(15_000) { AppSession.currentFragment(activity) is BadgeTabListFragment }
        HomeScreen.waitFor(15_000) { AppSession.findText(activity, "Dana") != null }
        return activity
    }

    /** The scanner is a device: its code comes back as the scanner activity's result. */
    private fun scan(activity: FragmentActivity, code: String) {
        val scheduled = HomeScreen.find<BadgeScheduledListFragment>(activity)!!
        AppSession.click(scheduled.requireView().findViewById<View>(R.id.btn_scan_badge)!!)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(
            started.intent, Activity.RESULT_OK, Intent().putExtra("TranslucentHostActivity.RESULT", BarcodeScanResult(code))
        )
    }

    @Test
    fun scheduledTechnicianIsCheckedInByTheBadgeQr() {
        val activity = openBadges()
        assertEquals("Pull down to refresh", HomeScreen.find<BadgeScheduledListFragment>(activity)!!.requireView().findViewById<TextView>(R.id.pull_down).text.toString())
        assertFalse(Backend.store.find("badges", 1)!!.bool("IsAccessGranted"))

        scan(activity, "QR-6101-DANA")

        HomeScreen.waitFor(15_000) { Backend.store.find("badges", 1)!!.bool("IsAccessGranted") }
    }

    @Test
    fun unknownBadgeIsShownAsInvalid() {
        val activity = openBadges()
        scan(activity, "QR-NOT-A-BADGE")
        HomeScreen.waitFor(15_000) { AppSession.findText(activity, "Invalid badge") != null }
        assertTrue(Backend.store.all("badges").count { it.bool("IsAccessGranted") } == 1)
    }

    /** A badge QR in JSON whose location is a name, not a number: shown as invalid, and the scan does not crash. */
    @Test
    fun badgeWithALocationNameIsShownAsInvalid() {
        val activity = openBadges()
        scan(activity, """{"LocationId": "Northwind Downtown", "QRVersion": 2}""")
        HomeScreen.waitFor(15_000) { AppSession.findText(activity, "Invalid badge") != null }
    }

    /** A store where no technician has checked in: its Checked in list says it holds none. */
    @Test
    fun storeWithoutCheckInsListsNone() {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.BADGES)
        HomeScreen.clickText(activity, "Northwind Riverside")
        HomeScreen.clickText(activity, activity.getString(com.dalnotec.localization.R.string.Checked_In))
        HomeScreen.waitFor(15_000) { HomeScreen.find<BadgeGrantedListFragment>(activity)?.view?.findViewById<TextView>(R.id.tvEmpty)?.takeIf { it.isShown }?.text.toString() == "No records found" }
    }

    /** Job 50: with the in-app tutorial on, the first BADGES click shows the site-access tutorial; its button goes on to badges. */
    @Test
    fun badgesTutorialShowsFirstAndLeadsToSiteAccess() {
        Backend.start()
        Backend.reset()
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) { it.getAsJsonArray("Features").add("InAppTutorial") }
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 102 }) { it.getAsJsonArray("Features").add("InAppTutorial") }
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.BADGES)

        HomeScreen.waitFor(15_000) { HomeScreen.find<BadgesTutorialFragment>(activity)?.view != null }
        HomeScreen.waitFor { AppSession.findText(activity, "Tutorial page 1") != null }
        // The older tutorial's page dots are out of sight, and the button names where it leads.
        val tutorial = HomeScreen.find<BadgesTutorialFragment>(activity)!!.requireView()
        assertFalse(tutorial.findViewById<View>(R.id.viewPagerDots).isShown)
        assertEquals(activity.getString(com.dalnotec.localization.R.string.SITE_ACCESS), tutorial.findViewById<TextView>(R.id.siteAccessBtn).text.toString())
        AppSession.click(HomeScreen.find<BadgesTutorialFragment>(activity)!!.requireView().findViewById<View>(R.id.siteAccessBtn)!!)

        HomeScreen.clickText(activity, "Northwind Downtown")
        HomeScreen.waitFor(15_000) { AppSession.currentFragment(activity) is BadgeTabListFragment }
        Backend.reset()
    }
}
