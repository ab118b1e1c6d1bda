/*
 * Shows a list of invoice email rows in a RecyclerView, each with user name, user type, email and
 * a checkbox that mirrors the item's selection state. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK and binds rows through InvoiceEmailViewHolder. A row tap passes that item's id to
 * onClick, and the adapter never changes selection itself.
 */
package com.dalnotec.features.invoices.emails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemInvoiceEmailBinding
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi

internal class InvoiceEmailListAdapter(
    private val onClick: (id: String) -> Unit
) : ListAdapter<InvoiceEmailUi, InvoiceEmailListAdapter.InvoiceEmailViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceEmailViewHolder {
        val binding = ItemInvoiceEmailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return InvoiceEmailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceEmailViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    /**
     * Inner so the click listener can reach the adapter's getItem and the onClick callback.
     */
    inner class InvoiceEmailViewHolder(private val binding: ItemInvoiceEmailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, so it looks up the item when the tap happens
            // rather than keeping the model it was bound with. The position check skips taps on a
            // row that is being removed, where getItem(-1) would throw.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick.invoke(model.id)
            }
        }

        private val model: InvoiceEmailUi
            get() = getItem(bindingAdapterPosition)

        fun bindModel(model: InvoiceEmailUi) {
            with(binding) {
                with(model) {
                    userNameLabel.isVisible = userName.isNotBlank()
                    userNameLabel.text = userName

                    userTypeLabel.isVisible = userName.isNotBlank()
                    userTypeLabel.text = userType

                    emailLabel.text = email
                    selectCheckBox.isChecked = isSelected
                }
            }
        }

    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InvoiceEmailUi>() {
            override fun areItemsTheSame(oldItem: InvoiceEmailUi, newItem: InvoiceEmailUi): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InvoiceEmailUi, newItem: InvoiceEmailUi): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            // A non-null payload makes RecyclerView rebind the same holder in place instead of
            // crossfading two holders. Because no payload-aware onBindViewHolder is overridden,
            // the full bindModel still runs.
            override fun getChangePayload(oldItem: InvoiceEmailUi, newItem: InvoiceEmailUi): Any? {
                return Any()
            }
        }
    }

}
