/*
 * Builds the list adapter for invoice charge rows by handing the base binding adapter twelve view
 * holder providers, one per kind of charge row. The kinds are the charges header, tax validation
 * info and details, client rate details, check-in/out header and details, material, travel, labor
 * and other details, single line and tax footer. Items of type ChargeDataUi come from
 * InvoiceChargesDetailsUiMapper, and the click listener passed in reports expand and GL code
 * clicks back to the caller.
 */
package com.dalnotec.features.invoices.details.charges.adapter

import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.ui.ChargesHeaderViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.ChargesSingleLineViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.CheckInOutDetailsViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.CheckInOutHeaderViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.ClientRateDetailsViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.LaborDetailsViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.MaterialDetailsViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.OtherDetailsViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.TaxFooterViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.TaxValidationDetailsViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.TaxValidationInfoViewHolderProvider
import com.dalnotec.features.invoices.details.charges.ui.TravelDetailsViewHolderProvider
import com.dalnotec.uikit.adapters.BaseRecyclerViewAdapterBinding

/**
 * clickListener is not kept as a property; of the twelve providers, only
 * ChargesHeaderViewHolderProvider receives it, and the rest are built with no arguments.
 */
class ChargesAdapter(clickListener: OnChargesClickListener) : BaseRecyclerViewAdapterBinding<ChargeDataUi>(listOf(
    ChargesHeaderViewHolderProvider(clickListener),
    TaxValidationInfoViewHolderProvider(),
    TaxValidationDetailsViewHolderProvider(),
    ClientRateDetailsViewHolderProvider(),
    CheckInOutHeaderViewHolderProvider(),
    CheckInOutDetailsViewHolderProvider(),
    MaterialDetailsViewHolderProvider(),
    TravelDetailsViewHolderProvider(),
    LaborDetailsViewHolderProvider(),
    OtherDetailsViewHolderProvider(),
    ChargesSingleLineViewHolderProvider(),
    TaxFooterViewHolderProvider(),
))
