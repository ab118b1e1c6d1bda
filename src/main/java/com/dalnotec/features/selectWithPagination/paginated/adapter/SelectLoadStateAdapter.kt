/*
 * Adapts a list of SelectLoadState values into RecyclerView rows, each showing an error block with
 * its label, a progress indicator, or neither. Each holder attaches the retry click listener once,
 * when it is created, and that listener calls the constructor's callback; binding only sets
 * visibility and text.
 */
package com.dalnotec.features.selectWithPagination.paginated.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemListLoadStateBinding
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadState

class SelectLoadStateAdapter(
    private val onRetryClick: () -> Unit
) : ListAdapter<SelectLoadState, SelectLoadStateAdapter.LoadStateViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadStateViewHolder {
        val binding = ItemListLoadStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class LoadStateViewHolder(
        private val binding: ItemListLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retryAction.setOnClickListener {
                onRetryClick()
            }
        }

        fun bindModel(model: SelectLoadState) {
            // A state that is neither Error nor Loading hides both views.
            binding.errorView.visibility = if (model is SelectLoadState.Error) View.VISIBLE else View.GONE
            binding.progressView.visibility =  if (model is SelectLoadState.Loading) View.VISIBLE else View.GONE
            // Non-error states clear the label so a recycled holder keeps no stale text.
            binding.errorLabel.text = (model as? SelectLoadState.Error)?.errorLabel.orEmpty()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectLoadState>() {
            override fun areItemsTheSame(oldItem: SelectLoadState, newItem: SelectLoadState) =
                oldItem == newItem

            // Contents count as unchanged when the hash codes match.
            override fun areContentsTheSame(oldItem: SelectLoadState, newItem: SelectLoadState) =
                oldItem.hashCode() == newItem.hashCode()

            // A non-null payload lets the default item animator rebind the existing holder in
            // place rather than cross-fading, while the two-argument onBindViewHolder still does a
            // full bind.
            override fun getChangePayload(oldItem: SelectLoadState, newItem: SelectLoadState): Any? = Any()
        }
    }
}
