/*
 * Declares a suspend search that returns a list of invoices matching a number passed as a String.
 */
package com.dalnotec.scmsdk.api.features.invoice

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice

interface ScmInvoicesSearch {

    suspend fun searchByNumber(number: String): List<Invoice>
}
