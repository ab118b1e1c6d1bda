/*
 * Binds a TaxValidationDetailsUi to a tax row with a fixed description, amounts and tax code, then
 * rebuilds a container of jurisdiction lines, inflating one child view per JurisTaxUi through
 * getJurisTaxView.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnotec.databinding.ItemInvoiceTaxValidationDetailsBinding
import com.dalnotec.databinding.ItemInvoiceTaxValidationJurisBinding
import com.dalnotec.features.invoices.details.charges.model.JurisTaxUi
import com.dalnotec.features.invoices.details.charges.model.TaxValidationDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class TaxValidationDetailsViewHolder(
    binding: ItemInvoiceTaxValidationDetailsBinding,
    getItemByPosition: (Int) -> TaxValidationDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceTaxValidationDetailsBinding, TaxValidationDetailsUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: TaxValidationDetailsUi) {
        binding.descriptionLabel.text = item.description
        binding.taxableAmountLabel.setValueText(item.taxableAmount)
        binding.totalAmountLabel.setValueText(item.totalAmount)
        binding.taxCodeLabel.text = item.taxCode

        // Clearing first keeps a rebind from stacking old lines under new ones: an item with 3
        // jurisdictions bound after one with 2 shows 3 lines, not 5; an empty list leaves the
        // container empty.
        binding.jurisTaxesRoot.removeAllViews()
        item.jurisTaxes.forEach {
            binding.jurisTaxesRoot.addView(getJurisTaxView(it, binding.jurisTaxesRoot))
        }
    }

    private fun getJurisTaxView(jurisTax: JurisTaxUi, parent: ViewGroup): View {
        // Inflated with the container as parent for layout params but not attached, since onBind
        // adds the returned root itself.
        return ItemInvoiceTaxValidationJurisBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            descriptionLabel.text = jurisTax.description
            amountLabel.text = jurisTax.amount
        }.root
    }
}
