package com.dalnotec.scui.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scui.adapters.SCUISimpleSelectListAdapter

/**
 * A dialog listing DATA_LIST_EXTRA under the title TITLE_RES_EXTRA, with SELECTED_ITEM_EXTRA
 * marked. Tapping a row hands the item to the callback from [setOnSelectItem] and closes it.
 */
class SCUISimpleSelectFragment<T> : DialogFragment() where T : Parcelable, T : IFilterable {

    private var onSelectItem: ((T) -> Unit)? = null

    fun setOnSelectItem(callback: (T) -> Unit) {
        onSelectItem = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val data = BundleCompat.getParcelableArrayList(args, DATA_LIST_EXTRA, Parcelable::class.java)
            .orEmpty().map { it as T }.toMutableList()
        val selected = BundleCompat.getParcelable(args, SELECTED_ITEM_EXTRA, Parcelable::class.java)
        val adapter = SCUISimpleSelectListAdapter(data, { item: T ->
            onSelectItem?.invoke(item)
            dismissAllowingStateLoss()
        })
        adapter.selectedPosition = data.indexOfFirst { it == selected }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(TITLE_RES_EXTRA).takeIf { it != 0 }?.let { getString(it) })
            .setView(list)
            .create()
    }

    private companion object {
        const val TITLE_RES_EXTRA = "TITLE_RES_EXTRA"
        const val SELECTED_ITEM_EXTRA = "SELECTED_ITEM_EXTRA"
        const val DATA_LIST_EXTRA = "DATA_LIST_EXTRA"
    }
}
