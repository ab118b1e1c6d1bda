/*
 * Backs a RecyclerView selector list that either reports one tapped item or, in multiselect mode,
 * keeps checked items grouped at the top. submitList stores the items and seeds selectedSet, the
 * checked state that binding, toggling and counting all read; isFilter re-orders a narrowed list
 * while keeping that set. In multiselect, a row or checkbox click runs onCheckItem, which animates
 * a move to the edge of the selected block. After a fixed delay it rebuilds currentList as
 * selected items then unselected ones, each group sorted by the comparator, and reports the
 * selected count against originalList's size.
 */
package com.dalnotec.commonfeatures.simpleselector.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.commonfeatures.databinding.ScfeaturesSimpleItemViewBinding
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

internal class SimpleItemListAdapter(
    private val gravity: Int = Gravity.START,
    private val comparator: Comparator<SimpleItemWrapper>,
    private val allowMultiselect: Boolean = false,
    private val onItemClick: ((SimpleItem) -> Unit)? = null,
    private val onSelectedCountChange: ((Int, Int) -> Unit)? = null,
) : RecyclerView.Adapter<SimpleItemListAdapter.Holder>() {

    /**
     * Checked items, matched by SimpleItem equality; holders read this set for the checkbox, so an
     * item's own isSelected flag only seeds it.
     */
    private val selectedSet = mutableSetOf<SimpleItem>()
    /**
     * Taken from the first parent seen in onCreateViewHolder and used only to post the delayed
     * re-sort in onCheckItem.
     */
    private lateinit var rv: RecyclerView
    private var selection: CharSequence? = null
    /**
     * The full unfiltered list, replaced only by a non-filter submitList in multiselect mode; its
     * size is the total passed to count callbacks.
     */
    private var originalList: List<SimpleItemWrapper> = emptyList()
    private var currentList: List<SimpleItemWrapper> = emptyList()

    fun submitList(list: List<SimpleItemWrapper>, isFilter: Boolean = false) {
        val newList = if (allowMultiselect) {
            if (isFilter) {
                // The selection survives filtering: items already in selectedSet come first, each
                // group sorted by comparator.
                compareAndFilterSelected(list, true) + compareAndFilterSelected(list, false)
            } else {
                // A fresh list replaces the selection with the flagged items, e.g. flags on B and
                // D give B, D, then the rest in comparator order.
                val selected = addComparator(list).filter { it.isSelected }
                val notSelected = addComparator(list).filter { it.isSelected.not() }
                originalList = list.toList()
                selectedSet.run {
                    clear()
                    addAll(selected.map { it.item })
                }
                selected + notSelected
            }
        } else {
            // Single select keeps the caller's order and only records which items are flagged.
            val selected = addComparator(list).filter { it.isSelected }
            selectedSet.run {
                clear()
                addAll(selected.map { it.item })
            }
            list
        }
        currentList = newList.toMutableList()
        notifyDataSetChanged()
        onSelectedCountChange?.invoke(selectedSet.size, originalList.size)
    }

    override fun getItemCount(): Int =
        currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (!::rv.isInitialized) {
            rv = parent as RecyclerView
        }
        return Holder(ScfeaturesSimpleItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binModel(currentList[position])
    }

    fun toggle() {
        // True when anything is unchecked, so 3 of 5 checked selects all 5 and 5 of 5 clears all;
        // the set is refilled from originalList, so items hidden by a filter are selected too.
        val allChecked = selectedSet.size < originalList.size
        selectedSet.clear()
        currentList = addComparator(currentList).map { it.copy(isSelected = allChecked) }
        if (allChecked) {
            selectedSet.addAll(addComparator(originalList).map { it.item })
        }
        notifyDataSetChanged()

        onSelectedCountChange?.invoke(selectedSet.size, originalList.size)
    }

    private fun addComparator(list: List<SimpleItemWrapper>) =
        list.sortedWith(comparator)

    private fun compareAndFilterSelected(
        list: List<SimpleItemWrapper>,
        isSelected: Boolean,
    ): List<SimpleItemWrapper> =
        addComparator(list).filter { if (isSelected) selectedSet.contains(it.item) else selectedSet.contains(it.item).not() }

    // Animates the item to the boundary of the selected block, then re-sorts the list once the move animation ends
    private fun onCheckItem(item: SimpleItemWrapper, position: Int) {
        // Unchecking removes the item before the backward scan, so the scan finds the last other
        // selected row; e.g. with rows 0–2 checked, unchecking row 0 slides it to 2, and with
        // nothing else checked no move is animated.
        if (selectedSet.contains(item.item)) {
            selectedSet.remove(item.item)

            var lastSelectedItemPosition = -1

            currentList.listIterator(currentList.size).let {
                while (it.hasPrevious()) {
                    if (selectedSet.contains(it.previous().item).not()) continue
                    // After previous(), nextIndex is the index of the element just returned.
                    lastSelectedItemPosition = it.nextIndex()
                    break
                }
            }

            if (lastSelectedItemPosition != -1) {
                notifyItemMoved(position, lastSelectedItemPosition)
            }

            // notifyItemMoved only moves views; currentList keeps its old order until this
            // runnable re-partitions and rebinds it.
            rv.postDelayed({
                currentList =
                    compareAndFilterSelected(currentList, true) + compareAndFilterSelected(currentList, false)
                notifyDataSetChanged()
                onSelectedCountChange?.invoke(selectedSet.size, originalList.size)
            }, DELAY_AFTER_MOVE_ITEM_ANIMATION)
        } else {
            var lastSelectedItemPosition = -1

            currentList.listIterator(currentList.size).let {
                while (it.hasPrevious()) {
                    if (selectedSet.contains(it.previous().item).not()) continue
                    lastSelectedItemPosition = it.nextIndex()
                    break
                }
            }
            // The target slot is just below the last selected item; with none selected, -1 becomes
            // 0 and the item moves to the top. A check made before the previous one was re-sorted
            // can find that item still at the end, past the last slot, which is then the slot.
            lastSelectedItemPosition = (lastSelectedItemPosition + 1).coerceAtMost(currentList.size - 1)

            // Added after the scan so the clicked item is not taken for the last selected one;
            // e.g. rows 0–1 checked and row 4 clicked gives target 2.
            selectedSet.add(item.item)
            notifyItemMoved(position, lastSelectedItemPosition)
            rv.postDelayed({
                // The clicked item is located again after the delay; the list is
                // rebuilt in the same order the move animation showed.
                val tempList = currentList.toMutableList().apply {
                    removeAll { it.item == item.item }
                    // The copy is flagged selected; its place is then settled by the re-partition
                    // below, which orders by selectedSet.
                    add(lastSelectedItemPosition, item.copy(isSelected = true))
                }
                currentList =
                    compareAndFilterSelected(tempList, true) + compareAndFilterSelected(tempList, false)
                notifyDataSetChanged()
                onSelectedCountChange?.invoke(selectedSet.size, originalList.size)
            }, DELAY_AFTER_MOVE_ITEM_ANIMATION)
        }
    }

    /**
     * Stores the highlight query and rebinds every row; a null or blank value turns highlighting
     * off.
     */
    fun setSelection(selection: String?) {
        this.selection = selection
        notifyDataSetChanged()
    }

    // An empty list means that all items are selected
    fun getSelectedList(): List<SimpleItem> =
        if (selectedSet.size == originalList.size) {
            listOf()
        } else {
            selectedSet.toList()
        }

    fun isAllItemsSelected(): Boolean =
        originalList.size == selectedSet.size

    inner class Holder(
        val binding: ScfeaturesSimpleItemViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Clicks on a disabled row are ignored; in multiselect both the row and its checkbox
         * toggle the item, otherwise the row reports its item through onItemClick.
         */
        init {
            binding.root.setOnClickListener {
                if (binding.root.isEnabled) {
                    if (allowMultiselect) {
                        // absoluteAdapterPosition is the row's current slot, the start point of
                        // the move animation.
                        onCheckItem(getItem(), absoluteAdapterPosition)
                    } else {
                        onItemClick?.invoke(getItem().item)
                    }
                }
            }
            if (allowMultiselect) {
                binding.chk.setOnClickListener {
                    onCheckItem(getItem(), absoluteAdapterPosition)
                }
            }
        }

        private lateinit var boundItem: SimpleItemWrapper

        /**
         * Returns the item this holder was last bound to, so clicks stay correct
         * after moves.
         */
        private fun getItem() =
            boundItem

        fun binModel(item: SimpleItemWrapper) {
            boundItem = item
            binding.run {
                tvTitle.text = item.title
                tvTitle.gravity = gravity
                tvSubtitle.isVisible = item.subtitle != null
                tvSubtitle.text = item.subtitle
                tvSubtitle.gravity = gravity
                chk.isVisible = allowMultiselect
                // Checked state comes from selectedSet, not item.isSelected; root.isSelected is
                // also what the divider decoration reads to draw its section line.
                val isChecked = selectedSet.contains(item.item)
                chk.isChecked = isChecked
                root.isEnabled = item.isEnabled
                root.isSelected = isChecked

                // Highlighting via selectText runs only for a non-blank query.
                if (selection.isNullOrBlank().not()) {
                    tvTitle.selectText(selection)
                    tvSubtitle.selectText(selection)
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds the re-sort waits so the move animation can finish first.
         */
        private const val DELAY_AFTER_MOVE_ITEM_ANIMATION = 350L
    }

}
