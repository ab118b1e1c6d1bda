package com.dalnotec.scui.ui.imageeditor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalnotec.scui.R
import java.io.File

/**
 * Edits the photo at EXTRA_IMAGE_PATH. Crop and draw work on a copy in the cache folder; Done
 * returns RESULT_OK with the edited copy's path in EXTRA_IMAGE_PATH, Reset goes back to the
 * original, and Back leaves the original untouched.
 */
class EditPhotoActivity : AppCompatActivity() {

    private lateinit var imageView: ImageView
    private lateinit var original: File
    private lateinit var working: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        original = File(intent.getStringExtra(EXTRA_IMAGE_PATH).orEmpty())
        working = File(cacheDir, "edit_" + original.name)
        if (savedInstanceState == null) resetWorkingCopy()

        imageView = ImageView(this).apply { adjustViewBounds = true }
        val crop = Button(this).apply {
            text = CROP
            setOnClickListener { startEditor(EditPhotoCropActivity::class.java, REQUEST_CROP) }
        }
        val draw = Button(this).apply {
            text = DRAW
            setOnClickListener { startEditor(EditPhotoDrawActivity::class.java, REQUEST_DRAW) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply { addView(crop); addView(draw) })
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        showWorkingCopy()
    }

    private fun resetWorkingCopy() {
        if (original.exists()) original.copyTo(working, overwrite = true)
    }

    private fun showWorkingCopy() {
        imageView.setImageBitmap(BitmapFactory.decodeFile(working.path))
    }

    private fun startEditor(editor: Class<out Activity>, requestCode: Int) {
        startActivityForResult(Intent(this, editor).putExtra(EXTRA_IMAGE_PATH, working.path), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) showWorkingCopy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_edit_photo_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_done -> {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_IMAGE_PATH, working.path))
            finish()
            true
        }
        R.id.menu_reset -> {
            resetWorkingCopy()
            showWorkingCopy()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH"
        private const val REQUEST_CROP = 1
        private const val REQUEST_DRAW = 2
        private const val CROP = "Crop"
        private const val DRAW = "Draw"
    }
}
