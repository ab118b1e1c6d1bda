/*
 * Renders WorkOrderBudgetsUi rows in a RecyclerView: ListAdapter diffs each submitted list with
 * DIFF_ITEM_CALLBACK, and each holder's bind fills title and value, showing a colored status badge
 * only for StatusUi rows.
 */
package com.dalnotec.features.budget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.databinding.ItemBudgetInsightBinding
import com.dalnotec.features.budget.model.StatusUi
import com.dalnotec.features.budget.model.WorkOrderBudgetsUi

class BudgetInsightAdapter : ListAdapter<WorkOrderBudgetsUi, BudgetInsightAdapter.WorkOrderBudgetViewHolder>(DIFF_ITEM_CALLBACK) {
	
	companion object {
		
		private val DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<WorkOrderBudgetsUi>() {
			
			override fun areItemsTheSame(oldItem: WorkOrderBudgetsUi, newItem: WorkOrderBudgetsUi): Boolean {
				// Rows are matched by title, so two rows sharing a title are treated as the same
				// item while diffing.
				return oldItem.title == newItem.title
			}
			
			override fun areContentsTheSame(oldItem: WorkOrderBudgetsUi, newItem: WorkOrderBudgetsUi): Boolean {
				// Uses the model's equals to decide whether a matched row must be rebound.
				return oldItem == newItem
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderBudgetViewHolder {
		// attachToRoot is false because RecyclerView adds the item view itself.
		val binding = ItemBudgetInsightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return WorkOrderBudgetViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: WorkOrderBudgetViewHolder, position: Int) {
		holder.bind(getItem(position))
	}
	
	inner class WorkOrderBudgetViewHolder(private val binding: ItemBudgetInsightBinding) : RecyclerView.ViewHolder(binding.root) {
		
		fun bind(model: WorkOrderBudgetsUi) {
			with(binding) {
				titleLabel.text = model.title
				valueLabel.text = model.value
				// Visibility is set on every bind because holders are reused; otherwise a badge
				// from a recycled StatusUi row would stay on a plain row.
				statusLabel.isVisible = model is StatusUi
				if (model is StatusUi) {
					statusLabel.run {
						text = model.value
						setTextColor(ContextCompat.getColor(context, model.statusType.valueResId))
						setBackgroundResource(model.statusType.backgroundResId)
					}
				}
			}
		}
	}
}
