package com.dalnotec.features.siteaudit

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.dalnotec.R
import com.dalnotec.commonfeatures.R as ScfeaturesR
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.features.addcomment.AddCommentFragment
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.main.AppActivity
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.features.proposal.ProposalsTest.Companion.started
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesFragment
import com.dalnotec.features.siteaudit.audittemplates.dialog.ConfirmAlreadyExistedAuditDialog
import com.dalnotec.features.siteaudit.checkitem.SiteAuditCheckItemsFragment
import com.dalnotec.features.siteaudit.checkitem.model.RatingValueUi
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsFragment
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure2x1
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesFragment
import com.dalnotec.features.siteaudit.checklist.SiteAuditCheckListsFragment
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesFragment
import com.dalnotec.features.siteaudit.checklisttemplates.dialog.SiteAuditCreateNewCheckListDialog
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.main.MainSiteAuditFragment
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowFragment
import com.dalnotec.features.siteaudit.notavailable.SiteAuditNotAvailableFragment
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsFragment
import com.dalnotec.features.siteaudit.statisticitems.AttachmentImageView
import com.dalnotec.features.siteaudit.statisticitems.adapter.StatistItemsHistoryAdapter
import com.dalnotec.features.siteaudit.view.RatingValueView
import com.dalnotec.features.siteaudit.view.swipebutton.ItemTouchHelperHolder
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.HomeScreen.child
import com.dalnotec.features.home.HomeScreen.settle
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import com.dalnotec.uikit.view.SearchToolbar
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 39-43 from the app's start: Home's Site audits tile, the audit list, a new audit, its
 * checklists and check items, and the screen shown to a user who may not run audits.
 */
@RunWith(RobolectricTestRunner::class)
class SiteAuditFlowTest {

    /**
     * The site-audit component is held in a static field until its flow is destroyed, which an
     * earlier test's activity never is; each test's app builds its own.
     */
    @Before
    fun clearFeatureComponent() = FeatureSiteAuditComponent.clear()

    @After
    fun reseed() {
        AppSession.close() // the test's own requests end before the store is put back
        Backend.reset()
    }

    /** Job 39: open and completed audits, filtered by status; a draft deleted is gone from the stand-in. */
    @Test
    fun siteAuditsTileListsFiltersAndDeletesAudits() {
        val activity = listShown()
        assertNotNull(AppSession.findText(activity, "Safety inspection"))
        assertNotNull(AppSession.findText(activity, "NW-0047 Northwind Riverside"))
        assertFalse(activity.findViewById<View>(R.id.tv_empty).isShown)

        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Status")!!))
        settle(activity) { AppSession.findText(activity, "Completed") != null }
        assertNotNull(AppSession.findText(activity, "Filter status label"))
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Completed")!!))
        AppSession.click(AppSession.findText(activity, "Done")!!)
        settle(activity) { AppSession.findText(activity, "Monthly store walk") == null && AppSession.findText(activity, "Safety inspection") != null }

        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Status")!!))
        settle(activity) { AppSession.findText(activity, "Open") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Open")!!))
        AppSession.click(AppSession.findText(activity, "Done")!!)
        settle(activity) { AppSession.findText(activity, "Monthly store walk") != null && AppSession.findText(activity, "Safety inspection") == null }

        // The row's swipe button, as the swipe helper calls it.
        val list = activity.findViewById<RecyclerView>(R.id.rv_audits)
        (list.findViewHolderForAdapterPosition(0) as ItemTouchHelperHolder).onRemoveItemClicked(0)
        settle(activity) { AppSession.findText(activity, "Proceed") != null }
        AppSession.click(AppSession.findText(activity, "Proceed")!!)
        settle(activity) { Backend.store.find("siteAudits", 801) == null }
        settle(activity) { AppSession.findText(activity, "Monthly store walk") == null }
        assertTrue(activity.findViewById<View>(R.id.tv_empty).isShown)
        assertEquals("No records found", activity.findViewById<TextView>(R.id.tv_empty).text.toString())
    }

    /** Job 39: a search typed letter by letter and then submitted is kept once in the recent searches. */
    @Test
    fun typedSearchKeepsOnlyTheSubmittedQuery() {
        val activity = listShown()
        val fragment = child(activity) as MainSiteAuditFragment
        val toolbar = fragment.requireView().findViewById<SearchToolbar>(R.id.toolbar)
        for (text in listOf("M", "Mo", "Mon")) toolbar.updateQuery(text)
        toolbar.updateQuery("Monthly", isSubmit = true)
        val history = { runBlocking { fragment.viewModel.siteAuditInteractor.subscribeOnSearchHistory(10, "").first().map { it.text } } }
        settle(activity) { "Monthly" in history() }
        assertEquals(listOf("Monthly"), history())
    }

    /**
     * Job 40: a store picked for a new audit, then a template, opens the new audit's areas and
     * checklists; a pass/fail item rated Pass (in the list, without site planning v2) is saved with
     * the draft as the pass score of the template's range.
     */
    @Test
    fun newAuditForAStoreAndTemplateOpensItsChecklists() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Features").remove(JsonPrimitive("SitePlanWeightedScore"))
        }
        val activity = listShown()
        AppSession.click(AppSession.findText(activity, "New")!!)
        settle(activity) { AppSession.currentFragment(activity) !is SiteAuditFlowFragment }
        pickStore(activity, "Northwind Riverside")
        settle(activity) { AppSession.findText(activity, "Monthly store walk") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Sales floor") != null }
        assertNotNull(AppSession.findText(activity, "NW-0047 Northwind Riverside"))
        assertNotNull(AppSession.findText(activity, "Lighting"))
        assertNotNull(AppSession.findText(activity, "Back of house"))

        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Lighting")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && activity.findViewById<RecyclerView>(R.id.rv_check_items)?.findViewHolderForAdapterPosition(0) != null }
        AppSession.click(activity.findViewById<RecyclerView>(R.id.rv_check_items).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_untouched))
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckListsFragment }
        up(activity)
        settle(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val draft = { Backend.store.find("siteAudits") { it.int("LocationId") == 202 && it.int("TemplateTypeId") == 701 && it.int("Status") == 1 } }
        settle(activity) { draft() != null }
        assertEquals(mapOf(111 to 1, 112 to -1, 121 to -1, 211 to -1), scores(draft()!!))
    }

    /**
     * Job 41: an open audit from the stand-in opens its areas and checklists; a checklist opens its
     * check items, whose rating (tapped in the list without site planning v2) is saved with the draft;
     * with every item rated, the draft is uploaded.
     */
    @Test
    fun openAuditShowsItsAreasChecklistsAndCheckItems() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Features").remove(JsonPrimitive("SitePlanWeightedScore"))
        }
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Lighting") != null }
        assertNotNull(AppSession.findText(activity, "Sales floor"))
        assertNotNull(AppSession.findText(activity, "Floor"))
        assertNotNull(AppSession.findText(activity, "Back of house"))
        assertNotNull(AppSession.findText(activity, "Restrooms"))
        assertTrue(activity.findViewById<View>(R.id.btn_navigate_to_check_items).width > 0) // a checklist's way to its items is shown

        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Lighting")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Ceiling lights working") != null }
        assertNotNull(AppSession.findText(activity, "Sales floor > Lighting"))
        assertNotNull(AppSession.findText(activity, "Emergency exit signs"))

        // A rating tapped in the list marks the audit as changed: leaving asks to save the draft,
        // and the saved draft carries the rating.
        val items = activity.findViewById<RecyclerView>(R.id.rv_check_items)
        AppSession.click(items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_untouched))
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckListsFragment }
        up(activity)
        settle(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        settle(activity) { latestAudit()?.let { scores(it) } == mapOf(111 to 1, 112 to -1, 121 to -1, 211 to -1) }
        assertEquals(listOf(1, 3), latestAudit()!!.let { listOf(it.int("Status"), it.int("UnauditedItems")) })

        // The draft opened again from the list with its other items rated: its Upload button is
        // enabled and offers to upload it, and the stand-in then holds it completed.
        settle(activity) { child(activity) is MainSiteAuditFragment && AppSession.findText(activity, "Unaudited items: 3") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Unaudited items: 3")!!))
        for ((checkList, row) in listOf("Lighting" to 1, "Floor" to 0, "Restrooms" to 0)) {
            settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, checkList) != null }
            AppSession.click(HomeScreen.clickable(AppSession.findText(activity, checkList)!!))
            settle(activity) { child(activity) is SiteAuditCheckItemsFragment && activity.findViewById<RecyclerView>(R.id.rv_check_items)?.findViewHolderForAdapterPosition(row) != null }
            AppSession.click(activity.findViewById<RecyclerView>(R.id.rv_check_items).findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.iv_untouched))
            up(activity)
        }
        settle(activity) { child(activity) is SiteAuditCheckListsFragment }
        val upload = child(activity)!!.requireView().findViewById<View>(R.id.btn_upload)
        settle(activity) { upload.isShown && upload.isEnabled }
        AppSession.click(upload)
        settle(activity) { AppSession.findText(activity, "Upload audit") != null }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        settle(activity) { latestAudit()?.int("Status") == 2 }
        assertEquals(mapOf(111 to 1, 112 to 1, 121 to 5, 211 to 1), scores(latestAudit()!!))
        assertEquals(0, latestAudit()!!.int("UnauditedItems"))
        assertNull(Backend.store.find("siteAudits") { it.int("LocationId") == 201 && it.int("TemplateTypeId") == 701 && it.int("Status") == 1 })
    }

    /** A checklist removed in edit mode before its items are rated (unlisted) is listed once in its area. */
    @Test
    fun checklistRemovedBeforeItsItemsAreRatedIsListedOnce() {
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
        AppSession.click(editAction(activity))
        settle(activity) { checkListRow(activity, "Floor")?.findViewById<View>(R.id.btn_delete)?.isShown == true }
        AppSession.click(checkListRow(activity, "Floor")!!.findViewById(R.id.btn_delete))
        settle(activity) { AppSession.findText(activity, "Proceed") != null }
        AppSession.click(AppSession.findText(activity, "Proceed")!!)
        // Unlisted, it goes to the end of its area, after Lighting.
        settle(activity) { HomeScreen.texts(activity.window.decorView).let { it.lastIndexOf("Floor") > it.indexOf("Lighting") } }
        assertEquals(1, HomeScreen.texts(activity.window.decorView).count { it == "Floor" })
    }

    /**
     * Job 41 on a completed audit: a numeric item scored 3 on its 1 to 5 range (which holds the
     * values 1 and 5) steps to N/A when its rating is tapped in the list.
     */
    @Test
    fun numericScoreOutsideItsRangeStepsToNotApplicable() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Features").remove(JsonPrimitive("SitePlanWeightedScore"))
        }
        for (id in listOf(802, 803)) Backend.store.update("siteAudits", { it.int("Id") == id }) { audit ->
            items(audit).single().apply {
                addProperty("System", 2)
                add("Range", JsonArray().apply { add(1); add(5) })
                addProperty("Score", 3)
            }
        }
        val activity = listShown()
        settle(activity) { AppSession.findText(activity, "Safety inspection") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Safety inspection")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Restrooms")!!))
        val rating = { activity.findViewById<RecyclerView>(R.id.rv_check_items)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_rating) }
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && rating()?.isShown == true && rating()!!.text.toString() == "3" }
        AppSession.click(rating()!!)
        settle(activity) { (child(activity) as SiteAuditCheckItemsFragment).viewModel.stateValue.checkItems.single().ratingValue is RatingValueUi.NA }
    }

    /** Job 40's rule: a store that holds an open audit of the template asks before a second one is started. */
    @Test
    fun secondOpenAuditOfATemplateAsksFirst() {
        val activity = listShown()
        AppSession.click(AppSession.findText(activity, "New")!!)
        settle(activity) { AppSession.currentFragment(activity) !is SiteAuditFlowFragment }
        pickStore(activity, "Northwind Downtown")
        settle(activity) { child(activity) is SiteAuditTemplatesFragment && AppSession.findText(activity, "Monthly store walk") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is ConfirmAlreadyExistedAuditDialog }
        settle(activity) { AppSession.findText(activity, "Audit type already exist") != null }
        assertEquals(1, Backend.store.all("siteAudits").count { it.int("LocationId") == 201 && it.int("Status") == 1 })
    }

    /**
     * Job 42: a check item's details open from its checklist with its place in the audit, the
     * ratings it can take and its earlier work order and comment (statistic items), with no loading
     * dialog left open. Fail tapped, a quantity saved, a comment posted with a photo from the
     * gallery (the photo reaches the stand-in), and "create a work order" opens the creator for
     * the audit's store; the rating and quantity are shown when the details open again.
     */
    @Test
    fun checkItemDetailsRecordRatingQuantityCommentAndWorkOrder() {
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Restrooms")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Sinks and taps") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Sinks and taps")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemDetailsFragment && AppSession.findText(activity, "Back of house / Restrooms") != null }
        assertNull(AppSession.findText(activity, "Something went wrong"))
        settle(activity) { child(activity)!!.childFragmentManager.findFragmentByTag(PROGRESS_TAG) == null }
        // Only its own rating system's choices: a pass/fail item offers no weighted ones.
        settle(activity) { AppSession.findText(activity, "Fail") != null }
        assertNull(AppSession.findText(activity, "Great"))
        // The item's earlier audit (a statistic item) opens with its work order and comment.
        val history = activity.findViewById<RecyclerView>(R.id.rv_history)
        var earlier: RecyclerView.ViewHolder? = null
        settle(activity) {
            earlier = (0 until history.childCount).map { history.getChildViewHolder(history.getChildAt(it)) }
                .firstOrNull { it is StatistItemsHistoryAdapter.StatistItemsHistoryViewHolder }
            earlier != null
        }
        AppSession.click(earlier!!.itemView.findViewById(R.id.iv_next))
        settle(activity) { AppSession.findText(activity, "Slow drip under the left sink") != null }
        assertNotNull(AppSession.findText(activity, "Past audit"))
        // The comment's row shows none of a quantity's or a work order's views.
        var comment: View = AppSession.findText(activity, "Slow drip under the left sink")!!
        while (comment.parent !is RecyclerView) comment = comment.parent as View
        assertFalse(comment.findViewById<View>(R.id.tv_quantity_title).isShown)
        assertFalse(comment.findViewById<View>(R.id.tv_workorder).isShown)
        HomeScreen.find(activity.supportFragmentManager, SiteAuditStatisticItemDetailsFragment::class.java)!!.dismiss()

        val details = { child(activity) as SiteAuditCheckItemDetailsFragment }
        resetSingleClick()
        AppSession.click(activity.findViewById<View>(R.id.lay_pass_fail_group).findViewById<View>(R.id.passFailAction).findViewById(R.id.passAction))
        settle(activity) { details().viewModel.stateValue.ratingValue is RatingValue.Fail }

        // A quantity of 3.
        resetSingleClick()
        AppSession.click(activity.findViewById(R.id.quantityAddAction))
        settle(activity) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_text) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Add quantity title", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // Its units are one choice: picking Quantity after Dollars unticks Dollars.
        AppSession.click(dialog.findViewById(R.id.rb_money))
        AppSession.click(dialog.findViewById(R.id.rb_quantity))
        assertFalse(dialog.findViewById<android.widget.RadioButton>(R.id.rb_money).isChecked)
        dialog.findViewById<TextView>(R.id.et_text).text = "3"
        AppSession.click(dialog.findViewById(R.id.btn_save))
        settle(activity) { AppSession.findText(activity, "Quantity 3") != null }

        // A comment with a photo picked from the gallery.
        commentWithPhoto(activity, "Tap washer worn", "sink.jpg")

        // "Create a work order" for the failed item opens the work-order creator for the audit's store.
        resetSingleClick()
        AppSession.click(activity.findViewById(R.id.workOrderAddAction))
        val creator = started(activity)
        assertEquals(FlowContainerActivity::class.java.name, creator.component?.className)
        @Suppress("DEPRECATION")
        val order = (creator.getParcelableExtra<NavigationEventParams>("FlowContainerActivity.PARAMS") as NavigationEventParams.CreateWorkOrder).params
        assertEquals(listOf(201, details().viewModel.params.auditCheckItemId), listOf(order.locationId, order.checkItemId))

        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Sinks and taps") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Sinks and taps")!!))
        settle(activity) { (child(activity) as? SiteAuditCheckItemDetailsFragment)?.viewModel?.stateValue?.ratingValue is RatingValue.Fail }
        settle(activity) { details().viewModel.stateValue.siteAuditPanels.map { it.quantityLabel } == listOf("Quantity 3") }
    }

    /** Job 42: an item rated Fail on its details shows Fail chosen, and only Fail, when they open again. */
    @Test
    fun detailsShowTheItemsRatingChosen() {
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Restrooms")!!))
        val openItem = {
            settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Sinks and taps") != null }
            AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Sinks and taps")!!))
            // Loaded: a tap before the item's load ends is overwritten by the rating it read
            settle(activity) { (child(activity) as? SiteAuditCheckItemDetailsFragment)?.viewModel?.stateValue?.isLoading == false && AppSession.findText(activity, "Fail") != null }
        }
        openItem()
        resetSingleClick()
        AppSession.click(activity.findViewById<View>(R.id.lay_pass_fail_group).findViewById<View>(R.id.passFailAction).findViewById(R.id.passAction))
        settle(activity) { (child(activity) as SiteAuditCheckItemDetailsFragment).viewModel.stateValue.ratingValue is RatingValue.Fail }
        up(activity)
        openItem()
        settle(activity) { (child(activity) as SiteAuditCheckItemDetailsFragment).viewModel.stateValue.ratingValue is RatingValue.Fail }
        val group = activity.findViewById<View>(R.id.lay_pass_fail_group)
        settle(activity) { group.findViewById<RatingValueView>(R.id.passFailAction).isActionPressed }
        assertFalse(group.findViewById<RatingValueView>(R.id.passCheckedAction).isActionPressed)
        assertFalse(group.findViewById<RatingValueView>(R.id.passNaAction).isActionPressed)
    }

    /** Job 42: a work order count set on the details while a comments update reads their attachments is kept. */
    @Test
    fun detailsKeepAnItemChangeMadeWhileCommentsAreUpdated() {
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Restrooms")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Sinks and taps") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Sinks and taps")!!))
        settle(activity) { (child(activity) as? SiteAuditCheckItemDetailsFragment)?.viewModel?.stateValue?.let { !it.isLoading && it.currentStatisticItemUi != null } == true }
        val model = (child(activity) as SiteAuditCheckItemDetailsFragment).viewModel
        // The comments update waits for its attachments on the background while the item changes.
        val update = model.viewModelScope.launch { SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure2x1(model, this).invoke(emptyList()) }
        model.reduce(model.viewModelScope) { it.copy(currentStatisticItemUi = it.currentStatisticItemUi!!.copy(workOrderCount = 7)) }
        settle(activity) { update.isCompleted }
        assertEquals(7, model.stateValue.currentStatisticItemUi!!.workOrderCount)
    }

    /**
     * Jobs 41 and 42 on another store's open audit: Fail tapped on an item's details screen and a
     * comment with a photo mark the audit as changed, so leaving asks to save the draft; the saved
     * draft holds the rating and the comment, whose photo is now the comment's own. With its other
     * item rated, the draft opened again from the list is uploaded with them.
     */
    @Test
    fun detailsRatingAndCommentAreSavedWithTheDraftThenUploaded() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Features").remove(JsonPrimitive("SitePlanWeightedScore"))
        }
        val areas = Backend.store.find("siteAudits", 801)!!.getAsJsonArray("Areas")
        areas[0].asJsonObject.getAsJsonArray("CheckLists").remove(0) // Sales floor keeps its Floor checklist
        Backend.store.insert("siteAudits", JsonObject().apply {
            for ((key, value) in listOf("SubscriberId" to 101, "LocationId" to 202, "TemplateTypeId" to 701, "Status" to 1, "UnauditedItems" to 2)) addProperty(key, value)
            addProperty("StartDate", LocalDate.now().minusDays(1).toString() + "T08:00:00")
            addProperty("Emails", "")
            add("Areas", areas)
        })
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Unaudited items: 2")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Restrooms")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Sinks and taps") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Sinks and taps")!!))
        settle(activity) { (child(activity) as? SiteAuditCheckItemDetailsFragment)?.viewModel?.stateValue?.let { !it.isLoading && it.currentStatisticItemUi != null } == true && AppSession.findText(activity, "Fail") != null }
        resetSingleClick()
        AppSession.click(activity.findViewById<View>(R.id.lay_pass_fail_group).findViewById<View>(R.id.passFailAction).findViewById(R.id.passAction))
        settle(activity) { (child(activity) as SiteAuditCheckItemDetailsFragment).viewModel.stateValue.ratingValue is RatingValue.Fail }
        commentWithPhoto(activity, "Basin cracked", "basin.jpg")
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment }
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckListsFragment }
        up(activity)
        settle(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val draft = { Backend.store.find("siteAudits") { it.int("LocationId") == 202 && it.int("TemplateTypeId") == 701 && it.int("Status") == 1 } }
        settle(activity) { draft()?.let { scores(it) } == mapOf(121 to -1, 211 to 0) }
        val comment = comments(draft()!!).single()
        assertEquals("Basin cracked", comment.string("Description"))
        val photo = Backend.store.all("auditAttachments").single { it.string("FileName")!!.endsWith("basin.jpg") }
        assertEquals(comment.int("Id"), photo.int("CommentId"))
        assertTrue(photo.string("ContentUrl")!!.substringBefore('?').endsWith("/siteaudit/comments/${comment.int("Id")}/attachments/${photo.int("Id")}"))

        settle(activity) { child(activity) is MainSiteAuditFragment && AppSession.findText(activity, "Unaudited items: 1") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Unaudited items: 1")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Floor") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Floor")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && activity.findViewById<RecyclerView>(R.id.rv_check_items)?.findViewHolderForAdapterPosition(0) != null }
        AppSession.click(activity.findViewById<RecyclerView>(R.id.rv_check_items).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_untouched))
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckListsFragment }
        val upload = child(activity)!!.requireView().findViewById<View>(R.id.btn_upload)
        settle(activity) { upload.isShown && upload.isEnabled }
        AppSession.click(upload)
        settle(activity) { AppSession.findText(activity, "Upload audit") != null }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val uploaded = { Backend.store.find("siteAudits") { it.int("LocationId") == 202 && it.int("TemplateTypeId") == 701 && it.int("Status") == 2 } }
        settle(activity) { uploaded() != null }
        assertEquals(mapOf(121 to 5, 211 to 0), scores(uploaded()!!))
        assertEquals(listOf(comment.int("Id")), comments(uploaded()!!).map { it.int("Id") })
    }

    /** Job 42: a failed item's comment photo, saved with the draft, shows when the draft's item opens again, and opens in the viewer. */
    @Test
    fun commentPhotoOfTheSavedDraftShowsAndOpens() {
        val activity = listShown()
        val openItem = {
            AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
            settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Restrooms") != null }
            AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Restrooms")!!))
            settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Sinks and taps") != null }
            AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Sinks and taps")!!))
            // Loaded: a tap before the item's load ends is overwritten by the rating it read
            settle(activity) { (child(activity) as? SiteAuditCheckItemDetailsFragment)?.viewModel?.stateValue?.isLoading == false && AppSession.findText(activity, "Fail") != null }
        }
        openItem()
        resetSingleClick()
        AppSession.click(activity.findViewById<View>(R.id.lay_pass_fail_group).findViewById<View>(R.id.passFailAction).findViewById(R.id.passAction))
        settle(activity) { (child(activity) as SiteAuditCheckItemDetailsFragment).viewModel.stateValue.ratingValue is RatingValue.Fail }
        commentWithPhoto(activity, "Tap washer worn", "sink.jpg")
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment }
        up(activity)
        settle(activity) { child(activity) is SiteAuditCheckListsFragment }
        up(activity)
        settle(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        settle(activity) { child(activity) is MainSiteAuditFragment && latestAudit()?.let { comments(it) }?.isNotEmpty() == true }

        openItem()
        settle(activity) { AppSession.findText(activity, "Tap washer worn") != null }
        var row: View = AppSession.findText(activity, "Tap washer worn")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val photo = { row.findViewById<RecyclerView>(R.id.attachmentItems).getChildAt(0) as? AttachmentImageView }
        settle(activity) { photo()?.getThumbView()?.drawable is BitmapDrawable }
        AppSession.click(photo()!!)
        settle(activity) { HomeScreen.find<ImageViewerFragment>(activity)?.view?.findViewById<ImageView>(ScfeaturesR.id.ivAttachment)?.drawable is BitmapDrawable }
    }

    /** Job 41: a checklist template named as one of the area's checklists but for letter case asks for a new name. */
    @Test
    fun checklistTemplateNamedAsAnAreaChecklistInOtherCaseAsksForANewName() {
        Backend.store.update("auditCheckListTemplates", { it.int("Id") == 731 }) { it.addProperty("Name", "LIGHTING") }
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Sales floor") != null }
        AppSession.click(editAction(activity))
        val add = { (AppSession.findText(activity, "Sales floor")?.parent as? View)?.findViewById<View>(R.id.btn_action) }
        settle(activity) { add()?.isShown == true }
        AppSession.click(add()!!)
        settle(activity) { child(activity) is SiteAuditCheckListTemplatesFragment && AppSession.findText(activity, "LIGHTING") != null }
        AppSession.click(AppSession.findText(activity, "LIGHTING")!!)
        settle(activity) { HomeScreen.find<SiteAuditCreateNewCheckListDialog>(activity) != null }
    }

    /** Job 41: a check item created anew from a checklist's templates is offered both rating systems, each named. */
    @Test
    fun newCheckItemOffersBothRatingSystems() {
        val activity = listShown()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Monthly store walk")!!))
        settle(activity) { child(activity) is SiteAuditCheckListsFragment && AppSession.findText(activity, "Lighting") != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Lighting")!!))
        settle(activity) { child(activity) is SiteAuditCheckItemsFragment && AppSession.findText(activity, "Ceiling lights working") != null }
        AppSession.click(editAction(activity)) // the list's edit mode offers the add item
        settle(activity) { child(activity)!!.requireView().findViewById<View>(R.id.add_action)?.isShown == true }
        AppSession.click(child(activity)!!.requireView().findViewById(R.id.add_action))
        settle(activity) { (child(activity) as? SiteAuditCheckItemTemplatesFragment)?.view?.findViewById<View>(R.id.createNewAction)?.isShown == true }
        AppSession.click(child(activity)!!.requireView().findViewById(R.id.createNewAction))
        settle(activity) { AppSession.findText(activity, "Rating system pass fail") != null }
        assertNotNull(AppSession.findText(activity, "Rating system numeric"))
    }

    /**
     * Job 39 without the audit-status feature: the completed audits of the last days counted from
     * today are listed, the seeded ones too after an audit was uploaded today.
     */
    @Test
    fun completedAuditsStayListedAfterOneUploadedToday() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Features").remove(JsonPrimitive("SiteAuditStatus"))
        }
        val today = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        Backend.store.insert("siteAudits", Backend.store.find("siteAudits", 801)!!.apply {
            for ((key, value) in listOf("StartDate" to today, "EndDate" to today)) addProperty(key, value)
            addProperty("Status", 2)
        })
        val activity = listShown() // the audit completed today ("Monthly store walk")
        settle(activity) { AppSession.findText(activity, "Safety inspection") != null }
    }

    /** Job 43: without the site-audit permission the tile opens the not-available screen; Learn more opens the page. */
    @Test
    fun withoutThePermissionSiteAuditIsNotAvailable() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonObject("Permissions").addProperty("EnableSiteAudit", false)
            it.getAsJsonObject("Permissions").addProperty("SiteAudit", false)
        }
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.SITE_AUDITS)
        settle(activity) { child(activity) is SiteAuditNotAvailableFragment }
        assertNotNull(AppSession.findText(activity, "Not set up for site audit"))

        AppSession.click(activity.findViewById(R.id.learnMoreAction))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://fieldops.com.example/site-audit/onboarding", intent.dataString)
    }

    private companion object {
        const val PROGRESS_TAG = "ProgressDelegateImpl.PROGRESS_TAG"
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    /**
     * On a check item's details: a comment with a photo picked from the gallery, posted; the photo
     * reaches the stand-in.
     */
    private fun commentWithPhoto(activity: AppActivity, text: String, fileName: String) {
        shadowOf(activity.application).grantPermissions(*PERMISSIONS)
        resetSingleClick()
        AppSession.click(activity.findViewById(R.id.addAttachmentsAction))
        settle(activity) { AppSession.currentFragment(activity)!!.childFragmentManager.fragments.any { it is AddCommentFragment && it.isVisible } }
        settle(activity) { activity.findViewById<View>(R.id.openGalleryAction)?.isShown == true }
        // The gallery button is the sheet's view that a tap on its middle reaches: no other source's button lies over it.
        val gallery = activity.findViewById<View>(R.id.openGalleryAction)
        val sheet = gallery.parent as android.view.ViewGroup
        val tapped = (sheet.childCount - 1 downTo 0).map { sheet.getChildAt(it) }
            .firstOrNull { it.isShown && gallery.width > 0 && gallery.height > 0 && it.left <= (gallery.left + gallery.right) / 2 && (gallery.left + gallery.right) / 2 < it.right && it.top <= (gallery.top + gallery.bottom) / 2 && (gallery.top + gallery.bottom) / 2 < it.bottom }
        assertEquals(R.id.openGalleryAction, tapped?.id)
        AppSession.click(gallery)
        lateinit var request: org.robolectric.shadows.ShadowActivity.IntentForResult
        settle(activity) { shadowOf(activity).peekNextStartedActivityForResult()?.also { request = it } != null }
        shadowOf(activity).nextStartedActivityForResult
        // A real JPEG: the seed's note photo.
        val photo = File(activity.cacheDir, fileName).apply { writeBytes(java.util.Base64.getDecoder().decode(Backend.store.find("workOrderAttachments", 1)!!.string("Content"))) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        activity.findViewById<TextView>(R.id.commentTextInputInput).text = text
        settle(activity) { activity.findViewById<View>(R.id.doneAction).isEnabled }
        AppSession.click(activity.findViewById(R.id.doneAction))
        settle(activity) { child(activity) is SiteAuditCheckItemDetailsFragment && AppSession.findText(activity, text) != null }
        settle(activity) { Backend.store.all("auditAttachments").any { it.string("FileName")?.endsWith(fileName) == true } }
    }

    /** The comments (Issues) of every check item of a stand-in audit. */
    private fun comments(audit: JsonObject): List<JsonObject> = items(audit).flatMap { it.getAsJsonArray("Issues").map { issue -> issue.asJsonObject } }

    private fun items(audit: JsonObject): List<JsonObject> = audit.getAsJsonArray("Areas").flatMap { area ->
        area.asJsonObject.getAsJsonArray("CheckLists").flatMap { it.asJsonObject.getAsJsonArray("CheckListItems") }
    }.map { it.asJsonObject }

    /** The stand-in's newest audit of the store and template the open audit 801 is for. */
    private fun latestAudit() = Backend.store.all("siteAudits")
        .filter { it.int("LocationId") == 201 && it.int("TemplateTypeId") == 701 }.maxByOrNull { it.int("Id") ?: 0 }

    /** Each check item's score in a stand-in audit, by item id. */
    private fun scores(audit: JsonObject): Map<Int?, Int?> = items(audit).associate { it.int("Id") to it.int("Score") }

    /** Home's tile, then the audit list. */
    private fun listShown(): AppActivity {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.SITE_AUDITS)
        settle(activity) { child(activity) is MainSiteAuditFragment && AppSession.findText(activity, "Monthly store walk") != null }
        return activity
    }

    /** The shown toolbar's edit action of the current screen; its menu item is laid out after the list shows. */
    private fun editAction(activity: AppActivity): View {
        settle(activity) { child(activity)?.view?.findViewById<View>(R.id.edit_action)?.isShown == true }
        return child(activity)!!.requireView().findViewById(R.id.edit_action)
    }

    /** The store picker's row for the store. */
    private fun pickStore(activity: AppActivity, name: String) {
        settle(activity) { AppSession.findText(activity, name) != null }
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, name)!!))
    }

    /** The shown row of the checklist named [name] on the audit's checklists. */
    private fun checkListRow(activity: AppActivity, name: String): View? {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.id == R.id.tv_title && view.text.toString() == name -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(activity.window.decorView) ?: return null
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** The system back key, which the activity hands to the screen shown. */
    @Suppress("DEPRECATION")
    private fun up(activity: AppActivity) = activity.onBackPressed()
}
