/*
 * Collects independent helpers for views, strings and context: saving an ImageView's bitmap to the
 * media store, finding the shown ViewPager page, classifying file paths as video, mapping stored
 * ints back to ImageSource, and building colored, mailto and version texts. The functions share no
 * state and need no call order.
 */
package com.dalnotec.shared.util

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.ImageSource
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils

fun ImageView.getImageUri(contentResolver: ContentResolver): Uri {
    // The drawable must be a BitmapDrawable or the cast throws ClassCastException; the bitmap is
    // inserted titled "Image" with no description, and the returned URI string is parsed.
    val bitmap = (drawable as BitmapDrawable).bitmap

    return Uri.parse(
            MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    "Image",
                    null
            )
    )
}

/**
 * instantiateItem for the current index returns the page the adapter holds at that position; with
 * no adapter the cast of null throws.
 */
fun ViewPager.getSelectedFragment() =
        this.adapter?.instantiateItem(this, this.currentItem) as Fragment

/**
 * Matches by suffix while ignoring case, so "clip.MOV" gives true while "clip.mov.txt" gives
 * false.
 */
fun String.isVideoPath() =
        this.endsWith(".mp4", true) ||
                this.endsWith(".m4a", true) ||
                this.endsWith(".m4v", true) ||
                this.endsWith(".f4v", true) ||
                this.endsWith(".f4a", true) ||
                this.endsWith(".m4b", true) ||
                this.endsWith(".f4b", true) ||
                this.endsWith(".m4r", true) ||
                this.endsWith(".mov", true) ||
                this.endsWith(".3gp", true) ||
                this.endsWith(".3gp2", true) ||
                this.endsWith(".3g2", true) ||
                this.endsWith(".3gpp", true) ||
                this.endsWith(".3gpp2", true) ||
                this.endsWith(".ogg", true) ||
                this.endsWith(".oga", true) ||
                this.endsWith(".ogv", true) ||
                this.endsWith(".ogx", true) ||
                this.endsWith(".wmv", true) ||
                this.endsWith(".wma", true) ||
                this.endsWith(".webm", true) ||
                this.endsWith(".flv", true)

/**
 * Reverses storing an ImageSource by its ordinal; any int that matches no ordinal, such as -1,
 * falls back to Camera.
 */
fun Int.toImageSource(): ImageSource =
        when (this) {
            ImageSource.Gallery.ordinal -> ImageSource.Gallery
            ImageSource.Camera.ordinal -> ImageSource.Camera
            ImageSource.Video.ordinal -> ImageSource.Video
            else -> ImageSource.Camera
        }

fun Context.coloredText(text: String, @ColorRes colorId: Int): SpannableStringBuilder {
    val ssBuilder = SpannableStringBuilder()
    val redSpan = ForegroundColorSpan(ContextCompat.getColor(this, colorId))
    // The builder is new, so start is 0 and the span covers the whole text;
    // SPAN_INCLUSIVE_EXCLUSIVE colors text later inserted at the start but not at the end.
    val start = ssBuilder.length
    ssBuilder.append(text)
    ssBuilder.setSpan(redSpan, start, ssBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return ssBuilder
}

/**
 * Produces an anchor whose href is a mailto to the support address with the support-request string
 * as subject, and whose visible text is that address.
 */
fun Context.getHelpLink(): SpannableStringBuilder =
        HtmlUtils.convertToStyledText("<a href=\"mailto:${getString(R.string.support_email)}?subject="
                + getString(R.string.Android_Support_Request) + "\" >"
                + "${getString(R.string.support_email)}</a>")

fun Context.getAppVersionName(): String {
    return try {
        // The result is the Version label, a space and the versionName; a null package info or
        // version name leaves the label and space only, and an unknown package gives an empty
        // string.
        getString(R.string.Version) + " " + packageManager?.getPackageInfo(packageName, 0)?.versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

// Drops the slash that follows "com" and "eu"
fun String.trimUrlSlash(): String = replace("com/", "com", ignoreCase = false)
        .replace("eu/", "eu", ignoreCase = false)
