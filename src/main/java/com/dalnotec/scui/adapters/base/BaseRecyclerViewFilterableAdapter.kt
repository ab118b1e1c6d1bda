/*
 * Shows a list of IFilterable items in a RecyclerView and can narrow them to the items whose
 * isFilterSatisfies accepts a text constraint. The Filter from getFilter matches against
 * originalList, then publishResults swaps the result into dataList and saves the constraint in
 * filterString. Each mutator checks whether dataList is the same object as originalList. If it is,
 * the superclass handles the change; if not, originalList is changed and the filter runs again
 * with the saved constraint. Filtering only narrows the list while the adapter is attached,
 * because context is set on attach and cleared on detach.
 */
package com.dalnotec.scui.adapters.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.scsdk.domain.models.IFilterable

abstract class BaseRecyclerViewFilterableAdapter<T : IFilterable>(
    dataList: MutableList<T> = mutableListOf(),
    @LayoutRes
    layoutRes: Int,
    callback: ((T) -> Unit)? = null
) : BaseRecyclerViewAdapter<T>(dataList, layoutRes, callback), Filterable {

    /**
     * Read only by performFiltering, as a check that the adapter is attached to a RecyclerView.
     */
    private var context: Context? = null

    var dataList: MutableList<T> = dataList

    /**
     * The last constraint that was published, reused by every mutator to filter again. It starts
     * empty, and a blank constraint gives back originalList itself.
     */
    protected var filterString: CharSequence = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is captured when the row is bound, so a click reports that item even if
        // dataList is replaced later.
        val data = dataList[holder.bindingAdapterPosition]
        holder.itemView.setOnClickListener {
            callback?.invoke(data)
        }
        // Passes the resolved item and its adapter position to the overload that takes the item.
        onBindViewHolder(holder, data, holder.bindingAdapterPosition)
    }

    override fun getItemCount(): Int = dataList.count()

    override fun getItem(position: Int): T = dataList[position]

    override fun getPosition(item: T): Int = dataList.indexOf(item)

    // While a filter is active the rows come from dataList, a filtered copy, so a change to
    // originalList is shown by filtering it again rather than by notices of originalList positions.
    override fun add(data: T) = if (dataList === originalList) super.add(data) else {
        originalList.add(data)
        filter.filter(filterString)
    }

    override fun add(position: Int, data: T) = if (dataList === originalList) super.add(position, data) else {
        originalList.add(position, data)
        filter.filter(filterString)
    }

    override fun remove(position: Int) = if (dataList === originalList) super.remove(position) else {
        originalList.removeAt(position)
        filter.filter(filterString)
    }

    override fun addAll(list: List<T>) = if (dataList === originalList) super.addAll(list) else {
        originalList.addAll(list)
        filter.filter(filterString)
    }

    override fun replaceAll(list: List<T>) = if (dataList === originalList) super.replaceAll(list) else {
        originalList.clear()
        originalList.addAll(list)
        filter.filter(filterString)
    }

    override fun addItemMore(list: List<T>) = if (dataList === originalList) super.addItemMore(list) else {
        originalList.addAll(list)
        filter.filter(filterString)
    }

    override fun clear() = if (dataList === originalList) super.clear() else {
        originalList.clear()
        filter.filter(filterString)
    }

    override fun getFilter(): Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // Read into a local once, so the check below sees one value even if a detach clears
            // the field while the worker thread is filtering.
            val context = context

            results.apply {
                // Without an attached RecyclerView the whole original list is returned
                if (constraint.isNullOrBlank() || context == null) {
                    values = originalList
                    count = originalList.count()
                } else {
                    // For example, with 5 items in originalList and 2 that satisfy "ab", values
                    // holds those 2 items and count is 2.
                    originalList.filter {
                        it.isFilterSatisfies(constraint)
                    }.toList().also {
                        values = it
                        count = it.count()
                    }
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            if (filterResults.values != null) {
                filterString = constraint ?: ""
                // The unfiltered originalList is used as is; an empty filtered result is replaced by
                // a fresh mutable list; a non-empty result is cast to MutableList, which holds for the
                // list built by filter() above.
                val values = filterResults.values as List<T>
                // The unfiltered result must stay the same object as originalList, because the
                // mutators test that identity to decide which path to take.
                dataList = (if (values === originalList) values else values.ifEmpty { mutableListOf() }) as MutableList<T>
                // The whole list is refreshed because the new rows have no position mapping to the
                // old ones.
                notifyDataSetChanged()
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        context = null
    }

    abstract override fun getViewHolder(view: View): RecyclerView.ViewHolder
}
