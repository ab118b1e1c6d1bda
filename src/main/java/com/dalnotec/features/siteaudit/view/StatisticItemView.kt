package com.dalnotec.features.siteaudit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dalnotec.databinding.ViewSiteAuditStatisticBinding
import com.dalnotec.features.siteaudit.main.model.RatingValueMode

/**
 * One audit's result for a check item: the audit label, the status (rating, percentage or the
 * rating mode's title, coloured by the mode) and a "next" arrow to the item's details. In the
 * current audit a percentage can be typed into the status field.
 */
class StatisticItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSiteAuditStatisticBinding

    init {
        orientation = VERTICAL
        binding = ViewSiteAuditStatisticBinding.inflate(LayoutInflater.from(context), this)
    }

    /** History rows only show a result; the current audit's row can be edited. */
    var statisticHistoryMode: Boolean = false
        set(value) {
            field = value
            updateStatusEditable()
        }

    var nextActionVisible: Boolean = false
        set(value) {
            field = value
            binding.ivNext.isVisible = value
        }

    var currentAuditLabel: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var statisticMode: RatingValueMode = RatingValueMode.UNTOUCHED
        set(value) {
            field = value
            binding.etStatus.setTextColor(ContextCompat.getColor(context, value.color))
            binding.etStatus.hint = context.getString(value.title)
            if (value != RatingValueMode.RATING && value != RatingValueMode.RATING_FAIL &&
                value != RatingValueMode.PERCENTAGE && value != RatingValueMode.PERCENTAGE_FAIL
            ) {
                binding.etStatus.setText(value.title)
            }
            updateStatusEditable()
        }

    fun setRating(rating: Int) = setRating(rating.toString())

    fun setRating(rating: String) {
        binding.etStatus.setText(rating)
    }

    fun setPercentage(percentage: Int) = setPercentage(percentage.toString())

    fun setPercentage(percentage: String) {
        binding.etStatus.setText(percentage)
    }

    fun setStatusLabelClickable(isClickable: Boolean) {
        binding.etStatus.isClickable = isClickable
    }

    /** Called with the typed text when the keyboard's Done action is pressed in the status field. */
    fun setOnEditorActionDoneListener(listener: (String) -> Unit) {
        binding.etStatus.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener(view.text.toString())
                true
            } else {
                false
            }
        }
    }

    fun setOnNextActionClickListener(listener: () -> Unit) {
        binding.ivNext.setOnClickListener { listener() }
    }

    private fun updateStatusEditable() {
        val isEditable = !statisticHistoryMode &&
            (statisticMode == RatingValueMode.PERCENTAGE || statisticMode == RatingValueMode.PERCENTAGE_FAIL)
        with(binding.etStatus) {
            isFocusable = isEditable
            isFocusableInTouchMode = isEditable
            isCursorVisible = isEditable
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }
}
