/*
 * Exercises a work order's Details tab under Robolectric. Each test opens an order by title and
 * id, reaches a row of the Details ListView by the type
 * WorkOrderDetailsArrayAdapter.getItemTypeName gives it, works the dialog that opens, and then
 * checks both the store's "workOrders" record and the texts on screen. Dialog views are found
 * among the showing dialogs through ShadowDialog, whichever dialog hosts the editor. The tests
 * that edit seeded records either put them back in a finally block or rely on the edited value.
 * Two tests use a short screen so the list recycles rows while scrolling, and check that each
 * row's extra blocks stay on rows of their own type.
 */
package com.dalnotec.presentation.ui.workorder

import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.dalnotec.R
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignDialog
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.testing.AppSession
import backend.Backend
import backend.int
import backend.string
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After

/** Jobs 17 and 18: a work order's fields shown and edited from its Details tab (status, priority), an NTE past the approval limit refused once, a reassign to another trade. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: every row of the short seeded lists is laid out
class WorkOrderDetailsTest {

    @After
    fun close() = AppSession.close()

    /**
     * Starts the backend before each test; a test that edits a seeded record it needs restored
     * puts it back in its own finally block.
     */
    @Before
    fun seed() {
        Backend.start()
    }

    /**
     * The stored work order by id; !! fails the test at once when the record is missing.
     */
    private fun stored(id: Int) = Backend.store.find("workOrders", id)!!

    @Test
    fun priorityPickedIsSavedAndShown() {
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)

        // Priority is taken straight from the list that opens; no Save tap is needed here.
        clickRow(activity, "Priority")
        HomeScreen.clickText(activity, "P1 - 4 hours")

        // The store is checked first, for up to 15 seconds, then the screen text.
        AppSession.waitFor(15_000) { stored(70005).string("SubscriberPriorityName") == "P1 - 4 hours" }
        AppSession.waitFor { AppSession.findText(activity, "P1 - 4 hours") != null }
    }

    @Test
    fun statusPickedIsSavedAndShown() {
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)

        clickRow(activity, "Status")
        HomeScreen.clickText(activity, "IN PROGRESS") // a row of the editor's status list
        // Save is enabled only once a status row is taken, so this wait also waits for the dialog.
        HomeScreen.waitFor { dialogView(R.id.btn_save)?.isEnabled == true }
        AppSession.click(dialogView(R.id.btn_save)!!)

        AppSession.waitFor(15_000) { stored(70005).getAsJsonObject("Status").string("Primary") == "IN PROGRESS" }
        // orEmpty covers a list not laid out yet, and the substring match lets the status share
        // its row's text with other words.
        HomeScreen.waitFor { activity.window.decorView.findViewById<ListView>(R.id.details_list)?.let(HomeScreen::texts).orEmpty().any { "IN PROGRESS" in it } }
    }

    @Test
    fun aStatusWithoutExtendedStatusesCanBeTappedWithoutACrash() {
        // IN PROGRESS offers no extended statuses, and the order already holds it.
        val inProgress: (com.google.gson.JsonObject) -> Boolean = { it.string("Name") == "IN PROGRESS" }
        // The seeded status record and the order's Status object are kept so both can be put back
        // in the finally block.
        val extended = Backend.store.find("workOrderStatuses", inProgress)!!
        val status = stored(70005).getAsJsonObject("Status")
        // Both Extended and ExtendedStatuses are emptied, so the status has no extended status
        // under either key.
        Backend.store.update("workOrderStatuses", inProgress) { it.add("Extended", com.google.gson.JsonArray()); it.add("ExtendedStatuses", com.google.gson.JsonArray()) }
        // Only the order's Status is sent: IN PROGRESS with an empty extended status.
        Backend.store.update("workOrders", 70005, com.google.gson.JsonObject().apply {
            add("Status", com.google.gson.JsonObject().apply { addProperty("Id", 3); addProperty("Primary", "IN PROGRESS"); addProperty("Extended", "") })
        })
        // The finally block restores both records even when an assertion fails, so the seeded data
        // is as before for later tests.
        try {
            val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)
            clickRow(activity, "Status")
            // The child count stays zero until rows are laid out; the Elvis default also covers
            // the dialog not being shown yet.
            HomeScreen.waitFor { (dialogView(R.id.rv_primary) as? android.view.ViewGroup)?.childCount ?: 0 > 0 }
            val rows = dialogView(R.id.rv_primary) as android.view.ViewGroup
            // The first laid-out row whose texts contain IN PROGRESS; first throws if there is
            // none.
            val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { HomeScreen.texts(it).any { t -> "IN PROGRESS" in t } }
            AppSession.click(HomeScreen.clickable(row)) // the primary status row, tapped again
            AppSession.waitFor { true } // one turn of the main looper: runs what the tap posted
            assertFalse(dialogView(R.id.btn_save)!!.isEnabled) // a status is saved with an extended one only
        } finally {
            // Puts back both extended lists from the kept copy, then the order's original Status.
            Backend.store.update("workOrderStatuses", inProgress) { it.add("Extended", extended.get("Extended")); it.add("ExtendedStatuses", extended.get("ExtendedStatuses")) }
            Backend.store.update("workOrders", 70005, com.google.gson.JsonObject().apply { add("Status", status) })
        }
    }

    @Test
    fun completedStatusAddsTheReviewTabAndIsShown() {
        // Another open order than the status test's: COMPLETED asks for reviews, so a Review tab is added.
        val activity = WorkOrderScreens.openDetails("Emergency exit sign dark", 70101)

        clickRow(activity, "Status")
        HomeScreen.clickText(activity, "COMPLETED")
        HomeScreen.waitFor { dialogView(R.id.btn_save)?.isEnabled == true }
        AppSession.click(dialogView(R.id.btn_save)!!)

        AppSession.waitFor(15_000) { stored(70101).getAsJsonObject("Status").string("Primary") == "COMPLETED" }
        // The Review tab's label is localized, so it is read from resources.
        HomeScreen.waitForText(activity, activity.getString(com.dalnotec.localization.R.string.Review))
        HomeScreen.waitFor(20_000) { activity.window.decorView.findViewById<ListView>(R.id.details_list)?.let(HomeScreen::texts).orEmpty().any { "COMPLETED" in it } }
        val loading = activity.getString(com.dalnotec.localization.R.string.Loading) // the progress dialog's caption
        // Ends only when no showing dialog still carries the Loading caption, so the progress
        // dialog must be dismissed after the save.
        HomeScreen.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && loading in HomeScreen.texts(it.window!!.decorView) } }
    }

    @Test
    @Config(qualifiers = "h560dp") // a short screen: the Details rows are recycled as the list scrolls
    fun scrolledRowsShowOnlyTheirOwnProposalsAndBudgetBlocks() {
        val activity = WorkOrderScreens.openDetails("Emergency exit sign dark", 70101)
        budgetRow(activity)
        val list = activity.window.decorView.findViewById<ListView>(R.id.details_list)
        // getItemTypeName gives the true type of each adapter position, against which each
        // laid-out row is checked.
        val adapter = list.adapter as WorkOrderDetailsArrayAdapter
        val misplaced = mutableSetOf<String>()
        // A child's adapter position is firstVisiblePosition plus its child index: with position 3
        // first visible, child 2 is position 5. Any proposals or budget block shown on a row of
        // another type is collected.
        val check = { (0 until list.childCount).forEach { val type = adapter.getItemTypeName(list.firstVisiblePosition + it); val row = list.getChildAt(it)
            if (type != "Related Proposals" && row.findViewById<android.view.View>(R.id.related_proposals_view).isShown) misplaced += "proposals on $type"
            if (type != "Budget" && row.findViewById<android.view.View>(R.id.tvBudget).isShown) misplaced += "budget on $type" } }
        for (step in listOf(100, 150, 200, 250, 300)) { // down and up, faster each time
            // Each wait scrolls one step per poll and checks the rows, stopping at the last item;
            // the next one stops at the top with the first row at offset 0.
            HomeScreen.waitFor { list.scrollListBy(step); check(); list.lastVisiblePosition == list.count - 1 }
            HomeScreen.waitFor { list.scrollListBy(-step); check(); list.firstVisiblePosition == 0 && list.getChildAt(0).top == 0 }
        }
        // A set, so each misplaced block and row type is listed once in the failure.
        assertEquals(emptySet<String>(), misplaced)
    }

    @Test
    @Config(qualifiers = "h560dp") // a short screen: the Details rows are recycled as the list scrolls
    fun aBlankPurchaseOrderNumberIsReportedOnceAndOnItsOwnRow() {
        // An order whose purchase order number was left blank: its Details row is invalid.
        Backend.store.update("workOrders", 70102, com.google.gson.JsonObject().apply { addProperty("PurchaseOrderNumber", "") })
        val activity = WorkOrderScreens.openDetails("Stockroom light flickers", 70102)
        lateinit var list: ListView
        // Waits for the list and for a Purchase Order Number row in it; also() keeps the list for
        // the scrolling below.
        AppSession.waitFor(15_000) {
            val adapter = activity.window.decorView.findViewById<ListView>(R.id.details_list)?.also { list = it }?.adapter as? WorkOrderDetailsArrayAdapter
            adapter != null && (0 until adapter.count).any { adapter.getItemTypeName(it) == "Purchase Order Number" }
        }
        val adapter = list.adapter as WorkOrderDetailsArrayAdapter
        val misplaced = mutableSetOf<String>()
        val check = { (0 until list.childCount).forEach { val type = adapter.getItemTypeName(list.firstVisiblePosition + it)
            // Only the Purchase Order Number row may show the error layout.
            if (type != "Purchase Order Number" && list.getChildAt(it).findViewById<android.view.View>(R.id.layError).isShown) misplaced += "error on $type" } }
        for (step in listOf(100, 200, 300)) {
            HomeScreen.waitFor { list.scrollListBy(step); check(); list.lastVisiblePosition == list.count - 1 }
            HomeScreen.waitFor { list.scrollListBy(-step); check(); list.firstVisiblePosition == 0 && list.getChildAt(0).top == 0 }
        }
        assertEquals(emptySet<String>(), misplaced)
        val message = activity.getString(com.dalnotec.localization.R.string.po_number_length)
        // Exactly one showing dialog carries the length message, however often the invalid row was
        // bound during the scrolling.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && message in HomeScreen.texts(it.window!!.decorView) })
    }

    @Test
    fun seededCallAndScheduleDatesAreShown() {
        // WO-70001's dates are held without a zone; the stand-in serves them zoned, as the service does.
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling on the sales floor", 70001)
        // Formats a stored date as the row shows it: parsed as a zone-less LocalDateTime, then
        // written as MMM dd, yyyy in Locale.US, a three-letter month, two-digit day and four-digit
        // year.
        val shown = { key: String -> LocalDateTime.parse(stored(70001).string(key)).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)) }

        HomeScreen.waitFor {
            val texts = activity.window.decorView.findViewById<ListView>(R.id.details_list)?.let(HomeScreen::texts).orEmpty()
            // Both dates must appear somewhere in the list's texts, each as a substring of some
            // row.
            texts.any { shown("CallDate") in it } && texts.any { shown("ScheduleDate") in it }
        }
        // An unrated order: no stars under its Status, Priority or any other row.
        val list = activity.window.decorView.findViewById<ListView>(R.id.details_list)
        // Only laid-out children are checked; the tall-screen qualifier lays out every row of this
        // order.
        assertTrue((0 until list.childCount).none { list.getChildAt(it).findViewById<android.view.View>(R.id.rbFeedback).isShown })
        // The technicians block shows on the Technician row alone, not on a row that held it before.
        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it).findViewById<android.view.View>(R.id.technicians_view).isShown })
        // The Budget row says what it opens.
        assertEquals(activity.getString(com.dalnotec.localization.R.string.budget_insight__budget), budgetRow(activity).text.toString())
    }

    @Test
    fun nteAboveTheLimitIsRefusedWithTheServersMessage() {
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)

        clickRow(activity, "NTE")
        HomeScreen.waitFor { dialogView(R.id.et_subtotal) != null }
        (dialogView(R.id.et_subtotal) as EditText).setText("12000")
        AppSession.click(dialogView(R.id.btn_save)!!)

        val message = "The NTE exceeds the approval limit of 10000.00."
        HomeScreen.waitForText(activity, message)
        // The stored NTE stays at 500.0, compared with zero tolerance.
        assertEquals(500.0, stored(70005).getAsJsonObject("Nte").get("NteValue").asDouble, 0.0)
        // One dialog tells it, though the screen and its Details tab both hear of the failure.
        val settled = System.currentTimeMillis() + 2_000
        // Two seconds of wall-clock time pass so that a second dialog, if one comes, is shown
        // before the count.
        HomeScreen.waitFor { System.currentTimeMillis() > settled }
        // Only dialogs whose context unwraps to this activity are counted, through the activity()
        // extension.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.context.activity() === activity && message in HomeScreen.texts(it.window!!.decorView) })
    }

    @Test
    fun reassignToAnotherTradeWithAReason() {
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)

        clickRow(activity, "Trade")
        // Taps the "Trade: HVAC" row until ELECTRICAL is listed.
        HomeScreen.clickUntilShown(activity, "Trade: HVAC", "ELECTRICAL")
        assertNull(AppSession.findText(activity, "REFRIGERATION")) // the store's subsidiary has no provider of that trade
        HomeScreen.clickText(activity, "ELECTRICAL")
        HomeScreen.waitForText(activity, "Provider: Bright Spark Electric") // the trade's first-ranked provider
        assertFalse(dialogView(R.id.btn_save)!!.isEnabled) // no reason chosen yet
        HomeScreen.clickUntilShown(activity, "Reason: ", "Wrong trade")
        HomeScreen.clickText(activity, "Wrong trade")
        HomeScreen.waitFor { dialogView(R.id.btn_save)?.isEnabled == true }
        AppSession.click(dialogView(R.id.btn_save)!!)

        // The stored trade is "Electrical", in other case than the listed "ELECTRICAL".
        AppSession.waitFor(15_000) { stored(70005).getAsJsonObject("Trade").string("Trade") == "Electrical" }
        // The stored provider is the first-ranked one shown after the trade was picked.
        assertEquals(403, stored(70005).int("ProviderId"))
        assertEquals("Wrong trade", stored(70005).string("ReassignReason"))
    }

    @Test
    fun reassignDialogOpenedWithoutAnEditFieldShowsTheOrdersTrade() {
        val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)
        // The Details fragment can sit inside child fragment managers, so it is searched for
        // recursively.
        AppSession.waitFor(15_000) { details(activity.supportFragmentManager) != null }
        val details = details(activity.supportFragmentManager)!!

        // The Details tab's own call, its edit field left to the factory's default.
        ReassignDialog.newInstance(BaseWorkOrderDetailsFragment.REASSIGN_TRADE_REQUEST_KEY, details.viewModel.workOrder)
            .show(details.parentFragmentManager, null)

        // The trade shown comes from the work order passed to the dialog.
        HomeScreen.waitForText(activity, "Trade: HVAC")
    }

    /**
     * Depth-first: each fragment is checked itself and then inside its children before its next
     * sibling; null when no manager holds one.
     */
    private fun details(manager: androidx.fragment.app.FragmentManager): BaseWorkOrderDetailsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? BaseWorkOrderDetailsFragment ?: details(it.childFragmentManager) }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, or null once a base is neither.
     */
    private fun android.content.Context.activity(): android.app.Activity? =
        this as? android.app.Activity ?: (this as? android.content.ContextWrapper)?.baseContext?.activity()

    companion object {
        /** Clicks the Details tab's row of this type, as the list's item click does. */
        fun clickRow(activity: FragmentActivity, type: String) {
            lateinit var list: ListView
            // Polls up to 15 seconds until the list's adapter holds a row of this type, then keeps
            // that list.
            AppSession.waitFor(15_000) {
                val found = activity.window.decorView.findViewById<ListView>(R.id.details_list)
                val adapter = found?.adapter as? WorkOrderDetailsArrayAdapter
                if (adapter != null && (0 until adapter.count).any { adapter.getItemTypeName(it) == type }) { list = found; true } else false
            }
            val adapter = list.adapter as WorkOrderDetailsArrayAdapter
            val index = (0 until adapter.count).first { adapter.getItemTypeName(it) == type }
            // performItemClick with a null view runs the list's item-click listener for that
            // position, with the index as its id, so the row need not be laid out.
            list.performItemClick(null, index, index.toLong())
            // A condition that is true at once: the wait returns after letting the main looper run
            // what the click posted.
            AppSession.waitFor { true }
        }

        /** The Details tab's Budget row, scrolled to: its link to the budget insights. */
        fun budgetRow(activity: FragmentActivity): android.widget.TextView {
            lateinit var list: ListView
            // Waits up to 20 seconds for a Budget row in the adapter and keeps the list found.
            AppSession.waitFor(20_000) {
                val adapter = activity.window.decorView.findViewById<ListView>(R.id.details_list)?.also { list = it }?.adapter as? WorkOrderDetailsArrayAdapter
                adapter != null && (0 until adapter.count).any { adapter.getItemTypeName(it) == "Budget" }
            }
            val adapter = list.adapter as WorkOrderDetailsArrayAdapter
            val budget = (0 until adapter.count).first { adapter.getItemTypeName(it) == "Budget" }
            // setSelection scrolls the Budget row into view, so it gets laid out.
            list.setSelection(budget)
            // The child index is the adapter position minus firstVisiblePosition: Budget at 12
            // with 9 first visible is child 3; getChildAt gives null while the row is off screen.
            val row = { list.getChildAt(budget - list.firstVisiblePosition)?.findViewById<android.widget.TextView>(R.id.tvBudget) }
            HomeScreen.waitFor { row()?.isShown == true }
            return row()!!
        }

        // The et_text field of the first showing dialog that has one, or null when none does.
        fun editText(activity: FragmentActivity): EditText? =
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstNotNullOfOrNull { it.window?.decorView?.findViewById<EditText>(R.id.et_text) }

        /** A view of the open dialog (editor, selector or bottom sheet). */
        fun dialogView(id: Int): android.view.View? =
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstNotNullOfOrNull { it.window?.decorView?.findViewById<android.view.View>(id) }
    }
}
