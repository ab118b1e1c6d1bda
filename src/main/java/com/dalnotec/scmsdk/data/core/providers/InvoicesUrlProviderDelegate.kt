/*
 * Contract for supplying every invoice-related endpoint URL, covering lists, details, emails,
 * attachments, categories, status, GL code and approval codes, each as a plain string.
 */
package com.dalnotec.scmsdk.data.core.providers

interface InvoicesUrlProviderDelegate {
    fun provideInvoices(): String
    fun provideGetInvoices(): String
    fun provideInvoiceDetails(): String
    fun provideInvoiceEmails(): String
    fun provideInvoiceAttachments(): String
    fun provideInvoiceCategories(): String
    fun provideInvoicesStatus(): String
    fun provideInvoiceServiceName(): String
    fun provideInvoiceUpdateGlCode(): String
    fun provideInvoicePredeterminedApprovalCodes(): String
    fun provideAdditionalApprovalCodes(): String
    fun provideDefaultApprovalCode(): String
}
