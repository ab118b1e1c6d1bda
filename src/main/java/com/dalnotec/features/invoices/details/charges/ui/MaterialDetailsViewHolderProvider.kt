/*
 * Handles MaterialDetailsUi rows. The type check claims them, getViewHolder builds an unattached
 * item_invoice_material_details binding inside a MaterialDetailsViewHolder, and DiffUtil
 * identifies them by uiId.
 */
package com.dalnotec.features.invoices.details.charges.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemInvoiceMaterialDetailsBinding
import com.dalnotec.features.invoices.details.charges.model.MaterialDetailsUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class MaterialDetailsViewHolderProvider : ViewHolderProvider<ItemInvoiceMaterialDetailsBinding, MaterialDetailsUi> {

    override fun isRelativeItem(item: Any): Boolean = item is MaterialDetailsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> MaterialDetailsUi?
    ): BaseViewHolderBinding<ItemInvoiceMaterialDetailsBinding, MaterialDetailsUi> {
        val binding = ItemInvoiceMaterialDetailsBinding.inflate(layoutInflater, parent, false)
        return MaterialDetailsViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<MaterialDetailsUi> {
        return object : DiffUtil.ItemCallback<MaterialDetailsUi>() {
            /**
             * areContentsTheSame runs only after this returns true, so equals decides rebinding
             * only for rows already matched by uiId.
             */
            override fun areItemsTheSame(oldItem: MaterialDetailsUi, newItem: MaterialDetailsUi): Boolean = oldItem.uiId == newItem.uiId

            override fun areContentsTheSame(oldItem: MaterialDetailsUi, newItem: MaterialDetailsUi): Boolean = oldItem == newItem
        }
    }

    /**
     * Layout resource of the same row that ItemInvoiceMaterialDetailsBinding inflates, since view
     * binding classes are named after their layout.
     */
    override fun getLayoutId(): Int = R.layout.item_invoice_material_details
}
