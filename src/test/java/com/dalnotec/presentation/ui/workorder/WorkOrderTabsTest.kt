package com.dalnotec.presentation.ui.workorder

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.RatingBar
import com.dalnotec.commonfeatures.R as ScfeaturesR
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.localization.R as L
import com.dalnotec.testing.AppSession
import backend.Backend
import backend.int
import backend.string
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.After

/**
 * Jobs 19, 20, 21, 22, 24 and 25: the Notes and Check In/Out tabs of one work order's details, a note's photo, the checklist
 * answers and the asset task list from a visit, the Review tab of a completed or reviewed order, the NTE's budget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: every row of the short seeded lists is laid out
class WorkOrderTabsTest {

    @After
    fun close() = AppSession.close()

    @Before
    fun seed() {
        Backend.start()
    }

    @Test
    fun notesTabShowsTheNotes() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        HomeScreen.clickText(activity, activity.getString(L.string.Notes))

        // Read in the Notes tab itself: the Details tab shows the last note too.
        val notes = { HomeScreen.find<com.dalnotec.presentation.ui.notes.notelist.NoteListFragment>(activity)?.view?.let { HomeScreen.texts(it) }.orEmpty() }
        HomeScreen.waitFor(20_000) { notes().any { "Compressor quote to follow." in it } }
        assertTrue(notes().toString(), notes().any { "Technician asked for roof access at 8am." in it })
    }

    @Test
    fun noteImageOpensInTheViewer() {
        // A note of our own with a photo: the viewer loads it from the address the service gives.
        val photo = Backend.store.insert("workOrderAttachments", Backend.store.find("workOrderAttachments", 1)!!.apply {
            addProperty("WorkOrderId", 70005); addProperty("Name", "dock-door.jpg"); addProperty("FileName", "dock-door.jpg")
        })
        Backend.store.insert("notes", Backend.store.find("notes", 1)!!.apply {
            addProperty("RecordId", 70005); addProperty("Content", "Dock door hinge bent."); add("AttachmentIds", JsonArray().apply { add(photo.int("Id")) })
        })
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)
        HomeScreen.clickText(activity, activity.getString(L.string.Notes))
        HomeScreen.clickText(activity, "dock-door.jpg", 20_000)

        HomeScreen.waitFor(20_000) {
            HomeScreen.find<ImageViewerFragment>(activity)?.view?.findViewById<ImageView>(ScfeaturesR.id.ivAttachment)?.drawable is BitmapDrawable
        }
    }

    @Test
    fun visitsTabShowsTheTechnician() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        HomeScreen.clickText(activity, activity.getString(L.string.Check_In_Out))

        AppSession.waitFor(20_000) { AppSession.findText(activity, "sortiz") != null }
        // The finished visit's check-in and check-out times (start_time_to_end_time's arguments).
        assertTrue(HomeScreen.texts(activity.window.decorView).any { Regex("Start time .+ to end time .+").matches(it) })
    }

    @Test
    fun visitsTabOfAnOrderNotVisitedSaysSo() {
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)
        HomeScreen.clickText(activity, activity.getString(L.string.Check_In_Out))
        HomeScreen.waitForText(activity, "No provider has clocked in", 20_000)
    }

    @Test
    fun visitsTabOpensTheChecklistAnswers() {
        val flow = openVisitResponse("Air conditioning not cooling", 70001)

        AppSession.waitFor(20_000) { AppSession.findText(flow, "Were all fixtures tested?") != null }
        assertTrue(HomeScreen.texts(flow.window.decorView).toString(), AppSession.findText(flow, "Number of ballasts replaced") != null)
    }

    @Test
    fun nteBudgetOpensTheBudgetInsights() {
        val flow = openBudget("Air conditioning not cooling", 70001)
        val screen = HomeScreen.find<com.dalnotec.features.budget.BudgetInsightsFragment>(flow)!!.requireView()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalnotec.R.id.budgets)
        HomeScreen.waitFor { list.childCount > 0 } // its rows laid out
        // Each row reads its title above its value, one row under another; the status row shows its badge.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        for (row in rows) {
            val (title, value) = listOf(com.dalnotec.R.id.titleLabel, com.dalnotec.R.id.valueLabel).map { row.findViewById<android.widget.TextView>(it) }
            assertTrue("${title.text}: ${title.top}..${value.bottom} in ${row.height}", title.text.isNotEmpty() && title.height > 0 && value.height > 0 && 0 <= title.top && title.bottom <= value.top && value.bottom <= row.height)
        }
        assertTrue(rows.zipWithNext().all { (a, b) -> a.bottom <= b.top })
        val badge = rows.map { it.findViewById<android.widget.TextView>(com.dalnotec.R.id.statusLabel) }.single { it.isShown }
        assertTrue(badge.text.toString() == "Status on track" && badge.height > 0)
        // The toolbar says where the user is and takes them back.
        val toolbar = screen.findViewById<androidx.appcompat.widget.Toolbar>(com.dalnotec.R.id.toolbar)
        assertEquals(flow.getString(L.string.budget_insight__budget), toolbar.title)
        assertNotNull(toolbar.navigationIcon)
    }

    @Test
    fun budgetInsightsShowAgainAfterTheDeviceTurns() {
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)
        val budget = WorkOrderDetailsTest.budgetRow(activity)
        while (org.robolectric.Shadows.shadowOf(activity).nextStartedActivity != null) Unit // the permission request the details screen made
        AppSession.click(budget)
        lateinit var intent: android.content.Intent
        AppSession.waitFor(15_000) { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        val flow = org.robolectric.Robolectric.buildActivity(com.dalnotec.features.common.containerflow.FlowContainerActivity::class.java, intent).setup()
        HomeScreen.waitForText(flow.get(), "Status on track", 20_000)

        // A turn destroys the screen's view and builds it again.
        flow.recreate()
        HomeScreen.waitForText(flow.get(), "Status on track", 20_000)
    }

    @Test
    fun budgetLevelYearShowsTheYearsBudget() {
        val flow = openBudget("Rooftop unit rattles at start-up", 70005)
        HomeScreen.waitForText(flow, "Status on track") // the period's budget of the order's store
        HomeScreen.clickText(flow, "Budget level")
        HomeScreen.clickText(flow, flow.getString(L.string.budget_insight__interval_type_year))

        HomeScreen.waitForText(flow, "Status at risk", 20_000) // the stand-in's year budget of that store
        assertNotNull(AppSession.findText(flow, "Budget level: Year"))
    }

    @Test
    fun visitsTabOpensTheAssetTaskList() {
        // The order's trade has an asset-task checklist: its lookup follows the visits' load.
        val flow = openVisitResponse("Parking lot lights out", 70003, lookupMs = 2_000)

        HomeScreen.waitForText(flow, "Inspect the pole wiring", 20_000)
        assertTrue(HomeScreen.texts(flow.window.decorView).toString(), AppSession.findText(flow, "Replace failed ballasts") != null)
    }

    @Test
    fun reviewLinkRatesTheCompletedOrder() {
        val activity = openRatingLink(70006, 4)
        HomeScreen.waitFor(20_000) { activity.window.decorView.findViewById<android.view.View>(com.dalnotec.R.id.layWoCompleteYes)?.isShown == true }
        assertNotNull(AppSession.findText(activity, "Is the work complete"))
        AppSession.click(activity.window.decorView.findViewById(com.dalnotec.R.id.layWoCompleteYes))
        HomeScreen.clickText(activity, activity.getString(L.string.NEXT))
        HomeScreen.waitForText(activity, "Was the work area left clean?")
        assertNotNull(AppSession.findText(activity, "Questions title"))
        HomeScreen.clickText(activity, "Yes")
        HomeScreen.clickText(activity, activity.getString(L.string.Done))

        HomeScreen.waitForText(activity, "Review created", 20_000)
        assertNotNull(AppSession.findText(activity, activity.getString(L.string.Email_Sent_To)))
        val review = Backend.store.find("reviews") { it.int("TrackingNumber") == 70006 }!!
        assertEquals(4, review.int("StarScore"))
        assertEquals("Yes", Backend.store.find("surveyAnswers") { it.int("WorkOrderId") == 70006 }!!.string("Answer"))
    }

    @Test
    fun ratingLinkForAReviewedOrderShowsItsReview() {
        Backend.store.insert("reviews", JsonParser.parseString(
            """{"ProviderId": 402, "LocationId": 202, "SubscriberId": 101, "UserId": 5001, "TrackingNumber": 70002, "StarScore": 5, "Comment": "Fixed fast.", "ReviewedDate": "2024-04-22T10:00:00"}"""
        ).asJsonObject)
        val activity = openRatingLink(70002, 3)

        HomeScreen.waitForText(activity, "Fixed fast.", 20_000) // the review held, shown as it is
        val settled = System.currentTimeMillis() + 3_000 // the details' own loads (the order's asset) end
        HomeScreen.waitFor { System.currentTimeMillis() > settled }
        assertNull(AppSession.findText(activity, activity.getString(L.string.Something_went_wrong)))
        val bar = HomeScreen.find<com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment>(activity)!!.requireView().findViewById<RatingBar>(com.dalnotec.R.id.ratingBar)
        assertEquals(5f, bar.rating)
        // The bar is as wide as its five stars, not the row: a wider bar tiles more stars than the rating holds.
        assertTrue("bar ${bar.width} of ${(bar.parent as android.view.View).width}", bar.width in 1 until (bar.parent as android.view.View).width)
    }

    /** Signs in, then hands the app a rating email's link, as the system delivers it: the order and the stars chosen there. */
    private fun openRatingLink(id: Int, score: Int): androidx.fragment.app.FragmentActivity {
        AppSession.signIn()
        // The link comes after Home's sign-in sync has stored the statuses' rules (which ask for reviews).
        AppSession.waitFor(20_000) { com.dalnotec.scsdk.SCSDK.getDatabase().constraintDao().getAll().isNotEmpty() }
        val link = android.net.Uri.parse("https://localhost/?tracking_number_feedback=$id&score_feedback=$score")
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, link).addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            .setClassName(org.robolectric.RuntimeEnvironment.getApplication(), com.dalnotec.features.main.AppActivity::class.java.name)
        return AppSession.launch(intent).get()
    }

    /** The order's details, then its Budget row: the budget insights it opens, with their level shown. */
    private fun openBudget(title: String, id: Int): com.dalnotec.features.common.containerflow.FlowContainerActivity {
        val activity = WorkOrderScreens.openDetails(title, id)
        val budget = WorkOrderDetailsTest.budgetRow(activity) // scrolled to the row
        while (org.robolectric.Shadows.shadowOf(activity).nextStartedActivity != null) Unit // the permission request the details screen made
        AppSession.click(budget)
        val flow = WorkOrderScreens.startedFlow(activity)
        AppSession.waitFor(20_000) { AppSession.findText(flow, "Budget level") != null }
        return flow
    }

    /** Opens the order's Check In/Out tab and taps its visit's response, [lookupMs] of clock after the tab loads. */
    private fun openVisitResponse(row: String, id: Int, lookupMs: Long = 0): com.dalnotec.features.common.containerflow.FlowContainerActivity {
        val activity = WorkOrderScreens.openDetails(row, id)
        HomeScreen.clickText(activity, activity.getString(L.string.Check_In_Out))
        AppSession.waitFor(20_000) { activity.window.decorView.findViewById<android.view.View>(com.dalnotec.R.id.checkoutHasResponse)?.isShown == true }
        assertEquals("Checklist responses", activity.window.decorView.findViewById<android.widget.TextView>(com.dalnotec.R.id.checkoutHasResponse).text.toString())
        val settled = android.os.SystemClock.uptimeMillis() + lookupMs
        HomeScreen.waitFor { android.os.SystemClock.uptimeMillis() >= settled }
        AppSession.click(activity.window.decorView.findViewById(com.dalnotec.R.id.checkoutHasResponse))
        return WorkOrderScreens.startedFlow(activity)
    }
}
