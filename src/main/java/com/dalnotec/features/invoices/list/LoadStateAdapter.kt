/*
 * Shows one list row per LoadState: a progress indicator while loading, an error label with a
 * retry button on failure, and neither otherwise. Items arrive through ListAdapter's diffing, and
 * a retry tap on any row calls the callback given at construction.
 */
package com.dalnotec.features.invoices.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemListLoadStateBinding
import com.dalnotec.features.invoices.list.model.LoadState

class LoadStateAdapter(private val onRetryClick: () -> Unit) :
    ListAdapter<LoadState, LoadStateAdapter.LoadStateViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items match when equal. Contents match when hash codes match, so a new error label
         * counts as a change only if LoadState's hashCode reflects it.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LoadState> = object : DiffUtil.ItemCallback<LoadState>() {
            override fun areItemsTheSame(oldItem: LoadState, newItem: LoadState): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: LoadState, newItem: LoadState): Boolean =
                oldItem.hashCode() == newItem.hashCode()

            // Returning a fresh non-null payload marks every change as partial, so RecyclerView
            // rebinds the existing holder rather than animating a replacement.
            override fun getChangePayload(oldItem: LoadState, newItem: LoadState): Any? {
                return Any()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadStateViewHolder {
        return LoadStateViewHolder(
            ItemListLoadStateBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, position: Int) = holder.bindModel(getItem(position))

    inner class LoadStateViewHolder(private val binding: ItemListLoadStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; the listener does not look at which item is bound, since retry
            // is the same for every row.
            binding.retryAction.setOnClickListener { onRetryClick() }
        }

        fun bindModel(model: LoadState) {
            binding.errorView.visibility = when (model) {
                is LoadState.Error -> View.VISIBLE
                else -> View.GONE
            }

            binding.progressView.visibility = when (model) {
                is LoadState.Loading -> View.VISIBLE
                else -> View.GONE
            }

            // Non-error states clear the label so a recycled holder does not keep an old message.
            binding.errorLabel.text = when (model) {
                is LoadState.Error -> model.errorLabel
                else -> ""
            }
        }
    }
}
