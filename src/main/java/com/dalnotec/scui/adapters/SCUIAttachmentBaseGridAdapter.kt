/*
 * Binds attachments to grid tiles, and picks the visual by kind. A video shows its first frame and
 * its duration, read on the spot with MediaMetadataRetriever. An image loads its thumbnail later
 * through an AttachmentRepo observable. Any other file gets a bundled icon chosen by file
 * extension. Each holder records the item it is bound to, so thumbnail results that arrive after
 * the view is recycled are dropped.
 */
package com.dalnotec.scui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scui.custom.SCUIAttachmentImageView
import io.reactivex.Observable
import javax.inject.Inject

class SCUIAttachmentBaseGridAdapter(originalList: MutableList<Attachment> = arrayListOf(),
                                    callback: ((Attachment) -> Unit)? = null,
                                    var onAttachmentEditClick: ((Attachment) -> Unit)? = null,
                                    var onAttachmentDeleteClick: ((Attachment) -> Unit)? = null,
                                    var onAttachmentVideoClick: ((Attachment) -> Unit)? = null,
                                    private var canDeleted: Boolean = true
) : BaseRecyclerViewAdapter<Attachment>(originalList, R.layout.scui_attachment_grid_item, callback) {

	@Inject lateinit var context: Context

	var attachmentRepo: AttachmentRepo

	class Holder(view: View) : RecyclerView.ViewHolder(view) {
		var aiv: SCUIAttachmentImageView = view as SCUIAttachmentImageView
		/**
		 * Set on every bind and compared by identity in the thumbnail callbacks; it is the only
		 * link between a recycled view and its current attachment.
		 */
		var boundItem: Attachment? = null
	}

	init {
		// Injection has to run here because context is lateinit and is read whenever a non-media
		// attachment is bound.
		SCUI.component.inject(this)
		attachmentRepo = AttachmentRepo()
	}

	override fun getViewHolder(view: View): RecyclerView.ViewHolder {
		return Holder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Attachment, position: Int) {

		val holder = holder as Holder
		holder.boundItem = item

		// Posted so the sizing runs once layout has given the view a width; the tile is then fixed
		// at 4:3, e.g. width 400 gives height (400*3.0/4)=300.
		holder.aiv.post (Runnable {
			holder.aiv.clearAnimation()
			val aivWidth = holder.aiv.width
			val layoutParams = holder.aiv.layoutParams
			layoutParams.width = aivWidth
			layoutParams.height = ((aivWidth * 3.0f) / 4).toInt()
			holder.aiv.layoutParams = layoutParams
		})

		if (canDeleted)
			holder.aiv.showDelete()
		else
			holder.aiv.hideDelete()

		holder.aiv.hideProgress()
		holder.aiv.setOnDeleteClick(View.OnClickListener { onAttachmentDeleteClick?.invoke(item) })
		// The edit listener is attached only if a callback exists at bind time, while the delete
		// listener is always attached; both read the property when clicked.
		onAttachmentEditClick?.let {
			holder.aiv.setOnEditClick(View.OnClickListener { onAttachmentEditClick?.invoke(item) })
		}
		holder.aiv.setText(null)
		val fileName = item.name
		holder.aiv.setText(fileName)

		if (item.isVideo) {
			var videoFrame: Bitmap? = null
			val retriever = MediaMetadataRetriever()
			try {
				retriever.setDataSource(item.path)
				// The frame is read before the duration, so if the duration metadata is absent and
				// parseLong throws, the caught exception still leaves the frame for display.
				videoFrame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
				val time = java.lang.Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
				holder.aiv.setVideoDuration(time)
			} catch (e: Exception) {
				e.printStackTrace()
			} finally {
				try {
					retriever.release()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			holder.aiv.hideProgress()
			// Without a frame, the file name set above stays as the tile's text.
			if (videoFrame != null) {
				holder.aiv.setImagePadding(0, 0, 0, 0)
				holder.aiv.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				holder.aiv.setImageBitmap(videoFrame)
				holder.aiv.ivEdit.visibility = View.INVISIBLE
				holder.aiv.ivVideo.visibility = View.VISIBLE
				holder.aiv.setText(null)
				holder.aiv.invalidate()
			}
			onAttachmentVideoClick?.let {
				holder.aiv.setOnVideoClick(View.OnClickListener { onAttachmentVideoClick?.invoke(item) })
			}
		}
		else if (item.isImage) {

			// A non-zero work order id wins, then a non-zero audit comment id, else the cache;
			// e.g. workOrderId 5 with auditCommentId 7 loads through the work order path.
			val thumbLoader: Observable<Bitmap>? = if (item.workOrderId != 0)
				attachmentRepo.createWorkOrderAttachmentThumbObservable(item.workOrderId, item)
			else if (item.auditCommentId != 0)
				attachmentRepo.createAuditAttachmentThumbObservable(item.auditCommentId, item)
			else
				attachmentRepo.createCacheAttachmentThumbObservable(item)

			if (thumbLoader == null)
				holder.aiv.hideProgress()
			else {
				thumbLoader.subscribeWith(object : BaseResultObserver<Bitmap?>() {

					override fun postSuccessful(data: Bitmap?) {
						// A late result is ignored once the holder has been rebound to another item.
						if (holder.boundItem !== item) return

						holder.aiv.hideProgress()
						data?.let {
							holder.aiv.setImagePadding(0, 0, 0, 0)
							holder.aiv.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
							holder.aiv.setImageBitmap(data)
							holder.aiv.ivEdit.visibility = View.VISIBLE
							holder.aiv.invalidate()
						}
					}

					override fun postError(error: Pair<Int, String>) {
						if (holder.boundItem !== item) return
						holder.aiv.hideProgress()
					}
				})
			}
			// Runs whether or not a loader was returned, clearing the caption and video marker on
			// image tiles.
			holder.aiv.ivVideo.visibility = View.INVISIBLE
			holder.aiv.setText(null)
		}
		else {
			var bitmap: Bitmap
			// Suffix checks are case-sensitive and run in this order, so "a.DOCX" or any unlisted
			// suffix falls through to the generic attach_xxx icon.
			if ((fileName.endsWith(".doc") || fileName.endsWith(".docx"))) {
				bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.attach_doc)
			}
			else if ((fileName.endsWith(".xls") || fileName.endsWith(".xlsx") || fileName.endsWith(".csv"))) {
				bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.attach_xls)
			}
			else {
				if (fileName.endsWith(".pdf")) {
					bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.attach_pdf)
				}
				else if (fileName.endsWith(".txt")) {
					bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.attach_txt)
				}
				else {
					bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.attach_xxx)
				}
			}
			holder.aiv.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
			val scale = context.resources.displayMetrics.density
			// Converts dp to pixels with rounding: at density 2.0, 10 gives 20.5, truncated to 20,
			// and the bottom 20 gives 40.
			val paddingHorizontal = (10 * scale + 0.5f).toInt()
			val paddingBottom = (20 * scale + 0.5f).toInt()
			holder.aiv.setImagePadding(paddingHorizontal, paddingHorizontal, paddingHorizontal, paddingBottom)
			holder.aiv.setImageBitmap(bitmap)
			holder.aiv.ivEdit.visibility = View.INVISIBLE
			holder.aiv.ivVideo.visibility = View.INVISIBLE
			holder.aiv.invalidate()
		}
	}
}
