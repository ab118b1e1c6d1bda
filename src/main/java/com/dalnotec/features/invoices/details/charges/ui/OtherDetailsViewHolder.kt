/*
 * Binds an OtherDetailsUi to a simple charge row: title and total go straight into TextViews, the
 * description into a value label, and the GL code button appears only when its label is neither
 * null nor empty.
 */
package com.dalnotec.features.invoices.details.charges.ui

import androidx.core.view.isVisible

import com.dalnotec.databinding.ItemInvoiceOtherDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.OtherDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class OtherDetailsViewHolder(
    binding: ItemInvoiceOtherDetailsBinding,
    getItemByPosition: (Int) -> OtherDetailsUi?
) : BaseViewHolderBinding<ItemInvoiceOtherDetailsBinding, OtherDetailsUi>(
    binding = binding,
    getItemByPosition = getItemByPosition
) {

    override fun onBind(item: OtherDetailsUi) {
        with(binding) {
            titleLabel.text = item.title

            buttonGlCode.text = item.glCodeLabel
            buttonGlCode.isVisible = item.glCodeLabel.isNullOrEmpty().not()

            totalAmountLabel.text = item.totalAmount

            descriptionLabel.setValueText(item.description)
        }
    }

}
