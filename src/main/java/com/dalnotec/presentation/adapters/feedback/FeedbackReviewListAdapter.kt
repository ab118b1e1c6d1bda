/*
 * Lists reviews and labels each one as either a provider review or a work-order review based on
 * its tracking number. Work-order reviews also show the localized label with the number, and both
 * kinds show their score as stars.
 */
package com.dalnotec.presentation.adapters.feedback

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class FeedbackReviewListAdapter(
        dataList: List<Review> = ArrayList(),
        callback: ((Review) -> Unit)? = null
) : BaseRecyclerViewAdapter<Review>(dataList.toMutableList(), R.layout.review_list_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Review, position: Int) {
        with(holder as Holder) {
            // A tracking number of 0 marks a provider review, e.g. 0 gives the provider title with
            // the number hidden, while 1234 gives the work-order title and "<label> 1234".
            if (item.trackingNumber == 0) {
                tvTitle.setText(com.dalnotec.localization.R.string.Provider_Review)
                tvWoNumber.visibility = View.GONE
                ratingBar.rating = item.score.toFloat()

            } else {
                tvTitle.setText(com.dalnotec.localization.R.string.Work_Order_Review)
                tvWoNumber.visibility = View.VISIBLE
                // A space separates the localized label from the tracking number.
                tvWoNumber.text = "${holder.itemView.context.resources.getString(com.dalnotec.localization.R.string.WO_num)} ${item.trackingNumber}"
            }

            // Applies to both kinds of review, so the rating set in the provider branch is simply
            // set again to the same value.
            ratingBar.rating = item.score.toFloat()
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvWoNumber: TextView = view.findViewById(R.id.tvWoNumber)
        val ratingBar: RatingBar = view.findViewById(R.id.ratingBar)
    }
}
