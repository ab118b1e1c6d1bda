/*
 * Shows asset types as rows of a filterable RecyclerView, drawing each one either as a normal row
 * with primary trade and name or as a separate "none" row. getViewHolder wraps every row view in a
 * Holder, and onBindViewHolder casts back to that Holder to fill it for each item.
 */
package com.dalnotec.presentation.adapters.assets

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.asset.AssetType
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

class AssetTypeAdapter(dataList: MutableList<AssetType> = mutableListOf()): BaseRecyclerViewFilterableAdapter<AssetType>(
    dataList,
    R.layout.asset_type_item,
    null
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AssetType, position: Int) {
        val holder = holder as Holder
        // Int.MIN_VALUE marks the "none" entry
        if (item.id == Int.MIN_VALUE) {
            // Rows are recycled, so both branches set the visibility of both containers; otherwise
            // a reused row could show both layouts.
            holder.llNormalContainer.visibility = View.GONE
            holder.llNoneContainer.visibility = View.VISIBLE
        } else {
            holder.llNormalContainer.visibility = View.VISIBLE
            holder.llNoneContainer.visibility = View.GONE

            holder.tvPrimaryTrade.text = item.primaryTrade
            holder.tvName.text = item.name

            // filterString comes from the base adapter, and the text views are only given it while
            // a filter is active.
            if (filterString.isNotEmpty()) {
                holder.tvPrimaryTrade.selectText(filterString)
                holder.tvName.selectText(filterString)
            }
        }

    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    /**
     * Looks up the row's four views once per row view, so binding does no repeated lookups.
     */
    private class Holder(view: View): RecyclerView.ViewHolder(view) {
        val tvPrimaryTrade: SCUISelectableTextView = view.findViewById(R.id.tvPrimaryTrade)
        val tvName: SCUISelectableTextView = view.findViewById(R.id.tvName)
        val llNormalContainer: LinearLayout = view.findViewById(R.id.layItem)
        val llNoneContainer: LinearLayout = view.findViewById(R.id.layNone)
    }
}
