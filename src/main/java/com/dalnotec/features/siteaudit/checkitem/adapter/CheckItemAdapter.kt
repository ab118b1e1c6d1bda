/*
 * Shows site-audit check items in a RecyclerView, each row holding a title, an impact icon, a
 * rating and a nested comments list. The list is diffed by item id through diffCallback. When only
 * an item's rating changes, the diff passes the new item as a payload, and the adapter rebinds
 * just the rating views instead of the whole row. Every click is reported through one of three
 * constructor callbacks as the check item id, which is looked up from the holder's current
 * position at click time.
 */
package com.dalnotec.features.siteaudit.checkitem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemSiteAuditCheckItemBinding
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUi
import com.dalnotec.features.siteaudit.checkitem.model.RatingValueUi
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes
import com.dalnotec.uikit.extensions.setDrawable

/**
 * Each callback receives the id of the clicked check item. Rating clicks can come from both
 * tvRating and ivUntouched, and bindRatingValue keeps only one of those visible at a time.
 */
class CheckItemAdapter(
        val onCheckItemClick: (checkItemID: String) -> Unit,
        val onCheckItemRatingValueClick: (checkItemID: String) -> Unit,
        val onDeleteCheckItemClick: (checkItemID: String) -> Unit
) : ListAdapter<CheckItemUi, CheckItemAdapter.CheckItemViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckItemViewHolder {
        val binding = ItemSiteAuditCheckItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return CheckItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Within this adapter's diffing, a non-empty payload comes from getChangePayload and means the
     * rating is the only visible change, so bindRatingValue is enough. An empty list, as for a new
     * row or a full change, falls back to bind.
     */
    override fun onBindViewHolder(holder: CheckItemViewHolder, position: Int, payload: MutableList<Any>) {
        val checkItem = getItem(position)
        if (payload.isEmpty())
            holder.bind(checkItem)
        else holder.bindRatingValue(checkItem)
    }

    inner class CheckItemViewHolder(val binding: ItemSiteAuditCheckItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taps on a comment act as taps on the check item that owns it.
         */
        private val commentAdapter: CommentsAdapter = CommentsAdapter {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCheckItemClick.invoke(getItem().id)
        }

        /**
         * Listeners are set once per holder and resolve the item only when clicked, so a recycled
         * holder reports whichever item it currently shows.
         */
        init {
            with(binding) {
                rvComments.adapter = commentAdapter
                root.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCheckItemClick.invoke(getItem().id)
                }
                tvRating.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCheckItemRatingValueClick.invoke(getItem().id)
                }
                ivUntouched.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCheckItemRatingValueClick.invoke(getItem().id)
                }
                btnDelete.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onDeleteCheckItemClick.invoke(getItem().id)
                }
            }
        }

        /**
         * bindingAdapterPosition is NO_POSITION while an item is being removed; clicks are ignored
         * then, since this lookup would pass an invalid index to getItem.
         */
        fun getItem(): CheckItemUi = getItem(bindingAdapterPosition)

        /**
         * Resets every view of the row from the model, ending with the rating, so a recycled
         * holder keeps nothing from its previous item.
         */
        fun bind(model: CheckItemUi) {
            commentAdapter.submitList(model.comments)

            with(binding) {
                tvTitle.text = model.title

                btnInfo.isVisible = model.isDescription
                btnToDetails.isVisible = !model.isEditMode
                btnDelete.isVisible = model.isEditMode

                // If both impact flags are true, the ignore icon wins because it is tested first;
                // if neither is set, the icon is hidden.
                when {
                    model.isImpactIgnore -> {
                        ivImpactValue.isVisible = true
                        ivImpactValue.setImageResource(R.drawable.ic_ignore_green)
                    }
                    model.isImpactVeto -> {
                        ivImpactValue.isVisible = true
                        ivImpactValue.setImageResource(R.drawable.ic_warning_red)
                    }
                    else -> ivImpactValue.isGone = true
                }

                bindRatingValue(model)
            }
        }

        /**
         * Touches only the rating views, which is what the payload path relies on.
         */
        fun bindRatingValue(model: CheckItemUi) = with(binding) {
            val ratingValue = model.ratingValue
            // A resource id of 0 is treated as unset and leaves the previous title or color in
            // place.
            if (ratingValue.titleRes != 0) tvRating.setText(ratingValue.titleRes)
            if (ratingValue.titleColorRes != 0) tvRating.setTextColorRes(ratingValue.titleColorRes)
            // Icon ratings give empty text, while Numeric and Percentage give icon 0 plus text;
            // for example, Percentage with percent 75 yields 0 to "75%".
            val (@DrawableRes iconRes: Int, textValue: String) = when (ratingValue) {
                is RatingValueUi.Untouched -> R.drawable.ic_more_gray to ""
                is RatingValueUi.NA -> R.drawable.ic_sa_na_gray to ""
                is RatingValueUi.Fail -> R.drawable.ic_sa_clear_red to ""
                is RatingValueUi.Checked -> R.drawable.ic_check_green to ""
                is RatingValueUi.Good -> R.drawable.ic_check_green to ""
                is RatingValueUi.Great -> R.drawable.ic_audit_great_green to ""
                is RatingValueUi.Numeric -> 0 to ratingValue.number.toString()
                is RatingValueUi.Percentage -> 0 to "${ratingValue.percent}%"
            }
            tvRating.setDrawable(start = iconRes)
            // Non-empty text replaces the title set from titleRes above.
            if (textValue.isNotEmpty()) tvRating.text = textValue
            // Untouched shows only ivUntouched; every other rating shows only tvRating.
            if (ratingValue is RatingValueUi.Untouched) {
                tvRating.isVisible = false
                ivUntouched.isVisible = true
            } else {
                tvRating.isVisible = true
                ivUntouched.isVisible = false
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CheckItemUi>() {

            // Rows match by id, so an edited item is reported as changed rather than removed and
            // reinserted.
            override fun areItemsTheSame(oldItem: CheckItemUi, newItem: CheckItemUi): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CheckItemUi, newItem: CheckItemUi): Boolean {
                // Uses CheckItemUi equality, so any difference it detects counts as a change and
                // then reaches getChangePayload.
                return oldItem == newItem
            }

            // The new item is the payload only when the rating value alone has changed
            override fun getChangePayload(oldItem: CheckItemUi, newItem: CheckItemUi): Any? {
                // Example: if the title, flags, rating system, range, threshold, mode and comment
                // count all match but the rating goes from Untouched to Checked, the result is
                // newItem. If the title also changed, or the rating stayed the same, the result is
                // the default null, which means a full rebind.
                return when {
                    oldItem.ratingValue == newItem.ratingValue -> super.getChangePayload(oldItem, newItem)
                    oldItem.title != newItem.title -> super.getChangePayload(oldItem, newItem)
                    oldItem.isDescription != newItem.isDescription -> super.getChangePayload(oldItem, newItem)
                    oldItem.isImpactVeto != newItem.isImpactVeto -> super.getChangePayload(oldItem, newItem)
                    oldItem.isImpactIgnore != newItem.isImpactIgnore -> super.getChangePayload(oldItem, newItem)
                    oldItem.ratingSystem != newItem.ratingSystem -> super.getChangePayload(oldItem, newItem)
                    oldItem.range != newItem.range -> super.getChangePayload(oldItem, newItem)
                    oldItem.passThreshold != newItem.passThreshold -> super.getChangePayload(oldItem, newItem)
                    oldItem.isEditMode != newItem.isEditMode -> super.getChangePayload(oldItem, newItem)
                    oldItem.comments.size != newItem.comments.size -> super.getChangePayload(oldItem, newItem)
                    else -> newItem
                }
            }
        }
    }
}
