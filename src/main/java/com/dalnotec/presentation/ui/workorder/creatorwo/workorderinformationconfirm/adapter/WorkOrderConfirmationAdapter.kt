/*
 * Shows a work order's details for confirmation as a list of rows, with three row kinds chosen by
 * each item's class: asset, technician, or a general title-and-info row. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to
 * the type that holder expects. Taps, error taps, long-press copies and provider calls leave
 * through the constructor callbacks. Holders set their listeners once in init and look up the
 * current item by bindingAdapterPosition when a listener fires, so a recycled holder acts on the
 * row it shows at that moment.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemWorkOrderConfirmationAssetBinding
import com.dalnotec.databinding.ItemWorkOrderConfirmationMainBinding
import com.dalnotec.databinding.ItemWorkOrderConfirmationTechnicianBinding
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.AssetUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PurchaseNumberDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.RecipientEmailsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.TechnicianUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.uikit.extensions.setOnSingleClickListener

class WorkOrderConfirmationAdapter(
    private val shouldShowProviderPhoneNumber: Boolean,
    private val onItemClicked: (WorkOrderItemTypeUi) -> Unit,
    private val onErrorItemClicked: (String) -> Unit,
    private val onCopyToClipboardClicked: (String) -> Unit,
    internal val onProviderCallClicked: (String) -> Unit
) : ListAdapter<WorkOrderItemTypeUi, RecyclerView.ViewHolder>(DIFF_ITEM_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // Only AssetUi and TechnicianUi get their own layouts. Every other item, including
        // ProviderUi, PurchaseNumberDataUi and RecipientEmailsUi, uses the main row.
        return when (getItem(position)) {
            is AssetUi -> WorkOrderConfirmationViewType.ASSET.type
            is TechnicianUi -> WorkOrderConfirmationViewType.TECHNICIAN.type
            else -> WorkOrderConfirmationViewType.ALL.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WorkOrderConfirmationViewType.ASSET.type -> {
                val binding = ItemWorkOrderConfirmationAssetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AssetsViewHolder(binding)
            }
            WorkOrderConfirmationViewType.TECHNICIAN.type -> {
                val binding = ItemWorkOrderConfirmationTechnicianBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TechnicianViewHolder(binding)
            }
            WorkOrderConfirmationViewType.ALL.type -> {
                val binding = ItemWorkOrderConfirmationMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WorkOrderConfirmationViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType: WorkOrderConfirmationAdapter $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkOrderConfirmationViewHolder -> holder.bindModel(getItem(position))
            is TechnicianViewHolder -> holder.bindModel(getItem(position) as TechnicianUi)
            is AssetsViewHolder -> holder.bindModel(getItem(position) as AssetUi)
            else -> throw ClassCastException("Unknown ViewHolder")
        }
    }

    inner class WorkOrderConfirmationViewHolder(private val binding: ItemWorkOrderConfirmationMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val item: WorkOrderItemTypeUi
            get() = getItem(bindingAdapterPosition)

        /**
         * The drawable is captured once, at construction, so a row can get back its original icon
         * after a recycled holder has shown the delete icon.
         */
        private val pencilDrawable = binding.ivPencil.drawable

        init {
            // After a removal or before layout, the position can be NO_POSITION (-1), and passing
            // it to getItem would fail. The guard drops those clicks.
            binding.root.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(item) }
            binding.layError.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && isErrorModeEnabled()) {
                    onErrorItemClicked(item.requiredFieldErrorMessage)
                }
            }
            binding.root.setOnLongClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCopyToClipboardClicked(item.info)
                // Returning true consumes the long press, so the row's click does not also fire
                // on release.
                true
            }
        }

        private fun isErrorModeEnabled() = item.info.isEmpty() && item.isRequiredField

        fun bindModel(model: WorkOrderItemTypeUi) {
            // Holders are reused across rows. Without clearing the phone icon and the call area
            // first, a row that once showed a provider would keep them.
            binding.detailItemInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.viewForCall.isVisible = false

            with(binding) {
                detailItemTitle.text = model.title
                detailItemInfo.text = model.info.trim()

                // region error
                handleErrorFields(model)
                // endregion

                // region provider
                if (model is ProviderUi) {
                    if (shouldShowProviderPhoneNumber && model.provider.phone.isNotEmpty()) {
                        detailItemInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_blue_small, 0, 0, 0)
                        viewForCall.isVisible = true
                        val onCallClicked = WorkOrderConfirmationAdapterWorkOrderConfirmationViewHolderBindModelClosure1x1(
                            this@WorkOrderConfirmationAdapter,
                            model
                        )
                        viewForCall.setOnSingleClickListener { onCallClicked(it) }
                    } else {
                        detailItemInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        viewForCall.isVisible = false
                    }
                    // region PO
                } else if (model is PurchaseNumberDataUi) {
                    // A required purchase number that is blank, or longer than PO_MAX_LENGTH,
                    // reports its error through onErrorItemClicked at bind time rather than on a
                    // tap. For example, a 51-character number triggers it.
                    if ((model.info.isBlank() || model.info.length > PO_MAX_LENGTH) && model.isRequiredField) {
                        onErrorItemClicked(item.requiredFieldErrorMessage)
                    }
                }
                // endregion
            }
        }

        private fun ItemWorkOrderConfirmationMainBinding.handleErrorFields(model: WorkOrderItemTypeUi) {
            layError.isVisible = isErrorModeEnabled()
            // The pencil shows only outside error mode, and then for editable rows or for a
            // non-editable RecipientEmailsUi that allows delete. A required empty row shows the
            // error layout and no pencil.
            ivPencil.isVisible = (!isErrorModeEnabled()) && (model.isAllowEdit ||
                !model.isAllowEdit && model is RecipientEmailsUi && model.isAllowDelete)
            // Only that delete case swaps in the delete icon. Other rows get back the drawable the
            // view was inflated with.
            if (!isErrorModeEnabled() && !model.isAllowEdit && model is RecipientEmailsUi && model.isAllowDelete) {
                binding.ivPencil.setImageResource(R.drawable.ic_delete_gray)
            } else {
                binding.ivPencil.setImageDrawable(pencilDrawable)
            }
        }
    }

    inner class TechnicianViewHolder(private val binding: ItemWorkOrderConfirmationTechnicianBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each technician holder creates its nested adapter on first use and keeps it across
         * binds. Call taps in that nested list are sent on to onProviderCallClicked.
         */
        private val techniciansAdapter by lazy {
            TechniciansAdapter { onProviderCallClicked(it) }
        }

        fun bindModel(model: TechnicianUi) {
            with(binding) {
                techniciansAdapter.submitList(model.techniciansUi)
                rvTechniciansList.adapter = techniciansAdapter
                // The unassign view depends on `technicians`, not on `techniciansUi`, the list
                // submitted above.
                tvUnassign.isVisible = model.technicians.isNotEmpty()
            }
        }
    }

    inner class AssetsViewHolder(private val binding: ItemWorkOrderConfirmationAssetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val item: WorkOrderItemTypeUi
            get() = getItem(bindingAdapterPosition)

        init {
            binding.root.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(item) }
        }

        fun bindModel(model: AssetUi) {
            // All asset fields are set before hideAllViewsByContent runs last, and a null brand
            // name is passed as an empty string.
            with(binding.assetTextView) {
                isVisible = true
                isPencilVisible = model.isAllowEdit
                isMultipleAssets = false
                assetTag = model.asset.assetTag
                serial = model.asset.serialNo
                tagId = model.asset.tag
                this.model = model.asset.modelNo
                brand = model.asset.brandName.orEmpty()
                hideAllViewsByContent()
            }
        }
    }

    companion object {
        /**
         * This is the longest purchase number accepted before the bind-time error in
         * WorkOrderConfirmationViewHolder fires.
         */
        private const val PO_MAX_LENGTH = 50
        private val DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<WorkOrderItemTypeUi>() {
            override fun areItemsTheSame(
                oldItem: WorkOrderItemTypeUi,
                newItem: WorkOrderItemTypeUi
            ): Boolean {
                // Rows are matched by title alone, so items with different info but the same title
                // count as the same row. A changed info value is then redrawn in place rather than
                // removed and inserted.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: WorkOrderItemTypeUi,
                newItem: WorkOrderItemTypeUi
            ): Boolean {
                // The models' equals decides whether a matched row needs rebinding, so any
                // difference equals detects, such as an edit flag, refreshes the row.
                return oldItem == newItem
            }
        }
    }
}
