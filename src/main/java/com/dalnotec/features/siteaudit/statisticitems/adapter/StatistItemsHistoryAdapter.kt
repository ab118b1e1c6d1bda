/*
 * Shows a list of StatisticItemUi rows in a RecyclerView, each bound into one statistic view set
 * to history mode, and passes taps on a row's next action to an optional callback. ListAdapter
 * compares each submitted list with DIFF_CALLBACK. onCreateViewHolder inflates one binding per
 * row, and onBindViewHolder hands the item at that position to bindModel. Each holder's click
 * listener is set once and looks up its item by the holder's position at tap time, not at bind
 * time.
 */
package com.dalnotec.features.siteaudit.statisticitems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditStatisticViewBinding
import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

class StatistItemsHistoryAdapter(
    private val statisticItemClick: ((StatisticItemUi) -> Unit)? = null,
) : ListAdapter<StatisticItemUi, StatistItemsHistoryAdapter.StatistItemsHistoryViewHolder>(DIFF_CALLBACK) {

    inner class StatistItemsHistoryViewHolder(private val binding: ItemSiteAuditStatisticViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder in init rather than in bindModel, so recycled holders are not
            // given a new listener on every bind; with no callback, a tap does nothing.
            binding.statisticItemView.setOnNextActionClickListener {
                statisticItemClick?.let { click ->
                    val position = bindingAdapterPosition
                    // The holder may already be detached from the adapter while its item is being removed
                    if (position != RecyclerView.NO_POSITION) {
                        click.invoke(getItem(position))
                    }
                }
            }
        }

        fun bindModel(item: StatisticItemUi) {
            binding.statisticItemView.apply {
                statisticHistoryMode = true
                // The next-action control appears only for items that have data, so rows without
                // data give no tap target.
                nextActionVisible = item.isHasData
                currentAuditLabel = item.title
                statisticMode = item.ratingValueMode
                setStatusLabelClickable(false)
                // PERCENTAGE and PERCENTAGE_FAIL go to setPercentage, RATING and RATING_FAIL to
                // setRating; for any other mode statusText is not shown.
                when (item.ratingValueMode) {
                    RatingValueMode.PERCENTAGE, RatingValueMode.PERCENTAGE_FAIL -> {
                        setPercentage(item.statusText)
                    }
                    RatingValueMode.RATING, RatingValueMode.RATING_FAIL -> {
                        setRating(item.statusText)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatistItemsHistoryViewHolder =
        StatistItemsHistoryViewHolder(
            ItemSiteAuditStatisticViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: StatistItemsHistoryViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<StatisticItemUi> = object : DiffUtil.ItemCallback<StatisticItemUi>() {
            // Rows match by id, so an item with the same id but changed fields is rebound in
            // place, while a new id counts as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: StatisticItemUi, newItem: StatisticItemUi) = oldItem.id == newItem.id
            // Equality of the whole item decides whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: StatisticItemUi, newItem: StatisticItemUi) = oldItem == newItem
        }
    }
}
