/*
 * Shows one editable text row per additional GL code in a RecyclerView list and reports each edit
 * upward as the code's id plus the new text. Rows are filled from the submitted list in bindModel,
 * and edits flow back through the constructor callback, so the caller owns the data and resubmits
 * the updated list.
 */
package com.dalnotec.features.invoices.update.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.dalnotec.databinding.ItemInvoiceAdditionalGlCodeBinding
import com.dalnotec.extensions.setTextDistinct
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scsdk.application.tools.extension.onTextChanged

class InvoiceAdditionalGlCodeAdapter(
    private val onAdditionalGlCodeChanged: (Int, String) -> Unit
) : ListAdapter<InvoiceAdditionalGlCode, InvoiceAdditionalGlCodeAdapter.InvoiceAdditionalGlCodeViewHolder>(
    DIFF_CALLBACK
) {

    inner class InvoiceAdditionalGlCodeViewHolder(
        private val binding: ItemInvoiceAdditionalGlCodeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, when it is created, so rebinding a
            // recycled holder does not stack extra listeners; the id is looked up again on every
            // change.
            binding.glCodeInput.editText?.onTextChanged {
                onAdditionalGlCodeChanged.invoke(model.id, it)
            }
        }

        /**
         * Reads the item at the holder's current adapter position on each access, so after a
         * reorder the id sent reflects what the row shows now.
         */
        private val model: InvoiceAdditionalGlCode
            get() = getItem(bindingAdapterPosition)

        fun bindModel(model: InvoiceAdditionalGlCode) {
            // The code's name is shown as the field hint, and its value as the editable text.
            binding.glCodeInput.hint = model.name
            (binding.glCodeInput.editText as TextInputEditText).setTextDistinct(model.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceAdditionalGlCodeViewHolder {
        val binding = ItemInvoiceAdditionalGlCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return InvoiceAdditionalGlCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceAdditionalGlCodeViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<InvoiceAdditionalGlCode> =
            object : DiffUtil.ItemCallback<InvoiceAdditionalGlCode>() {

                override fun areItemsTheSame(oldItem: InvoiceAdditionalGlCode, newItem: InvoiceAdditionalGlCode): Boolean {
                    // Items are matched by id alone, so editing a value keeps the same row; for
                    // example old {id 5, "A"} and new {id 5, "AB"} pass here and then fail
                    // areContentsTheSame.
                    return oldItem.id == newItem.id
                }

                // A non-null payload makes the list rebind the holder in place instead of recreating it
                override fun getChangePayload(oldItem: InvoiceAdditionalGlCode, newItem: InvoiceAdditionalGlCode): Any {
                    return Any()
                }

                override fun areContentsTheSame(oldItem: InvoiceAdditionalGlCode, newItem: InvoiceAdditionalGlCode): Boolean {
                    // Relies on the equals of InvoiceAdditionalGlCode; a false result leads
                    // DiffUtil to ask getChangePayload for the row.
                    return oldItem == newItem
                }
            }
    }
}
