/*
 * Shows invoice rows in a RecyclerView and diffs each submitted list, first by invoice id and then
 * by full equality. Each view holder sets its click listeners once, when it is created. At click
 * time it looks up the current item from its adapter position, so the listeners stay correct when
 * the row is rebound or moved. bindModel only copies model fields into the views. The checkbox is
 * shown and wired only when selection is enabled for the whole adapter.
 */
package com.dalnotec.features.invoices.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.databinding.ItemInvoiceViewBinding
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import com.dalnotec.scsdk.domain.models.trade.TradeTypes

class InvoicesAdapter(
    private val isSelectAvailable: Boolean,
    private val onClick: (invoiceId: Int) -> Unit,
    private val onWoDescriptionClick: (woId: Int) -> Unit,
    private val onGlCodeClick: (invoiceId: Int) -> Unit,
    private val onMismatchClick: (invoiceId: Int) -> Unit,
    private val onButtonBarClick: (action: Int, invoiceId: Int) -> Unit,
    private val onSelectClick: ((invoiceId: Int) -> Unit)? = null
) : ListAdapter<InvoiceUi, InvoicesAdapter.InvoicesSearchViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicesSearchViewHolder {
        return InvoicesSearchViewHolder(
            ItemInvoiceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: InvoicesSearchViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class InvoicesSearchViewHolder(
        private val binding: ItemInvoiceViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Looked up on each access instead of stored, because a holder is reused for different
         * items; NO_POSITION gives null, so clicks made while the row has no position are ignored.
         */
        private val model get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        init {
            binding.root.setOnClickListener { model?.let { onClick.invoke(it.id) } }
            binding.glCodeLabel.setOnClickListener { model?.let { onGlCodeClick.invoke(it.id) } }
            // This callback receives the work order id, while the other row callbacks receive the
            // invoice id.
            binding.workOrderDescriptionLabel.setOnClickListener { model?.let { onWoDescriptionClick.invoke(it.woId) } }
            binding.mismatchAction.setOnClickListener { model?.let { onMismatchClick.invoke(it.id) } }
            binding.buttonBar.clickListener = { action -> model?.let { onButtonBarClick(action, it.id) } }

            // isSelectAvailable is fixed for the adapter's lifetime, so this is set once per
            // holder and not in bindModel.
            binding.invoiceCheckBox.visibility = if (isSelectAvailable) View.VISIBLE else View.GONE
            if (isSelectAvailable) {
                binding.invoiceCheckBox.setOnClickListener { model?.let { onSelectClick?.invoke(it.id) } }
            }
        }

        fun bindModel(model: InvoiceUi) {
            binding.invIdLabel.text = model.number
            binding.placeLabel.text = model.location
            binding.currencyLabel.text = model.currency.alphabeticalCode
            binding.priceLabel.text = model.amountLabel
            binding.providerLabel.text = model.providerName
            binding.tradeLabel.text = TradeTypes.getTranslationByName(model.tradeName, binding.tradeLabel.context)
            binding.categoryLabel.text = CategoryTypes.getTranslationByName(model.categoryName, binding.categoryLabel.context)
            binding.dateLabel.text = model.date
            binding.glCodeLabel.text = model.glCodeLabel
            binding.workOrderDescriptionLabel.text = model.woDescription
            binding.statusLabel.setStatus(model.status)
            // Visibility is set in both directions because recycled views keep the state of their
            // previous item.
            binding.mismatchAction.visibility = if (model.isMismatched) View.VISIBLE else View.GONE
            // Checked state is taken from the model on every bind, so a tap's own toggle is
            // replaced at the next rebind.
            binding.invoiceCheckBox.isChecked = model.isSelected

            val isButtonBarAvailable = model.listOfButtons.isNotEmpty()
            binding.buttonBar.visibility = if (isButtonBarAvailable) View.VISIBLE else View.GONE
            // The buttons are rebuilt only for a non-empty list; when the list is empty the bar is
            // just hidden.
            if (isButtonBarAvailable) {
                binding.buttonBar.setupButtonBarUi(model.listOfButtons)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InvoiceUi>() {
            // Matching ids mark the same row, so DiffUtil updates it in place; areContentsTheSame
            // then uses InvoiceUi's equals to decide whether it must rebind.
            override fun areItemsTheSame(oldItem: InvoiceUi, newItem: InvoiceUi): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InvoiceUi, newItem: InvoiceUi): Boolean {
                return oldItem == newItem
            }
        }
    }
}
