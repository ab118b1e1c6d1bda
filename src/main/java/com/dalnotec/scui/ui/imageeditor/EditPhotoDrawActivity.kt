package com.dalnotec.scui.ui.imageeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalnotec.scui.R
import java.io.File
import java.io.FileOutputStream

/**
 * Free-hand drawing in red over the photo at EXTRA_IMAGE_PATH. Done writes the drawing into that
 * file (JPEG) and returns RESULT_OK; Reset wipes the strokes.
 */
class EditPhotoDrawActivity : AppCompatActivity() {

    private lateinit var file: File
    private lateinit var drawView: DrawView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = File(intent.getStringExtra(EditPhotoActivity.EXTRA_IMAGE_PATH).orEmpty())
        val bitmap = BitmapFactory.decodeFile(file.path) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        drawView = DrawView(this, bitmap.copy(Bitmap.Config.ARGB_8888, true))
        setContentView(drawView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_draw_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_done -> {
            FileOutputStream(file).use { drawView.result().compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            setResult(RESULT_OK)
            finish()
            true
        }
        R.id.menu_reset -> {
            drawView.clear()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Shows the photo scaled to fit; strokes are kept in photo coordinates so the saved image
     * matches what was drawn.
     */
    private class DrawView(context: Context, private val photo: Bitmap) : View(context) {

        private val strokes = mutableListOf<Path>()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
            strokeCap = Paint.Cap.ROUND
        }
        private var scale = 1f

        fun clear() {
            strokes.clear()
            invalidate()
        }

        fun result(): Bitmap = photo.copy(Bitmap.Config.ARGB_8888, true).also { out ->
            val canvas = Canvas(out)
            strokes.forEach { canvas.drawPath(it, paint) }
        }

        override fun onDraw(canvas: Canvas) {
            scale = minOf(width.toFloat() / photo.width, height.toFloat() / photo.height)
            canvas.save()
            canvas.scale(scale, scale)
            canvas.drawBitmap(photo, 0f, 0f, null)
            strokes.forEach { canvas.drawPath(it, paint) }
            canvas.restore()
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x / scale
            val y = event.y / scale
            when (event.action) {
                MotionEvent.ACTION_DOWN -> strokes.add(Path().apply { moveTo(x, y) })
                MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.lineTo(x, y)
            }
            invalidate()
            return true
        }
    }

    private companion object {
        const val QUALITY = 90
        const val STROKE_WIDTH = 8f
    }
}
