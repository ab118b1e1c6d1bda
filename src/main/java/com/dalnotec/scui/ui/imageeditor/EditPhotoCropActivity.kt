package com.dalnotec.scui.ui.imageeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import com.dalnotec.scui.R
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the photo at EXTRA_IMAGE_PATH to a rectangle dragged over it. Done writes the cropped
 * image into that file and returns RESULT_OK (without a selection it keeps the whole photo); Reset
 * clears the selection.
 */
class EditPhotoCropActivity : SCUIBaseActivity() {

    private lateinit var file: File
    private lateinit var cropView: CropView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = File(intent.getStringExtra(EditPhotoActivity.EXTRA_IMAGE_PATH).orEmpty())
        val bitmap = BitmapFactory.decodeFile(file.path) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        cropView = CropView(this, bitmap)
        setContentView(cropView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_edit_photo_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_done -> {
            FileOutputStream(file).use { cropView.result().compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            setResult(RESULT_OK)
            finish()
            true
        }
        R.id.menu_reset -> {
            cropView.clear()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private class CropView(context: Context, private val photo: Bitmap) : View(context) {

        private val selection = RectF()
        private var startX = 0f
        private var startY = 0f
        private var scale = 1f
        private val framePaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }

        fun clear() {
            selection.setEmpty()
            invalidate()
        }

        /**
         * The selection is kept in photo pixels and clipped to the photo.
         */
        fun result(): Bitmap {
            val r = RectF(selection).apply { sort() }
            if (!r.intersect(0f, 0f, photo.width.toFloat(), photo.height.toFloat()) || r.width() < 1 || r.height() < 1) {
                return photo
            }
            return Bitmap.createBitmap(photo, r.left.toInt(), r.top.toInt(), r.width().toInt(), r.height().toInt())
        }

        override fun onDraw(canvas: Canvas) {
            scale = minOf(width.toFloat() / photo.width, height.toFloat() / photo.height)
            canvas.save()
            canvas.scale(scale, scale)
            canvas.drawBitmap(photo, 0f, 0f, null)
            val frame = RectF(selection).apply { sort() }
            if (!frame.isEmpty) canvas.drawRect(frame, framePaint)
            canvas.restore()
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x / scale
            val y = event.y / scale
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = x
                    startY = y
                    selection.set(x, y, x, y)
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> selection.set(startX, startY, x, y)
            }
            invalidate()
            return true
        }
    }

    private companion object {
        const val QUALITY = 90
    }
}
