/*
 * Supplies ListView-style rows from a fixed list of assets, each showing warranty expiry, tag,
 * serial, model, brand and location. getCount and getItem read the constructor's list directly,
 * since the ArrayAdapter(context, resource) constructor leaves the adapter's own storage empty.
 * getView inflates a row only when no recycled view is passed in. It caches that row's text views
 * in a ViewHolder kept in the view's tag and reads the holder back for recycled rows.
 */
package com.dalnotec.presentation.adapters.assets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.dalnotec.R
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.domain.models.asset.Asset

import java.text.DateFormat

class AssetsAdapter(context: Context, private val assets: List<Asset>) :
    ArrayAdapter<Asset>(context, R.layout.equipment_list_item_view) {

    private val dateHelper: DateHelper = DateHelper()

    class ViewHolder {
        var warrantyView: TextView? = null
        var tagView: TextView? = null
        var serialView: TextView? = null
        var modelView: TextView? = null
        var brandView: TextView? = null
        var locationView: TextView? = null
    }

    override fun getCount(): Int {
        return assets.size
    }

    /**
     * Indexes the list directly, so a position outside 0 until assets.size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Asset? {
        return assets[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.equipment_list_item_view, parent, false)

            holder = ViewHolder()

            holder.warrantyView = view.findViewById(R.id.equipment_warranty)
            holder.tagView = view.findViewById(R.id.equipment_tag)
            holder.serialView = view.findViewById(R.id.equipment_serial)
            holder.modelView = view.findViewById(R.id.equipment_model)
            holder.brandView = view.findViewById(R.id.equipment_brand)
            holder.locationView = view.findViewById(R.id.equipment_location)
            // The recycled branch below casts the tag back to ViewHolder, so any convertView must
            // have been created by this method.
            view.tag = holder

        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val item = getItem(position)

        // The date goes through dateHelper.getUtcDate and is then formatted in the default
        // locale's MEDIUM style. The else branch clears the text so a recycled row keeps no
        // earlier date.
        if (item?.warranty?.expirationDate != null) {
            holder.warrantyView?.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateHelper.getUtcDate(item.warranty?.expirationDate!!))
        } else {
            holder.warrantyView?.text = null
        }

        // A null item or field sets null text, which clears whatever a recycled row showed before.
        holder.tagView?.text = item?.tag

        holder.serialView?.text = item?.serialNo

        holder.modelView?.text = item?.modelNo

        holder.brandView?.text = item?.manufacturer

        holder.locationView?.text = item?.area

        return view
    }

}
