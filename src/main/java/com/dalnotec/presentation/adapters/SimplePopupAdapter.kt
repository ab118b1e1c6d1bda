/*
 * Renders a list as popup rows showing each item's toString, reporting row clicks with position
 * and item, and hiding the divider on the last row. Count, lookup and position all read popupList
 * directly.
 */
package com.dalnotec.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dalnotec.R

class SimplePopupAdapter<T>(
    context: Context,
    private val popupList: List<T>,
    val callback: ((Int, T) -> Unit)? = null
) :
    ArrayAdapter<T>(context, R.layout.asset_popup_item, popupList) {

    override fun getCount(): Int {
        return popupList.size
    }

    override fun getItem(index: Int): T {
        return popupList[index]
    }

    /**
     * Matches by equals and gives -1 for an item not in the list.
     */
    override fun getPosition(item: T?): Int {
        return popupList.indexOf(item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.asset_popup_item, null)
        val item = getItem(position)

        // A recycled view gets a new listener on each bind, so clicks report the row's current
        // position.
        v.setOnClickListener {
            callback?.invoke(position, item)
        }

        v.findViewById<TextView>(R.id.tvText).text = item.toString()
        val divider = v.findViewById<ImageView>(R.id.ivDivider)

        if (position == count - 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        return v
    }
}
