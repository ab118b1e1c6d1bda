/*
 * Shows saved invoice filters as expandable cards and sends each user action back to the caller
 * through the constructor lambdas, keyed by the filter's id. ListAdapter diffs each submitted list
 * with DIFF_CALLBACK, and onBindViewHolder hands the item to bindModel, which writes every display
 * field into the row's views. Listeners are attached once per holder in init and look up the
 * current item only when clicked, so rebinding never registers them again. Name editing swaps a
 * label for an input through switchNameInputUi, and committing the name reports the typed text
 * through onNameChanged.
 */
package com.dalnotec.features.invoices.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.FilterInvoiceListItemBinding
import com.dalnotec.features.invoices.filter.model.InvoicesFilterUi
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.extensions.onDone
import com.dalnotec.scsdk.application.tools.extension.showSoftKeyboard

/**
 * The adapter keeps no filter state of its own. A change made through any callback shows only once
 * the caller submits a new list that holds the updated item.
 */
class InvoiceFiltersAdapter(
    val onRemoveFilterClick: (Int) -> Unit,
    val onExpandClick: (Int) -> Unit,
    val onNameChanged: (Int, String) -> Unit,
    val onMonthsAgoChanged: (Int, Int) -> Unit,
    val onChangeAmountClick: (Int) -> Unit,
    val onSortByClick: (Int) -> Unit,
    val onStatusClick: (Int) -> Unit,
    val onDistrictClick: (Int) -> Unit,
    val onTradeClick: (Int) -> Unit,
    val onCategoryClick: (Int) -> Unit,
    val onAssignedToClick: (Int) -> Unit,
    val onProviderClick: (Int) -> Unit,
    val onApplyClick: (Int) -> Unit,
    val onResetClick: (Int) -> Unit
) : ListAdapter<InvoicesFilterUi, InvoiceFiltersAdapter.InvoiceFilterViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceFilterViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = FilterInvoiceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceFilterViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class InvoiceFilterViewHolder(private val binding: FilterInvoiceListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both colours are resolved once per holder from the row's context, not on every bind.
         */
        private val colorWhite: Int = ContextCompat.getColor(binding.root.context, R.color.surface)
        private val colorGray: Int = ContextCompat.getColor(binding.root.context, R.color.onSurfaceQuaternary)

        /**
         * Reads the input's live text, so the name callback gets what the user typed rather than
         * the last bound model.name.
         */
        internal val name: String
            get() = binding.nameInput.text.toString()

        /**
         * Resolved at click time from the holder's current position, so the callbacks always
         * report the id of the row as it now stands, not the one it was created for; a click
         * during a pending layout, when the position is NO_POSITION, has no item and is ignored.
         */
        internal val model: InvoicesFilterUi?
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        init {
            // The done key and the save button take the same path: edit mode closes first, then
            // the name is reported under the current item's id.
            binding.nameInput.onDone {
                switchNameInputUi(false)
                model?.let { onNameChanged.invoke(it.id, name) }
            }
            binding.saveNameAction.setOnClickListener {
                switchNameInputUi(false)
                model?.let { onNameChanged.invoke(it.id, name) }
            }
            binding.startNameEditAction.setOnClickListener {
                switchNameInputUi(true)
            }
            // The slider's touch listener receives both this adapter and this holder, and it is
            // registered only once per holder.
            binding.monthsAgoSlider.addOnSliderTouchListener(
                InvoiceFiltersAdapterInvoiceFilterViewHolderClosure1x4(this@InvoiceFiltersAdapter, this)
            )
            // While the position is pending, model is null and the click is dropped without
            // calling back.
            binding.deleteFilterAction.setOnClickListener { model?.let { onRemoveFilterClick.invoke(it.id) } }
            binding.expandAction.setOnClickListener { model?.let { onExpandClick.invoke(it.id) } }
            binding.amountView.setOnClickListener { model?.let { onChangeAmountClick.invoke(it.id) } }
            binding.sortByView.setOnClickListener { model?.let { onSortByClick.invoke(it.id) } }
            binding.statusView.setOnClickListener { model?.let { onStatusClick.invoke(it.id) } }
            binding.districtView.setOnClickListener { model?.let { onDistrictClick.invoke(it.id) } }
            binding.tradeView.setOnClickListener { model?.let { onTradeClick.invoke(it.id) } }
            binding.categoryView.setOnClickListener { model?.let { onCategoryClick.invoke(it.id) } }
            binding.assignedToView.setOnClickListener { model?.let { onAssignedToClick.invoke(it.id) } }
            binding.providerView.setOnClickListener { model?.let { onProviderClick.invoke(it.id) } }
            binding.resetAction.setOnClickListener { model?.let { onResetClick(it.id) } }
            binding.applyFilterAction.setOnClickListener { model?.let { onApplyClick(it.id) } }
        }

        fun bindModel(model: InvoicesFilterUi) {
            with(binding) {

                // Expansion follows only model.isExpanded. Because expandAction just reports the
                // id, the card opens or closes only after the caller submits an item with
                // isExpanded flipped.
                when (model.isExpanded) {
                    true -> {
                        expandableLayout.expand()
                        expandAction.setIconResource(R.drawable.ic_collapse_blue)
                    }
                    false -> {
                        expandableLayout.collapse()
                        expandAction.setIconResource(R.drawable.ic_expand_blue)
                    }
                }

                // The default filter gets the surface colour, and every other filter gets the
                // quaternary gray.
                val color = if (model.isDefault) {
                    colorWhite
                } else {
                    colorGray
                }
                cardView.setCardBackgroundColor(color)

                // The input and the label both receive the stored name, so opening edit mode
                // starts from the saved value.
                nameInput.setText(model.name)
                nameLabel.text = model.name

                // switchNameInputUi hides this button while editing and afterwards restores it
                // from canDelete, so the two places must agree.
                deleteFilterAction.isVisible = model.canDelete

                monthsAgoLabel.text = model.monthsAgoLabel
                // The slider takes a Float, so a monthsAgo of 3 becomes 3.0f.
                monthsAgoSlider.value = model.monthsAgo.toFloat()

                minAmountLabel.text = model.minAmount
                maxAmountLabel.text = model.maxAmount
                sortByView.setValueText(model.sortByLabel)
                statusView.setValueText(model.statusesLabel)
                districtView.setValueText(model.districtsLabel)
                tradeView.setValueText(model.tradesLabel)
                categoryView.setValueText(model.categoriesLabel)
                assignedToView.setValueText(model.assignedToLabel)
                providerView.setValueText(model.providersLabel)
            }
        }

        /**
         * In the false branch the keyboard is hidden before the input is made invisible, and the
         * title group comes back in place of the input.
         */
        internal fun switchNameInputUi(isEditing: Boolean) {
            with(binding) {
                when (isEditing) {
                    true -> {
                        nameInput.isVisible = true
                        saveNameAction.isVisible = true
                        titleGroup.isVisible = false
                        deleteFilterAction.isVisible = false
                        nameInput.requestFocus()
                        binding.nameInput.showSoftKeyboard()
                    }
                    false -> {
                        root.hideSoftKeyboard()
                        nameInput.isVisible = false
                        saveNameAction.isVisible = false
                        titleGroup.isVisible = true
                        // If there is no current item, the comparison gives false and the delete
                        // button stays hidden.
                        deleteFilterAction.isVisible = model?.canDelete == true
                    }
                }
            }
        }

    }
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<InvoicesFilterUi> = object : DiffUtil.ItemCallback<InvoicesFilterUi>() {
            // Rows are matched by id alone, so a filter whose name or values changed keeps its row
            // and is updated in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: InvoicesFilterUi, newItem: InvoicesFilterUi) =
                oldItem.id == newItem.id

            // Contents count as unchanged when the hash codes of the old and new items are equal.
            override fun areContentsTheSame(oldItem: InvoicesFilterUi, newItem: InvoicesFilterUi) =
                oldItem.hashCode() == newItem.hashCode()

            // Always a non-null payload, so changed items are rebound in place
            override fun getChangePayload(oldItem: InvoicesFilterUi, newItem: InvoicesFilterUi): Any? {
                return Any()
            }
        }
    }
}
