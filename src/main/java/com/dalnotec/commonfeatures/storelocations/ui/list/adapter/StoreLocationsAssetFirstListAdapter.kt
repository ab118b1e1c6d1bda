/*
 * Shows store locations as RecyclerView rows through the shared base adapter, with one row layout
 * for each store. DiffCallback matches rows by id. When only the filter differs between the old
 * and new item, it returns a payload, so the holder re-applies the filter to the labels without
 * setting them again. Any other change goes through the full bind, which sets every label and
 * visibility and then calls the payload bind. Row taps pass the id of the item the holder
 * currently shows to the optional callback.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.commonfeatures.databinding.ScfeaturesItemStoreListAssetFirstBinding
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter
import com.dalnotec.uikit.extensions.selectText

/**
 * onStoreClick may be null, and then tapping a row does nothing.
 */
internal class StoreLocationsAssetFirstListAdapter(
    private val onStoreClick: ((Int) -> Unit)? = null,
) : BaseRecyclerViewWithInnerViewHolderAdapter<StoreLocationsListUi, ScfeaturesItemStoreListAssetFirstBinding>(DiffCallback) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseInnerViewHolder {
        // Inflates with attachToParent set to false, because RecyclerView attaches the row view
        // itself.
        return StoreListViewHolder(
            ScfeaturesItemStoreListAssetFirstBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * The companion object is itself the item callback given to the base adapter, so every
     * instance of this adapter shares one callback.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<StoreLocationsListUi>() {

        override fun areItemsTheSame(
            oldItem: StoreLocationsListUi,
            newItem: StoreLocationsListUi
        ): Boolean {
            // Identity rests on id alone, so a store whose fields change keeps its row and is
            // rebound in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: StoreLocationsListUi,
            newItem: StoreLocationsListUi
        ): Boolean {
            // Uses the equals of StoreLocationsListUi; DiffUtil asks for a change payload only for
            // same-id items where this returns false.
            return oldItem == newItem
        }

        // A non-null payload makes only the filter highlighting rebind
        override fun getChangePayload(
            oldItem: StoreLocationsListUi,
            newItem: StoreLocationsListUi
        ): Any? {
            // A change of the filter alone yields a fresh marker object whose content is never
            // read; when any other shown field differs the result is null.
            return if (oldItem.filter != newItem.filter &&
                oldItem.codeName == newItem.codeName &&
                oldItem.address == newItem.address &&
                oldItem.countryInfo == newItem.countryInfo &&
                oldItem.distance == newItem.distance &&
                oldItem.isDistanceVisible == newItem.isDistanceVisible &&
                oldItem.isClosed == newItem.isClosed
            ) Any() else null
        }
    }

    inner class StoreListViewHolder(binding: ScfeaturesItemStoreListAssetFirstBinding) :
        BaseInnerViewHolder(binding) {

        init {
            // The listener is set once for each holder, and model is read when the row is tapped.
            // A recycled holder therefore reports the item it shows now, and nothing is reported
            // while model is null.
            itemView.setOnClickListener {
                model?.let { onStoreClick?.invoke(it.id) }
            }
        }

        override fun onBind(item: StoreLocationsListUi) {
            val binding = getBinding<ScfeaturesItemStoreListAssetFirstBinding>()
            binding.titleLabel.text = item.codeName
            binding.addressLabel.text = item.address
            binding.countryLabel.text = item.countryInfo
            binding.distance.text = item.distance
            binding.distance.isVisible = item.isDistanceVisible
            binding.closed.isVisible = item.isClosed
            // Runs last, so the filter is applied to the text just set and not to the labels of a
            // previously bound item.
            onBind(item, emptyList())
        }

        /**
         * For example, if only the filter goes from "ma" to "mar", this is the only bind that
         * runs, and distance and closed keep their current state.
         */
        override fun onBind(item: StoreLocationsListUi, payloads: List<Any>) {
            super.onBind(item, payloads)
            val binding = getBinding<ScfeaturesItemStoreListAssetFirstBinding>()
            binding.titleLabel.selectText(item.filter)
            binding.addressLabel.selectText(item.filter)
            binding.countryLabel.selectText(item.filter)
        }
    }
}
