package com.dalnotec.features.home

import android.view.ViewGroup
import android.widget.TextView
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.home.view.UniversalUserView
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 9 and 10: Home's tiles as the user's features allow them, and switching the subsidiary. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @Test
    fun homeShowsTheTilesTheFeaturesAllow() {
        val activity = AppSession.signIn()
        AppSession.waitFor { HomeScreen.tiles(activity).size > 4 }

        // The seeded subsidiary has every feature on: every tile shows, in MenuType's order.
        assertEquals(MenuType.values().toList(), HomeScreen.tiles(activity))
        assertTrue(AppSession.findText(activity, activity.getString(com.dalnotec.localization.R.string.LOCATIONS)) != null)
        assertTrue(AppSession.findText(activity, activity.getString(com.dalnotec.localization.R.string.SEARCH)) != null)
    }

    @Test
    fun universalUserSwitchesToTheOtherSubsidiary() {
        val activity = AppSession.signIn()
        val view = HomeScreen.home(activity).universalUserView
        AppSession.waitFor { view.isShown && header(view).isNotEmpty() }
        val before = header(view)
        val other = if (before == "Northwind Retail") "Southgate Foods" else "Northwind Retail"

        AppSession.click(view.getChildAt(0)) // the header opens the list of subsidiaries
        HomeScreen.clickText(activity, other)

        AppSession.waitFor(20_000) { header(view) == other }
        AppSession.waitFor { HomeScreen.tiles(activity).isNotEmpty() }
    }

    private fun header(view: UniversalUserView): String = ((view as ViewGroup).getChildAt(0) as TextView).text.toString()
}
