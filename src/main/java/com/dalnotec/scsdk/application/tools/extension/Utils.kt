/*
 * Kotlin extension functions and top-level helpers for Android UI and I/O: input checks on
 * EditText and String, text highlighting and HTML on TextView, wrappers that adapt a single lambda
 * to an Android listener interface, keyboard and vibration calls, copying assets and streams to
 * files, bitmap cropping and scaling, and screen-size lookups. The functions share no state and
 * work only on their receiver and arguments. highlightText resets a TextView to plain text before
 * selectText adds spans, and the string-resource setHtml resolves the resource and passes it to
 * the String? overload. Many helpers catch exceptions and return a fallback such as false, 0, 0f,
 * an empty string or list, or null instead of throwing.
 */
package com.dalnotec.scsdk.application.tools.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

import com.dalnotec.core.FilesConstants
import com.dalnotec.toolskit.extensions.formatToLocalDecimal

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

// EditText extensions
//region EditText
fun EditText.isNotEmpty(): Boolean = text.isNotEmpty()

fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()

/**
 * Null or empty text gives false without running the pattern. Otherwise matches() requires the
 * whole text to fit the platform email pattern, so a valid address with extra words around it
 * fails.
 */
fun EditText.isValidEmail(): Boolean {
    return if (text.isNullOrEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(text).matches()
}

/**
 * Same rule as the EditText version, applied to the receiver string itself.
 */
fun String.isValidEmail(): Boolean {
    return if (this.isEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * The whole text must fit Patterns.PHONE. Empty or null text is false.
 */
fun EditText.isValidPhone(): Boolean {
    return if (text.isNullOrEmpty()) false else Patterns.PHONE.matcher(text).matches()
}

/**
 * Anchored at both ends, so "1234" passes while "123" and "12345" fail.
 */
private const val FOUR_DIGIT_PIN = "^\\d{4}$"

/**
 * The pattern is compiled again on every call.
 */
fun EditText.isValid4DigitPin(): Boolean {
    return if (text.isNullOrEmpty()) false else {
        Pattern.compile(FOUR_DIGIT_PIN).matcher(text).matches()
    }
}

/**
 * A nullable receiver is accepted. Null or empty gives false, and anything else must fully match
 * Patterns.WEB_URL.
 */
fun String?.isValidUrl(): Boolean {
    return !this.isNullOrEmpty() && Patterns.WEB_URL.matcher(this).matches()
}

/**
 * Uses the default locale, so 1.234f with digits 2 gives "1.23" where '.' is the decimal
 * separator. A null receiver formats as "null".
 */
fun Float?.format(digits: Int) = java.lang.String.format("%.${digits}f", this)

@BindingAdapter("app:filter")
fun TextView.highlightText(filter: CharSequence?) {
    // Reassigning the plain string drops any spans left by an earlier highlight. selectText then
    // marks the first match of filter.
    text = text.toString()
    selectText(filter)
}

private const val KINDLE_FIRE = "Kindle Fire"

private const val AMAZON = "Amazon"

/**
 * Looks up the string resource and hands it to the String? overload, which parses it as HTML.
 */
fun TextView.setHtml(stringId: Int) {
    setHtml(context.getString(stringId))
}

@BindingAdapter("app:goneUnless")
fun View.goneUnless(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Only the first match, found ignoring case, is highlighted. A null or empty selection, empty
 * text, or no match leaves the text as it is. For example, selecting "ab" in "xAbc" gives start 1
 * and spans over 1 to 3.
 */
fun TextView.selectText(selected: CharSequence?, color: Int = Color.parseColor("#00C2F2")) {
    if (selected.isNullOrEmpty() || text.isNullOrEmpty()) return
    val start = text.indexOf(selected.toString(), 0, true)
    if (start == -1) return

    val spannable = SpannableString(text)
    // An earlier call's highlight (and its white text) is dropped, so only the current match shows.
    spannable.getSpans(0, spannable.length, BackgroundColorSpan::class.java).forEach(spannable::removeSpan)
    spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
        .filter { it.foregroundColor == Color.WHITE }.forEach(spannable::removeSpan)
    // When the text colour equals the highlight colour, the match would vanish into its
    // background, so white foreground text is laid over the same range.
    val needSetForegroundColor = currentTextColor == color
    spannable.setSpan(
        BackgroundColorSpan(color), start, start + selected.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (needSetForegroundColor) {
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffffff")),
            start,
            start + selected.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

fun Context.getColorFromResources(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun TextView.setTextColorRes(@ColorRes id: Int) {
    this.setTextColor(ContextCompat.getColor(context, id))
}

/**
 * Tints the whole background drawable with one colour for every state, which is what recolours the
 * underline.
 */
fun EditText.setUnderlineColorRes(@ColorRes id: Int) {
    val colorState = ColorStateList.valueOf(ContextCompat.getColor(context, id))

    ViewCompat.setBackgroundTintList(this, colorState)
}

/**
 * Removes the default locale's currency grouping separator where three digits follow it, and
 * spaces, then turns the decimal separator, and a grouping separator not followed by three digits,
 * into '.'. For example, "1.234,5" and "12.5" in a locale using '.' for grouping become "1234.5"
 * and "12.5". Unparseable input returns 0f, so a real 0 and a failure look the same.
 */
fun String.toFloatNonException(): Float {
    val currencyFormatter = NumberFormat.getCurrencyInstance() as DecimalFormat
    val groupingSeparator =
        currencyFormatter.decimalFormatSymbols.groupingSeparator

    val decimalSeparator =
        currencyFormatter.decimalFormatSymbols.decimalSeparator

    var result = 0f
    try {
        // The space placeholder marks true grouping separators, so the next step, which turns any
        // remaining grouping character into the decimal separator, cannot touch them.
        result = this.replace(Regex(Regex.escape(groupingSeparator.toString()) + "(?=\\d{3}(?!\\d))"), " ")
            .replace(groupingSeparator, decimalSeparator)
            .replace(" ", "")
            .replace(decimalSeparator, '.')
            .toFloat()
    } catch (e: Exception) {
        //ignore
    }
    return result
}

/**
 * Empty text, decimals such as "1.5", and values outside the Int range all give 0, the same as a
 * real "0".
 */
fun String.toIntNonException(): Int {
    return try {
        this.toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * Null clears the text. Any other string is parsed as HTML in legacy mode.
 */
fun TextView.setHtml(text: String?) {
    if (text == null) {
        this.text = null
    } else {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * The watcher is returned so the caller can later pass it to removeTextChangedListener. Only
 * afterTextChanged forwards the text.
 */
@Deprecated("Use Kotlin extension doAfterTextChanged")
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    this.addTextChangedListener(watcher)
    return watcher
}

/**
 * Runs the block with the full current text on every change. No handle is returned, so this
 * listener cannot be removed later.
 */
inline fun EditText.onTextChanged(crossinline onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChanged.invoke(s.toString())
            }
        }
    )
}

/**
 * Accepts a minus sign, digits, '.' and ',' so either separator can be typed in any locale. It
 * does not limit how many of each appear or where.
 */
fun getDigitsKeyListenerForDecimal(): DigitsKeyListener {
    return DigitsKeyListener.getInstance("-0123456789.,")
}

/**
 * Reads the default locale's decimal separator, for example "," in locales that write 1,5.
 */
fun getDecimalSeparator(): String {
    return DecimalFormatSymbols.getInstance().decimalSeparator.toString()
}

fun Float.getTextDecimalValueForEditText(): String {
    // Widens to Double and hands the "%.2f" pattern to formatToLocalDecimal.
    return this.toDouble().formatToLocalDecimal("%.2f")
}

/**
 * Replaces any listener already set on the SeekBar. Only user-driven changes are forwarded, so
 * setProgress calls from code do not trigger the block.
 */
inline fun SeekBar.onProgressChanged(crossinline onProgressChanged: (progress: Int) -> Unit) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                onProgressChanged.invoke(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}

    })
}

inline fun TextView.onRightDrawableClick(crossinline onRightDrawableClick: (String) -> Unit) {
    // Replaces any existing touch listener on the view.
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the end (right) drawable. A touch that is released
            // within its width of the view's right edge counts as a click; with no such drawable
            // none does. Returning false lets the touch keep its normal handling.
            val end = this.compoundDrawables[2]
            // For example, with a view 300 px wide and a drawable 48 px wide, a release at x of
            // 252 or more counts as a click.
            if (end != null && event.x >= (v.width - end.bounds.width())) {
                onRightDrawableClick.invoke(this.text.toString())
            }
        }
        return@setOnTouchListener false
    }
}

inline fun View.onGlobalLayout(crossinline onGlobalLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onGlobalLayout.invoke()
            // Removing itself after the first callback makes the block run once, on the next
            // layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

//endregion

//region Activity
fun Activity.hideSoftKeyboard() {
    try {
        // Hides the keyboard through the window's soft input mode. Any exception is swallowed.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    } catch (e: Exception) {
        //ignore
    }
}

fun Activity.resultCancel() {
    // The result must be set before finish() for it to reach the calling activity.
    setResult(Activity.RESULT_CANCELED)
    finish()
}
//endregion

//region View
fun View.hideSoftKeyboard() {
    try {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides through this view's window token. Failures are ignored.
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        //ignore
    }
}

fun View.showSoftKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the keyboard with SHOW_FORCED and then asks for it on this view. Exceptions are
        // swallowed.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        imm.showSoftInput(this, 0)
    } catch (e: Exception) {
        //ignore
    }
}
//endregion

// File extentions
//region File
fun File.open(activity: Activity) {
    // A missing file is ignored. The extension is the lowercased text after the last dot:
    // "Report.PDF" gives "pdf" and "README" gives "*".
    if (!this.exists()) return
    val fileExtension = this.name.lowercase(Locale.getDefault()).let { fileName ->
        val lastIndexOf = fileName.lastIndexOf(".")
        if (lastIndexOf != -1) fileName.substring(lastIndexOf + 1) else "*"
    }

    // The file is exposed as a content URI through FileProvider. The read grant lets the viewing
    // app open it, and NO_HISTORY keeps the viewer out of the back stack.
    val path = FileProvider.getUriForFile(activity, FilesConstants.PROVIDER_AUTHORITY, this)

    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(path, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension))

    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION

    // If no installed app can handle the intent, nothing happens and no error is raised.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    }
}

//endregion

//region Resources

fun AppCompatActivity.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Reads the platform's status_bar_height dimension in pixels. It returns 0 when the identifier
    // is not found.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}


fun AppCompatActivity.getToolbarHeight(): Int {
    val typedValue = TypedValue()
    // Resolves the theme's actionBarSize and converts it to pixels with the display metrics. It
    // returns 0 when the attribute is not resolved.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else 0
}
//endregion

// Context extensions
//region Context
@SuppressLint("MissingPermission")
fun Context.doVibrate() {
    try {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A 25 ms one-shot at amplitude 10, on the 1 to 255 amplitude scale. Any failure,
        // including a missing service, is ignored.
        vibrator.vibrate(VibrationEffect.createOneShot(25, 10))
    } catch (e: Exception) {
        //ignore
    }
}
//endregion

//region AssetManager
fun AssetManager.getTextFromAssetFile(fileName: String) =
    try {
        // The buffer is sized from available(), and the bytes are decoded with the platform
        // default charset. An IOException gives an empty string.
        val inputStream = this.open(fileName)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        String(buffer)
    } catch (e: IOException) {
        ""
    }

fun AssetManager.getAssetsFileList(path: String): List<String> =
    try {
        // A null listing becomes an empty list, and an IOException does the same.
        list(path)?.toList() ?: listOf()
    } catch (e: IOException) {
        arrayListOf()
    }

/**
 * Any exception while opening or decoding gives null.
 */
fun AssetManager.getBitmapFromAssets(fileName: String) = try {
    val assetAudioStream = this.open(fileName)
    BitmapFactory.decodeStream(assetAudioStream)
} catch (e: Exception) {
    null
}

fun AssetManager.getFileFromAsset(assetPath: String, fileName: String): File? {
    var outStream: FileOutputStream? = null
    var inputStream: InputStream? = null
    try {
        // The target is the public Downloads directory. An existing file of that name is returned
        // as it is, without copying the asset again.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            fileName
        )
        if (file.exists()) return file
        // The asset is read from "assetPath/fileName". Any failure gives null, and finally closes
        // whichever streams were opened.
        inputStream = this.open("$assetPath/$fileName")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        outStream = FileOutputStream(file)
        outStream.write(buffer, 0, size)
        outStream.flush()
        return file
    } catch (e: Exception) {
        return null
    } finally {
        outStream?.close()
        inputStream?.close()
    }
}

//endregion

//region Bitmap

fun Bitmap?.getCircularCrop(): Bitmap? {
    // A null receiver gives null.
    this ?: return null

    // The side of the square is the shorter side, for example 300 for a 400x300 bitmap.
    val size = Math.min(width, height)

    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(output)

    // The circle's colour never shows: SRC_IN later keeps only the bitmap pixels that fall inside
    // the painted circle, and the transparent fill leaves the corners clear.
    val color = -0xbdbdbe
    val paint = Paint()
    paint.isAntiAlias = true

    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color

    val radius = (size / 2).toFloat()
    canvas.drawCircle(radius, radius, radius, paint)

    // Centres the square on the source. For 400x300, left is 50 and top is 0, giving a source
    // rectangle of 50,0 to 350,300.
    val left = (width - size) / 2
    val top = (height - size) / 2
    val right = left + size
    val bottom = top + size
    val src = Rect(left, top, right, bottom)
    val dst = Rect(0, 0, size, size)

    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, src, dst, paint)

    return output
}

/**
 * Scales so the shorter side equals minSize and keeps the aspect ratio, truncating the other side.
 * For 800x400 with minSize 200, the ratio is 0.5 and the result is 400x200. Filtering is off.
 */
fun Bitmap?.resize(minSize: Int): Bitmap? {
    return when {
        this == null -> null
        width > height -> {
            val aspRatio = minSize.toFloat() / height
            val finalWidth = (width * aspRatio).toInt()
            Bitmap.createScaledBitmap(this, finalWidth, minSize, false)
        }
        width < height -> {
            val aspRatio = minSize.toFloat() / width
            val finalHeight = (height * aspRatio).toInt()
            Bitmap.createScaledBitmap(this, minSize, finalHeight, false)
        }
        else -> {
            Bitmap.createScaledBitmap(this, minSize, minSize, false)
        }
    }
}
//endregion

//region RatingBar
fun RatingBar.setColor(@ColorRes id: Int) {
    // The cast throws if progressDrawable is not a LayerDrawable.
    val ratingBarStars = progressDrawable as LayerDrawable
    val ratingColor = ContextCompat.getColor(context, id)

    ratingBarStars.getDrawable(2).setColorFilter(ratingColor, PorterDuff.Mode.SRC_ATOP)
    ratingBarStars.getDrawable(1).setColorFilter(ratingColor, PorterDuff.Mode.SRC_ATOP)
    // A fully transparent colour under SRC_ATOP leaves layer 0's pixels as they are, while layers
    // 1 and 2 take the given colour.
    ratingBarStars.getDrawable(0).setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
}
//endregion

//region InputStream
@Synchronized
fun InputStream.toFile(path: String) {
    toFile(File(path))
}

@Synchronized
fun InputStream.toFile(file: File) {
    // Creates or truncates the file and copies in 4096-byte chunks until read returns -1. Both the
    // file and the receiver stream are closed in finally, close errors are ignored, and write
    // errors still propagate.
    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(file)
        val buffer = ByteArray(4096)
        var read: Int = read(buffer)
        while (read != -1) {
            outputStream.write(buffer, 0, read)
            read = read(buffer)
        }
        outputStream.flush()
    } finally {
        try {
            outputStream?.close()
        } catch (e: IOException) {
            // ignore
        }
        try {
            close()
        } catch (e: IOException) {
            // ignore
        }
    }
}
//endregion

// Helper functions
//region Helper functions
fun isKindleType(): Boolean {
    // && binds tighter than ||, so any model starting with "KF" is enough on its own. Otherwise
    // both the manufacturer and the model must equal the constants.
    return Build.MANUFACTURER == AMAZON && Build.MODEL == KINDLE_FIRE || Build.MODEL.startsWith("KF")
}

/**
 * The Point named usableHeight holds the full display size from getRealMetrics, and realHeight
 * holds the size from getSize. Their height difference is kept only if it equals the platform
 * navigation bar dimension for the current orientation. For example, 2340 minus 2214 gives 126,
 * which is returned only if that dimension is 126; otherwise the result is 0.
 */
fun Activity.getNavigationBarHeight(): Int {
    val usableHeight = Point()
    val realHeight = Point()
    val localDisplayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(localDisplayMetrics)
    usableHeight.x = localDisplayMetrics.widthPixels
    usableHeight.y = localDisplayMetrics.heightPixels
    windowManager.defaultDisplay.getSize(realHeight)
    return if (usableHeight.y != realHeight.y) {
        val calculatedNavigationBarHeight = usableHeight.y - realHeight.y
        val navResId = resources.getIdentifier(
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape",
            "dimen",
            "android"
        )
        val realNavigationBarHeight =
            if (navResId > 0) resources.getDimensionPixelSize(navResId) else 0
        if (calculatedNavigationBarHeight == realNavigationBarHeight) {
            calculatedNavigationBarHeight
        } else 0
    } else 0
}

//endregion

// String extension
fun String?.isVideoSubtype(): Boolean {
    // An exact, case-sensitive match against a fixed set of strings, so "MP4" and null both give
    // false.
    return this == "mp4" || this == "3gpp" || this == "quicktime"
            || this == "x-ms-wmv" || this == "x-matroska" || this == "mpeg"
            || this == "avi"
}
