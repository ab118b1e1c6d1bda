package com.dalnotec.scui.ui

import android.os.Bundle
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.adapters.SCUIImageViewerAdapter
import com.dalnotec.scui.events.SCEPassAttachmentListEvent
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Full-screen pager over the attachments posted (sticky) as SCEPassAttachmentListEvent before
 * start (SCUIBaseActivity registers it while resumed), with a strip of thumbnails below; it
 * opens on the event's attachment.
 */
class SCUIImageViewerActivity : SCUIBaseActivity() {

    private lateinit var pager: ViewPager
    private lateinit var layGallery: LinearLayout
    private var shownEvent: SCEPassAttachmentListEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        SCUI.component.inject(this)
        super.onCreate(savedInstanceState)
        pager = ViewPager(this).apply { id = android.R.id.list }
        layGallery = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(HorizontalScrollView(context).apply { addView(layGallery) })
        })
    }

    @Subscribe(sticky = true)
    fun onPassAttachmentListEvent(event: SCEPassAttachmentListEvent) {
        if (event === shownEvent) return
        shownEvent = event
        layGallery.removeAllViews()
        pager.adapter = SCUIImageViewerAdapter(event.data, event.attachment, pager, layGallery)
    }

    override fun onDestroy() {
        if (isFinishing) shownEvent?.let { EventBus.getDefault().removeStickyEvent(it) }
        super.onDestroy()
    }
}
