/*
 * A RecyclerView list adapter that draws three kinds of statistic item value (comment, work order
 * and quantity) in one shared row layout by switching views on and off for each kind. The owner
 * sets the statistic item id with setStatisticItemId, and that id is passed to the work order and
 * comment click callbacks. Each bind builds a nested AttachmentAdapter, which shows at most four
 * attachment images plus a "more" entry. DiffUtil matches comments and work orders by id and
 * quantities by hash code, then compares contents with equals.
 */
package com.dalnotec.features.siteaudit.statisticitems.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditStatisticItemDetailBinding
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentItem
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.localization.R

class StatisticItemValueAdapter(
    val onWorkOrderClick: (statisticItemId: Int, workOrder: StatisticItemValueUi) -> Unit,
    val onCommentClick: ((statisticItemId: Int, comment: StatisticItemValueUi) -> Unit)? = null,
    val onAttachmentItemClick: (model: StatisticItemValueUi, attachment: AttachmentUi) -> Unit,
    val onShowMoreClick: (model: StatisticItemValueUi) -> Unit
) : ListAdapter<StatisticItemValueUi, StatisticItemValueAdapter.StatisticItemValueViewHolder>(DIFF_CALLBACK) {

    /**
     * All rows share this value, which stays 0 until setStatisticItemId is called. It is read when
     * a click happens, not when a row binds, so changing it also affects rows that are already on
     * screen.
     */
    private var statisticItemId: Int = 0

    fun setStatisticItemId(value: Int) {
        statisticItemId = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticItemValueViewHolder {
        return StatisticItemValueViewHolder(
            ItemSiteAuditStatisticItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: StatisticItemValueViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    /**
     * This is an inner class so it can reach getItem, statisticItemId and the adapter's callbacks.
     */
    inner class StatisticItemValueViewHolder(
        private val binding: ItemSiteAuditStatisticItemDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once for each holder, not on every bind, so it looks up the model at
         * click time from bindingAdapterPosition. That position is NO_POSITION while the row is
         * being removed or the adapter is updating. Quantity rows ignore clicks, and comment
         * clicks do nothing when onCommentClick is null.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = getItem(position)
                if (model is StatisticItemValueUi.StatisticItemWorkOrderUi) {
                    onWorkOrderClick(statisticItemId, model)
                } else if (model is StatisticItemValueUi.StatisticItemCommentUi) {
                    onCommentClick?.invoke(statisticItemId, model)
                } else if (model is StatisticItemValueUi.StatisticItemQuantityUi) {
                    // no action is needed
                }
            }
        }

        /**
         * A new AttachmentAdapter is built on every bind, so a recycled row never keeps the
         * previous model's attachments. Its callbacks fetch the current item by position at click
         * time instead of capturing this model. Quantity rows get the new adapter but never give
         * it a list.
         */
        fun bindModel(model: StatisticItemValueUi) {
            val attachmentAdapter = AttachmentAdapter(
                onAttachmentItemClick = {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onAttachmentItemClick(getItem(bindingAdapterPosition), it)
                },
                onShowMoreClick = {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onShowMoreClick(getItem(bindingAdapterPosition))
                }
            )
            binding.attachmentItems.adapter = attachmentAdapter

            if (model is StatisticItemValueUi.StatisticItemCommentUi) {
                bindComment(model, attachmentAdapter)
            } else if (model is StatisticItemValueUi.StatisticItemQuantityUi) {
                bindQuantity(model)
            } else if (model is StatisticItemValueUi.StatisticItemWorkOrderUi) {
                bindWorkOrder(model, attachmentAdapter)
            }
        }

        /**
         * Every bind method sets the visibility of each view another kind might have shown,
         * because a recycled holder keeps the view state of its last model. The date and
         * description views are hidden when their strings are empty.
         */
        private fun bindComment(model: StatisticItemValueUi.StatisticItemCommentUi, adapter: AttachmentAdapter) {
            binding.grpComment.visibility = View.VISIBLE
            binding.grpQuantity.visibility = View.GONE

            binding.ivWorkorder.visibility = View.GONE
            binding.grpWorkorder.visibility = View.GONE
            binding.tvNoWorkorder.visibility = View.GONE
            binding.tvScheduleDate.visibility = View.GONE

            binding.tvCommentUser.text = model.userName
            binding.tvCommentDate.visibility = if (model.date.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvCommentDate.text = model.date
            binding.tvComment.visibility = if (model.description.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvComment.text = model.description

            adapter.submitList(modifyAttachmentsForView(model.commentAttachments))
        }

        private fun bindWorkOrder(model: StatisticItemValueUi.StatisticItemWorkOrderUi, adapter: AttachmentAdapter) {
            val context = binding.root.context

            binding.grpComment.visibility = View.GONE
            binding.grpQuantity.visibility = View.GONE

            binding.ivWorkorder.visibility = View.VISIBLE
            binding.tvComment.visibility = View.GONE
            binding.tvCommentDate.visibility = View.GONE

            // An empty description is treated as a work order that was not found. The row then
            // shows the localized message followed by the id in parentheses; for example, id 17
            // gives the message plus " (17)".
            if (model.description.isEmpty()) {
                binding.tvNoWorkorder.visibility = View.VISIBLE
                binding.grpWorkorder.visibility = View.GONE
                binding.tvScheduleDate.visibility = View.GONE
                binding.tvNoWorkorder.text = context.getString(R.string.Workorder_not_found) + " (${model.id})"
            } else {
                binding.tvNoWorkorder.visibility = View.GONE
                // The not-found text is cleared so the hidden view keeps no stale text from an
                // earlier model.
                binding.tvNoWorkorder.text = null
                binding.grpWorkorder.visibility = View.VISIBLE
                binding.tvWorkorder.text = model.selection
                binding.tvProblemCode.text = model.problemCode
                binding.tvScheduleDate.visibility = if (model.scheduledDate.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvScheduleDate.text = model.scheduledDate
                binding.tvPriority.text = model.priority
            }

            adapter.submitList(modifyAttachmentsForView(model.workOrderAttachments))
        }

        /**
         * Worked cases: six attachments give the first four images plus More, which is five
         * entries. Exactly four give four images and no More. An empty list stays empty.
         */
        private fun modifyAttachmentsForView(attachments: List<AttachmentUi>): List<AttachmentItem> {
            val items = attachments.map { AttachmentItem.Image(it) }

            return if (items.size > ATTACHMENT_VIEW_MAX_AMOUNT) {
                items.subList(0, ATTACHMENT_VIEW_MAX_AMOUNT) + AttachmentItem.More
            } else items
        }

        /**
         * The comment text and date views are hidden here too. The bindComment and bindWorkOrder
         * methods only sometimes show them, so a recycled row could otherwise still display them.
         */
        private fun bindQuantity(model: StatisticItemValueUi.StatisticItemQuantityUi) {
            binding.grpComment.visibility = View.GONE
            binding.grpQuantity.visibility = View.VISIBLE

            binding.ivWorkorder.visibility = View.GONE
            binding.grpWorkorder.visibility = View.GONE
            binding.tvNoWorkorder.visibility = View.GONE
            binding.tvScheduleDate.visibility = View.GONE
            binding.tvComment.visibility = View.GONE
            binding.tvCommentDate.visibility = View.GONE

            binding.tvQuantityTitle.text = model.title
            binding.tvQuantity.text = model.value.toString()
        }

    }

    companion object {
        private const val ATTACHMENT_VIEW_MAX_AMOUNT = 4

        /**
         * Comments and work orders are matched by their id fields. Quantity values are matched by
         * hashCode(). Only the resulting integers are compared, not which kind each item is.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StatisticItemValueUi>() {
            override fun areItemsTheSame(oldItem: StatisticItemValueUi, newItem: StatisticItemValueUi): Boolean {
                val oldId = when (oldItem) {
                    is StatisticItemValueUi.StatisticItemCommentUi -> oldItem.id
                    is StatisticItemValueUi.StatisticItemWorkOrderUi -> oldItem.id
                    is StatisticItemValueUi.StatisticItemQuantityUi -> oldItem.hashCode()
                }
                val newId = when (newItem) {
                    is StatisticItemValueUi.StatisticItemCommentUi -> newItem.id
                    is StatisticItemValueUi.StatisticItemWorkOrderUi -> newItem.id
                    is StatisticItemValueUi.StatisticItemQuantityUi -> newItem.hashCode()
                }
                return oldId == newId
            }

            // Item contents are compared with equals, and the row is bound again when the result
            // is false.
            override fun areContentsTheSame(oldItem: StatisticItemValueUi, newItem: StatisticItemValueUi): Boolean {
                return oldItem == newItem
            }
        }
    }

}
