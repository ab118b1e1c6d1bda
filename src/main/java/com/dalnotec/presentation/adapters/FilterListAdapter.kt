/*
 * Lists checkable filter entries, labelling each from a string resource or its name and marking
 * the current filter text. A click either makes the item the only checked one, in single-choice
 * mode, or toggles it under the limit rules, then passes it to the callback. Checks and counts use
 * the inherited originalList, not just visible rows.
 */
package com.dalnotec.presentation.adapters

import android.content.res.Resources
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.domain.FilterableCheckable
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.scui.custom.SCUISelectableCheckedTextView

class FilterListAdapter(
    dataList: List<FilterableCheckable> = ArrayList(),
    var root : View? = null,
    var singleChoice: Boolean = false,
    var limit: Int = 0,
    callback: ((FilterableCheckable) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<FilterableCheckable>(dataList as MutableList<FilterableCheckable>, R.layout.filter_list_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FilterableCheckable, position: Int) {

        (holder as Holder).run {
            // The item id is tried as a string resource; an id with no such resource falls back to
            // the name.
            tvName.text = try {
                itemView.context.getString(item.id)
            } catch (e: Resources.NotFoundException) {
                item.name
            }
            tvName.isChecked = item.isChecked

            if (filterString.isNotEmpty()) {
                tvName.selectText(filterString)
            }

            itemView.setOnClickListener {

                // Leaving this block early still notifies the callback below
                run check@{
                    if (singleChoice) {

                        // Clicking the already checked item leaves it checked; otherwise every
                        // entry is cleared before this one is set and the list is redrawn.
                        if (!item.isChecked) {
                            originalList.forEach { it.isChecked = false }
                            item.isChecked = true
                            notifyDataSetChanged()
                        }
                    } else {

                        // Checking is refused when the checked count has reached the limit and
                        // more than limit entries are unchecked; e.g. limit 3 with 3 of 10 checked
                        // warns, but 3 of 5 checked lets the check through.
                        if(limit > 0 && !item.isChecked) {
                            val countSelectedItems = originalList.filter {
                                it.isChecked
                            }
                            if(countSelectedItems.size >= limit) {
                                val countUnselectedItems = originalList.filter {
                                    it.isChecked.not()
                                }
                                if(countUnselectedItems.size > limit) {
                                    val message = itemView.context.getString(R.string.warning_filter_limit, limit)
                                    // The warning goes to a snackbar on root when one is set,
                                    // otherwise to a toast.
                                    root?.let {
                                        SCApplication.showWarningSnackbar(it, message)
                                    } ?: Toast.makeText(holder.itemView.context, message, Toast.LENGTH_SHORT).show()
                                    return@check
                                }
                            }
                        }

                        // Unchecking is refused when at least limit entries are unchecked and more
                        // than limit are checked; e.g. limit 2 with 3 of 10 checked keeps the
                        // item, while 2 of 10 lets it go.
                        if(limit > 0 && item.isChecked) {
                            val countUnselectedItems = originalList.filter {
                                it.isChecked.not()
                            }
                            if(countUnselectedItems.size >= limit) {
                                val countSelectedItems = originalList.filter {
                                    it.isChecked
                                }
                                if(countSelectedItems.size > limit) {
                                    val message = itemView.context.getString(R.string.warning_filter_limit, limit)
                                    root?.let {
                                        SCApplication.showWarningSnackbar(it, message)
                                    } ?: Toast.makeText(holder.itemView.context, message, Toast.LENGTH_SHORT).show()
                                } else {
                                    // Toggling the view and copying its state back keeps item and
                                    // row in agreement.
                                    tvName.toggle()
                                    item.isChecked = tvName.isChecked
                                }
                            } else {
                                tvName.toggle()
                                item.isChecked = tvName.isChecked
                            }
                        } else {
                            // Reached with no limit set, or after an unchecked item passed the
                            // limit check.
                            tvName.toggle()
                            item.isChecked = tvName.isChecked
                        }
                    }
                }
                // Fires after every click, refused ones included, with the item in its final
                // state.
                callback?.invoke(item)
            }

        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: SCUISelectableCheckedTextView = view.findViewById(R.id.tvName)
    }
}
