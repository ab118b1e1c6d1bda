/*
 * Defines every destination of the invoices feature as a Cicerone FragmentScreen, which a router
 * is given and later asks to build its fragment through createFragment. Argument-free destinations
 * are objects, and destinations that need input are data classes whose properties go straight into
 * the target fragment's newInstance. No implementation uses the FragmentFactory parameter; each
 * one constructs its fragment directly, so a new fragment comes back on every call.
 */
package com.dalnotec.features.invoices.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment
import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsFragment
import com.dalnotec.features.invoices.emails.InvoiceEmailsFragment
import com.dalnotec.features.invoices.filter.InvoiceFiltersFragment
import com.dalnotec.features.invoices.list.InvoicesFragment
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsFragment
import com.dalnotec.features.invoices.search.InvoicesSearchFragment
import com.dalnotec.features.invoices.update.InvoiceUpdateFragment
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.list.SelectFragment
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

/**
 * Being sealed, all subtypes live in this package and module, so a when over InvoicesScreens can
 * be exhaustive without an else branch.
 */
sealed interface InvoicesScreens : FragmentScreen {

    /**
     * A single shared object serves every navigation here, yet each createFragment call still
     * returns a fresh InvoicesFragment.
     */
    object Invoices : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoicesFragment()
        }
    }

    object InvoicesSearch : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoicesSearchFragment()
        }
    }

    /**
     * As a data class, two InvoiceDetails values with the same invoiceId compare equal, so screen
     * equality follows the id alone.
     */
    data class InvoiceDetails(
        val invoiceId: Int
    ) : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoiceDetailsFragment.newInstance(invoiceId)
        }
    }

    data class InvoiceEmails(
        val emails: List<InvoiceEmailUi>
    ) : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoiceEmailsFragment.newInstance(emails)
        }
    }

    object InvoicesFilters : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoiceFiltersFragment()
        }
    }

    /**
     * Opens work order details from within the invoices flow, forwarding the params object
     * unchanged.
     */
    data class WorkOrderDetailsScreen(
        val params: WorkOrderDetailsParams
    ) : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return WorkOrderDetailsTabFragment.newInstance(params)
        }
    }

    /**
     * Select and SelectPaginated take identical properties and differ only in which fragment they
     * build, so callers pick between them by choosing the type.
     */
    data class Select(
        val componentId: String,
        val selectParams: SelectParams
    ) : InvoicesScreens {

        override fun createFragment(factory: FragmentFactory): Fragment {
            return SelectFragment.newInstance(componentId, selectParams)
        }
    }

    data class SelectPaginated(
        val componentId: String,
        val selectParams: SelectParams
    ) : InvoicesScreens {

        override fun createFragment(factory: FragmentFactory): Fragment {
            return SelectPaginatedFragment.newInstance(componentId, selectParams)
        }
    }

    data class InvoiceUpdate(
        val params: InvoiceUpdateUiParams
    ) : InvoicesScreens {

        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoiceUpdateFragment.newInstance(params)
        }
    }

    /**
     * The three String properties are passed by position, so reordering invoiceNumber, amount and
     * currencyCode here would still compile but hand the fragment the wrong values.
     */
    data class InvoiceMismatchDetails(
        val charges: List<ChargeDataUi>,
        val invoiceNumber: String,
        val amount: String,
        val currencyCode: String
    ) : InvoicesScreens {

        override fun createFragment(factory: FragmentFactory): Fragment {
            return InvoiceMismatchDetailsFragment.newInstance(charges, invoiceNumber, amount, currencyCode)
        }
    }

    /**
     * Forwards the whole AttachmentData as one value rather than unpacking its fields.
     */
    data class AttachmentWebView(
        val attachmentData: AttachmentData
    ) : InvoicesScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return AttachmentWebViewFragment.newInstance(attachmentData)
        }
    }
}
