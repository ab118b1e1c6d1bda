package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnotec.databinding.RatingViewBinding

/**
 * One star group of the provider rating summary: its title, the number of reviews and their share
 * as a bar.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = RatingViewBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    fun setCount(count: Int) {
        binding.tvCount.text = count.toString()
    }

    /** The share in percent, 0 to 100. */
    fun setProgress(progress: Int) {
        binding.prg.max = 100
        binding.prg.progress = progress
    }
}
