/*
 * Integer codes for the three labor types, numbered one to three.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.model

object InvoiceLaborTypes {

    const val REGULAR = 1
    const val OVERTIME = 2
    const val DOUBLE_TIME = 3

}
