package com.dalnotec.presentation.ui.workorder.creatorwo

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.Backend
import backend.string
import com.dalnotec.R
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.proposal.ProposalsTest.Companion.clickText
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.features.proposal.ProposalsTest.Companion.started
import com.dalnotec.presentation.ui.search_asset.SearchAssetFragment
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.DuplicatesAndRecallWorkOrdersFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.IssueSelectorFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.IssueSelectorScanFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.SupplyCreateWorkOrderFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.InteractiveTroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.InteractiveTroubleshootingTreeDecisionFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.WorkOrderInformationConfirmFragment
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 26-32: the create-work-order flow as the work-order list's "create" starts it, and the scan start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class CreateWorkOrderTest {

    @Before
    fun clickClock() = resetSingleClick()

    /** Signs in, then makes the coordinator call of the list's create button for store NW-0012. */
    private fun openFlow(user: String = "jsmith"): FlowContainerActivity {
        val home = AppSession.signIn(user)
        home.flowCoordinator.goToCreateWorkOrderActivityScreen(
            CreateWorkOrderParams(CreateWorkOrderTypeScreen.IssueSelectorType, 201, 101, ArrayList())
        )
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorFragment>(flow)?.selector(R.id.areaSelector)?.isEnabled == true }
        return flow
    }

    /** Picks an area and, when given, a problem code in the selector dialogs, then "Done". */
    private fun pickIssue(flow: FlowContainerActivity, area: String, code: String?) {
        viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.areaSelector).performClick()
        AppSession.waitFor { frames(); AppSession.findText(flow, area) != null }
        clickText(flow, area)
        if (code != null) {
            AppSession.waitFor { frames(); viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector).isEnabled }
            viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector).performClick()
            AppSession.waitFor { frames(); AppSession.findText(flow, code) != null }
            clickText(flow, code)
        }
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorFragment>(flow)!!.v(R.id.btnDone).isEnabled }
        viewOf<IssueSelectorFragment>(flow)!!.v(R.id.btnDone).performClick()
    }

    @Test
    fun issueSelectorListsTheAreasThenTheProblemCodesOfTheSingleProblemTypeAndEquipment() {
        val flow = openFlow()
        assertNotNull(AppSession.findText(flow, "Retail facilities"))

        viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.areaSelector).performClick()
        AppSession.waitFor { frames(); AppSession.findText(flow, "Restroom") != null }
        clickText(flow, "Sales Floor")
        // One problem type and one equipment type: both are taken, and the problem codes are next.
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector).isEnabled }
        viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector).performClick()
        AppSession.waitFor { frames(); AppSession.findText(flow, "NO COOLING") != null }
        assertNotNull(AppSession.findText(flow, "NOISY UNIT"))
    }

    @Test
    fun troubleshootingMessageShowsBeforeCreating() {
        val flow = openFlow()
        pickIssue(flow, "Restroom", null)
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, "Close the shut-off valve") != null }
    }

    @Test
    fun interactiveTroubleshootingLogsTheIssueAsSolved() {
        val flow = openFlow()
        pickIssue(flow, "Front End", "SCANNER OFF")
        // The issue's additional fields are asked before a work order is made.
        AppSession.waitFor(20_000) { frames(); viewOf<InteractiveTroubleShootingFragment>(flow) != null && AppSession.findText(flow, "Is the scanner's cable plugged in?") != null }
        // Logged as solved: the stand-in holds the solved issue and no work order is made.
        resetSingleClick()
        viewOf<InteractiveTroubleShootingFragment>(flow)!!.v(R.id.btnSolved).performClick()
        clickText(flow, flow.getString(com.dalnotec.localization.R.string.CONFIRM))
        AppSession.waitFor(20_000) { frames(); Backend.store.all("solvedIssues").any { it.string("ProblemCode") == "SCANNER OFF" } }
        assertNull(Backend.store.find("workOrders") { it.getAsJsonObject("Problem")?.string("Code") == "SCANNER OFF" })
    }

    @Test
    fun decisionTreeAsksTheQuestionTheAnswerLeadsTo() {
        // Tran Nguyen's dashboards troubleshoot by decision tree.
        val flow = openFlow("tnguyen")
        pickIssue(flow, "Cooler Aisle", "DOOR WONT CLOSE")
        AppSession.waitFor(20_000) { frames(); viewOf<InteractiveTroubleshootingTreeDecisionFragment>(flow) != null && AppSession.findText(flow, "Is the door gasket torn?") != null }
        val tree = viewOf<InteractiveTroubleshootingTreeDecisionFragment>(flow)!!
        tree.v(R.id.troubleshootingEdit).performClick()
        AppSession.waitFor { frames(); AppSession.findText(flow, "Yes") != null }
        clickText(flow, "No")
        AppSession.waitFor { frames(); tree.v(R.id.btnDone).isEnabled }
        resetSingleClick()
        tree.v(R.id.btnDone).performClick()
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, "Does the door close after the hinge is tightened?") != null }
    }

    @Test
    fun recallOfTheStoreShowsBeforeCreating() {
        val flow = openFlow()
        pickIssue(flow, "Checkout", "OUTLET DEAD")
        // WO-70006 was completed at the store for the same problem within the issue's recall period.
        AppSession.waitFor(20_000) { frames(); viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow) != null && AppSession.findText(flow, "70006") != null }
    }

    @Test
    fun openDuplicateThenSupplyFormThenConfirmCreateTheWorkOrderInTheStandIn() {
        val flow = openFlow()
        pickIssue(flow, "Sales Floor", "NOISY UNIT")
        // WO-70005 is open at the store for the same problem: it is shown before creating.
        AppSession.waitFor(20_000) { frames(); viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow) != null && AppSession.findText(flow, "70005") != null }
        viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow)!!.v(R.id.btnDone).performClick()

        AppSession.waitFor(20_000) { frames(); viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
        val form = viewOf<SupplyCreateWorkOrderFragment>(flow)!!
        val done = form.v(R.id.btnDone)
        // The description is required: without it "Done" stays off.
        assertFalse(done.isEnabled)

        form.edit(R.id.etDescription).setText("Rooftop unit rattles loudly")
        form.edit(R.id.etName).setText("Jordan Smith")
        AppSession.waitFor { frames(); done.isEnabled }
        resetSingleClick()
        done.performClick()
        AppSession.waitFor(20_000) { frames(); viewOf<WorkOrderInformationConfirmFragment>(flow)?.v(R.id.btnDone)?.isEnabled == true }
        // The confirm screen shows the issue's provider before the order is sent.
        assertNotNull(AppSession.findText(flow, "Cool Air Mechanical"))
        // Its loads (the provider's technicians among them) all answer: no error dialog opens.
        assertNull(AppSession.findText(flow, flow.getString(com.dalnotec.localization.R.string.Something_went_wrong)))
        resetSingleClick()
        viewOf<WorkOrderInformationConfirmFragment>(flow)!!.v(R.id.btnDone).performClick()

        AppSession.waitFor(20_000) { frames(); created() != null }
        assertEquals("HVAC", created()!!.getAsJsonObject("Trade")?.string("Trade"))
        // The "submitted" confirmation names the new order.
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, created()!!.string("WorkOrderNumber")!!.removePrefix("WO-")) != null }
    }

    /** Signs in, then starts the flow on the scan screen for store NW-0012. */
    private fun openScanFlow(): FlowContainerActivity {
        val home = AppSession.signIn()
        home.flowCoordinator.goToCreateWorkOrderActivityScreen(
            CreateWorkOrderParams(CreateWorkOrderTypeScreen.IssueSelectorScanType, 201, 101, ArrayList())
        )
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorScanFragment>(flow) != null }
        return flow
    }

    @Test
    fun unableToScanOpensTheAssetSearchWithTheAssetsOfTheStore() {
        val flow = openScanFlow()
        viewOf<IssueSelectorScanFragment>(flow)!!.v(R.id.scanComponentLay).v(R.id.tv_reason).performClick()
        AppSession.waitFor(20_000) { frames(); viewOf<SearchAssetFragment>(flow) != null && AppSession.findText(flow, "SN-LP-0931") != null }
        // The lighting panel is listed; the water heater stands in another store.
        assertNull(AppSession.findText(flow, "QR-WH-0101"))
    }

    @Test
    fun scannedTagOpensTheAssetOfTheStandIn() {
        val flow = openScanFlow()
        // The barcode scanner hands the tag back as a fragment result in the screen's fragment manager.
        fun scan(tag: String) = find(flow.supportFragmentManager, IssueSelectorScanFragment::class.java)!!.parentFragmentManager
            .setFragmentResult(BarcodeScannerFragment.REQUEST_CODE_BARCODE_FRAGMENT, bundleOf(BarcodeScannerFragment.BARCODE_RESULT_STRING to tag))

        // A tag that no asset of the stand-in carries gets the "no matching asset" dialog.
        scan("QR-NONE-9999")
        val noMatch = flow.getString(com.dalnotec.localization.R.string.asset_dialog_no_matching_asset_exist)
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, noMatch) != null }
        clickText(flow, flow.getString(com.dalnotec.localization.R.string.Cancel))

        scan("QR-RTU-0002")
        AppSession.waitFor(20_000) { frames(); viewOf<AssetDetailFragment>(flow) != null && AppSession.findText(flow, "QR-RTU-0002") != null }
    }

    private fun created() = Backend.store.find("workOrders") { it.getAsJsonObject("Problem")?.string("Description").orEmpty().endsWith("Rooftop unit rattles loudly") }

    private inline fun <reified T : Fragment> viewOf(activity: FragmentActivity): View? = find(activity.supportFragmentManager, T::class.java)?.view

    private fun find(manager: FragmentManager, type: Class<out Fragment>): Fragment? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else find(it.childFragmentManager, type) }

    private fun View.v(id: Int): View = findViewById<View>(id)!!

    /** The selector's own button: the selector view passes its clicks and enabled state on to it. */
    private fun View.selector(id: Int): View = v(id).findViewById<View>(R.id.selectorAction)!!

    private fun View.edit(id: Int): EditText = findViewById<EditText>(id)!!
}
