/*
 * Builds invoice endpoint URLs on demand. Each method reads the authorized base URL from
 * UrlSettings and applies one endpoint extension function to it, with no caching, validation or
 * shared state beyond that settings object. The method names do not always match the extension
 * they call, so check the extension when choosing a method.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoices
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesAttachments
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesCategories
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesDetails
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getInvoicesEmails
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceAdditionalApprovalCodes
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceDefaultApprovalCode
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceServiceName
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceUpdateGlCode
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoicePredeterminedApprovalCodes
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoices
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoicesStatus
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class InvoicesUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : InvoicesUrlProviderDelegate {

    /**
     * Calls invoices(), a different extension from the one behind provideGetInvoices, so the two
     * methods are not interchangeable.
     */
    override fun provideInvoices(): String {
        return urlSettings.scAuthorizedUrl.invoices()
    }

    /**
     * Calls getInvoices(), not invoices().
     */
    override fun provideGetInvoices(): String {
        return urlSettings.scAuthorizedUrl.getInvoices()
    }

    /**
     * Returns the getInvoicesDetails extension's URL; the details path takes no invoice id here,
     * so any id must be added by the caller.
     */
    override fun provideInvoiceDetails(): String {
        return urlSettings.scAuthorizedUrl.getInvoicesDetails()
    }

    override fun provideInvoiceEmails(): String {
        return urlSettings.scAuthorizedUrl.getInvoicesEmails()
    }

    override fun provideInvoiceAttachments(): String {
        return urlSettings.scAuthorizedUrl.getInvoicesAttachments()
    }

    override fun provideInvoiceCategories(): String {
        return urlSettings.scAuthorizedUrl.getInvoicesCategories()
    }

    /**
     * Uses invoicesStatus, the plural form, although the related methods above use the singular
     * invoice prefix.
     */
    override fun provideInvoicesStatus(): String {
        return urlSettings.scAuthorizedUrl.invoicesStatus()
    }

    override fun provideInvoiceServiceName(): String {
        return urlSettings.scAuthorizedUrl.invoiceServiceName()
    }

    override fun provideInvoiceUpdateGlCode(): String {
        return urlSettings.scAuthorizedUrl.invoiceUpdateGlCode()
    }

    /**
     * Predetermined, additional and default approval codes each map to a separate invoice-prefixed
     * extension, so the three URLs differ.
     */
    override fun provideInvoicePredeterminedApprovalCodes(): String {
        return urlSettings.scAuthorizedUrl.invoicePredeterminedApprovalCodes()
    }

    /**
     * Method name drops the invoice prefix, but it calls invoiceAdditionalApprovalCodes.
     */
    override fun provideAdditionalApprovalCodes(): String {
        return urlSettings.scAuthorizedUrl.invoiceAdditionalApprovalCodes()
    }

    override fun provideDefaultApprovalCode(): String {
        return urlSettings.scAuthorizedUrl.invoiceDefaultApprovalCode()
    }
}
