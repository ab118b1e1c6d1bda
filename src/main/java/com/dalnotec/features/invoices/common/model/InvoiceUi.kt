/*
 * Holds one invoice ready for display, pairing raw values such as amount and GL code with
 * pre-formatted label strings, and carrying its allowed status actions, button-bar entries and
 * charge rows.
 */
package com.dalnotec.features.invoices.common.model

import android.text.SpannedString
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.view.ButtonBarView
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction

/**
 * Because this is a data class, equality and copy cover every property, including isSelected and
 * the lists, so changing selection means copying with a new isSelected, and the copy compares
 * unequal to the old instance.
 */
data class InvoiceUi(
    val id: Int,
    val number: String,
    val amount: Float,
    val amountLabel: String,
    val currency: CurrencyUi,
    val glCode: String,
    val glCodeLabel: String,
    val status: InvoiceStatusUi,
    val date: String,
    val tradeId: Int,
    val tradeName: String,
    val providerName: String,
    val categoryName: String,
    val woId: Int,
    val description: String,
    val woDescription: SpannedString,
    val location: String,
    val availableStatusActions: List<InvoiceStatusAction>,
    val listOfButtons: List<ButtonBarView.ButtonBarUi>,
    val listOfChargeDetails: List<ChargeDataUi>,
    val isMismatched: Boolean,
    val isSelected: Boolean
)
