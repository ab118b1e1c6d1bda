/*
 * Binds a charges section header row to an expandable header view and reports expand and collapse
 * taps to the OnChargesClickListener. A full bind pushes the title, subtotal, time, GL code label
 * and mismatch flag into the view, stores the item's uiId as the drop-down tag and restores the
 * expansion state. A payload bind updates only the expansion. onExpanded reads that tag back as a
 * String, so onBind must set it before any tap.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.View
import com.dalnotec.databinding.ItemInvoiceChargesHeaderBinding
import com.dalnotec.features.invoices.details.charges.adapter.OnChargesClickListener
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.features.invoices.view.ExpandableViewWithHeader
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class ChargesHeaderViewHolder(
    binding: ItemInvoiceChargesHeaderBinding,
    getItemByPosition: (Int) -> ChargesHeaderUi?,
    private val clickListener: OnChargesClickListener,
) : BaseViewHolderBinding<ItemInvoiceChargesHeaderBinding, ChargesHeaderUi>(
    binding,
    getItemByPosition
), ExpandableViewWithHeader.OnExpandListener {

    init {
        binding.root.setOnExpandListener(this)
        // GL code clicks on the header are ignored
        binding.root.setOnGlCodeClickListener { }
    }

    override fun onBind(item: ChargesHeaderUi) {
        binding.root.setUiData(
            ExpandableViewWithHeader.ExpandableViewUi(
                item.title,
                item.subTotalAmount,
                item.subTotalsCurrency,
                item.totalSpentTime,
                item.glCodeLabel,
                item.isMismatched,
            )
        )

        binding.root.setTagOnDropDown(item.uiId)
        binding.root.isExpanded = item.isExpanded
        // A header with no child rows cannot be expanded.
        binding.root.isExpandable = item.childrenDataUi.isNotEmpty()
    }

    override fun onBind(item: ChargesHeaderUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // Only the last payload counts, and it must be a Boolean expansion flag. The code expects
        // a non-empty payload list.
        binding.root.isExpanded = payloads.last() as Boolean
    }

    override fun onExpanded(view: View, isExpanded: Boolean) {
        clickListener.onExpandedViewClicked(view.tag as String, isExpanded)
    }
}
