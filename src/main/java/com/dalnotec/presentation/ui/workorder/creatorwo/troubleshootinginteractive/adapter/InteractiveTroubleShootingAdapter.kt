/*
 * Shows a numbered list of issue fields, with an error line under each row. Each row is a text
 * box, a read-only selection field or a header only. The list is fed through the ListAdapter diff:
 * DIFF_CALLBACK matches rows by field id. When only the error message or value changed, it hands a
 * Bundle payload to the payload overload of onBindViewHolder, which patches those views instead of
 * rebinding the row. Taps and keystrokes go back with the row's current model through the two
 * constructor callbacks.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.adapter

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.InteractiveTroubleshootingItemViewBinding
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.domain.models.issue.IssueField.FieldTypeEnum
import java.util.Locale

/**
 * onItemClick fires on a tap anywhere on a row; onItemTextChangeListener receives a text box's new
 * text together with that row's model.
 */
class InteractiveTroubleShootingAdapter(
    private val onItemClick: (IssueFieldUi) -> Unit,
    private val onItemTextChangeListener: (String, IssueFieldUi) -> Unit
) : ListAdapter<IssueFieldUi, InteractiveTroubleShootingAdapter.InteractiveTroubleShootingViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InteractiveTroubleShootingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding =
            InteractiveTroubleshootingItemViewBinding.inflate(layoutInflater, parent, false)
        return InteractiveTroubleShootingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InteractiveTroubleShootingViewHolder, position: Int) {
        // Full bind, used when the diff gives no payload.
        holder.bindModel(getItem(position))
    }

    override fun onBindViewHolder(
        holder: InteractiveTroubleShootingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val model = getItem(position)
        // Every Bundle payload is applied in order. A Bundle means a partial update, so the row is
        // not fully rebound and the EditText keeps what the user is typing.
        if (payloads.isNotEmpty() && payloads.last() is Bundle) {
            payloads.filterIsInstance<Bundle>().forEach { holder.bindPayloads(model, it) }
        } else {
            holder.bindModel(model)
        }
    }

    inner class InteractiveTroubleShootingViewHolder(private val binding: InteractiveTroubleshootingItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /** The text field's watcher from the last bind, removed before the row is bound again. */
        private var textWatcher: TextWatcher? = null

        init {
            binding.root.setOnClickListener {
                // The item is looked up at click time because the holder is reused for other
                // positions; a tap while the list is updated, with no position, is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick.invoke(getItem(bindingAdapterPosition))
            }
        }

        fun bindModel(model: IssueFieldUi) {
            // The label is the 1-based row number followed by the styled header, so position 0
            // shows "1. " and then the header. The number is taken from the holder's current
            // position, so only a full bind refreshes it.
            binding.nameItemList.text =
                String.format(Locale.getDefault(), ISSUE_POSITION_FORMAT, bindingAdapterPosition + ONE_POSITION)
            binding.nameItemList.append(HtmlUtils.convertToStyledText(model.issueField.header))
            // INVISIBLE rather than GONE keeps the error line's space, so a row keeps its height
            // when an error appears or clears.
            binding.errorItem.visibility =
                if (model.errorMessage.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.errorItem.text = model.errorMessage

            // The help tip and the model's hint are joined with one space, e.g. "Enter" and "(cm)"
            // give "Enter (cm)".
            val hint = "${model.issueField.helptip} ${model.hint}"
            // TEXTBOX shows the editable field and SELECT or SIZE show read-only text. Any other
            // type hides both and shows only the label and error.
            when (model.issueField.type) {
                FieldTypeEnum.TEXTBOX -> {
                    binding.textItemField.visibility = View.GONE
                    setupEditField(hint, model)
                }
                FieldTypeEnum.SELECT,
                FieldTypeEnum.SIZE -> {
                    binding.editItemField.visibility = View.GONE
                    binding.textItemField.visibility = View.VISIBLE
                    binding.textItemField.hint = hint
                    binding.textItemField.text = model.value
                }
                else -> {
                    binding.editItemField.visibility = View.GONE
                    binding.textItemField.visibility = View.GONE
                }
            }
        }

        private fun setupEditField(hint: String, model: IssueFieldUi) {
            binding.editItemField.apply {
                visibility = View.VISIBLE
                this.hint = hint
                // The earlier bind's watcher goes first, so setting the text reports nothing and
                // each keystroke reaches the listener once.
                removeTextChangedListener(textWatcher)
                setText(model.value)

                // The input type comes from the model on every bind because the holder is reused
                // for rows of different kinds.
                inputType = model.inputType
                // The watcher is stored so the next bind can remove it. The model is fetched by
                // position at each keystroke, not captured, so it matches the row the holder now
                // shows.
                textWatcher = doOnTextChanged { text, _, _, _ ->
                    onItemTextChangeListener.invoke(text.toString(), getItem(bindingAdapterPosition))
                    // Keeps the cursor at the end of the text after each change.
                    setSelection(text.toString().length)
                }
            }
        }

        /**
         * Only the bundle's keys are checked; the new error and value are read from the model,
         * which already holds them.
         */
        fun bindPayloads(model: IssueFieldUi, bundle: Bundle) {
            if (bundle.containsKey(ARG_ERR_MESSAGE)) {
                binding.errorItem.apply {
                    visibility =
                        if (model.errorMessage.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
                binding.errorItem.text = model.errorMessage
            }
            // A value change is written only to SELECT and SIZE rows, so a TEXTBOX's EditText is
            // not overwritten while the user types.
            if (bundle.containsKey(ARG_VALUE) && (model.issueField.type == FieldTypeEnum.SELECT || model.issueField.type == FieldTypeEnum.SIZE)) {
                binding.textItemField.text = model.value
            }
        }
    }

    companion object {
        /**
         * Turns the 0-based adapter position into the 1-based number shown in the label.
         */
        private const val ONE_POSITION = 1
        private const val ISSUE_POSITION_FORMAT = "%d. "

        /**
         * Bundle keys shared by getChangePayload and bindPayloads.
         */
        private const val ARG_ERR_MESSAGE = "arg.err.message"
        private const val ARG_VALUE = "arg.value"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IssueFieldUi>() {

            override fun areItemsTheSame(oldItem: IssueFieldUi, newItem: IssueFieldUi): Boolean {
                // Rows are the same item when their issue field ids match, even if everything else
                // differs.
                return oldItem.issueField.id == newItem.issueField.id
            }

            override fun areContentsTheSame(
                oldItem: IssueFieldUi,
                newItem: IssueFieldUi
            ): Boolean {
                // Any difference in the model counts as a change; getChangePayload then chooses
                // between a patch and a full rebind.
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: IssueFieldUi, newItem: IssueFieldUi): Any? {
                val bundle = Bundle()
                when {
                    // An error-message change also carries a changed value, so the bundle can
                    // hold both keys.
                    oldItem.errorMessage != newItem.errorMessage -> {
                        bundle.putString(
                            ARG_ERR_MESSAGE,
                            newItem.errorMessage
                        )
                        if (oldItem.value != newItem.value) bundle.putString(ARG_VALUE, newItem.value)
                    }
                    oldItem.value != newItem.value -> bundle.putString(ARG_VALUE, newItem.value)
                    else -> return super.getChangePayload(oldItem, newItem)
                }

                // When neither the error message nor the value changed, no payload is returned
                // above and the row is fully rebound.
                return bundle
            }
        }
    }
}
