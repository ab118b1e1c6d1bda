/*
 * Puts the photo from the passed path into a DrawingView with a red brush before it becomes the
 * content. Done turns the view into a bitmap through getBitmapFromView and, in its callback,
 * writes over that same file, so the caller rereads its own path after RESULT_OK.
 */
package com.dalnotec.scui.ui.imageeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.dalnotec.scui.R
import java.io.File
import java.io.FileOutputStream

/**
 * Free-hand drawing in red over the photo at EXTRA_IMAGE_PATH (DrawingView). Done writes what the
 * view shows into that file (JPEG) and returns RESULT_OK; Reset wipes the strokes.
 */
class EditPhotoDrawActivity : AppCompatActivity() {

    /**
     * Both the source and the destination of the edit, so saving replaces the original photo.
     */
    private lateinit var file: File
    private lateinit var drawingView: DrawingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = File(intent.getStringExtra(EditPhotoActivity.EXTRA_IMAGE_PATH).orEmpty())
        drawingView = DrawingView(this, null).apply {
            setImageBitmap(BitmapFactory.decodeFile(file.path))
            setPaintColor(Color.RED)
        }
        setContentView(drawingView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_draw_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_done -> {
            // setResult and finish run inside the callback, so the activity stays open until the
            // bitmap exists; true is returned at once to mark the item handled.
            getBitmapFromView(drawingView) { bitmap ->
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
                setResult(RESULT_OK)
                finish()
            }
            true
        }
        R.id.menu_reset -> {
            drawingView.newDrawing()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private companion object {
        /**
         * JPEG quality on Bitmap.compress's 0 to 100 scale.
         */
        const val QUALITY = 90
    }
}
