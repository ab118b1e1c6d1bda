package com.dalnotec.presentation.ui.workorder

import com.dalnotec.features.home.HomeScreen
import com.dalnotec.localization.R as L
import com.dalnotec.testing.AppSession
import backend.Backend
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 19, 20, 22 and 25: the Notes and Check In/Out tabs of one work order's details, the checklist answers from a visit, the NTE's budget. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: every row of the short seeded lists is laid out
class WorkOrderTabsTest {

    @Before
    fun seed() {
        Backend.start()
    }

    @Test
    fun notesTabShowsTheNotes() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        HomeScreen.clickText(activity, activity.getString(L.string.Notes))

        AppSession.waitFor(20_000) { AppSession.findText(activity, "Compressor quote to follow.") != null }
        assertTrue(HomeScreen.texts(activity.window.decorView).toString(), AppSession.findText(activity, "Technician asked for roof access at 8am.") != null)
    }

    @Test
    fun visitsTabShowsTheTechnician() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        HomeScreen.clickText(activity, activity.getString(L.string.Check_In_Out))

        AppSession.waitFor(20_000) { AppSession.findText(activity, "sortiz") != null }
    }

    @Test
    fun visitsTabOpensTheChecklistAnswers() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        HomeScreen.clickText(activity, activity.getString(L.string.Check_In_Out))
        AppSession.waitFor(20_000) { activity.window.decorView.findViewById<android.view.View>(com.dalnotec.R.id.checkoutHasResponse)?.isShown == true }
        activity.window.decorView.findViewById<android.view.View>(com.dalnotec.R.id.checkoutHasResponse).performClick()
        val flow = WorkOrderScreens.startedFlow(activity)

        AppSession.waitFor(20_000) { AppSession.findText(flow, "Were all fixtures tested?") != null }
        assertTrue(HomeScreen.texts(flow.window.decorView).toString(), AppSession.findText(flow, "Number of ballasts replaced") != null)
    }

    @Test
    fun nteBudgetOpensTheBudgetInsights() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        lateinit var list: android.widget.ListView
        AppSession.waitFor(20_000) { activity.window.decorView.findViewById<android.widget.ListView>(com.dalnotec.R.id.details_list)?.also { list = it }?.adapter != null }
        val adapter = list.adapter as com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
        AppSession.waitFor { (0 until adapter.count).any { adapter.getItemTypeName(it) == "Budget" } }
        list.setSelection((0 until adapter.count).first { adapter.getItemTypeName(it) == "Budget" }) // scrolled to the row
        AppSession.waitFor { activity.window.decorView.findViewById<android.view.View>(com.dalnotec.R.id.tvBudget)?.isShown == true }
        while (org.robolectric.Shadows.shadowOf(activity).nextStartedActivity != null) Unit // the permission request the details screen made
        activity.window.decorView.findViewById<android.view.View>(com.dalnotec.R.id.tvBudget).performClick()
        val flow = WorkOrderScreens.startedFlow(activity)

        AppSession.waitFor(20_000) { AppSession.findText(flow, "Budget level") != null }
    }
}
