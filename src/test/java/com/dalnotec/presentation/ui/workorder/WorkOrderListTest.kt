package com.dalnotec.presentation.ui.workorder

import android.view.View
import com.dalnotec.R
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 13, 14, 15 and 16: the work-order list from Home's tile, its status filter, one store's orders and proposals, one order's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: every row of the short seeded lists is laid out
class WorkOrderListTest {

    @Before
    fun seed() {
        backend.Backend.start()
    }

    @Test
    fun filterByStatusNarrowsTheList() {
        val activity = WorkOrderScreens.openList("Air conditioning not cooling")
        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { activity.window.decorView.findViewById<View>(R.id.tv_status)?.isShown == true }
        AppSession.click(activity.window.decorView.findViewById(R.id.tv_status))

        // Every status starts selected: clear them all, keep IN PROGRESS only.
        AppSession.waitFor { WorkOrderDetailsTest.dialogView(R.id.chk_toggle) != null }
        AppSession.click(WorkOrderDetailsTest.dialogView(R.id.chk_toggle)!!)
        HomeScreen.clickText(activity, "IN PROGRESS")
        AppSession.click(WorkOrderDetailsTest.dialogView(R.id.btn_apply)!!)
        AppSession.waitFor { activity.window.decorView.findViewById<View>(R.id.btnApply)?.isShown == true }
        AppSession.click(activity.window.decorView.findViewById(R.id.btnApply))

        AppSession.waitFor(20_000) { AppSession.findText(activity, "Parking lot lights out") != null }
        assertNull(HomeScreen.texts(activity.window.decorView).toString(), AppSession.findText(activity, "Air conditioning not cooling"))

        // The filter is the user's saved one: reset it, so the next list shows every order again.
        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { activity.window.decorView.findViewById<View>(R.id.btnReset)?.isShown == true }
        AppSession.click(activity.window.decorView.findViewById(R.id.btnReset))
        AppSession.waitFor { activity.window.decorView.findViewById<View>(R.id.btnApply)?.handler != null }
        AppSession.click(activity.window.decorView.findViewById(R.id.btnApply))
        WorkOrderScreens.waitForRow(activity, "Air conditioning not cooling")
    }

    @Test
    fun detailsShowTheStoreAndTheTabs() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)

        AppSession.waitFor { AppSession.findText(activity, "555-0100") != null }
        for (tab in listOf("Details", "Notes")) assertTrue(HomeScreen.texts(activity.window.decorView).toString(), AppSession.findText(activity, tab) != null)
    }

    @Test
    fun storeShowsItsOrdersAndProposals() {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.LOCATIONS)
        HomeScreen.clickText(activity, "Northwind Downtown")

        HomeScreen.waitForText(activity, "Rooftop unit rattles at start-up", 20_000)
        assertNull(AppSession.findText(activity, "Leaking pipe under the restroom sink")) // another store's order
        HomeScreen.clickText(activity, "Proposals")
        HomeScreen.waitForText(activity, "Rewire the parking lot light poles", 20_000)
    }
}
