/*
 * Fills each row of a store list from a Store and highlights the current filter text in the name
 * and address. It shows the distance in miles, or N/A when the distance is Float.MAX_VALUE. A tap
 * on the place area goes to placeClickCallback only when a distance is known. The data list, the
 * row layout and the item callback are passed to BaseRecyclerViewFilterableAdapter, which supplies
 * filterString.
 */
package com.dalnotec.scui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.R
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

import java.util.Locale

class SCUIStoreListAdapter(
    dataList: MutableList<Store> = ArrayList(),
    callback: ((Store) -> Unit)? = null,
    var placeClickCallback: ((Store) -> Unit)? = null) :
    BaseRecyclerViewFilterableAdapter<Store>(dataList, R.layout.scui_store_list_item, callback) {

    /**
     * When false, the distance text and place icon are hidden in every row bound afterwards; set
     * it before binding.
     */
    var showLocation = true

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Store, position: Int) {
        (holder as Holder)

        holder.tvName.text = item.codeName
        holder.tvAddress.text = item.address

        // An empty filter skips highlighting, so rows keep their plain text.
        if (filterString.isNotEmpty()) {
            holder.tvName.selectText(filterString)
            holder.tvAddress.selectText(filterString)
        }

        // Float.MAX_VALUE marks a store without a known distance
        holder.layPlace.setOnClickListener {
            // A store at 1.2 passes this check and the callback fires, while a store at
            // Float.MAX_VALUE passes nothing on. A null placeClickCallback also does nothing.
            if (item.distance < Float.MAX_VALUE)
                placeClickCallback?.invoke(item)
        }

        if (showLocation) {
            if (item.distance == Float.MAX_VALUE) {
                holder.tvDistance.setText(R.string.N_A)
            } else {
                // Locale.US keeps a period as the decimal separator; 3.14159 becomes "3.1 mi".
                val distance = String.format(Locale.US, "%.1f mi", item.distance)
                holder.tvDistance.text = distance
            }
        } else {
            holder.tvDistance.visibility = View.GONE
            holder.ivPlace.visibility = View.GONE
        }
    }

    /**
     * Looks up the row's views once, so later binds reuse them without searching again.
     */
    private class Holder(view: View): RecyclerView.ViewHolder(view) {

        var layPlace: LinearLayout = view.findViewById(R.id.layPlace)
        var tvName: SCUISelectableTextView = view.findViewById(R.id.tvName)
        var tvAddress: SCUISelectableTextView = view.findViewById(R.id.tvAddress)
        var tvDistance: TextView = view.findViewById(R.id.tvDistance)
        var ivPlace: ImageView = view.findViewById(R.id.ivPlace)
    }
}
