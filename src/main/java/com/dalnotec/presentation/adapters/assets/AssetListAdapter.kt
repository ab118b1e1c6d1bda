/*
 * Shows Asset items in a RecyclerView with filtering and click handling supplied by
 * BaseRecyclerViewFilterableAdapter, which is given the row layout and the optional callback. Each
 * row's Holder looks up its seven text views once, and onBindViewHolder fills them from one asset,
 * putting the N_A string in place of any empty field. The brand view combines manufacturer, model
 * number and serial number into a single slash-separated line, and a present warranty expiration
 * date is formatted as a medium-style date. When the base class holds a non-empty filterString, it
 * is passed to selectText on every view of the row.
 */
package com.dalnotec.presentation.adapters.assets

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

import java.text.DateFormat

/**
 * Declared open so that subclasses can replace how rows are bound.
 */
open class AssetListAdapter(
    dataList: List<Asset> = mutableListOf(),
    callback: ((selectedItem: Asset) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<Asset>(
    dataList.toMutableList(), R.layout.asset_list_item, callback
) {
    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Asset, position: Int) {
        holder as Holder

        // Looked up once per bind and shared by every empty field below.
        val resource = holder.itemView.context.getString(R.string.N_A)

        holder.tvTag.text = item.tag
        if (item.assetTag.isNotEmpty()) {
            holder.tvAssetTag.text = item.assetTag
        } else {
            holder.tvAssetTag.text = resource
        }

        if (item.area.isNotEmpty()) {
            holder.tvArea.text = item.area
        } else {
            holder.tvArea.text = resource
        }

        if (item.trade.isNotEmpty()) {
            holder.tvTrade.text = item.trade
        } else {
            holder.tvTrade.text = resource
        }

        if (item.type.isNotEmpty()) {
            holder.tvType.text = item.type
        } else {
            holder.tvType.text = resource
        }

        if (item.manufacturer.isNotEmpty()) {
            holder.tvBrand.text = item.manufacturer
        } else {
            holder.tvBrand.text = resource
        }

        // Parts are appended only when present: manufacturer "Acme", model "M2" and serial "S9"
        // give "Acme / M2 / S9", and an empty manufacturer with model "X1" gives the N_A string
        // followed by " / X1".
        if (item.modelNo.isNotEmpty()) {
            holder.tvBrand.text = "${holder.tvBrand.text} / ${item.modelNo}"
        }
        if (item.serialNo.isNotEmpty()) {
            holder.tvBrand.text = "${holder.tvBrand.text} / ${item.serialNo}"
        }

        if (item.warranty?.expirationDate != null) {
            // Uses a medium-length date in the device's default locale, so the same date reads
            // differently on differently configured devices.
            holder.tvWarranty.text =
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(item.warranty?.expirationDate!!)
        } else {
             holder.tvWarranty.text = resource
        }

        // All seven views are passed the filter text, including the combined brand line and the
        // formatted date.
        if (filterString.isNotEmpty()) {
            holder.tvTag.selectText(filterString)
            holder.tvAssetTag.selectText(filterString)
            holder.tvArea.selectText(filterString)
            holder.tvTrade.selectText(filterString)
            holder.tvType.selectText(filterString)
            holder.tvBrand.selectText(filterString)
            holder.tvWarranty.selectText(filterString)
        }
    }

    /**
     * Looks up each view once when the holder is created, so binding a recycled row needs no
     * further lookups.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTag: SCUISelectableTextView = view.findViewById(R.id.tvTag)
        val tvAssetTag: SCUISelectableTextView = view.findViewById(R.id.tvAssetTag)
        val tvArea: SCUISelectableTextView = view.findViewById(R.id.tvArea)
        val tvTrade: SCUISelectableTextView = view.findViewById(R.id.tvTrade)
        val tvType: SCUISelectableTextView = view.findViewById(R.id.tvType)
        val tvBrand: SCUISelectableTextView = view.findViewById(R.id.tvBrand)
        val tvWarranty: SCUISelectableTextView = view.findViewById(R.id.tvWarranty)
    }
}
