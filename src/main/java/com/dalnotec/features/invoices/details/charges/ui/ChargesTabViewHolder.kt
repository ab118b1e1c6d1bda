/*
 * Hosts the charges list inside a tab page. Each bind attaches the ChargesAdapter passed in at
 * construction to the inner recycler, and the bound item's content is never read.
 */
package com.dalnotec.features.invoices.details.charges.ui

import com.dalnotec.databinding.ItemInvoiceChargesTabBinding
import com.dalnotec.features.invoices.details.ChargesDetailsDummy
import com.dalnotec.features.invoices.details.charges.adapter.ChargesAdapter
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class ChargesTabViewHolder(
    binding: ItemInvoiceChargesTabBinding,
    getItemByPosition: (Int) -> ChargesDetailsDummy?,
    private val chargesAdapter: ChargesAdapter,
) : BaseViewHolderBinding<ItemInvoiceChargesTabBinding, ChargesDetailsDummy>(
    binding,
    getItemByPosition
) {

    override fun onBind(item: ChargesDetailsDummy) {
        binding.chargesRecycler.adapter = chargesAdapter
    }
}
