/*
 * Binds providers in a filterable list to rows showing name, location, overall rating and review
 * count. When isProviderFeedback is set, a feedback section also shows the user's own review
 * (stars plus any comment) or, if there is none, a prompt to leave one; otherwise that section is
 * hidden. The current filter text from the base adapter is passed to the name view on bind. Each
 * holder tints both rating bars once, when it is created, so binding never repaints colors.
 */
package com.dalnotec.presentation.adapters.feedback

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

class FeedbackProviderListAdapter(
    dataList: List<Provider> = ArrayList(),
    callback: ((Provider) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<Provider>(
    dataList.toMutableList(),
    R.layout.provider_feedback_list_item,
    callback
) {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards unless the list is
     * redrawn.
     */
    var isProviderFeedback = false

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Provider, position: Int) {
        with(holder as Holder) {
            tvName.text = item.name
            tvAddress.text = item.cityStateZip
            overallRatingBar.rating = item.reviewsInfo.rating
            tvReviewsCount.text = item.reviewsInfo.count.toString()
            // Falls back to 0 stars when either the feedback or its score is null; in feedback
            // mode the branches below overwrite this value.
            ratingBar.rating = item.feedback?.score?.toFloat() ?: 0f

            if (isProviderFeedback) {
                layFeedback.visibility = View.VISIBLE

                // Without an own review the stars are reset to 0, the leave-feedback prompt shows
                // and the comment is hidden.
                if (item.myProviderReview == null) {
                    ratingBar.rating = 0f
                    tvLeaveFeedback.visibility = View.VISIBLE
                    tvComment.visibility = View.GONE
                } else {

                    tvLeaveFeedback.visibility = View.GONE
                    // The user's own review score replaces the score taken from item.feedback
                    // above.
                    ratingBar.rating = item.myProviderReview!!.score.toFloat()

                    // An empty comment hides the comment view instead of showing blank text.
                    if (item.myProviderReview!!.comment.isEmpty()) {
                        tvComment.visibility = View.GONE
                    } else {
                        tvComment.visibility = View.VISIBLE
                        tvComment.text = item.myProviderReview!!.comment
                    }
                }
            } else {
                layFeedback.visibility = View.GONE
            }

            // An empty filter string is never passed on, so an unfiltered list leaves the name
            // exactly as set above.
            if (filterString.isNotEmpty()) {
                tvName.selectText(filterString)
            }
        }
    }

    /**
     * Every lookup ends in !!, so a layout missing any of these ids fails as soon as the holder is
     * created, not later during a bind.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName = view.findViewById<SCUISelectableTextView>(R.id.tvName)!!
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)!!
        val overallRatingBar = view.findViewById<RatingBar>(R.id.overallRatingBar)!!
        val tvReviewsCount = view.findViewById<TextView>(R.id.tvReviewsCount)!!
        val layFeedback = view.findViewById<RelativeLayout>(R.id.layFeedback)!!
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)!!
        val tvLeaveFeedback = view.findViewById<TextView>(R.id.tvLeaveFeedback)!!
        val tvComment = view.findViewById<TextView>(R.id.tvComment)!!

        init {
            // Filled stars use the primary color, the empty-star background layer stays transparent
            val primary = ContextCompat.getColor(view.context, com.dalnotec.brandbook.R.color.primary)
            (ratingBar.progressDrawable as LayerDrawable).also {
                // The casts and indices require each progress drawable to be a LayerDrawable with
                // at least three layers; otherwise the holder throws while it is being built.
                it.getDrawable(2).setColorFilter(primary, PorterDuff.Mode.SRC_ATOP)
                it.getDrawable(1).setColorFilter(primary, PorterDuff.Mode.SRC_ATOP)
                it.getDrawable(0).setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            }

            (overallRatingBar.progressDrawable as LayerDrawable).also {
                it.getDrawable(2).setColorFilter(primary, PorterDuff.Mode.SRC_ATOP)
                it.getDrawable(1).setColorFilter(primary, PorterDuff.Mode.SRC_ATOP)
                it.getDrawable(0).setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
