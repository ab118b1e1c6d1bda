package com.dalnotec.commonfeatures.imageviewer

import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dalnotec.R
import com.dalnotec.commonfeatures.filepicker.FilePickerTest
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 56: an image attached to a new note opens full screen, named in the viewer's toolbar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ImageViewerTest {

    @Before
    fun seed() {
        resetSingleClick()
        Backend.start()
    }

    @Test
    fun noteImageAttachmentOpensFullScreen() {
        val flow = FilePickerTest.pickGalleryImage()
        val list = flow.findViewById<RecyclerView>(R.id.attachments)
        AppSession.click(list.findViewHolderForAdapterPosition(0)!!.itemView)

        AppSession.waitFor(15_000) { HomeScreen.find(flow.supportFragmentManager, ImageViewerFragment::class.java)?.view?.isShown == true }
        AppSession.waitFor { AppSession.findText(flow, "roof.jpg") != null }
        // Its thumbnail in the strip above the image is a tile a user can see and tap.
        val strip = HomeScreen.find(flow.supportFragmentManager, ImageViewerFragment::class.java)!!.requireView().findViewById<RecyclerView>(com.dalnotec.commonfeatures.R.id.rv_gallery)
        strip.getChildAt(0).let { assertTrue(it.height > 1 && it.width < strip.width) }
    }
}
