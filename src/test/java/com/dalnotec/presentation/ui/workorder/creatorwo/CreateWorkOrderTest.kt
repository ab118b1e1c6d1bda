package com.dalnotec.presentation.ui.workorder.creatorwo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.commonfeatures.filepicker.FilePickerTest
import com.dalnotec.localization.R as LR
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.proposal.ProposalsTest.Companion.clickText
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.features.proposal.ProposalsTest.Companion.started
import com.dalnotec.presentation.ui.search_asset.SearchAssetFragment
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.AssetsFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.ConfirmWorkOrderCreatedDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.locationnotes.LocationNotesDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.DuplicatesAndRecallWorkOrdersFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.IssueSelectorFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.IssueSelectorScanFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.SupplyCreateWorkOrderFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.TroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.InteractiveTroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.InteractiveTroubleshootingTreeDecisionFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.WorkOrderInformationConfirmFragment
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider
import com.dalnotec.platformtoolskit.providers.ResourceProviderImpl
import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.testing.AppSession
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonParser
import java.io.File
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.junit.After

/** Jobs 26-32: the create-work-order flow as the work-order list's "create" starts it, and the scan start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class CreateWorkOrderTest {

    @After
    fun close() = AppSession.close()

    @Before
    fun clickClock() = resetSingleClick()

    /** Signs in, then makes the coordinator call of the list's create button for store NW-0012. */
    private fun openFlow(user: String = "jsmith"): FlowContainerActivity {
        val home = AppSession.signIn(user)
        home.flowCoordinator.goToCreateWorkOrderActivityScreen(
            CreateWorkOrderParams(CreateWorkOrderTypeScreen.IssueSelectorType, 201, 101, ArrayList())
        )
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        HomeScreen.settle(flow, 20_000) { viewOf<IssueSelectorFragment>(flow)?.selector(R.id.areaSelector)?.isEnabled == true }
        return flow
    }

    /** Picks an area and, when given, a problem code in the selector dialogs, then "Done". */
    private fun pickIssue(flow: FlowContainerActivity, area: String, code: String?) {
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorFragment>(flow)?.selector(R.id.areaSelector)?.isEnabled == true }
        AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.areaSelector))
        AppSession.waitFor { frames(); AppSession.findText(flow, area) != null }
        clickText(flow, area)
        if (code != null) {
            AppSession.waitFor { frames(); viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector).isEnabled }
            AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector))
            AppSession.waitFor { frames(); AppSession.findText(flow, code) != null }
            clickText(flow, code)
        }
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorFragment>(flow)!!.v(R.id.btnDone).isEnabled }
        AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.v(R.id.btnDone))
    }

    @Test
    fun issueSelectorListsTheAreasThenTheProblemCodesOfTheSingleProblemTypeAndEquipment() {
        val flow = openFlow()
        assertNotNull(AppSession.findText(flow, "Retail facilities"))
        // Before anything is picked each selector names what it picks, Cancel/Done stand below the last
        // one, and Solved (the troubleshooting screens' own) is not offered.
        val screen = viewOf<IssueSelectorFragment>(flow)!!
        val titles = listOf(LR.string.AREA, LR.string.PROBLEM_TYPE, LR.string.ASSET_TYPE, LR.string.PROBLEM_CODE).map { flow.getString(it) }
        val lowest = listOf(R.id.dashboardSelector, R.id.areaSelector, R.id.problemTypeSelector, R.id.assetTypeSelector, R.id.problemCodeSelector, R.id.locationNoteSelector)
            .map { screen.v(it) }.filter { it.isShown }.maxOf { it.bottom }
        assertEquals(
            titles + listOf("panel below the selectors", "no Solved"),
            listOf(R.id.areaSelector, R.id.problemTypeSelector, R.id.assetTypeSelector, R.id.problemCodeSelector).map { (screen.selector(it) as TextView).text.toString() } +
                listOf(if (screen.v(R.id.layButtonsPanel).top >= lowest) "panel below the selectors" else "panel above a selector", if (screen.v(R.id.btnSolved).isShown) "Solved shown" else "no Solved")
        )

        AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.areaSelector))
        AppSession.waitFor { frames(); AppSession.findText(flow, "Restroom") != null }
        clickText(flow, "Sales Floor")
        // One problem type and one equipment type: both are taken, and the problem codes are next.
        AppSession.waitFor(20_000) { frames(); viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector).isEnabled }
        AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.problemCodeSelector))
        AppSession.waitFor { frames(); AppSession.findText(flow, "NO COOLING") != null }
        assertNotNull(AppSession.findText(flow, "NOISY UNIT"))
    }

    @Test
    fun locationNotesDialogShowsASingleNote() {
        val flow = openFlow()
        LocationNotesDialog.getInstance(listOf("Alarm code at the front desk.")).show(flow.supportFragmentManager, LocationNotesDialog.TAG)
        AppSession.waitFor { frames(); AppSession.findText(flow, "Alarm code at the front desk.") != null }
    }

    @Test
    fun editedSiteAuditOrderNamesItsIssueThenItsProblemCode() {
        // Editing a site-audit order rebuilds its text from the stored request alone.
        val request = CreateWoRequest(problemCode = "NOISY UNIT", issueRequestInfo = IssueRequest(areaName = "Sales Floor", problemType = "HVAC", equipmentType = "Rooftop unit"))
        WorkOrderRequestSelectionFieldProvider(ResourceProviderImpl(RuntimeEnvironment.getApplication())).generateFullSelection(request)
        assertEquals("Sales Floor / HVAC / Rooftop unit / NOISY UNIT", request.fullSelection)
    }

    @Test
    fun troubleshootingMessageShowsBeforeCreating() {
        val flow = openFlow()
        pickIssue(flow, "Restroom", null)
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, "Close the shut-off valve") != null }
        viewOf<TroubleShootingFragment>(flow)!!.hides(R.id.troubleshootingData, R.id.toolbarTitle)
    }

    @Test
    fun interactiveTroubleshootingNeedsTheRequiredAnswerBeforeTheDescription() {
        val flow = openFlow()
        pickIssue(flow, "Front End", "SCANNER OFF")
        // The issue's additional fields are asked before a work order is made.
        AppSession.waitFor(20_000) { frames(); viewOf<InteractiveTroubleShootingFragment>(flow) != null && AppSession.findText(flow, "Is the scanner's cable plugged in?") != null }
        val screen = viewOf<InteractiveTroubleShootingFragment>(flow)!!
        // Solved is offered on this screen to decision-tree users only (the screen's own rule), and the
        // older layout's buttons stay out of sight.
        assertFalse(screen.v(R.id.btnSolved).isShown)
        assertNull(AppSession.findText(flow, "Insolvable"))
        // The question is required: Done waits for its answer.
        assertFalse(screen.v(R.id.btnDone).isEnabled)
        clickText(flow, "Is the scanner's cable plugged in?")
        AppSession.waitFor { frames(); AppSession.findText(flow, "Yes") != null }
        clickText(flow, "Yes")
        AppSession.waitFor { frames(); screen.v(R.id.btnDone).isEnabled }
        AppSession.click(screen.v(R.id.btnDone))
        // The answer goes with the created order.
        describe(flow, "Lane 2 scanner stays off")
        AppSession.click(viewOf<WorkOrderInformationConfirmFragment>(flow)!!.v(R.id.btnDone))
        HomeScreen.settle(flow, 20_000) { created("Lane 2 scanner stays off") != null }
        assertEquals(listOf("Yes"), created("Lane 2 scanner stays off")!!.getAsJsonArray("AdditionalFields")?.map { it.asJsonObject.string("Value") })
    }

    @Test
    fun descriptionTypedWithTheTroubleshootingMessageReachesTheFormPastTheQuestions() {
        // An issue with both a troubleshooting message and a question of its own.
        listOf("FRIDGE WARM", "FRIDGE LOUD").forEach {
            Backend.store.insert("issueItems", issue(20, "Pharmacy", "Fridge", it, null).apply {
                addProperty("TroubleshootingMessage", "Check that the fridge door is fully closed.")
                add("AdditionalFields", JsonParser.parseString(
                    """[{"Id": "20", "Header": "Is the fridge's display on?", "Type": 1, "Options": ["Yes", "No"], "IsRequired": true, "ErrorText": "Choose an answer."}]"""
                ))
            })
        }
        try {
            val flow = openFlow()
            pickIssue(flow, "Pharmacy", "FRIDGE WARM")
            AppSession.waitFor(20_000) { frames(); viewOf<TroubleShootingFragment>(flow) != null && AppSession.findText(flow, "Check that the fridge door is fully closed.") != null }
            val troubleshooting = viewOf<TroubleShootingFragment>(flow)!!
            troubleshooting.edit(R.id.troubleshootingEdit).setText("Fridge reads 12 degrees")
            AppSession.click(troubleshooting.v(R.id.btnDone))
            AppSession.waitFor(20_000) { frames(); viewOf<InteractiveTroubleShootingFragment>(flow) != null && AppSession.findText(flow, "Is the fridge's display on?") != null }
            val questions = viewOf<InteractiveTroubleShootingFragment>(flow)!!
            clickText(flow, "Is the fridge's display on?")
            AppSession.waitFor { frames(); AppSession.findText(flow, "Yes") != null }
            clickText(flow, "Yes")
            AppSession.waitFor { frames(); questions.v(R.id.btnDone).isEnabled }
            AppSession.click(questions.v(R.id.btnDone))
            // The form opens with the description the user typed.
            HomeScreen.settle(flow, 20_000) { viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
            assertEquals("Fridge reads 12 degrees", viewOf<SupplyCreateWorkOrderFragment>(flow)!!.edit(R.id.etDescription).text.toString())
        } finally {
            Backend.store.remove("issueItems") { it.string("AreaName") == "Pharmacy" }
        }
    }

    @Test
    fun theSecondDashboardsOwnIssueAndSettingsAreWhatTheFormFollows() {
        // Jordan Smith also works on a second dashboard, which allows no attachments; the same issue stands
        // on both, and only the first's asks for a photo.
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Dashboards").add(JsonParser.parseString("""{"Id": 303, "Name": "Retail express"}"""))
        }
        Backend.store.insert("appSettings", Backend.store.find("appSettings") { it.int("SetupId") == 301 }!!.apply {
            addProperty("SetupId", 303)
            add("SetupGeneral", JsonParser.parseString("""{"AllowAddingAttachments": false, "RequireAttachments": false}"""))
        })
        for (setup in listOf(301, 303)) listOf("GATE STUCK", "GATE BENT").forEach {
            Backend.store.insert("issueItems", issue(19, "Garden Center", "Gate", it, null, setup).apply { if (setup == 301) addProperty("RequireAttachment", true) })
        }
        val flow = openFlow()
        AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.selector(R.id.dashboardSelector))
        AppSession.waitFor { frames(); AppSession.findText(flow, "Retail express") != null }
        clickText(flow, "Retail express")
        // The new dashboard's only area is picked by itself and its problem codes load after it; the user
        // picks once the form is ready (the dashboard's change disables the codes until then).
        AppSession.waitFor(20_000) {
            frames()
            val selector = viewOf<IssueSelectorFragment>(flow)!!
            (selector.selector(R.id.dashboardSelector) as TextView).text.endsWith("Retail express") && selector.selector(R.id.problemCodeSelector).isEnabled
        }
        pickIssue(flow, "Garden Center", "GATE STUCK")
        HomeScreen.settle(flow, 20_000) { viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
        HomeScreen.waitForText(flow, flow.getString(com.dalnotec.localization.R.string.Attachments_are_disabled_for_this_request))
        assertFalse(viewOf<SupplyCreateWorkOrderFragment>(flow)!!.v(R.id.btnAddAttachment).isShown)
    }

    @Test
    fun decisionTreeAsksTheQuestionTheAnswerLeadsTo() {
        // Tran Nguyen's dashboards troubleshoot by decision tree.
        val flow = openFlow("tnguyen")
        pickIssue(flow, "Cooler Aisle", "DOOR WONT CLOSE")
        AppSession.waitFor(20_000) { frames(); viewOf<InteractiveTroubleshootingTreeDecisionFragment>(flow) != null && AppSession.findText(flow, "Is the door gasket torn?") != null }
        val tree = viewOf<InteractiveTroubleshootingTreeDecisionFragment>(flow)!!
        AppSession.click(tree.v(R.id.troubleshootingEdit))
        AppSession.waitFor { frames(); AppSession.findText(flow, "Yes") != null }
        clickText(flow, "No")
        AppSession.waitFor { frames(); tree.v(R.id.btnDone).isEnabled }
        AppSession.click(tree.v(R.id.btnDone))
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, "Does the door close after the hinge is tightened?") != null }
        // Answered, the issue is logged as solved: the stand-in holds the solved issue and no work order is made.
        AppSession.click(tree.v(R.id.troubleshootingEdit))
        AppSession.waitFor { frames(); AppSession.findText(flow, "Yes") != null }
        clickText(flow, "Yes")
        AppSession.waitFor { frames(); tree.v(R.id.btnSolved).isEnabled }
        AppSession.click(tree.v(R.id.btnSolved))
        clickText(flow, flow.getString(com.dalnotec.localization.R.string.CONFIRM))
        AppSession.waitFor(20_000) { frames(); Backend.store.all("solvedIssues").any { it.string("ProblemCode") == "DOOR WONT CLOSE" } }
        assertNull(Backend.store.find("workOrders") { it.getAsJsonObject("Problem")?.string("Code") == "DOOR WONT CLOSE" })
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
        viewOf<IssueSelectorFragment>(flow)!!.hides(R.id.title, R.id.next, R.id.area, R.id.dashboard)
        pickIssue(flow, "Sales Floor", "NOISY UNIT")
        // WO-70005 is open at the store for the same problem: it is shown before creating.
        AppSession.waitFor(20_000) { frames(); viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow) != null && AppSession.findText(flow, "70005") != null }
        // Each screen's toolbar carries the close item its listener waits for.
        assertTrue(viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow)!!.v(R.id.close_action).isShown)
        viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow)!!.hides(R.id.typePage, R.id.btn_next, R.id.btn_cancel)
        AppSession.click(viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow)!!.v(R.id.btnDone))

        AppSession.waitFor(20_000) { frames(); viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
        val form = viewOf<SupplyCreateWorkOrderFragment>(flow)!!
        val done = form.v(R.id.btnDone)
        assertTrue(form.v(R.id.close_action).isShown)
        // The description is required: without it "Done" stays off.
        assertFalse(done.isEnabled)

        form.edit(R.id.etDescription).setText("Rooftop unit rattles loudly")
        form.edit(R.id.etName).setText("Jordan Smith")
        AppSession.waitFor { frames(); done.isEnabled }
        AppSession.click(done)
        AppSession.waitFor(20_000) { frames(); viewOf<WorkOrderInformationConfirmFragment>(flow)?.v(R.id.btnDone)?.isEnabled == true }
        // The confirm screen shows the issue's provider before the order is sent.
        HomeScreen.waitForText(flow, "Cool Air Mechanical") // a row of the screen's list, laid out after Done is enabled
        assertTrue(viewOf<WorkOrderInformationConfirmFragment>(flow)!!.v(R.id.close_action).isShown)
        viewOf<WorkOrderInformationConfirmFragment>(flow)!!.hides(R.id.btn_ok, R.id.btn_cancel, R.id.lv)
        // Its loads (the provider's technicians among them) all answer: no error dialog opens.
        assertNull(AppSession.findText(flow, flow.getString(com.dalnotec.localization.R.string.Something_went_wrong)))
        AppSession.click(viewOf<WorkOrderInformationConfirmFragment>(flow)!!.v(R.id.btnDone))

        AppSession.waitFor(20_000) { frames(); created() != null }
        assertEquals("HVAC", created()!!.getAsJsonObject("Trade")?.string("Trade"))
        // The "submitted" confirmation names the new order.
        AppSession.waitFor(20_000) { frames(); AppSession.findText(flow, created()!!.string("WorkOrderNumber")!!.removePrefix("WO-")) != null }
        viewOf<ConfirmWorkOrderCreatedDialog>(flow)!!.hides(R.id.tracking_number_create_dialog, R.id.close_dialog)
        assertNotNull(AppSession.findText(flow, flow.getString(com.dalnotec.localization.R.string.Email_Sent_To)))
    }

    @Test
    fun scheduledDateThatTheUserPickedStaysWhenAPriorityWithoutItsOwnDateIsPicked() {
        val flow = openFlow()
        pickIssue(flow, "Sales Floor", "NOISY UNIT")
        AppSession.waitFor(20_000) { frames(); viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow) != null && AppSession.findText(flow, "70005") != null }
        AppSession.click(viewOf<DuplicatesAndRecallWorkOrdersFragment>(flow)!!.v(R.id.btnDone))
        describe(flow, "Rooftop unit drips onto the shelves")
        val confirm = find(flow.supportFragmentManager, WorkOrderInformationConfirmFragment::class.java)!!
        val title = flow.getString(LR.string.Scheduled_Date)
        fun scheduled() = HomeScreen.text((AppSession.findText(flow, title)!!.parent as View).v(R.id.detail_item_info))
        // The user picks today's date and the time the time picker offers.
        HomeScreen.clickText(flow, title)
        HomeScreen.settle(flow, 20_000) { find(confirm.childFragmentManager, MaterialDatePicker::class.java)?.view != null }
        AppSession.click(find(confirm.childFragmentManager, MaterialDatePicker::class.java)!!.requireView().v(MaterialR.id.confirm_button))
        HomeScreen.settle(flow, 20_000) { find(confirm.childFragmentManager, MaterialTimePicker::class.java)?.view != null }
        AppSession.click(find(confirm.childFragmentManager, MaterialTimePicker::class.java)!!.requireView().v(MaterialR.id.material_timepicker_ok_button))
        HomeScreen.settle(flow, 20_000) { find(confirm.childFragmentManager, MaterialTimePicker::class.java) == null }
        val picked = scheduled()
        // A priority of the stand-in carries no date of its own: the picked date stays.
        HomeScreen.clickText(flow, flow.getString(LR.string.Priority))
        AppSession.waitFor { frames(); AppSession.findText(flow, "P1 - 4 hours") != null }
        clickText(flow, "P1 - 4 hours")
        HomeScreen.settle(flow, 20_000) { AppSession.findText(flow, "P1 - 4 hours")?.id == R.id.detail_item_info }
        assertEquals(picked, scheduled())
    }

    @Test
    fun createButtonAssetListAndAssetDetailsLeadToTheOrderOfThePickedAsset() {
        // A Riverside issue that needs one of the store's dock doors; its NTE is above 5000 (the subsidiary's limit is 10000).
        listOf("DOOR STUCK", "DOOR DENTED").forEach { Backend.store.insert("issueItems", issue(17, "Loading Dock", "Dock door", it, "Required")) }
        val north = dockDoor("DD-0001", "SN-DD-1001")
        val south = dockDoor("DD-0002", "SN-DD-1002")
        val flow = createFromList("jsmith", "Northwind Riverside")
        pickIssue(flow, "Loading Dock", "DOOR STUCK")

        // The asset list holds the store's dock doors (not its water heater); an asset is required, so Done waits for one.
        HomeScreen.settle(flow, 20_000) { viewOf<AssetsFragment>(flow) != null && AppSession.findText(flow, "SN-DD-1001") != null }
        assertNotNull(AppSession.findText(flow, "SN-DD-1002"))
        assertNull(AppSession.findText(flow, "SN-WH-7712"))
        assertFalse(viewOf<AssetsFragment>(flow)!!.v(R.id.btnDone).isEnabled)
        HomeScreen.clickText(flow, "SN-DD-1002")
        describe(flow, "South dock door jams half open")

        // The confirm screen's asset row opens the asset's details.
        HomeScreen.clickText(flow, "SN-DD-1002")
        HomeScreen.settle(flow, 20_000) { viewOf<AssetDetailFragment>(flow) != null && AppSession.findText(flow, "DD-0002") != null }
        @Suppress("DEPRECATION") flow.onBackPressed()
        // An NTE under the subsidiary's limit is taken.
        HomeScreen.settle(flow, 20_000) { viewOf<AssetDetailFragment>(flow) == null && viewOf<WorkOrderInformationConfirmFragment>(flow)?.isShown == true }
        HomeScreen.clickText(flow, flow.getString(com.dalnotec.localization.R.string.NTE))
        HomeScreen.settle(flow, 20_000) { HomeScreen.find(flow.supportFragmentManager, SimpleTextEditorDialog::class.java)?.view != null }
        val editor = HomeScreen.find(flow.supportFragmentManager, SimpleTextEditorDialog::class.java)!!.requireView()
        editor.edit(R.id.et_text).setText("9000")
        AppSession.click(editor.v(R.id.btn_apply))
        HomeScreen.settle(flow, 20_000) { viewOf<WorkOrderInformationConfirmFragment>(flow)?.v(R.id.btnDone)?.isEnabled == true }
        AppSession.click(viewOf<WorkOrderInformationConfirmFragment>(flow)!!.v(R.id.btnDone))

        HomeScreen.settle(flow, 20_000) { created("South dock door jams half open")?.let { AppSession.findText(flow, it.int("Id").toString()) } != null }
        val order = created("South dock door jams half open")!!
        assertEquals(9000.0, order.getAsJsonObject("Nte").get("NteValue").asDouble, 0.0)
        assertEquals(listOf(order.int("Id")), Backend.store.find("assets", south)!!.getAsJsonArray("WorkOrderIds").map { it.asInt })
        assertNull(Backend.store.find("assets", north)!!.get("WorkOrderIds"))
    }

    @Test
    fun toolbarCloseAsksThenEndsTheCreation() {
        val flow = createFromList("jsmith", "Northwind Riverside")
        HomeScreen.settle(flow, 20_000) { viewOf<IssueSelectorFragment>(flow)?.selector(R.id.areaSelector)?.isEnabled == true }
        // The toolbar's close item asks first; Yes ends the flow.
        AppSession.click(viewOf<IssueSelectorFragment>(flow)!!.v(R.id.close_action))
        clickText(flow, flow.getString(com.dalnotec.localization.R.string.YES))
        HomeScreen.settle(flow, 20_000) { flow.isFinishing }
    }

    @Test
    fun globalQuestionOfTheStoreAndAGalleryPictureGoWithTheCreatedOrder() {
        // An issue that asks for no asset, and a question the dashboard asks at Riverside only.
        listOf("LOCK BROKEN", "LOCK STIFF").forEach { Backend.store.insert("issueItems", issue(18, "Receiving", "Roll-up door", it, null)) }
        Backend.store.insert("globalFields", JsonParser.parseString(
            """{"SubscriberId": 101, "SetupId": 301, "LocationIds": [202], "Header": "Is the receiving door blocking traffic?", "Type": 1, "Options": ["Yes", "No"], "IsRequired": false}"""
        ).asJsonObject)
        val flow = createFromList("jsmith", "Northwind Riverside")
        pickIssue(flow, "Receiving", "LOCK BROKEN")
        HomeScreen.settle(flow, 20_000) { viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
        HomeScreen.clickText(flow, "Is the receiving door blocking traffic?")
        AppSession.waitFor { frames(); AppSession.findText(flow, "No") != null }
        clickText(flow, "No")

        // A picture from the gallery goes with the order.
        shadowOf(flow.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val request = FilePickerTest.openGallery(flow)
        val image = File(flow.cacheDir, "dock-lock.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        shadowOf(flow).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        describe(flow, "Receiving door lock is broken")
        assertNull(AppSession.findText(flow, flow.getString(com.dalnotec.localization.R.string.Something_went_wrong)))
        AppSession.click(viewOf<WorkOrderInformationConfirmFragment>(flow)!!.v(R.id.btnDone))

        HomeScreen.settle(flow, 20_000) { created("Receiving door lock is broken")?.let { AppSession.findText(flow, it.int("Id").toString()) } != null }
        val id = created("Receiving door lock is broken")!!.int("Id")
        assertNotNull(Backend.store.find("workOrderAttachments") { it.int("WorkOrderId") == id && it.string("FileName") == "dock-lock.jpg" })
    }

    @Test
    fun decimalSizeQuestionOffersEveryTenthUpToItsMax() {
        // A size question in tenths from 0 to 1, asked at Riverside for an issue that needs no asset.
        listOf("LOCK BROKEN", "LOCK STIFF").forEach { Backend.store.insert("issueItems", issue(18, "Receiving", "Roll-up door", it, null)) }
        Backend.store.insert("globalFields", JsonParser.parseString(
            """{"SubscriberId": 101, "SetupId": 301, "LocationIds": [202], "Header": "How wide is the gap under the door?", "Type": 2, "Allow": 1, "Min": "0", "Max": "1", "Step": "0.1", "Options": [], "IsRequired": false}"""
        ).asJsonObject)
        try {
            val flow = createFromList("jsmith", "Northwind Riverside")
            pickIssue(flow, "Receiving", "LOCK BROKEN")
            HomeScreen.settle(flow, 20_000) { viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
            HomeScreen.clickText(flow, "How wide is the gap under the door?")
            AppSession.waitFor { frames(); AppSession.findText(flow, "0.5") != null }
            // Summed tenths neither drift (0.70000005) nor miss the max.
            assertNull(AppSession.findText(flow, "0.70000005"))
            assertNotNull(AppSession.findText(flow, "1.0"))
        } finally { // the stand-in's data outlives the test: the class's other Riverside forms don't ask it
            Backend.store.remove("globalFields") { it.string("Header") == "How wide is the gap under the door?" }
        }
    }

    /** On the supply form: the description and caller, then Done; waits for the confirm screen. */
    private fun describe(flow: FlowContainerActivity, description: String) {
        HomeScreen.settle(flow, 20_000) { viewOf<SupplyCreateWorkOrderFragment>(flow) != null }
        val form = viewOf<SupplyCreateWorkOrderFragment>(flow)!!
        form.edit(R.id.etDescription).setText(description)
        form.edit(R.id.etName).setText("Jordan Smith")
        AppSession.waitFor { frames(); form.v(R.id.btnDone).isEnabled }
        AppSession.click(form.v(R.id.btnDone))
        HomeScreen.settle(flow, 20_000) { viewOf<WorkOrderInformationConfirmFragment>(flow)?.v(R.id.btnDone)?.isEnabled == true }
    }

    /** An Electrical issue of a Northwind dashboard (setup 301 unless given) with an NTE of 7500. */
    private fun issue(areaId: Int, area: String, equipment: String, code: String, assetEntry: String?, setup: Int = 301) = JsonParser.parseString(
        """{"SubscriberId": 101, "SetupId": $setup, "AreaId": $areaId, "AreaName": "$area", "ProblemType": "Doors", "EquipmentType": "$equipment",
           "ProblemCode": "$code", "Trade": "Electrical", "Category": "Repair", "Priority": "P2 - 24 hours", "Nte": 7500, "AssetEntry": ${assetEntry?.let { "\"$it\"" }}}"""
    ).asJsonObject

    /** A dock door at Riverside; returns its id. */
    private fun dockDoor(tag: String, serial: String): Int = Backend.store.insert("assets", JsonParser.parseString(
        """{"SubscriberId": 101, "LocationId": 202, "StoreId": "NW-0047", "Type": "Dock door", "AssetTypeId": 54, "Trade": "Electrical", "TradeId": 13,
           "AssetTag": "$tag", "Tag": "$tag", "HasTagged": true, "Description": "Loading dock door", "Manufacturer": "Eaton", "ModelNo": "DD-9",
           "SerialNo": "$serial", "Area": "Loading dock", "Active": true}"""
    ).asJsonObject).int("Id")!!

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
        // The area selector names itself and its button says what it asks for; Cancel and Done lie below the selectors.
        val scan = viewOf<IssueSelectorScanFragment>(flow)!!
        assertEquals(listOf(flow.getString(com.dalnotec.localization.R.string.AREA), flow.getString(com.dalnotec.localization.R.string.choose_area)),
            listOf(R.id.titleView, R.id.button).map { HomeScreen.text(scan.v(R.id.areaSelector).v(it)) })
        assertTrue(scan.v(R.id.layButtonsPanel).top >= scan.v(R.id.scrollView).bottom)
        AppSession.click(scan.v(R.id.scanComponentLay).v(R.id.tv_reason))
        AppSession.waitFor(20_000) { frames(); viewOf<SearchAssetFragment>(flow) != null && AppSession.findText(flow, "SN-LP-0931") != null }
        // The lighting panel is listed; the water heater stands in another store.
        assertNull(AppSession.findText(flow, "QR-WH-0101"))
    }

    @Test
    fun assetSearchScrolledToTheEndListsTheLastAssetOfTheStore() {
        // With the store's three, more assets than the first page holds (30): the rest come with the next page.
        val serials = (1..40).map { "SN-SL-%02d".format(it) }
        for (serial in serials) Backend.store.insert("assets", JsonParser.parseString(
            """{"SubscriberId": 101, "LocationId": 201, "StoreId": "NW-0012", "Type": "Lighting panel", "AssetTypeId": 52, "Trade": "Electrical", "TradeId": 13,
               "Description": "Aisle shelf lighting", "Manufacturer": "Eaton", "ModelNo": "SL-2", "SerialNo": "$serial", "Area": "Sales floor", "Active": true}"""
        ).asJsonObject)
        val flow = openScanFlow()
        AppSession.click(viewOf<IssueSelectorScanFragment>(flow)!!.v(R.id.scanComponentLay).v(R.id.tv_reason))
        AppSession.waitFor(20_000) { frames(); viewOf<SearchAssetFragment>(flow) != null && AppSession.findText(flow, "SN-LP-0931") != null }
        val list = viewOf<SearchAssetFragment>(flow)!!.findViewById<RecyclerView>(R.id.listView)
        AppSession.waitFor(20_000) {
            frames()
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppSession.findText(flow, serials.last()) != null
        }
    }

    @Test
    @Config(qualifiers = "h560dp") // a short screen: the search's rows are recycled as the list scrolls
    fun assetSearchRowsOfAssetsWithoutAModelShowNoOtherAssetsModel() {
        // Every other asset has no brand or model: its row shows none once it takes a recycled row.
        val serials = (1..40).map { "SN-NM-%02d".format(it) }
        for ((index, serial) in serials.withIndex()) Backend.store.insert("assets", JsonParser.parseString(
            """{"SubscriberId": 101, "LocationId": 201, "StoreId": "NW-0012", "Type": "Lighting panel", "AssetTypeId": 52, "Trade": "Electrical", "TradeId": 13,
               "Description": "Aisle shelf lighting", "Manufacturer": "${if (index % 2 == 0) "Eaton" else ""}", "ModelNo": "${if (index % 2 == 0) "SL-2" else ""}",
               "SerialNo": "$serial", "Area": "Sales floor", "Active": true}"""
        ).asJsonObject)
        try {
            val flow = openScanFlow()
            AppSession.click(viewOf<IssueSelectorScanFragment>(flow)!!.v(R.id.scanComponentLay).v(R.id.tv_reason))
            AppSession.waitFor(20_000) { frames(); viewOf<SearchAssetFragment>(flow) != null && AppSession.findText(flow, "SN-LP-0931") != null }
            val list = viewOf<SearchAssetFragment>(flow)!!.findViewById<RecyclerView>(R.id.listView)
            val misplaced = mutableSetOf<String>()
            val check = { (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
                val serial = HomeScreen.text(row.v(R.id.serialNumber))
                if (serial in serials && serials.indexOf(serial) % 2 == 1 && (HomeScreen.text(row.v(R.id.model)).isNotEmpty() || HomeScreen.text(row.v(R.id.brand)).isNotEmpty()))
                    misplaced += serial } }
            AppSession.waitFor(20_000) {
                frames()
                list.scrollBy(0, 200)
                check()
                AppSession.findText(flow, serials.last()) != null && !list.canScrollVertically(1)
            }
            assertEquals(emptySet<String>(), misplaced)
        } finally {
            Backend.store.remove("assets") { it.string("SerialNo") in serials }
        }
    }

    @Test
    fun scannedTagOpensTheAssetOfTheStandIn() {
        Backend.store.update("assets", { it.int("Id") == 1002 }) { it.add("Warranty", JsonParser.parseString("""{"Priority": "P2 - 24 hours"}""")) }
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
        // The record's sections under their titles, the warranty's rows named.
        for (label in listOf("Asset overview view title", "Additional information view title", "Warranty coverage view under priority")) assertNotNull(label, AppSession.findText(flow, label))
    }

    private fun created(description: String = "Rooftop unit rattles loudly") =
        Backend.store.find("workOrders") { it.getAsJsonObject("Problem")?.string("Description").orEmpty().endsWith(description) }

    private inline fun <reified T : Fragment> viewOf(activity: FragmentActivity): View? = find(activity.supportFragmentManager, T::class.java)?.view

    private fun find(manager: FragmentManager, type: Class<out Fragment>): Fragment? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else find(it.childFragmentManager, type) }

    private fun View.v(id: Int): View = findViewById<View>(id)!!

    /** The views that only an older class of the screen's layout binds are out of sight. */
    private fun View.hides(vararg ids: Int) = ids.forEach { assertFalse(resources.getResourceEntryName(it), v(it).isShown) }

    /** The selector's own button: the selector view passes its clicks and enabled state on to it. */
    private fun View.selector(id: Int): View = v(id).findViewById<View>(R.id.selectorAction)!!

    private fun View.edit(id: Int): EditText = findViewById<EditText>(id)!!

    companion object {
        /**
         * Signs in, opens Home's work-order list and taps Create; the store picker (a container activity
         * started for a result) picks [store], and the list starts the create flow this returns.
         */
        fun createFromList(user: String, store: String): FlowContainerActivity {
            val home = AppSession.signIn(user)
            HomeScreen.openTile(home, MenuType.WORK_ORDERS)
            AppSession.waitFor(20_000) { frames(); home.findViewById<View>(R.id.btn_create)?.isShown == true }
            AppSession.click(home.findViewById(R.id.btn_create))
            lateinit var request: ShadowActivity.IntentForResult
            AppSession.waitFor(20_000) {
                frames()
                generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == FlowContainerActivity::class.java.name }
                    ?.also { request = it } != null
            }
            // The picker's start is also on the list of started activities: the flow is the one started after it.
            generateSequence { shadowOf(home).nextStartedActivity }.count()
            val picker = Robolectric.buildActivity(FlowContainerActivity::class.java, request.intent).setup().get()
            HomeScreen.waitForText(picker, store, 20_000)
            HomeScreen.clickText(picker, store)
            AppSession.waitFor(20_000) { frames(); picker.isFinishing }
            shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            return Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        }
    }
}
