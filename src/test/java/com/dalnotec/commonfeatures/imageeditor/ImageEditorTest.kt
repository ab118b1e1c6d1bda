/*
 * Runs the image editor end to end under Robolectric with native graphics. A gallery image is
 * picked into a new note, the row's edit button opens the editor, and touch events draw a stroke
 * or drag the crop frame before save returns to the attachment list. drawAndSave builds on
 * openEditor, which waits for the editor fragment and its loaded bitmap; both call frame() to
 * force a draw pass, because the waits poll the UI. Each test then decodes the saved file from the
 * attachment's URI and checks its pixels or size, or checks that the other attachment's URI and
 * description did not change.
 */
package com.dalnotec.commonfeatures.imageeditor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dalnotec.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentImageEditorBinding
import com.dalnotec.commonfeatures.filepicker.FilePickerTest
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.testing.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Job 54: a gallery image attached to a new note loads in the editor; a stroke drawn on it is saved, and the edited file replaces that attachment of the note only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorTest {

    /**
     * Runs before every test: resetSingleClick and then Backend.start, so each flow begins from
     * the same click and backend setup.
     */
    @Before
    fun seed() {
        resetSingleClick()
        Backend.start()
    }

    @After
    fun close() = AppSession.close()

    @Test
    fun strokeDrawnOnANoteImageIsSavedToTheNote() {
        // The returned activity already holds one picked image at position 0, which is the row
        // edited below.
        val flow = FilePickerTest.pickGalleryImage()
        val list = flow.findViewById<RecyclerView>(R.id.attachments)
        drawAndSave(flow, list, 0)

        lateinit var edited: AttachmentItem.Image
        // Each poll stores the first image item in edited, so once isEdited turns true, edited is
        // the item that passed. It is lateinit because it is only assigned inside the lambda.
        AppSession.waitFor { images(list).first().also { edited = it }.attachment.isEdited }
        // The attachment URI is a file URI; its path is read from disk and decoded, and !! fails
        // the test at once if the URI has no path.
        val saved = File(Uri.parse(edited.attachment.uri).path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // A width of 800 shows the save kept the picture's full size.
        assertEquals(800, saved.width)
        // The stroke crosses the view's center, which maps to (400, 300), the middle of the
        // 800x600 picture. The assertion expects the brush to leave red there.
        assertEquals(Color.RED, saved.getPixel(400, 300))
    }

    /** Of two photos picked for a note, each edit and each rename changes only the photo it was made on. */
    @Test
    fun twoNotePhotosEditedOneAtATimeKeepTheirOwnEdits() {
        val flow = FilePickerTest.pickGalleryImage()
        val request = FilePickerTest.openGallery(flow)
        // A second 800x600 JPEG is written to the cache dir. A new TYPE_INT_RGB image is all
        // black.
        val door = File(flow.cacheDir, "door.jpg").also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // This file is delivered as the result of the gallery request from openGallery, as if the
        // user had picked it.
        shadowOf(flow).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(door)))
        val list = flow.findViewById<RecyclerView>(R.id.attachments)
        // Waits up to 15 s for two image rows and for the second row to be laid out and shown,
        // because drawAndSave needs its view holder.
        AppSession.waitFor(15_000) { images(list).size == 2 && list.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }
        // The first photo's URI is recorded before anything is edited, so the check below can show
        // it was left alone.
        val roof = images(list)[0].attachment.uri

        drawAndSave(flow, list, 1)
        AppSession.waitFor { images(list)[1].attachment.isEdited }
        // Editing position 1 must leave position 0's URI unchanged.
        assertEquals(roof, images(list)[0].attachment.uri)
        drawAndSave(flow, list, 0)
        AppSession.waitFor { images(list)[0].attachment.isEdited }
        // After both edits, the files keep their names and their order in the list.
        assertEquals(listOf("roof.jpg", "door.jpg"), images(list).map { File(Uri.parse(it.attachment.uri).path!!).name })

        // Tapping a row's title opens the text editor dialog for that attachment's description.
        AppSession.click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_title))
        AppSession.waitFor { HomeScreen.find(flow.supportFragmentManager, SimpleTextEditorDialog::class.java)?.view != null }
        val editor = HomeScreen.find(flow.supportFragmentManager, SimpleTextEditorDialog::class.java)!!.requireView()
        editor.findViewById<EditText>(R.id.et_text).setText("South door")
        AppSession.click(editor.findViewById(R.id.btn_apply))
        AppSession.waitFor { images(list)[1].attachment.description == "South door" }
        // The rename applies only to the second photo; the first keeps an empty description.
        assertEquals("", images(list)[0].attachment.description)
    }

    /** The crop frame's top-left corner dragged below the picture, then the crop applied: the picture is kept whole and saved. */
    @Test
    fun cropFrameDraggedPastThePictureKeepsThePicture() {
        val flow = FilePickerTest.pickGalleryImage()
        val list = flow.findViewById<RecyclerView>(R.id.attachments)
        val binding = openEditor(flow, list, 0)
        val view = binding.imageEditorView

        AppSession.click(binding.rbCrop)
        // A draw pass, then a wait until no layout is pending, so width and height are final
        // before top is computed.
        frame(view)
        AppSession.waitFor { frame(view); !view.isLayoutRequested }
        // The 800x600 picture fills the view's width and sits in the middle of its height.
        val top = (view.height - view.width * 600f / 800f) / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN at x = 1 and y = top lands on the picture's top-left corner. The drag then ends on
        // the view's last row, below the picture. All events share one timestamp.
        listOf(MotionEvent.ACTION_DOWN to top, MotionEvent.ACTION_MOVE to view.height - 1f, MotionEvent.ACTION_UP to view.height - 1f).forEach { (action, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, y, 0))
        }
        // A second tap on the crop button applies the crop.
        AppSession.click(binding.rbCrop)
        AppSession.waitFor { frame(view); binding.btnSave.isShown }
        AppSession.click(binding.btnSave)
        AppSession.waitFor { HomeScreen.find(flow.supportFragmentManager, ImageEditorFragment::class.java) == null }

        lateinit var edited: AttachmentItem.Image
        AppSession.waitFor { images(list).first().also { edited = it }.attachment.isEdited }
        val saved = File(Uri.parse(edited.attachment.uri).path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Both dimensions must still be 800 and 600.
        assertEquals(800 to 600, saved.width to saved.height)
    }

    /**
     * Only image items are kept, so an index into the result counts images, not adapter rows.
     */
    private fun images(list: RecyclerView) = (list.adapter as AttachmentsAdapter).currentList.filterIsInstance<AttachmentItem.Image>()

    /** The row's edit button; the editor once it shows the picture. */
    private fun openEditor(flow: FragmentActivity, list: RecyclerView, position: Int): ScfeaturesFragmentImageEditorBinding {
        // Opens the editor from the row at position; the wait that follows allows up to 15 s for
        // the fragment's view.
        AppSession.click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btn_edit))
        var editor: ImageEditorFragment? = null
        AppSession.waitFor(15_000) { editor = HomeScreen.find(flow.supportFragmentManager, ImageEditorFragment::class.java); editor?.view != null }
        val binding = ScfeaturesFragmentImageEditorBinding.bind(editor!!.requireView())
        // Draws a frame on each poll until the editor view's drawable holds a bitmap, meaning the
        // picture has loaded.
        AppSession.waitFor(15_000) { frame(binding.imageEditorView); (binding.imageEditorView.drawable as? BitmapDrawable)?.bitmap != null }
        return binding
    }

    /** A device draws a frame after each change; the editor's commands wait for one. */
    private fun frame(view: View) = view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))

    /** The row's edit button, the brush, a stroke across the middle of the picture, then save. */
    private fun drawAndSave(flow: FragmentActivity, list: RecyclerView, position: Int) {
        val binding = openEditor(flow, list, position)
        val view = binding.imageEditorView

        // Selects the brush. The wait for the brush-size panel confirms the mode switch before any
        // touch is sent.
        AppSession.click(binding.rbBrush)
        AppSession.waitFor { frame(view); binding.layBrushSize.isShown }
        frame(view)
        val time = SystemClock.uptimeMillis()
        // Four events at mid-height: DOWN 30 px left of center, MOVE to center, MOVE 30 px right,
        // UP there.
        listOf(MotionEvent.ACTION_DOWN to -30f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f).forEach { (action, dx) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f + dx, view.height / 2f, 0))
        }
        // Save is clicked only once it shows, and the helper returns only after the editor
        // fragment is gone.
        AppSession.waitFor { binding.btnSave.isShown }
        AppSession.click(binding.btnSave)
        AppSession.waitFor { HomeScreen.find(flow.supportFragmentManager, ImageEditorFragment::class.java) == null }
    }
}
