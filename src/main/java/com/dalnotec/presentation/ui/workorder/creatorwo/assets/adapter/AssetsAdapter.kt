/*
 * Binds each AssetsUi to a row inflated from equipment_list_item_view. Holder looks up six
 * TextViews once, when the row is created, and bind copies the warranty date, tag, serial, model,
 * manufacturer and area into them. ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * matching rows by id and rebinding only those whose AssetsUi is unequal.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsUi

/**
 * Lists the location's assets; a tap hands the asset id back so the view model can look the asset
 * up in its state.
 */
class AssetsAdapter(private val onAssetClicked: (Int) -> Unit) :
    ListAdapter<AssetsUi, AssetsAdapter.Holder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AssetsUi> = object : DiffUtil.ItemCallback<AssetsUi>() {
            override fun areItemsTheSame(oldItem: AssetsUi, newItem: AssetsUi) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AssetsUi, newItem: AssetsUi) = oldItem == newItem
        }
    }

    /**
     * The row is inflated with the parent so that it gets proper layout params, but attachToRoot
     * is false because RecyclerView attaches rows itself, and attaching here would make it throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.equipment_list_item_view, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so that bind can reach onAssetClicked from the adapter.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The findViewById lookups run once per holder, not on each bind. Each id must exist in
         * the layout as a TextView, or building the holder fails.
         */
        private val warrantyView: TextView = view.findViewById(R.id.equipment_warranty)
        private val tagView: TextView = view.findViewById(R.id.equipment_tag)
        private val serialView: TextView = view.findViewById(R.id.equipment_serial)
        private val modelView: TextView = view.findViewById(R.id.equipment_model)
        private val brandView: TextView = view.findViewById(R.id.equipment_brand)
        private val locationView: TextView = view.findViewById(R.id.equipment_location)

        fun bind(item: AssetsUi) {
            warrantyView.text = item.expirationDate
            tagView.text = item.tag
            serialView.text = item.serialNo
            modelView.text = item.modelNo
            brandView.text = item.manufacturer
            locationView.text = item.area
            // The listener is replaced on every bind, so a recycled row reports the id of the item
            // it now shows, not the one it showed before.
            itemView.setOnClickListener { onAssetClicked(item.id) }
        }
    }
}
