/*
 * Shows problem-code strings, one label per row, and reports the tapped code through
 * onProblemCodeClick. The click listener is set once per holder in init and reads the item at the
 * holder's current position at tap time, so a recycled holder reports the code it now shows.
 */
package com.dalnotec.features.assetfirst.selectissue.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemAssetFirstProblemCodeBinding

/**
 * One row per problem code of the asset's issue; a tap hands the code to the owner.
 */
class ProblemCodesAdapter(
    private val onProblemCodeClick: (String) -> Unit
) : ListAdapter<String, ProblemCodesAdapter.ProblemCodeViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemCodeViewHolder =
        ProblemCodeViewHolder(
            ItemAssetFirstProblemCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ProblemCodeViewHolder, position: Int): Unit =
        holder.bind(getItem(position))

    inner class ProblemCodeViewHolder(
        private val binding: ItemAssetFirstProblemCodeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A tap on a row that is being removed or relaid out has no position; getItem(-1)
                // would throw, so the tap is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onProblemCodeClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(problemCode: String) {
            binding.problemCodeLabel.text = problemCode
        }
    }

    companion object {
        /**
         * A code is both its identity and its content, so a renamed code counts as one row removed
         * and another added, and two equal strings count as the same item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
