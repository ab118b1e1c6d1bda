/*
 * Displays one task row whose properties push each assigned value straight into the bound views.
 * Names are plain text, and the count is colored primary when non-zero and outline when zero.
 * Three flags show, hide or tint icons. Until a property is assigned, its default is not applied
 * to the views.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.databinding.TaskListItemViewBinding

class TaskListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Created on first access, which happens in the first property setter that runs.
     */
    private val binding by viewBinding(TaskListItemViewBinding::class.java, CreateMethod.INFLATE)

    /**
     * Both colors are resolved from the context once, on first use.
     */
    private val inactiveColor by lazy {
        ContextCompat.getColor(context, com.dalnotec.brandbook.R.color.outline)
    }

    private val activeColor by lazy {
        ContextCompat.getColor(context, com.dalnotec.brandbook.R.color.primary)
    }

    var taskName = ""
        set(value) {
            field = value
            binding.taskNameView.text = value
        }

    var taskType = ""
        set(value) {
            field = value
            binding.taskTypeNameView.text = value
        }


    var count: Int = 0
        set(value) {
            field = value
            binding.countView.apply {
                text = value.toString()
                // For example, a count of 0 is drawn in the outline color and a count of 3 in the
                // primary color.
                setTextColor(
                    if (value == 0) {
                        inactiveColor
                    } else {
                        activeColor
                    }
                )
            }
        }

    var hasAssetTag = false
        set(value) {
            field = value
            // true hides the asset-tag icon and false shows it.
            binding.imageAssetTag.visibility = if (value) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    var isConfirmed = false
        set(value) {
            field = value
            // SRC_IN keeps the icon's shape and fills it with primary when confirmed, or outline
            // otherwise.
            binding.imageConfirmState.setColorFilter(
                if (value) activeColor else inactiveColor, PorterDuff.Mode.SRC_IN
            )
        }

    var isInProgress = false
        set(value) {
            field = value
            binding.imageWorkStatus.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
}
