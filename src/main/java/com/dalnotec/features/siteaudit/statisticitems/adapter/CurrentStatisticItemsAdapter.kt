/*
 * Shows one row per current statistic in a RecyclerView, each bound to a statistic item view that
 * is switched out of history mode, has its next action hidden and takes the row's rating value
 * mode. Rows are diffed by mode, so the mode acts as the row's identity. Each view holder attaches
 * its editor-done listener once, when it is created. The listener looks up the row at event time
 * and passes the entered value to the constructor callback only for the two percentage modes.
 */
package com.dalnotec.features.siteaudit.statisticitems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditStatisticViewBinding
import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.features.siteaudit.statisticitems.model.CurrentStatisticItemsUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

class CurrentStatisticItemsAdapter(
    private val editorActionDoneCallback: (String) -> Unit
) : ListAdapter<CurrentStatisticItemsUi, CurrentStatisticItemsAdapter.CurrentStatisticItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CurrentStatisticItemsUi> = object : DiffUtil.ItemCallback<CurrentStatisticItemsUi>() {
            override fun areItemsTheSame(
                oldItem: CurrentStatisticItemsUi,
                newItem: CurrentStatisticItemsUi
            ): Boolean {
                // Identity is the mode alone: an old and a new item with the same mode are treated
                // as the same row, so a changed rating or percentage is handled as a content
                // change of that row, not as a remove plus an insert.
                return oldItem.ratingValueMode == newItem.ratingValueMode
            }

            override fun areContentsTheSame(
                oldItem: CurrentStatisticItemsUi,
                newItem: CurrentStatisticItemsUi
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentStatisticItemViewHolder {
        val binding = ItemSiteAuditStatisticViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrentStatisticItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrentStatisticItemViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class CurrentStatisticItemViewHolder(
        private val binding: ItemSiteAuditStatisticViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached in init, not in bindModel, so a recycled holder keeps one
            // listener; it reads the mode through item when the event fires instead of capturing a
            // bound model.
            with(binding.statisticItemView) {
                // Only percentage modes forward the entered value
                setOnEditorActionDoneListener { percent ->
                    if (item.ratingValueMode == RatingValueMode.PERCENTAGE || item.ratingValueMode == RatingValueMode.PERCENTAGE_FAIL) {
                        // The raw entered string is forwarded unchanged; numeric modes drop it
                        // here.
                        editorActionDoneCallback(percent)
                    }
                }
            }
        }

        /**
         * Evaluated on every access, so it returns the adapter's current list entry at this
         * holder's position, not a copy kept from the last bind.
         */
        private val item: CurrentStatisticItemsUi
            get() = getItem(bindingAdapterPosition)

        fun bindModel(item: CurrentStatisticItemsUi) {
            with(binding.statisticItemView) {
                // All three properties are set on every bind because views are recycled and could
                // otherwise keep a previous row's state.
                statisticHistoryMode = false
                nextActionVisible = false
                statisticMode = item.ratingValueMode

                // The setter is chosen by the type of ratingValue, not by the mode; when the
                // matching rating or percentage is null, or the value is any other type, no setter
                // is called for this bind.
                when (item.ratingValue) {
                    is RatingValue.Numeric -> {
                        item.rating?.let {
                            setRating(rating = it.toInt())
                        }
                    }
                    is RatingValue.Percentage -> {
                        item.percentage?.let {
                            setPercentage(it.toInt())
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

}
