package com.dalnotec.features.proposal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.main.AppActivity
import com.dalnotec.features.proposal.details.ProposalDetailsFragment
import com.dalnotec.features.proposal.edit.ProposalApproveDialog
import com.dalnotec.features.proposal.edit.ProposalAssignDialog
import com.dalnotec.features.proposal.edit.ProposalRecipientListDialog
import com.dalnotec.features.proposal.edit.ProposalRejectDialog
import com.dalnotec.features.proposal.edit.ProposalWorkOrderDetailsDialog
import com.dalnotec.features.proposal.filter.ProposalFilterFragment
import com.dalnotec.features.proposal.list.ProposalListFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.testing.AppSession
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.After

/** Jobs 34 and 35: the proposal list from Home's tile, a quick action, and acting on a proposal's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp") // a tall screen, so that the lists lay out all their rows
class ProposalsTest {

    @After
    fun close() = AppSession.close()

    @Before
    fun clickClock() {
        resetSingleClick()
        // The tests act on the same proposals: each starts from the seeded data.
        Backend.reset()
    }

    private fun openList(user: String = "jsmith"): AppActivity {
        val activity = AppSession.signIn(user)
        HomeScreen.openTile(activity, MenuType.PROPOSALS)
        AppSession.waitFor(20_000) { frames(); AppSession.findText(activity, "Rewire the parking lot light poles") != null }
        return activity
    }

    @Test
    fun homeTileShowsOpenAndOnHoldProposalsOfTheStandIn() {
        val activity = openList()

        assertNotNull(AppSession.findText(activity, "Add a condenser fan guard"))
        // The default filter shows open and on-hold proposals only: PR-81002 is approved.
        assertNull(AppSession.findText(activity, "Replace the restroom supply lines"))
        // The views that only the older list and row classes bind are out of sight.
        val list = HomeScreen.find(activity.supportFragmentManager, ProposalListFragment::class.java)!!.requireView()
        var row: View = AppSession.findText(activity, "Add a condenser fan guard")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        listOf(list to R.id.btnFilter, list to R.id.rv, row to R.id.tvStoreTrade, row to R.id.decisionEngine, row to R.id.tvWoNumber)
            .forEach { (view, id) -> assertFalse(view.resources.getResourceEntryName(id), view.findViewById<View>(id).isShown) }
        // The row's actions follow its content.
        assertTrue(row.findViewById<View>(R.id.btn_approve).top > AppSession.findText(activity, "Add a condenser fan guard")!!.top)
    }

    @Test
    fun quickHoldFromTheListChangesTheStoredProposal() {
        val activity = openList()
        var row: View = AppSession.findText(activity, "Rewire the parking lot light poles")!!
        while (row.parent !is RecyclerView) row = row.parent as View

        AppSession.click(row.findViewById<View>(R.id.btn_onhold)!!)
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81003)?.string("Status") == "On Hold" }
    }

    @Test
    fun detailsActionsChangeTheStoredProposals() {
        val activity = openList()
        // PR-81004 is on hold: its details show the linked work order, and the hold comes off.
        var container = openDetails(activity, "Add a condenser fan guard")
        assertNotNull(AppSession.findText(container, "70001"))
        // The older details class's views are out of sight, and the total carries its label.
        listOf(R.id.decisionEngine, R.id.buttonBar, R.id.layExAttachments).forEach { assertFalse(button(container, it).isShown) }
        assertNotNull(AppSession.findText(container, container.getString(com.dalnotec.localization.R.string.TOTAL_w_TAX)))
        // The actions follow the details, and the recommendation tip's button shows its icon.
        assertTrue(button(container, R.id.btn_approve).top > button(container, R.id.tv_wo_number).top)
        assertNotNull((button(container, R.id.btn_tooltip) as ImageButton).drawable)
        // The decision engine's recommendation (none for this proposal) shows once.
        val recommendation = container.getString(com.dalnotec.localization.R.string.Decision_Engine_Recommendation)
        assertEquals(1, HomeScreen.texts(container.window.decorView).count { it == recommendation })
        AppSession.click(button(container, R.id.btn_onhold))
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81004)?.string("Status") == "Open" }
        // ... and goes on again from the same screen.
        AppSession.waitFor(20_000) { frames(); button(container, R.id.btn_onhold).let { it.isEnabled && !it.isSelected } }
        AppSession.click(button(container, R.id.btn_onhold))
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81004)?.string("Status") == "On Hold" }

        // Assign a user: the subsidiary's users, then the assign reason and a comment (an HVAC proposal: no electrician's reason).
        AppSession.click(button(container, R.id.btn_assign))
        pick(container, "Maria Lopez")
        proceed(container, ProposalAssignDialog::class.java, "Needs second review", "Second opinion, please", absent = "Electrician to review")
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81004)?.int("AssignedToId") == 5002 }

        // Reject: without a reason and a comment it can't proceed; then with them.
        AppSession.click(button(container, R.id.btn_reject))
        AppSession.waitFor(20_000) { frames(); dialog(container, ProposalRejectDialog::class.java) != null }
        assertFalse(dialog(container, ProposalRejectDialog::class.java)!!.requireView().findViewById<View>(R.id.btn_proceed).isEnabled)
        proceed(container, ProposalRejectDialog::class.java, "Price too high", "Quote is above the market price")
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81004)?.string("Status") == "Rejected" }

        // Approve PR-81005 with another open work order of the store linked in place of its own.
        container.finish()
        container = openDetails(activity, "Replace the emergency exit signs")
        AppSession.waitFor(20_000) { frames(); AppSession.findText(container, "Attachments (2)") != null }
        // Its photo opens in the image viewer.
        val attachments = button(container, R.id.rv_attachments) as RecyclerView
        AppSession.waitFor(20_000) { frames(); attachments.findViewHolderForAdapterPosition(1) != null }
        AppSession.click(attachments.findViewHolderForAdapterPosition(1)!!.itemView)
        AppSession.waitFor(20_000) { frames(); dialog(container, ImageViewerFragment::class.java) != null }
        dialog(container, ImageViewerFragment::class.java)!!.dismiss()
        AppSession.click(button(container, R.id.btn_approve))
        linkWorkOrder(container, 70102)
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81005)?.int("WorkOrderId") == 70102 }
        // The approve dialog offers the reasons list the app loads for it, and takes a comment.
        proceed(container, ProposalApproveDialog::class.java, "Work not needed", "Fits this quarter's budget")
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81005)?.string("Status") == "Approved" }
        // The linked work order opens from the details.
        AppSession.waitFor(20_000) { frames(); AppSession.findText(container, "70102") != null }
        AppSession.click(button(container, R.id.tv_wo_number))
        AppSession.waitFor(20_000) { frames(); HomeScreen.find(container.supportFragmentManager, WorkOrderDetailsTabFragment::class.java) != null && AppSession.findText(container, "#70102") != null }
    }

    @Test
    fun multiLevelUserPutsTheHoldOnThroughTheEscalateAction() {
        // Ruth Okafor approves proposals at several levels: her actions go through escalate.
        val activity = openList("rokafor")
        val container = openDetails(activity, "Rewire the parking lot light poles")
        AppSession.click(button(container, R.id.btn_onhold))
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81003)?.string("Status") == "On Hold" }
    }

    @Test
    fun multiLevelApproveWithoutRecommendationsListsTheWorkOrderDetails() {
        // PR-81003 carries no MLP recommendation: Ruth Okafor's approve still lists its work order's details.
        val container = openDetails(openList("rokafor"), "Rewire the parking lot light poles")
        AppSession.click(button(container, R.id.btn_approve))
        AppSession.waitFor(20_000) { frames(); dialog(container, ProposalWorkOrderDetailsDialog::class.java) != null }
        val rows = dialog(container, ProposalWorkOrderDetailsDialog::class.java)!!.requireView().findViewById<ListView>(R.id.details_list)
        AppSession.waitFor(20_000) { frames(); (rows.adapter?.count ?: 0) > 0 }
        assertTrue((0 until rows.adapter.count).any { (rows.adapter as WorkOrderDetailsArrayAdapter).getItemTypeName(it) == "WO Selector" })
    }

    @Test
    fun finalLevelRejectNotifiesTheChosenRecipients() {
        // At the last level of a multi-level approval, a rejection picks the proposal's recipients to notify.
        val container = openDetails(openList("rokafor"), "Rewire the parking lot light poles")
        AppSession.click(button(container, R.id.btn_reject))
        AppSession.waitFor(20_000) { frames(); dialog(container, ProposalRejectDialog::class.java) != null }
        val reject = dialog(container, ProposalRejectDialog::class.java)!!.requireView()
        AppSession.click(reject.findViewById<View>(R.id.btn_select_reason))
        pick(container, "Price too high")
        reject.findViewById<EditText>(R.id.et_reason).setText("Quote is above the market price")
        AppSession.click(reject.findViewById<View>(R.id.btn_select_people))
        // The recipients list shows the stand-in's recipients of PR-81003; an address is added, and the listed one chosen.
        AppSession.waitFor(20_000) { frames(); dialog(container, ProposalRecipientListDialog::class.java) != null && AppSession.findText(container, "Alex Park") != null }
        val recipients = dialog(container, ProposalRecipientListDialog::class.java)!!.requireView()
        AppSession.click(recipients.findViewById<View>(R.id.btn_add_email))
        AppSession.waitFor(20_000) { frames(); dialog(container, SimpleTextEditorDialog::class.java) != null }
        val editor = dialog(container, SimpleTextEditorDialog::class.java)!!.requireView()
        editor.findViewById<EditText>(R.id.et_text).setText("facilities@northwind.example")
        AppSession.click(editor.findViewById<View>(R.id.btn_apply))
        AppSession.waitFor(20_000) { frames(); AppSession.findText(container, "facilities@northwind.example") != null }
        val list = recipients.findViewById<ListView>(R.id.lv_recipients)
        val alex = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Recipient).email == "alex.park@northwind.example" }
        // A list row's tap, as the ListView hands it over (the row drawn here stands in for the one on screen).
        list.performItemClick(list.adapter.getView(alex, null, list), alex, 0)
        AppSession.click(recipients.findViewById<View>(R.id.btn_proceed))
        AppSession.waitFor(20_000) {
            frames()
            Backend.store.find("proposals", 81003)?.let {
                it.string("Status") == "Rejected" && it.string("EmailsToNotify")?.split(",")?.map(String::trim)?.toSet() == setOf("alex.park@northwind.example", "facilities@northwind.example")
            } == true
        }
    }

    @Test
    fun rfpProposalOpensAnotherProposalOfItsRfp() {
        // PR-81011 answers RFP-9101: its details list the RFP's other proposals, and one opens from there.
        val activity = openList()
        // The RFP's proposals are the oldest: the list is scrolled down to them.
        AppSession.waitFor(20_000) {
            frames()
            AppSession.findText(activity, "Reseal the Riverside parking lot") != null || false.also { activity.findViewById<RecyclerView>(R.id.rv_proposals).scrollBy(0, 500) }
        }
        val container = openDetails(activity, "Reseal the Riverside parking lot")
        AppSession.waitFor(20_000) { frames(); rfpProposals(container) == listOf("PR-81012", "PR-81013") }
        clickText(container, "PR-81012")
        AppSession.waitFor(20_000) {
            frames()
            AppSession.findText(container, "Resurface and restripe the Riverside parking lot") != null && rfpProposals(container) == listOf("PR-81011", "PR-81013")
        }
    }

    @Test
    fun assignedProposalIsStillApprovedWithAnotherWorkOrderAndAReason() {
        // PR-81003 is an Electrical proposal: assigned first, with the reason electrical proposals offer.
        val container = openDetails(openList(), "Rewire the parking lot light poles")
        AppSession.click(button(container, R.id.btn_assign))
        pick(container, "Maria Lopez")
        proceed(container, ProposalAssignDialog::class.java, "Electrician to review", "Needs an electrician's eye")
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81003)?.int("AssignedToId") == 5002 && AppSession.findText(container, "Maria Lopez") != null }
        // Approve is still offered: approved with another open work order of the store, then a reason and a comment.
        AppSession.click(button(container, R.id.btn_approve))
        linkWorkOrder(container, 70101)
        proceed(container, ProposalApproveDialog::class.java, "Work not needed", "Assigned and checked")
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81003)?.let { it.string("Status") == "Approved" && it.int("WorkOrderId") == 70101 } == true }
    }

    @Test
    fun filterAmountsAndTheMonthsWindowChooseTheListedProposals() {
        Backend.store.insert("proposals", proposal("Seal the loading dock doors", 950.0, daysAgo = 1))
        Backend.store.insert("proposals", proposal("Repaint the loading dock lines", 950.0, daysAgo = 200))
        val activity = openList()
        HomeScreen.waitForText(activity, "Seal the loading dock doors", 20_000)

        // Amounts from 900 to 1000 only, within the default filter's 3 months.
        filter(activity) { row ->
            // The amount fields say which is the lower bound and which the upper.
            assertEquals(listOf("Min", "Max"), listOf(R.id.etAmountMin, R.id.etAmountMax).map { row.findViewById<EditText>(it).hint?.toString() })
            row.findViewById<EditText>(R.id.etAmountMin).setText("900")
            row.findViewById<EditText>(R.id.etAmountMax).setText("1000")
        }
        AppSession.waitFor(20_000) { frames(); AppSession.findText(activity, "Rewire the parking lot light poles") == null && AppSession.findText(activity, "Seal the loading dock doors") != null }
        assertNull(AppSession.findText(activity, "Repaint the loading dock lines"))
        // Reset brings the default filter back.
        filter(activity) { row -> AppSession.click(row.findViewById(R.id.btnReset)) }
        HomeScreen.waitForText(activity, "Rewire the parking lot light poles", 20_000)
    }

    @Test
    fun filterToolbarAddsANewFilter() {
        val activity = openList()
        // The filter's toolbar carries the Add item its listener waits for: a new filter row shows.
        filter(activity) { view ->
            AppSession.click(view.findViewById(R.id.addAction))
            HomeScreen.waitForText(activity, activity.getString(com.dalnotec.localization.R.string.New_Filter_Name), 20_000)
        }
    }

    /** Assigned to me or unassigned, with the default open and on-hold statuses: an approved unassigned proposal stays out. */
    @Test
    fun assignedToMeOrUnassignedKeepsTheStatusFilter() {
        Backend.start()
        Backend.store.insert("proposals", proposal("Seal the loading dock doors", 950.0, daysAgo = 1).apply { addProperty("AssignedToId", 5002) })
        val activity = openList()
        HomeScreen.waitForText(activity, "Seal the loading dock doors", 20_000)

        filter(activity) { row ->
            AppSession.click(row.findViewById(R.id.layAssign))
            AppSession.waitFor(20_000) { frames(); HomeScreen.find(activity.supportFragmentManager, SimpleItemSelectDialog::class.java)?.view?.findViewById<RecyclerView>(R.id.rv)?.childCount == 3 }
            val selector = HomeScreen.find(activity.supportFragmentManager, SimpleItemSelectDialog::class.java)!!.requireView()
            val toggle = selector.findViewById<TextView>(R.id.tv_toggle)
            val rows = selector.findViewById<RecyclerView>(R.id.rv)
            AppSession.click(toggle)
            AppSession.waitFor { frames(); toggle.text.toString() == "0 out of 3" }
            listOf("Proposal assigned to me", "Proposal unassigned").forEachIndexed { i, title ->
                AppSession.click((0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text.toString() == title })
                AppSession.waitFor { frames(); toggle.text.toString() == "${i + 1} out of 3" }
                repeat(5) { frames() }
            }
            AppSession.click(selector.findViewById(R.id.btn_apply))
            AppSession.waitFor { frames(); HomeScreen.find(activity.supportFragmentManager, SimpleItemSelectDialog::class.java) == null }
        }
        // The list is loaded again once the proposal assigned to another user is gone.
        AppSession.waitFor(20_000) { frames(); AppSession.findText(activity, "Seal the loading dock doors") == null }
        assertNotNull(AppSession.findText(activity, "Add a condenser fan guard"))
        assertNull(AppSession.findText(activity, "Replace the restroom supply lines"))
    }

    /** The list's filter: [change] on the default filter's row, then Apply. */
    private fun filter(activity: AppActivity, change: (View) -> Unit) {
        AppSession.click(activity.findViewById(R.id.btn_filter))
        AppSession.waitFor(20_000) { frames(); HomeScreen.find(activity.supportFragmentManager, ProposalFilterFragment::class.java)?.view?.findViewById<View>(R.id.btnApply) != null }
        val row = HomeScreen.find(activity.supportFragmentManager, ProposalFilterFragment::class.java)!!.requireView()
        change(row)
        // A change that binds the row anew (Reset) replaces its views: Apply is the one shown once the list settles.
        AppSession.waitFor { frames(); !row.findViewById<RecyclerView>(R.id.rv_filter).isAnimating }
        AppSession.click(row.findViewById(R.id.btnApply))
    }

    /**
     * The filter's Assigned to selector, every choice unchecked, then the last one checked and, before
     * the list has re-sorted (350 ms), the one above it: both are checked, and each choice is listed once.
     */
    @Test
    fun assignedToChoicesCheckedInQuickSuccessionAreBothChecked() {
        val selector = openAssignedTo(openList())
        val toggle = selector.findViewById<TextView>(R.id.tv_toggle)
        val rows = selector.findViewById<RecyclerView>(R.id.rv)
        AppSession.click(toggle)
        AppSession.waitFor { frames(); toggle.text.toString() == "0 out of 3" }
        val titles = rowTitles(rows)

        AppSession.click(rows.getChildAt(2))
        val above = rows.getChildAt(1)
        assertTrue(above.isShown && above.isEnabled)
        above.performClick()
        AppSession.waitFor { frames(); toggle.text.toString() == "2 out of 3" }
        frames()
        assertEquals(titles.sorted(), rowTitles(rows).sorted())
        assertEquals(listOf(true, true, false), (0 until 3).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.chk).isChecked })
    }

    /** The Assigned to selector is still shown once its activity is recreated (a rotation). */
    @Test
    fun assignedToSelectorOutlivesItsActivity() {
        openAssignedTo(openList())
        AppSession.launched.recreate()
        val activity = AppSession.launched.get()
        AppSession.waitFor(20_000) { frames(); HomeScreen.find(activity.supportFragmentManager, SimpleItemSelectDialog::class.java)?.view?.findViewById<RecyclerView>(R.id.rv)?.childCount == 3 }
    }

    /** The list's filter, then its Assigned to selector: the selector's view. */
    private fun openAssignedTo(activity: AppActivity): View {
        AppSession.click(activity.findViewById(R.id.btn_filter))
        AppSession.waitFor(20_000) { frames(); HomeScreen.find(activity.supportFragmentManager, ProposalFilterFragment::class.java)?.view?.findViewById<View>(R.id.layAssign)?.isShown == true }
        AppSession.click(HomeScreen.find(activity.supportFragmentManager, ProposalFilterFragment::class.java)!!.requireView().findViewById(R.id.layAssign))
        AppSession.waitFor(20_000) { frames(); HomeScreen.find(activity.supportFragmentManager, SimpleItemSelectDialog::class.java)?.view?.findViewById<RecyclerView>(R.id.rv)?.childCount == 3 }
        return HomeScreen.find(activity.supportFragmentManager, SimpleItemSelectDialog::class.java)!!.requireView()
    }

    private fun rowTitles(rows: RecyclerView) = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun proposalInAnotherCurrencyAboveTheApproversLimitFailsValidation() {
        // 4800 EUR is more than Jordan Smith's approval limit of 5000 USD.
        Backend.store.insert("proposals", proposal("Replace the freezer door seals", 4800.0, daysAgo = 2).apply { addProperty("CurrencyId", 2) })
        val container = openDetails(openList(), "Replace the freezer door seals")
        AppSession.click(button(container, R.id.btn_approve))
        // The validation's refusal shows the server's message, and the approval goes no further.
        HomeScreen.waitForText(container, "The proposal amount is above your approval limit.", 20_000)
        assertNull(dialog(container, ProposalWorkOrderDetailsDialog::class.java))
        assertEquals("Open", Backend.store.find("proposals") { it.string("Description") == "Replace the freezer door seals" }?.string("Status"))
    }

    /** An open Downtown proposal on WO-70005, made [daysAgo] days before today (the newest seeded one is 3 days old). */
    private fun proposal(description: String, total: Double, daysAgo: Long): JsonObject = JsonObject().apply {
        addProperty("SubscriberId", 101)
        addProperty("ProposalNumber", "PR-9${daysAgo}")
        addProperty("CreatedDate", DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now(ZoneOffset.UTC).minusDays(daysAgo).withNano(0)))
        addProperty("Status", "Open")
        addProperty("WorkOrderId", 70005)
        addProperty("LocationId", 201)
        addProperty("Description", description)
        addProperty("Total", total)
    }

    /** The RFP proposals the shown details list. */
    private fun rfpProposals(container: FlowContainerActivity): List<String>? =
        details(container.supportFragmentManager)?.view?.findViewById<View>(R.id.rv_proposals)?.let { HomeScreen.texts(it) }

    private fun openDetails(activity: AppActivity, row: String): FlowContainerActivity {
        AppSession.waitFor(20_000) { frames(); AppSession.findText(activity, row) != null }
        resetSingleClick()
        clickText(activity, row)
        // The list in the proposals flow opens details in a container activity of their own.
        val container = Robolectric.buildActivity(FlowContainerActivity::class.java, started(activity)).setup().get()
        AppSession.waitFor(20_000) { frames(); details(container.supportFragmentManager)?.view?.findViewById<View>(R.id.btn_onhold)?.isEnabled == true }
        return container
    }

    private fun button(container: FlowContainerActivity, id: Int): View =
        details(container.supportFragmentManager)!!.requireView().findViewById(id)!!

    private fun <T : Fragment> dialog(container: FlowContainerActivity, type: Class<T>): T? =
        HomeScreen.find(container.supportFragmentManager, type)?.takeIf { it.view != null }

    /** Clicks an item of the selector dialog that shows it. */
    private fun pick(container: FlowContainerActivity, item: String) {
        AppSession.waitFor(20_000) { frames(); AppSession.findText(container, item) != null }
        resetSingleClick()
        clickText(container, item)
    }

    /** In an approve, reject or assign dialog: picks the reason (the list not offering [absent]), writes the comment, proceeds. */
    private fun proceed(container: FlowContainerActivity, type: Class<out Fragment>, reason: String, comment: String, absent: String? = null) {
        AppSession.waitFor(20_000) { frames(); dialog(container, type) != null }
        val view = dialog(container, type)!!.requireView()
        AppSession.click(view.findViewById<View>(R.id.btn_select_reason))
        AppSession.waitFor(20_000) { frames(); AppSession.findText(container, reason) != null }
        absent?.let { assertNull(AppSession.findText(container, it)) }
        pick(container, reason)
        view.findViewById<EditText>(R.id.et_reason).setText(comment)
        AppSession.waitFor(20_000) { frames(); view.findViewById<View>(R.id.btn_proceed).isEnabled }
        AppSession.click(view.findViewById<View>(R.id.btn_proceed))
    }

    /** In the approve's work-order dialog: another open work order of the store linked in place of the proposal's own, then Done. */
    private fun linkWorkOrder(container: FlowContainerActivity, workOrderId: Int) {
        AppSession.waitFor(20_000) { frames(); dialog(container, ProposalWorkOrderDetailsDialog::class.java) != null }
        val rows = dialog(container, ProposalWorkOrderDetailsDialog::class.java)!!.requireView().findViewById<ListView>(R.id.details_list)
        AppSession.waitFor(20_000) { frames(); rows.adapter != null }
        val selector = (0 until rows.adapter.count).first { (rows.adapter as WorkOrderDetailsArrayAdapter).getItemTypeName(it) == "WO Selector" }
        // A list row's tap, as the ListView hands it over (the row drawn here stands in for the one on screen).
        rows.performItemClick(rows.adapter.getView(selector, null, rows), selector, 0)
        pick(container, "Existing")
        pick(container, "$workOrderId")
        val done = dialog(container, ProposalWorkOrderDetailsDialog::class.java)!!.requireView().findViewById<View>(R.id.btnDone)
        AppSession.waitFor(20_000) { frames(); AppSession.findText(container, "WO-$workOrderId") != null && done.isEnabled }
        AppSession.click(done)
    }

    private fun details(manager: FragmentManager): ProposalDetailsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? ProposalDetailsFragment ?: details(it.childFragmentManager) }

    companion object {
        /**
         * The app drops a click within 300 ms of the last one it took, timed by static clock
         * readings; Robolectric starts each test's clock again, so the last test's readings go.
         */
        fun resetSingleClick() {
            for ((type, field) in listOf("com.dalnotec.uikit.extensions.ViewExtKt" to "lastSingleClickTime", "com.dalnotec.extensions.SingleClickKt" to "mLastClickTime")) {
                Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.setLong(null, 0L)
            }
        }

        /** Lets the main looper's clock run on, so that frames are drawn (lists lay out their rows). */
        fun frames() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        /** The next activity the app starts from [activity] (the location permission request aside). */
        fun started(activity: Activity): Intent {
            var intent: Intent? = null
            AppSession.waitFor(20_000) {
                frames()
                intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
                intent != null
            }
            return intent!!
        }

        fun clickText(activity: Activity, text: String) = clickUp(AppSession.findText(activity, text) ?: error("No view shows '$text'"))

        /** Clicks [view], or its first clickable ancestor, as a user taps it. */
        fun clickUp(view: View) {
            var target = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            AppSession.click(target)
        }
    }
}
