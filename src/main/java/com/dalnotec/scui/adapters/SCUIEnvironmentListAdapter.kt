/*
 * Lists selectable environments and puts a checkmark on the current one; tapping a row makes it
 * current and passes it to the callback.
 */
package com.dalnotec.scui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.scsdk.domain.models.Environment
import com.dalnotec.R
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

internal class SCUIEnvironmentListAdapter (dataList: MutableList<Environment> = arrayListOf(),
                                           callback: ((Environment?) -> Unit)? = null

) : BaseRecyclerViewAdapter<Environment>(dataList, R.layout.scui_environment_list_item, callback) {

	private class Holder(view: View) : RecyclerView.ViewHolder(view) {
		val tvTitle: TextView = view.findViewById(R.id.tvTitle)
		val ivIcon: ImageView = view.findViewById(R.id.ivCheckbox)
	}

	/**
	 * Any change rebinds every row, so the row that was checked before hides its icon and the new
	 * one shows it.
	 */
	var curEnvironment: Environment? = null
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun getViewHolder(view: View): RecyclerView.ViewHolder {
		return Holder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Environment, position: Int) {

		holder as Holder
		// An empty name is shown as PROD, and every title is upper-cased.
		holder.tvTitle.text = (if (item.name == "") "prod" else item.name).uppercase()
		// The current environment is matched with equals, not identity.
		holder.ivIcon.visibility = if (item == curEnvironment) View.VISIBLE else View.GONE

		holder.itemView.setOnClickListener {
			// Assigning first makes the rebind happen before the callback runs.
			curEnvironment = item
			callback?.invoke(item)
		}
	}
}
