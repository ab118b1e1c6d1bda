package com.dalnotec.commonfeatures.imageeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dalnotec.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentImageEditorBinding
import com.dalnotec.commonfeatures.filepicker.FilePickerTest
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 54: a gallery image attached to a new note loads in the editor; a stroke drawn on it is saved, and the edited file replaces the note's attachment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorTest {

    @Before
    fun seed() {
        resetSingleClick()
        Backend.start()
    }

    @Test
    fun strokeDrawnOnANoteImageIsSavedToTheNote() {
        val flow = FilePickerTest.pickGalleryImage()
        val list = flow.findViewById<RecyclerView>(R.id.attachments)
        AppSession.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_edit))
        var editor: ImageEditorFragment? = null
        AppSession.waitFor(15_000) { editor = HomeScreen.find(flow.supportFragmentManager, ImageEditorFragment::class.java); editor?.view != null }
        val binding = ScfeaturesFragmentImageEditorBinding.bind(editor!!.requireView())
        val view = binding.imageEditorView
        // A device draws a frame after each change; the editor's commands wait for one.
        fun frame() = view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        AppSession.waitFor(15_000) { frame(); (view.drawable as? BitmapDrawable)?.bitmap != null }

        // The brush, then a stroke across the middle of the picture.
        AppSession.click(binding.rbBrush)
        AppSession.waitFor { frame(); binding.layBrushSize.isShown }
        frame()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to -30f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f).forEach { (action, dx) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f + dx, view.height / 2f, 0))
        }
        AppSession.waitFor { binding.btnSave.isShown }
        AppSession.click(binding.btnSave)

        lateinit var edited: AttachmentItem.Image
        AppSession.waitFor { ((list.adapter as AttachmentsAdapter).currentList.first() as AttachmentItem.Image).also { edited = it }.attachment.isEdited }
        val saved = File(Uri.parse(edited.attachment.uri).path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(800, saved.width)
        assertEquals(Color.RED, saved.getPixel(400, 300))
    }
}
