/*
 * Feeds a list of Brand items to an ArrayAdapter-based list and narrows it with its own Filter.
 * getCount, getItem and getPosition read the brandList property, so a filter result that replaces
 * brandList shows up on the next notifyDataSetChanged. Filtering always starts from
 * originalBrandList, a copy made at construction, so narrowing the query and then widening it
 * again brings hidden brands back. The constraint that produced the last result is kept in
 * filterString and handed to selectText when each row is drawn, and a tapped row passes its brand
 * to the optional callback.
 */
package com.dalnotec.presentation.adapters.assets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.asset.Brand
import com.dalnotec.uikit.view.SCUISelectableTextView

class AssetBrandAdapter(
    context: Context,
    var brandList: List<Brand> = mutableListOf(),
    val callback: ((selectedItem: Brand) -> Unit)? = null
) : ArrayAdapter<Brand>(
    context,
    R.layout.asset_brand_item, brandList
), IFilterable {

    private val viewResourceId = R.layout.asset_brand_item
    /**
     * Snapshot of the constructor list; later changes to brandList do not reach it, so it stays
     * the source for every filter pass.
     */
    private val originalBrandList = brandList.toMutableList()
    private var filterString: CharSequence = ""

    override fun getCount() = brandList.size

    override fun getItem(position: Int) = brandList[position]

    override fun getPosition(item: Brand) = brandList.indexOf(item)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as is, and only a null one causes a new inflation.
        val view = convertView ?: LayoutInflater.from(context).inflate(viewResourceId, null)
        val dataListItem = getItem(position)
        // The listener is set again on every call, so a reused view always reports the brand now
        // at this position.
        view.setOnClickListener { callback?.invoke(dataListItem) }

        (view.findViewById(R.id.tvAssetBrand) as SCUISelectableTextView)
            .apply {
                text = dataListItem.name
                if (filterString.isNotEmpty()) {
                    selectText(filterString)
                }
            }

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Results without values leave both the list and filterString unchanged.
                if (filterResults.values != null) {
                    filterString = charSequence ?: ""
                    val resultList = filterResults.values as List<Brand>
                    brandList = if (resultList.isEmpty()) {
                        mutableListOf()
                    } else {
                        resultList as MutableList<Brand>
                    }

                    notifyDataSetChanged()
                }
            }

            /**
             * A null, empty or whitespace-only constraint returns the whole original list; for
             * example "  " gives every brand, while "ac" keeps only brands whose isFilterSatisfies
             * returns true for "ac", in their original order.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint.isNullOrBlank()) {
                    filterResults.values = originalBrandList
                    filterResults.count = originalBrandList.size
                } else {
                    val list = arrayListOf<Brand>()

                    originalBrandList.forEach { brand ->
                        if (brand.isFilterSatisfies(constraint)) {
                            list.add(brand)
                        }
                    }
                    // A copy is published so that the list handed to publishResults is not the
                    // working list built in this pass.
                    filterResults.values = list.toList()
                    filterResults.count = list.size
                }
                return filterResults
            }
        }
    }
}
