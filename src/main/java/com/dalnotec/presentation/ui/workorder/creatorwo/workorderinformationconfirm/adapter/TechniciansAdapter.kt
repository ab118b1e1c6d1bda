/*
 * Renders a list of technicians with DiffUtil-driven updates. Each row shows the name and an
 * accepted marker. When a phone number is present, the row also shows the phone and hands that
 * number to the constructor callback on click.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ContactListItemBinding
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.TechniciansUi
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes

class TechniciansAdapter(private val onTechniciansCallClicked: (String) -> Unit) :
	ListAdapter<TechniciansUi, TechniciansAdapter.TechniciansViewHolder>(DIFF_ITEM_CALLBACK) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechniciansViewHolder {
		val binding =
			ContactListItemBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		return TechniciansViewHolder(binding)
	}

	override fun onBindViewHolder(holder: TechniciansViewHolder, position: Int) {
		val item = getItem(position)
		holder.bindModel(item)
	}

	companion object {
		/**
		 * Rows count as the same when their technician names match, so two entries that share a
		 * name are treated as one row. A content change is then detected with full equality.
		 */
		private val DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<TechniciansUi>() {
			override fun areItemsTheSame(oldItem: TechniciansUi, newItem: TechniciansUi): Boolean =
				oldItem.technicianName == newItem.technicianName

			override fun areContentsTheSame(oldItem: TechniciansUi, newItem: TechniciansUi): Boolean =
				oldItem == newItem
		}
	}

	inner class TechniciansViewHolder(val binding: ContactListItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

		/**
		 * The name colors are captured once, when the holder is created and before any greying. A
		 * recycled row can therefore get its original colors back.
		 */
		private val defaultNameColors = binding.technicianName.textColors

		fun bindModel(model: TechniciansUi) = with(binding) {
			technicianName.text = model.technicianName
			accepted.isVisible = model.hasAccepted
			when {
				// Blank covers both empty and whitespace-only numbers. The click listener is
				// cleared so that a recycled row cannot dial a number from an earlier binding.
				model.phoneNumber.isBlank() -> {
					phoneView.isGone = true
					technicianName.setTextColorRes(R.color.onSurfaceSecondary)
					itemView.setOnClickListener(null)
					itemView.isClickable = false
				}
				else -> {
					phoneView.isGone = false
					technicianName.setTextColor(defaultNameColors)
					// Setting a listener makes the view clickable again, which undoes the
					// isClickable = false set by an earlier blank-number binding.
					itemView.setOnClickListener {
						onTechniciansCallClicked(model.phoneNumber)
					}
				}
			}
		}
	}
}
