/*
 * Shows checklist items in a RecyclerView with two row layouts, chosen per item: a question header
 * when answerId is -1 and an answer card otherwise. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes it the item and the
 * click callback. Only answer rows react to clicks. When a new list is submitted, it is diffed
 * with DIFF_CALLBACK.
 */
package com.dalnotec.checklist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ListItemCheckListAnswerBinding
import com.dalnotec.databinding.ListItemCheckListQuestionBinding
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.scui.extensions.loadImageFromUrl
import com.dalnotec.uikit.R

class CheckListResponseAdapter(
    private val clickListener: (CheckListItemUi) -> Unit
) : ListAdapter<CheckListItemUi, CheckListResponseAdapter.CheckListViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Any type other than TYPE_QUESTION, including TYPE_ANSWER, gets an answer holder.
        TYPE_QUESTION -> CheckListQuestionViewHolder.create(parent)
        else -> CheckListAnswerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun getItemViewType(position: Int) =
        if (getItem(position).answerId == -1) TYPE_QUESTION else TYPE_ANSWER

    abstract class CheckListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The empty default lets callers omit the listener, and overrides inherit that default.
         */
        abstract fun bind(item: CheckListItemUi, clickListener: (CheckListItemUi) -> Unit = {})
    }

    class CheckListQuestionViewHolder(val binding: ListItemCheckListQuestionBinding) :
        CheckListViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup) =
                CheckListQuestionViewHolder(
                    ListItemCheckListQuestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

        override fun bind(
            item: CheckListItemUi,
            clickListener: (CheckListItemUi) -> Unit
        ) {
            // The click listener is ignored, so header rows do not respond to taps.
            binding.itemCheckListQuestion.text = item.question
        }
    }

    class CheckListAnswerViewHolder(val binding: ListItemCheckListAnswerBinding) :
        CheckListViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup) =
                CheckListAnswerViewHolder(
                    ListItemCheckListAnswerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

        override fun bind(item: CheckListItemUi, clickListener: (CheckListItemUi) -> Unit) {

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                clickListener.invoke(item)
            }

            binding.cardImg.isVisible = item.picturesUrls.isNotEmpty()

            if (item.picturesUrls.isNotEmpty()) {
                // The spinner stays visible until the trailing loadImageFromUrl callback hides it.
                binding.checkListResponseThumbnailProgress.isVisible = true

                binding.checkListResponseThumbnail.loadImageFromUrl(
                    url = item.firstPictureUrl,
                    placeholder = R.drawable.scuikit_image_placeholder
                ) {
                    binding.checkListResponseThumbnailProgress.isVisible = false
                }
            } else {
                // Hidden for rows without pictures, so a recycled view does not keep a spinner
                // left over from an earlier item.
                binding.checkListResponseThumbnailProgress.isVisible = false
            }

            binding.checkListPhotosCount.isVisible = item.picturesUrls.isNotEmpty()
            // The text is set even when the view is hidden; it is the count string built by the
            // mapper.
            binding.checkListPhotosCount.text = item.pictiresCountValue
            // The formatted date goes into responseAnswer, while the answer text goes into
            // responseAnswerValue.
            binding.responseAnswer.text = item.updatedDate
            binding.responseAnswerValue.text = item.answer
        }
    }

    companion object {
        private const val TYPE_QUESTION = 1
        private const val TYPE_ANSWER = 2

        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CheckListItemUi>() {
                override fun areItemsTheSame(oldItem: CheckListItemUi, newItem: CheckListItemUi): Boolean {
                    // Identity check: an item counts as the same only if it is the very same
                    // instance. A freshly mapped list with equal values is therefore diffed as
                    // removals and insertions.
                    return oldItem === newItem
                }

                override fun areContentsTheSame(oldItem: CheckListItemUi, newItem: CheckListItemUi): Boolean {
                    // Uses CheckListItemUi's equals to decide whether a row needs rebinding.
                    return oldItem == newItem
                }
            }
    }
}
