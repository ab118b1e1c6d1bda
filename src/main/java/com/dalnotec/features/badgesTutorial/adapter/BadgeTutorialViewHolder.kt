/*
 * Binds one tutorial page in a RecyclerView list of BadgeTutorialUi pages by setting its drawable
 * and text on the item layout.
 */
package com.dalnotec.features.badgesTutorial.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.BadgeTutorialItemBinding
import com.dalnotec.features.badgesTutorial.BadgeTutorialUi

class BadgeTutorialViewHolder(
    private val binding: BadgeTutorialItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: BadgeTutorialUi) {
        binding.tutorialImage.setImageResource(item.drawableResId)
        binding.tutorialText.text = item.text
    }
}
