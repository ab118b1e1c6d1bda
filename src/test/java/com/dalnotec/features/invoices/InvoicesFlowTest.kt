package com.dalnotec.features.invoices

import backend.Backend
import backend.string
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.databinding.FragmentInvoiceUpdateBinding
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsFragment
import com.dalnotec.features.invoices.update.InvoiceUpdateFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.HomeScreen.child
import com.dalnotec.features.home.HomeScreen.settle
import com.dalnotec.testing.AppSession
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 36-38 from the app's start: Home's Invoices tile, the list, an invoice's details, and the
 * status actions submitted from the update screen against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicesFlowTest {

    /**
     * The invoices component is held in a static field until its flow is destroyed, which an
     * earlier test's activity never is; each test's app builds its own.
     */
    @Before
    fun clearFeatureComponent() = InvoicesComponent.clear()

    @After
    fun reseed() = Backend.reset()

    /** Jobs 36 and 37: the tile lists the subsidiary's open and on-hold invoices; a row opens its details. */
    @Test
    fun invoicesTileListsTheInvoicesAndARowOpensItsDetails() {
        val activity = listShown()
        assertNotNull(AppSession.findText(activity, "4 Invoices"))

        openDetails(activity, "INV-91004")
        assertNotNull(AppSession.findText(activity, "Bright Spark Electric"))
        assertNotNull(AppSession.findText(activity, "Parking lot lights out"))
        assertNotNull(AppSession.findText(activity, "Approve"))
    }

    /** Job 38: Approve on the details, submitted from the update screen, approves the stored invoice. */
    @Test
    fun approveFromTheDetailsApprovesTheStoredInvoice() {
        val activity = listShown()
        openDetails(activity, "INV-91004")
        AppSession.click(AppSession.findText(activity, "Approve")!!)
        settle(activity) { child(activity) is InvoiceUpdateFragment && AppSession.findText(activity, "Submit") != null }

        AppSession.click(AppSession.findText(activity, "Submit")!!)
        settle(activity) { child(activity) is InvoiceDetailsFragment && AppSession.findText(activity, "Approved") != null }
        assertEquals("Approved", status(91004))
    }

    /** Job 38's rule: a rejection needs a reason; Submit stays off until one is typed, then the invoice is rejected with it. */
    @Test
    fun rejectingNeedsAReason() {
        val activity = listShown()
        openDetails(activity, "INV-91004")
        AppSession.click(AppSession.findText(activity, "Reject")!!)
        settle(activity) { child(activity) is InvoiceUpdateFragment && AppSession.findText(activity, "Submit") != null }
        val binding = FragmentInvoiceUpdateBinding.bind(child(activity)!!.requireView())
        assertFalse(binding.submitAction.isEnabled)

        binding.commentInput.editText!!.setText("Hours exceed check-in time")
        settle(activity) { binding.submitAction.isEnabled }
        AppSession.click(binding.submitAction)
        settle(activity) { status(91004) == "Rejected" }
        assertEquals("Hours exceed check-in time", Backend.store.find("invoices", 91004)!!.string("LastComment"))
    }

    /** Home's tile, then the list. */
    private fun listShown(): AppActivity {
        val activity = AppSession.signIn()
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, "Invoices")!!))
        settle(activity) { AppSession.findText(activity, "INV-91004") != null }
        return activity
    }

    private fun openDetails(activity: AppActivity, number: String) {
        AppSession.click(HomeScreen.clickable(AppSession.findText(activity, number)!!))
        settle(activity) { child(activity) is InvoiceDetailsFragment && AppSession.findText(activity, "Bright Spark Electric") != null }
        assertTrue(AppSession.findText(activity, number) != null)
    }

    private fun status(id: Int): String? = Backend.store.find("invoices", id)?.get("Status")?.asJsonObject?.string("Name")
}
