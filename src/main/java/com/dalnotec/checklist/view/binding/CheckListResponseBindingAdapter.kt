/*
 * Data-binding adapters that let check-list layouts set a thumbnail, a photo, the photo count,
 * question text, the update date and list contents through XML attributes, with Picasso loading
 * images by URL.
 */
package com.dalnotec.checklist.view.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.checklist.view.adapter.CheckListResponseAdapter
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponse
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponsePicture
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("responseThumbnail")
fun ImageView.setResponseThumbnail(response: CheckListResponse) {
    val imageLoader = Picasso.get()

    // Only the first picture becomes the thumbnail; with no pictures the view is set to GONE so it
    // takes no layout space.
    if(response.pictures.isNotEmpty()) {
        imageLoader.load(response.pictures[0].url).into(this)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("checkListPhoto")
fun ImageView.setCheckListPhoto(photo: CheckListResponsePicture) {
    val imageLoader = Picasso.get()
    imageLoader.load(photo.url).into(this)
}

@BindingAdapter("responseNumPhotos")
fun TextView.setResponseNumPhotos(response: CheckListResponse) {
    if(response.pictures.isNotEmpty()) {
        // The picture count is the format argument of number_pictures, e.g. three pictures pass 3.
        text = context.resources.getString(R.string.number_pictures, response.pictures.size)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("responseQuestion")
fun TextView.setResponseQuestion(response: CheckListResponse) {
    text = response.question.question
}

@BindingAdapter("responseDate")
fun TextView.setResponseDate(response: CheckListResponse) {
    // Locale.US keeps month names and AM/PM in English whatever the device locale; the hour has no
    // leading zero, the day always two digits.
    val dateFormat = SimpleDateFormat("h:mm a MMM dd, yyyy", Locale.US)
    text = dateFormat.format(response.updatedDate)
}

@BindingAdapter("listData")
fun RecyclerView.setListData(responses: List<CheckListResponse>?) {
    // The RecyclerView's adapter must already be a CheckListResponseAdapter; a missing or
    // different adapter makes this cast throw.
    val adapter = adapter as CheckListResponseAdapter

    adapter.submitList(responses)
}
