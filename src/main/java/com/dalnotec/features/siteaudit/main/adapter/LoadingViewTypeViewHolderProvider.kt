/*
 * Supplies the loading row for AuditPagingStatesAdapter. It claims only AuditPagingStates.Loading
 * items, inflates item_paging_loading, and builds a holder that binds nothing.
 */
package com.dalnotec.features.siteaudit.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemPagingLoadingBinding
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

internal class LoadingViewTypeViewHolderProvider : ViewHolderProvider<ItemPagingLoadingBinding, AuditPagingStates.Loading> {

    /**
     * Takes Any but returns true only for Loading, so no other item gets this row.
     */
    override fun isRelativeItem(item: Any): Boolean = item is AuditPagingStates.Loading

    override fun getLayoutId(): Int = R.layout.item_paging_loading

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (Int) -> AuditPagingStates.Loading?
    ): BaseViewHolderBinding<ItemPagingLoadingBinding, AuditPagingStates.Loading> {
        val binding: ItemPagingLoadingBinding = ItemPagingLoadingBinding.inflate(
            layoutInflater,
            parent,
            false
        )

        return LoadingViewTypeViewHolder(binding, getItemByPosition)
    }

    /**
     * Every Loading counts as the same unchanged item, so swapping one Loading for another neither
     * animates nor rebinds the row.
     */
    override fun getDiffUtil(): DiffUtil.ItemCallback<AuditPagingStates.Loading> =
        object : DiffUtil.ItemCallback<AuditPagingStates.Loading>() {
            override fun areItemsTheSame(
                oldItem: AuditPagingStates.Loading,
                newItem: AuditPagingStates.Loading
            ): Boolean = true

            override fun areContentsTheSame(
                oldItem: AuditPagingStates.Loading,
                newItem: AuditPagingStates.Loading
            ): Boolean = true
        }

    inner class LoadingViewTypeViewHolder(
        binding: ItemPagingLoadingBinding,
        getItemByPosition: (position: Int) -> AuditPagingStates.Loading?
    ) : BaseViewHolderBinding<ItemPagingLoadingBinding, AuditPagingStates.Loading>(binding, getItemByPosition) {

        /**
         * The layout has no data to show, so binding leaves it as inflated.
         */
        override fun onBind(item: AuditPagingStates.Loading) = Unit

    }
}
