/*
 * pickGalleryImage walks from a work order's Notes tab into the add-note flow, which runs in its
 * own activity. It then answers the gallery request with a JPEG written on the fly and waits until
 * that image is listed. openGallery, which the test also calls directly, opens the picker, taps
 * gallery and consumes the resulting activity-for-result request. The test builds on that flow: a
 * cancelled second pick, the picker's layout, the camera action and finally the edit button of the
 * listed image. The back end is started before each test but not reset here.
 */
package com.dalnotec.commonfeatures.filepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dalnotec.R
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.localization.R as L
import com.dalnotec.presentation.ui.workorder.WorkOrderScreens
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Job 54: the add-note screen's add attachment, "gallery" in the file picker, the picked image listed and opened for editing; "take photo" opens the multi-camera screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class FilePickerTest {

    @Before
    fun seed() {
        resetSingleClick()
        Backend.start()
    }

    @Test
    fun galleryImagePickedForANoteIsListedAndOpensInTheEditor() {
        val flow = pickGalleryImage()
        val list = flow.findViewById<RecyclerView>(R.id.attachments)
        val items = (list.adapter as AttachmentsAdapter).currentList
        // The first item must be an Image, or the cast fails; its name is that of the file
        // pickGalleryImage wrote.
        assertEquals("roof.jpg", (items.first() as AttachmentItem.Image).attachment.fileName)

        // A gallery pick the user backs out of adds nothing.
        val cancelled = openGallery(flow)
        // The cancel answers the same request intent with no data.
        shadowOf(flow).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        AppSession.waitFor { HomeScreen.find(flow.supportFragmentManager, FilePickerDialog::class.java)?.view != null }
        // Only Image items are counted, so the one from the first pick must still be the only one.
        assertEquals(1, (list.adapter as AttachmentsAdapter).currentList.count { it is AttachmentItem.Image })
        // The picker's actions stand one below another, each with its word.
        val picker = HomeScreen.find(flow.supportFragmentManager, FilePickerDialog::class.java)!!.requireView()
        val (photo, gallery) = listOf(R.id.takePhotoAction, R.id.openGalleryAction).map { picker.findViewById<android.widget.Button>(it) }
        // Take photo must sit above gallery without overlapping it, and both buttons need visible
        // labels.
        assertTrue(photo.bottom <= gallery.top && photo.text.isNotBlank() && gallery.text.isNotBlank())
        // "Take photo" opens the multi-camera screen once the camera may be used.
        shadowOf(flow.application).grantPermissions(Manifest.permission.CAMERA)
        // The dialog is looked up again, so the click reaches whichever instance is attached now.
        AppSession.click(HomeScreen.find(flow.supportFragmentManager, FilePickerDialog::class.java)!!.requireView().findViewById(R.id.takePhotoAction))
        AppSession.waitFor(15_000) { HomeScreen.find(flow.supportFragmentManager, com.dalnotec.commonfeatures.multicamera.MultiCameraFragment::class.java)?.view != null }
        HomeScreen.find(flow.supportFragmentManager, com.dalnotec.commonfeatures.multicamera.MultiCameraFragment::class.java)!!.dismiss()
        // The picker may already be gone, hence the safe call; both screens are closed before the
        // list row is used.
        HomeScreen.find(flow.supportFragmentManager, FilePickerDialog::class.java)?.dismiss()

        // Position 0 is the roof.jpg image, and !! fails if its row is not laid out.
        AppSession.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_edit))
        AppSession.waitFor(15_000) { HomeScreen.find(flow.supportFragmentManager, ImageEditorFragment::class.java)?.view != null }
    }

    companion object {
        /**
         * Work order 70005's Notes tab, add, the attachment button, then "gallery" in the picker; the
         * system picker answers with an 800x600 JPEG the test writes. Returns the add-note flow with the image listed.
         */
        fun pickGalleryImage(): FragmentActivity {
            val activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)
            HomeScreen.clickText(activity, activity.getString(L.string.Notes))
            AppSession.waitFor(15_000) { activity.findViewById<View>(R.id.btn_add_note)?.isShown == true }
            AppSession.click(activity.findViewById(R.id.btn_add_note))
            val flow = WorkOrderScreens.startedFlow(activity)
            AppSession.waitFor(15_000) { flow.findViewById<EditText>(R.id.etNote)?.isShown == true }
            // Both the newer media-images permission and the older storage permission are granted.
            shadowOf(flow.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)

            val request = openGallery(flow)
            // A white 800x600 RGB image, saved as JPEG in the flow's cache directory, serves as
            // the picked file.
            val image = File(flow.cacheDir, "roof.jpg").also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = java.awt.Color.WHITE }.fillRect(0, 0, 800, 600) }, "jpg", it) }
            // The result carries a file Uri that points at that image.
            shadowOf(flow).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

            val list = flow.findViewById<RecyclerView>(R.id.attachments)
            AppSession.waitFor(15_000) { list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true && (list.adapter as AttachmentsAdapter).currentList.first() is AttachmentItem.Image }
            return flow
        }
        /** The add-note screen's attachment button, then "gallery" in the picker; the system picker's request. */
        fun openGallery(flow: FragmentActivity): org.robolectric.shadows.ShadowActivity.IntentForResult {
            AppSession.click(flow.findViewById(R.id.btnAddAttachment))
            // The dialog found inside the wait is kept, so the click goes to that same instance.
            var picker: FilePickerDialog? = null
            AppSession.waitFor(15_000) { picker = HomeScreen.find(flow.supportFragmentManager, FilePickerDialog::class.java); picker?.view != null }
            AppSession.click(picker!!.requireView().findViewById(R.id.openGalleryAction))

            lateinit var request: org.robolectric.shadows.ShadowActivity.IntentForResult
            AppSession.waitFor(15_000) { shadowOf(flow).peekNextStartedActivityForResult()?.also { request = it } != null }
            // peek left the request queued; taking it here keeps a later openGallery call from
            // seeing this stale request in its own wait.
            shadowOf(flow).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            return request
        }
    }
}
