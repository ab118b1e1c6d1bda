/*
 * Drives Home through a session from AppSession.signIn. Tiles are read from
 * HomeMenuAdapter.currentList through HomeScreen. The subsidiary switcher is read through
 * UniversalUserView's first child. The New marker is checked by scrolling the RecyclerView to its
 * tile and reading the bound row. The marker test edits the backend store before signing in and
 * resets it at the end, while AppSession.close ends each session.
 */
package com.dalnotec.features.home

import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import backend.int
import com.dalnotec.R
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.home.view.UniversalUserView
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After

/** Jobs 9 and 10: Home's tiles as the user's features allow them, and switching the subsidiary. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @After
    fun close() = AppSession.close()

    @Test
    fun homeShowsTheTilesTheFeaturesAllow() {
        val activity = AppSession.signIn()
        // Waits until the list has grown past four entries before comparing it with the full
        // MenuType list, so a partly filled list is not compared.
        AppSession.waitFor { HomeScreen.tiles(activity).size > 4 }

        // The seeded subsidiary has every feature on: every tile shows, in MenuType's order.
        assertEquals(MenuType.values().toList(), HomeScreen.tiles(activity))
        // The label comes from the localization module's resources, so the check follows whatever
        // text the active configuration resolves.
        assertTrue(AppSession.findText(activity, activity.getString(com.dalnotec.localization.R.string.LOCATIONS)) != null)
        assertTrue(AppSession.findText(activity, activity.getString(com.dalnotec.localization.R.string.SEARCH)) != null)
    }

    @Test
    fun universalUserSwitchesToTheOtherSubsidiary() {
        val activity = AppSession.signIn()
        val view = HomeScreen.home(activity).universalUserView
        // Until the subsidiary name loads, the header text is empty, and using it as the starting
        // value would make the switch check meaningless.
        AppSession.waitFor { view.isShown && header(view).isNotEmpty() }
        val before = header(view)
        // Picks the other of the two seeded subsidiary names. When the header shows the first
        // name, the second is picked, and for any other header the first is picked.
        val other = if (before == "Northwind Retail") "Southgate Foods" else "Northwind Retail"

        AppSession.click(view.getChildAt(0)) // the header opens the list of subsidiaries
        HomeScreen.clickText(activity, other)

        AppSession.waitFor(20_000) { header(view) == other }
        AppSession.waitFor { HomeScreen.tiles(activity).isNotEmpty() }
    }

    /** The Site access tile's marker reads New while its tutorial is unseen. */
    @Test
    fun newMarkerReadsNew() {
        // The memberships of UserId 5001 under subscribers 101 and 102 both get InAppTutorial, so
        // the feature is on whichever subsidiary the session lands in.
        Backend.start()
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) { it.getAsJsonArray("Features").add("InAppTutorial") }
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 102 }) { it.getAsJsonArray("Features").add("InAppTutorial") }
        val activity = AppSession.signIn()
        val list = HomeScreen.home(activity).rvDashboard
        val tiles = list.adapter as HomeMenuAdapter
        // Waits on the adapter's data, which carries the flag before any row is bound.
        HomeScreen.waitFor { tiles.currentList.any { it.menuType == MenuType.BADGES && it.showBadgeNew } }
        val index = tiles.currentList.indexOfFirst { it.menuType == MenuType.BADGES }
        // RecyclerView only holds view holders for laid-out positions, so the row is scrolled into
        // view. HomeScreen.waitFor advances a frame each round until the holder exists.
        list.scrollToPosition(index)
        HomeScreen.waitFor { list.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<TextView>(R.id.badgeNewLabel)?.isShown == true }
        val marker = list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<TextView>(R.id.badgeNewLabel)
        assertEquals("New", marker.text.toString())
        // A width above zero shows the marker was laid out with size, not just given its text.
        assertTrue(marker.width > 0)
        // Puts the seeded memberships back for later tests.
        Backend.reset()
    }

    /** Home names the app's version. */
    @Test
    fun versionIsShown() = HomeScreen.waitForText(AppSession.signIn(), "Version 2403.1")

    /**
     * The header is the view's first child, read as a TextView.
     */
    private fun header(view: UniversalUserView): String = ((view as ViewGroup).getChildAt(0) as TextView).text.toString()
}
