/*
 * Binds a single-line charge row that shows a title, a GL code button and a total amount. The
 * optional click action is attached once in init as the GL code button's click listener. When the
 * action is null, the button gets no listener.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.View
import androidx.core.view.isGone
import com.dalnotec.databinding.ItemInvoiceChargesSingleLineBinding
import com.dalnotec.features.invoices.details.charges.model.ChargeSingleLineItemUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class ChargesSingleLineItemViewHolder(
    binding: ItemInvoiceChargesSingleLineBinding,
    getItemByPosition: (Int) -> ChargeSingleLineItemUi?,
    onClickAction: (View.() -> Unit)? = null,
) : BaseViewHolderBinding<ItemInvoiceChargesSingleLineBinding, ChargeSingleLineItemUi>(
    binding,
    getItemByPosition
) {

    init {
        binding.buttonGlCode.setOnClickListener(
            onClickAction?.let { action -> View.OnClickListener { view -> action(view) } }
        )
    }

    override fun onBind(item: ChargeSingleLineItemUi) {
        with(binding) {
            titleLabel.setText(item.title)
            buttonGlCode.setText(item.glCodeLabel)
            // The GL code button is hidden when the label is null or empty.
            buttonGlCode.isGone = item.glCodeLabel.isNullOrEmpty()
            totalAmountLabel.setText(item.totalAmount)
        }
    }
}
