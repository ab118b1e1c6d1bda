package com.dalnotec.features.invoices

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.commonfeatures.R as ScfeaturesR
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.databinding.FragmentInvoceDetailsBinding
import com.dalnotec.databinding.FragmentInvoiceUpdateBinding
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsFragment
import com.dalnotec.features.invoices.list.InvoicesFragment
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsFragment
import com.dalnotec.features.invoices.search.InvoicesSearchFragment
import com.dalnotec.features.invoices.update.InvoiceUpdateFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.HomeScreen.child
import com.dalnotec.features.home.HomeScreen.settle
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.testing.AppSession
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs 36-38 from the app's start: Home's Invoices tile, the list, an invoice's details, and the
 * status actions submitted from the update screen against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp") // a tall screen: every invoice row and the details' pages are laid out
class InvoicesFlowTest {

    /**
     * The invoices component is held in a static field until its flow is destroyed, which an
     * earlier test's activity never is; each test's app builds its own.
     */
    @Before
    fun clearFeatureComponent() = InvoicesComponent.clear()

    @After
    fun reseed() {
        AppSession.close() // the test's own requests end before the store is put back
        Backend.reset()
    }

    /** Jobs 36 and 37: the tile lists the subsidiary's open and on-hold invoices; a row opens its details. */
    @Test
    fun invoicesTileListsTheInvoicesAndARowOpensItsDetails() {
        val activity = listShown()
        assertNotNull(AppSession.findText(activity, "4 Invoices"))

        openDetails(activity, "INV-91004")
        assertNotNull(AppSession.findText(activity, "Bright Spark Electric"))
        // Only the tabs' own name labels show; the details layout's stray one, which no code reads, is out of sight.
        val root = details(activity).root
        assertTrue((0 until root.childCount).map(root::getChildAt).filter { it.id == R.id.nameLabel }.none { it.isShown })
        HomeScreen.waitForText(activity, "Parking lot lights out") // the Details tab's rows come after the header
        assertNotNull(AppSession.findText(activity, "Approve"))
    }

    /** Job 38: Approve on the details, submitted from the update screen, approves the stored invoice. */
    @Test
    fun approveFromTheDetailsApprovesTheStoredInvoice() {
        val activity = listShown()
        openDetails(activity, "INV-91004")
        AppSession.click(AppSession.findText(activity, "Approve")!!)
        val binding = update(activity)
        // jsmith's InvoiceApprovalComment feature makes the comment mandatory: Submit waits for it.
        binding.commentInput.editText!!.setText("Checked against the work order")
        settle(activity) { binding.submitAction.isEnabled }

        AppSession.click(binding.submitAction)
        settle(activity) { child(activity) is InvoiceDetailsFragment && AppSession.findText(activity, "Approved") != null }
        assertEquals("Approved", status(91004))
    }

    /** Job 38's rule: a rejection needs a reason; Submit stays off until one is typed, then the invoice is rejected with it. */
    @Test
    fun rejectingNeedsAReason() {
        val activity = listShown()
        openDetails(activity, "INV-91004")
        AppSession.click(AppSession.findText(activity, "Reject")!!)
        val binding = update(activity)
        assertFalse(binding.submitAction.isEnabled)

        binding.commentInput.editText!!.setText("Hours exceed check-in time")
        settle(activity) { binding.submitAction.isEnabled }
        AppSession.click(binding.submitAction)
        settle(activity) { status(91004) == "Rejected" }
        assertEquals("Hours exceed check-in time", Backend.store.find("invoices", 91004)!!.string("LastComment"))
    }

    /** The reject screen names the invoice's work order, as the approve, return and hold screens do. */
    @Test
    fun rejectScreenShowsTheDescription() {
        val activity = listShown()
        openDetails(activity, "INV-91004")
        AppSession.click(AppSession.findText(activity, "Reject")!!)
        val binding = update(activity)
        val description = Backend.store.find("invoices", 91004)!!.getAsJsonObject("WorkOrder").string("Description")
        settle(activity) { binding.descriptionLabel.text.toString() == description }
    }

    /** The toolbar's search item opens the search, which finds an invoice by its number. */
    @Test
    fun toolbarSearchFindsAnInvoiceByNumber() {
        val activity = listShown()
        AppSession.click(activity.findViewById(R.id.actionSearch))
        settle(activity) { child(activity) is InvoicesSearchFragment }
        activity.findViewById<TextView>(R.id.searchInput).text = "91001"
        settle(activity) { AppSession.findText(activity, "INV-91001") != null }
        assertNull(AppSession.findText(activity, "INV-91004"))
    }

    /** A number that matches no invoice shows "nothing found"; clearing the input takes the message away. */
    @Test
    fun clearedSearchDropsTheNothingFoundMessage() {
        val activity = listShown()
        AppSession.click(activity.findViewById(R.id.actionSearch))
        settle(activity) { child(activity) is InvoicesSearchFragment }
        val search = child(activity)!!.requireView()
        search.findViewById<TextView>(R.id.searchInput).text = "99999"
        settle(activity) { search.findViewById<View>(R.id.nothingFoundLabel).isShown }
        search.findViewById<TextView>(R.id.searchInput).text = ""
        settle(activity) { !search.findViewById<View>(R.id.nothingFoundLabel).isShown }
    }

    /** The Status and Provider pickers list their rows and close; with an amount range the filter is saved and applied. */
    @Test
    fun statusProviderAndAmountFilterIsApplied() {
        val activity = listShown()
        HomeScreen.clickText(activity, "Filter")
        // Editing the filter's name puts the input in place of its title.
        settle(activity) { activity.findViewById<View>(R.id.startNameEditAction)?.isShown == true }
        val row = rowOf(activity.findViewById(R.id.startNameEditAction))
        assertFalse(row.findViewById<View>(R.id.saveNameAction).isShown) // the name's input and Save show only while it is edited
        AppSession.click(row.findViewById(R.id.startNameEditAction))
        settle(activity) { !row.findViewById<View>(R.id.nameLabel).isShown }
        AppSession.click(row.findViewById(R.id.saveNameAction))
        HomeScreen.clickText(activity, "Status")
        HomeScreen.clickText(activity, "On hold")
        HomeScreen.clickText(activity, "Apply selected")
        HomeScreen.clickText(activity, "Provider")
        HomeScreen.clickText(activity, "Bright Spark Electric")
        HomeScreen.clickText(activity, "Riverside Plumbing")
        HomeScreen.clickText(activity, "Apply selected")
        settle(activity) { AppSession.findText(activity, "Fastest") != null }
        AppSession.click(activity.findViewById(R.id.amountView))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.minAmountInputLabel)!!.text = "800"
        dialog.findViewById<TextView>(R.id.maxAmountInputLabel)!!.text = "900"
        AppSession.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        HomeScreen.clickText(activity, "Apply")

        // The count comes with the filtered invoices; their rows are laid out after it.
        settle(activity) { child(activity) is InvoicesFragment && AppSession.findText(activity, "1 Invoices") != null && AppSession.findText(activity, "INV-91004") == null }
        assertNotNull(AppSession.findText(activity, "INV-91003"))
        assertNull(AppSession.findText(activity, "INV-91004"))
    }

    /** Order by, its chosen sort tapped off and applied: the filter keeps its sort and still applies. */
    @Test
    fun sortTappedOffKeepsTheFiltersSort() {
        // An exception thrown in a view model's coroutine reaches the main thread's handler; on a device it ends the app.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = listShown()
            HomeScreen.clickText(activity, "Filter")
            HomeScreen.clickText(activity, "Order by")
            HomeScreen.clickText(activity, "Date")
            HomeScreen.clickText(activity, "Apply selected")
            settle(activity) { AppSession.findText(activity, "Order by") != null && AppSession.findText(activity, "Date") != null }
            HomeScreen.clickText(activity, "Apply")
            settle(activity) { child(activity) is InvoicesFragment && AppSession.findText(activity, "4 Invoices") != null }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The charges tab lays out labor, materials and tax with their figures; the list row's mismatch icon opens the mismatch screen. */
    @Test
    fun chargesShowLaborMaterialsAndTaxAndTheMismatchOpens() {
        val activity = listShown()
        openDetails(activity, "INV-91003")
        HomeScreen.clickText(activity, "Charges tab title")
        settle(activity) { AppSession.findText(activity, "Materials header title") != null }
        listOf("Labor header title", "450.00", "350.00", "Tax header title", "64.00").forEach { assertNotNull(it, AppSession.findText(activity, it)) }
        AppSession.click(rowOf(AppSession.findText(activity, "Labor header title")!!).findViewById(R.id.iconDropDown))
        settle(activity) { AppSession.findText(activity, "Hourly rate label") != null }
        assertNotNull(AppSession.findText(activity, "112.5"))

        activity.onBackPressed()
        settle(activity) { child(activity) is InvoicesFragment && AppSession.findText(activity, "INV-91003") != null }
        AppSession.click(rowOf(AppSession.findText(activity, "INV-91003")!!).findViewById(R.id.mismatchAction))
        settle(activity) { child(activity) is InvoiceMismatchDetailsFragment && AppSession.findText(activity, "Check in out header title") != null }
    }

    /** The Details tab labels its fields; its attachment and its work order open from there. */
    @Test
    fun detailsTabLabelsItsFieldsAndOpensTheAttachmentAndWorkOrder() {
        val activity = listShown()
        openDetails(activity, "INV-91003")
        HomeScreen.waitForText(activity, "Purchase order label") // the Details tab's rows come after the header
        assertEquals("PO-88001", HomeScreen.text((AppSession.findText(activity, "Purchase order label")!!.parent as View).findViewById(R.id.valueText)))
        HomeScreen.clickText(activity, "service-report.pdf")
        settle(activity) { child(activity) is AttachmentWebViewFragment }
        activity.onBackPressed()
        settle(activity) { child(activity) is InvoiceDetailsFragment && AppSession.findText(activity, "Air conditioning not cooling") != null }
        HomeScreen.clickText(activity, "Air conditioning not cooling")
        settle(activity) { child(activity) is WorkOrderDetailsTabFragment && AppSession.findText(activity, "#70001") != null }
    }

    /** A rejection that notifies the provider names the provider's addresses as the service lists them. */
    @Test
    fun rejectionNotifiesTheProviderAddresses() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.getAsJsonArray("Features").add("InvoiceRejectNotification")
        }
        val activity = listShown()
        openDetails(activity, "INV-91003")
        AppSession.click(AppSession.findText(activity, "Reject")!!)
        val binding = update(activity)
        settle(activity) { binding.selectEmailAction.text.contains("@") }
        assertEquals("dispatch@coolair.example, billing@coolair.example", binding.selectEmailAction.text.toString())
        binding.commentInput.editText!!.setText("Materials not approved")
        settle(activity) { binding.submitAction.isEnabled }
        AppSession.click(binding.submitAction)
        settle(activity) { status(91003) == "Rejected" }
        assertEquals("dispatch@coolair.example,billing@coolair.example", Backend.store.find("invoices", 91003)!!.string("NotifiedEmails"))
    }

    /** The GL code drop-down offers the trade's codes and the picked one is stored. */
    @Test
    fun glCodeChangeIsStored() {
        val activity = listShown()
        openDetails(activity, "INV-91003")
        AppSession.click(activity.findViewById(R.id.glCodeLabel))
        val binding = update(activity)
        val field = binding.glCodeDropdownInput.editText as MaterialAutoCompleteTextView
        settle(activity) { field.adapter?.count == 2 }
        // The user opens the drop-down and taps its second row.
        field.showDropDown()
        val list = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").listView!!
        settle(activity) { list.childCount == 2 }
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals("HVAC preventive maintenance", field.text.toString())
        AppSession.click(binding.submitAction)
        settle(activity) { Backend.store.find("invoices", 91003)!!.string("GlCode") == "6310-HVAC-PM" }
    }

    /** Job 38: an MLI user puts an invoice assigned to him on hold, then returns it; the returned invoice reads Open, not Unknown. */
    @Test
    fun holdThenReturnLeavesTheInvoiceOpen() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) {
            it.addProperty("IsMliUser", true)
            it.getAsJsonArray("Features").add("MLIReturnButtonForOpenInvoice")
        }
        // An MLI user's default filter lists the invoices assigned to him.
        val activity = listShown("INV-91003")
        openDetails(activity, "INV-91003")
        AppSession.click(AppSession.findText(activity, "On hold")!!)
        AppSession.click(update(activity).submitAction)
        settle(activity) { status(91003) == "On Hold" && child(activity) is InvoiceDetailsFragment }
        settle(activity) { details(activity).statusLabel.text == "On hold" && details(activity).buttonBar.findViewById<View>(R.id.invoicesReturn).isEnabled }

        AppSession.click(details(activity).buttonBar.findViewById(R.id.invoicesReturn))
        AppSession.click(update(activity).submitAction)
        settle(activity) { status(91003) == "Open" && child(activity) is InvoiceDetailsFragment }
        settle(activity) { details(activity).statusLabel.text == "Open" }
    }

    /** Job 38: bulk approve offers only the categories the chosen invoices share, then approves them all. */
    @Test
    fun bulkApproveOffersTheCommonCategoriesAndApprovesAll() {
        val activity = listShown()
        listOf("INV-91001", "INV-91003").forEach { AppSession.click(rowOf(AppSession.findText(activity, it)!!).findViewById(R.id.invoiceCheckBox)) }
        AppSession.click(activity.findViewById(R.id.approveBulkAction))
        val binding = update(activity)
        val categories = binding.categoryInput.editText as MaterialAutoCompleteTextView
        settle(activity) { (categories.adapter?.count ?: 0) > 1 }
        // Plumbing (91001) and HVAC (91003) share Repair only; Maintenance is not offered for plumbing.
        assertEquals(listOf("REPAIRS"), (1 until categories.adapter.count).map { categories.adapter.getItem(it).toString() })
        binding.commentInput.editText!!.setText("Month-end batch")
        settle(activity) { binding.submitAction.isEnabled }
        AppSession.click(binding.submitAction)
        settle(activity) { status(91001) == "Approved" && status(91003) == "Approved" }
        assertEquals("Open", status(91004))
    }

    /** On a phone's width a list row lays out every action beside Approve; its Reject is tapped and rejects the invoice. */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun rowRejectIsTappableAndRejects() {
        val activity = listShown()
        val bar = rowOf(AppSession.findText(activity, "INV-91004")!!).findViewById<View>(R.id.buttonBar)
        listOf(R.id.invoicesOnHold, R.id.invoicesReturn).map { bar.findViewById<View>(it) }.forEach { assertTrue("$it", it.isShown && it.width > 0) }
        AppSession.click(bar.findViewById(R.id.invoicesReject))
        val binding = update(activity)
        binding.commentInput.editText!!.setText("Duplicate of INV-91002")
        settle(activity) { binding.submitAction.isEnabled }
        AppSession.click(binding.submitAction)
        settle(activity) { status(91004) == "Rejected" }
    }

    /** On Robolectric's default phone screen the select-all box, the pull-to-refresh list and, once a row is chosen, the bulk Approve lie within the window, with rows still shown. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun selectAllListAndBulkApproveFitAPhoneScreen() {
        val activity = listShown()
        val height = activity.window.decorView.height
        fun bottom(view: View) = IntArray(2).also(view::getLocationInWindow)[1] + view.height
        val list = activity.findViewById<RecyclerView>(R.id.invoiceRecycler)
        assertTrue(list.parent === activity.findViewById<View>(R.id.swipeRefresh))
        listOf(R.id.selectAllCheckBox, R.id.invoiceRecycler).forEach { assertTrue("${bottom(activity.findViewById(it))} > $height", bottom(activity.findViewById(it)) <= height) }
        AppSession.click(list.getChildAt(0).findViewById(R.id.invoiceCheckBox))
        settle(activity) { activity.findViewById<View>(R.id.approveBulkAction).isShown && list.childCount > 0 }
        assertTrue(bottom(activity.findViewById(R.id.approveBulkAction)) <= height && bottom(list) <= height && list.height > 0)
    }

    /** The Details tab lists the attachments of INV-91003, and the second one opens; its photo opens in the image viewer. */
    @Test
    fun secondAttachmentAndThePhotoOpen() {
        val activity = listShown()
        openDetails(activity, "INV-91003")
        HomeScreen.clickText(activity, "timesheet.xlsx")
        settle(activity) { (child(activity) as? AttachmentWebViewFragment)?.view?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.title == "timesheet.xlsx" }
        activity.onBackPressed()
        settle(activity) { child(activity) is InvoiceDetailsFragment }
        HomeScreen.clickText(activity, "condenser-coil.png")
        settle(activity) { HomeScreen.find<ImageViewerFragment>(activity)?.view?.findViewById<ImageView>(ScfeaturesR.id.ivAttachment)?.drawable is BitmapDrawable }
    }

    /** The list's months window counts back from today: an invoice of two days ago is listed, one of two months ago is not. */
    @Test
    fun monthsWindowCountsFromToday() {
        listOf("INV-92001" to 2L, "INV-92002" to 62L).forEach { (number, daysAgo) ->
            Backend.store.insert("invoices", Backend.store.find("invoices", 91004)!!.apply {
                addProperty("Number", number)
                addProperty("InvoiceDate", java.time.LocalDate.now().minusDays(daysAgo).atTime(8, 0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            })
        }
        val activity = listShown("INV-92001")
        settle(activity) { AppSession.findText(activity, "5 Invoices") != null }
        assertNull(AppSession.findText(activity, "INV-92002"))
    }

    /** The filter's slider sets a 3-month window, is drawn with it when the filter opens again, then sets 12. */
    @Test
    fun filterSliderSetsTheMonthsWindow() {
        listOf("INV-92002" to 62L, "INV-92003" to 200L).forEach { (number, daysAgo) ->
            Backend.store.insert("invoices", Backend.store.find("invoices", 91004)!!.apply {
                addProperty("Number", number)
                addProperty("InvoiceDate", java.time.LocalDate.now().minusDays(daysAgo).atTime(8, 0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            })
        }
        val activity = listShown()
        assertNull(AppSession.findText(activity, "INV-92002")) // the default window is one month
        for ((months, count) in listOf(3 to "5 Invoices", 12 to "6 Invoices")) {
            HomeScreen.clickText(activity, "Filter")
            settle(activity) { activity.findViewById<Slider>(R.id.monthsAgoSlider)?.isShown == true }
            val slider = activity.findViewById<Slider>(R.id.monthsAgoSlider)
            if (months == 12) assertEquals(3f, slider.value) // the stored window, drawn again
            // A finger on the track where the months' mark lies, lifted at once.
            val x = slider.trackSidePadding + (months - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * slider.trackWidth
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, slider.height / 2f, 0)) }
            AppSession.click(rowOf(slider).findViewById(R.id.applyFilterAction))
            settle(activity) { child(activity) is InvoicesFragment && AppSession.findText(activity, count) != null }
            assertNotNull(AppSession.findText(activity, "INV-92002")) // the newer of the two, listed first
        }
    }

    /** Home's tile, then the list. */
    private fun listShown(shown: String = "INV-91004"): AppActivity {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.INVOICES)
        settle(activity) { AppSession.findText(activity, shown) != null }
        return activity
    }

    private fun openDetails(activity: AppActivity, number: String) {
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, number)!!))
        settle(activity) { child(activity) is InvoiceDetailsFragment && details(activity).invoiceId.text == number }
        assertTrue(AppSession.findText(activity, number) != null)
    }

    private fun details(activity: AppActivity) = FragmentInvoceDetailsBinding.bind(child(activity)!!.requireView())

    /** The update screen, once it shows. */
    private fun update(activity: AppActivity): FragmentInvoiceUpdateBinding {
        settle(activity) { child(activity) is InvoiceUpdateFragment && AppSession.findText(activity, "Submit") != null }
        return FragmentInvoiceUpdateBinding.bind(child(activity)!!.requireView())
    }

    /** The list row that holds [view]. */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    private fun status(id: Int): String? = Backend.store.find("invoices", id)?.get("Status")?.asJsonObject?.string("Name")
}
