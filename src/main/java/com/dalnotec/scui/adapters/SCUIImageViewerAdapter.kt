/*
 * Pages through full-size attachment images and keeps a strip of thumbnail views in layGallery in
 * step with the pager. Setup runs in init in a fixed order: inject dependencies, build thumbnails
 * from the cache, listen for page changes, then select the starting attachment. Thumbnails and
 * pages are matched through the attachment id stored as the view tag, not by index. Each page
 * loads its bitmap asynchronously from the repository while a progress wheel spins.
 */
package com.dalnotec.scui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.custom.SCUIProgressWheel
import com.dalnotec.uikit.view.TouchImageView as SCUITouchImageView

import javax.inject.Inject

class SCUIImageViewerAdapter(
    private val attachmentList: List<Attachment>,
    curAttachment: Attachment?,
    private val pager: ViewPager,
    private val layGallery: LinearLayout
) : PagerAdapter() {

    @Inject lateinit var attachmentRepo: AttachmentRepo
    @Inject lateinit var cache: AttachmentCache
    @Inject lateinit var imageHelper: ImageHelper
    @Inject lateinit var context: Context

    init {
        // Must run first: the cache, context and repository are lateinit and are read by
        // setThumbToGalleryLayout right below.
        SCUI.component.inject(this)

        setThumbToGalleryLayout()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Clear every thumbnail first so only the current page's thumbnail stays selected.
                for (i in 0 until layGallery.childCount) {
                    layGallery.getChildAt(i).isSelected = false
                }

                // Thumbnails are found by attachment id, since attachments without a cached
                // thumbnail add no child.
                val view: View? = layGallery.findViewWithTag<View>(attachmentList[position].id)
                view?.isSelected = true
                // Focusing the thumbnail fires its focus listener, which calls setItemPosition and
                // sets the pager to the index it is already on.
                view?.requestFocus()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        setCurrentAttachment(curAttachment)
    }

    private fun setThumbToGalleryLayout() {
        for (a in attachmentList) {
            // An attachment with no cached thumbnail gets no view, so gallery child indices can
            // differ from pager positions.
            val thumb = cache.getThumb(a.key)
            if (thumb != null) {
                ImageView(context).apply {
                    updateLayoutParams(this, thumb)
                    setBackgroundResource(R.drawable.thumb_frame_selector)
                    // Padding and margins here are raw pixels, not dp.
                    setPadding(5, 5, 5, 5)
                    scaleType = ImageView.ScaleType.FIT_XY
                    isFocusable = true
                    isFocusableInTouchMode = true
                    isClickable = true
                    tag = a.id

                    setImageBitmap(thumb)

                    // Focusing a thumbnail, by touch or by the pager listener, moves the pager to
                    // that thumbnail's attachment.
                    setOnFocusChangeListener { v, hasFocus -> if (hasFocus) setItemPosition(v) }

                    layGallery.addView(this)
                }
            }
        }
    }

    // Thumbnail height is 65dp; width keeps the bitmap's aspect ratio
    private fun updateLayoutParams(v: View, bm: Bitmap?) {
        // The display density scale factor, e.g. 2.0 on a 2x screen.
        val densityDpi = context.resources.displayMetrics.density
        val h = (65 * densityDpi).toInt()
        // With scale 2.0, h = 130 px; a 200x100 bitmap gives w = 130 * 2.0 = 260 px, and a null
        // bitmap gives a 130x130 square.
        val w = if (bm == null) h else (h * (bm.width.toFloat() / bm.height.toFloat())).toInt()
        val params = LinearLayout.LayoutParams(w, h).apply { setMargins(5, 0, 5, 0) }
        v.layoutParams = params
    }

    /**
     * Scans the gallery for the focused view and pages to its attachment with smooth scrolling.
     */
    private fun setItemPosition(view: View) {
        for (i in 0 until layGallery.childCount) {
            val itemView = layGallery.getChildAt(i)
            view.isSelected = true
            if (itemView == view) {
                // The page index is looked up by the id in the view's tag; indexOfFirst gives -1
                // if no attachment has that id.
                pager.setCurrentItem(attachmentList.indexOfFirst { it.id == view.tag }, true)
                break
            }
        }
    }

    private fun setCurrentAttachment(curAttachment: Attachment?) {
        if (curAttachment != null) {
            // Found by equality, so a curAttachment not in the list selects nothing.
            val position = attachmentList.indexOf(curAttachment)
            if (position != -1) {
                layGallery.findViewWithTag<View>(curAttachment.id)?.isSelected = true
                // Posted to the pager's queue and run after 100 ms; assigning currentItem pages
                // without smooth scrolling.
                pager.postDelayed({ pager.currentItem = position }, 100L)
            }
        }
    }

    override fun getCount(): Int = attachmentList.size

    /**
     * Each page object is the inflated view itself, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.scui_image_viewer_item, container, false)

        val iv = view.findViewById<SCUITouchImageView>(R.id.ivItem)
        val progress = view.findViewById<SCUIProgressWheel>(R.id.progress)

        iv.scaleType = ImageView.ScaleType.FIT_CENTER
        progress.startSpinning()
        progress.visibility = View.VISIBLE

        val attachment = attachmentList[position]

        // A nonzero workOrderId takes precedence over auditCommentId; with both 0 the bitmap comes
        // from the cache observable.
        when {
            attachment.workOrderId != 0 -> attachmentRepo.createAttachmentObservableByUri(attachment)
            attachment.auditCommentId != 0 -> attachmentRepo.createAuditAttachmentObservable(attachment.auditCommentId, attachment)
            else -> attachmentRepo.createCacheAttachmentObservable(attachment)
        }.subscribeWith(object : BaseResultObserver<Bitmap?>() {

            // The progress wheel is hidden either way; a null bitmap leaves the page without an
            // image.
            override fun postSuccessful(data: Bitmap?) {
                progress.visibility = View.GONE
                if (data != null){
                    // The bitmap's dominant color fills the space FIT_CENTER leaves around the
                    // image.
                    iv.setBackgroundColor(imageHelper.getDominantColor(data))
                    iv.setImageBitmap(data)
                }
            }

            override fun postError(error: Pair<Int, String>) {
                progress.visibility = View.GONE
            }
        })

        view.tag = attachment.id
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
