/*
 * Shows one bitmap fitted and centred in the view's padded area, and lets the user crop, paint,
 * erase or rotate it, keeping the working result in tempBmp. onMeasure records the inner size,
 * setupLayout derives the fit scale, the shared matrix, the on-screen imageRect and a fresh crop
 * frame, and onDraw paints tempBmp through that matrix with whatever overlay the mode needs. Touch
 * events are routed by mode to down, move and up handlers that edit the crop frame, the brush
 * layer or the erase copy. Each apply method bakes its edits into a new mutable copy of tempBmp
 * and returns to DEFAULT; mode switches wrapped in doAfterDraw wait for the first draw after a
 * measure.
 */
package com.dalnotec.commonfeatures.imageeditor.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.exifinterface.media.ExifInterface
import com.dalnotec.commonfeatures.imageeditor.extension.decodeSampledBitmapFromUri
import com.dalnotec.commonfeatures.imageeditor.extension.setColorAlpha
import com.dalnotec.toolskit.extensions.ifNullOrZero
import com.dalnotec.toolskit.extensions.ifZero
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.uikit.R
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * onDraw never calls super, so the ImageView drawable is not painted; setupLayout reads only its
 * intrinsic size, and the pixels on screen always come from tempBmp or eraseBitmap.
 */
class ScFeaturesImageEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    AppCompatImageView(context, attrs) {
    /**
     * Midpoint used as the pivot for scale and rotation; it stays null until the first
     * setupLayout, and resetMatrix leaves the matrix unchanged while it is null.
     */
    private var center: PointF? = null
    /**
     * Inner width and height minus padding, written only by onMeasure and passed to every
     * setupLayout call.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Pixel size of the displayed bitmap before scale and rotation, set by setupLayout.
     */
    private var imgHeight = 0f
    private var imgWidth = 0f
    /**
     * Degrees of turn applied around center; it is only nonzero while a rotate animation runs,
     * because its end handler resets it to 0.
     */
    private var angle = 0f
    /**
     * Fit factor from bitmap pixels to view pixels, from calculateScale.
     */
    private var scale = 1f

    /**
     * The handle chosen at ACTION_DOWN in crop mode; each later move reshapes the frame according
     * to it.
     */
    private var touchArea = TouchArea.OUT_OF_BOUNDS
    /**
     * Half the frame's width and half its height, recomputed by moveCenter before each move.
     */
    private var cropFrameVertical = 0f
    private var cropFrameHorizontal = 0f
    private var isCropFrameMoved = false
    /**
     * Multiplies the frame size in calcFrameRect; at 1 the new frame fills the whole computed
     * area.
     */
    private val initialFrameScale = 1f
    /**
     * On-screen bounds of the bitmap after the matrix; onDraw clips to it, and the crop frame is
     * kept inside it.
     */
    private var imageRect: RectF? = null
    /**
     * Crop selection in view coordinates, rebuilt by every setupLayout and so by every layout
     * pass.
     */
    private var cropFrameRect: RectF? = null
    /**
     * The current edited image; every assignment stores a mutable ARGB_8888 copy, which the Canvas
     * in applyBrush needs.
     */
    private var tempBmp: Bitmap? = null
    /**
     * Mutable copy of tempBmp that erase strokes clear in place through eraseCanvas.
     */
    private var eraseBitmap: Bitmap? = null

    /**
     * Aspect pair read only by the CUSTOM crop mode.
     */
    private val customRatio = PointF(1f, 1f)
    /**
     * Maps bitmap pixels to view pixels; resetMatrix rebuilds it from center, scale and angle.
     */
    private val matrix = Matrix()

    private var eraseCanvas: Canvas? = null

    /**
     * Fixed at FIT_IMAGE; getRatioX, getRatioY and drawCropOverlay branch on it.
     */
    private val cropMode: CropMode = CropMode.FIT_IMAGE

    enum class CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    var onStartBrush: () -> Unit = {}
    var onEndBrush: () -> Unit = {}

    var onStartErase: () -> Unit = {}
    var onEndErase: () -> Unit = {}

    var onStartCrop: () -> Unit = {}
    var onEndCrop: () -> Unit = {}

    var onRotateStart: () -> Unit = {}
    var onRotateEnd: () -> Unit = {}
    var onRotateCancel: () -> Unit = {}

    /**
     * Called from the hasChanges setter with the new value on every assignment, including repeated
     * true values.
     */
    var onChanges: (Boolean) -> Unit = {}

    /**
     * False from each onMeasure until the next onDraw finishes; doAfterDraw checks it to decide
     * whether to run or queue.
     */
    private var isDrawFinished = false
    /**
     * Run at the end of every onDraw; doAfterDraw swaps in a one-shot wrapper around a queued
     * command.
     */
    internal var drawFinished: () -> Unit = {}
    private var rotateAnimator: ValueAnimator? = null


    /**
     * CENTER moves the whole frame; each corner value moves the two edges that meet there.
     */
    private enum class TouchArea {
        OUT_OF_BOUNDS, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }

    enum class Mode { DEFAULT, BRUSH, ERASE, CROP, ROTATE }

    //PAINTS
    private val cropGridColor by lazy {
        // Resolved lazily on first use, which happens while cropGridPaint is built.
        resources.getColor(R.color.scuikit_color_blue, null)
    }

    private var mode = Mode.DEFAULT

    //crop grid
    private val cropGridPaint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        style = Paint.Style.STROKE
        color = cropGridColor
        strokeWidth = CROP_STROKE_WIDTH
    }

    //crop overlay
    private val cropOverlayPaint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        // Black with its alpha set by the 0.65 factor dims the image outside the crop frame.
        color = setColorAlpha(Color.BLACK, 0.65f)
        style = Paint.Style.FILL
    }

    //brush
    private val brushPaint = Paint().apply {
        // Starting colour and width; brushColor and brushSize write straight through to this
        // paint.
        color = Color.RED
        isAntiAlias = true
        strokeWidth = 15f
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Applies on the next drawPath, which redraws the whole current stroke with the new width.
     */
    var brushSize: Float
        get() = brushPaint.strokeWidth
        set(value) {
            brushPaint.strokeWidth = value
        }

    var brushColor: Int
        get() = brushPaint.color
        set(value) {
            brushPaint.color = value
        }

    private val transparentBgPaint = Paint().apply {
        // Light cells of the checkerboard shown behind transparent pixels.
        color = Color.parseColor("#dedede")
        isAntiAlias = true
        strokeWidth = 0f
        style = Paint.Style.FILL
    }

    private val erasePaint = Paint().apply {
        // CLEAR mode makes every pixel under the stroke fully transparent in eraseBitmap.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.BEVEL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DEFAULT_ERASE_STROKE_WIDTH
        isDither = true
    }

    /**
     * Base eraser width; onMove overwrites erasePaint.strokeWidth with this value multiplied by
     * rubberSize before each stroke segment.
     */
    var eraseSize: Float = DEFAULT_ERASE_STROKE_WIDTH
        set(value) {
            field = value
            erasePaint.strokeWidth = value
        }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Clearing the flag here makes doAfterDraw queue commands until the draw that follows this
        // measure.
        isDrawFinished = false
        val wSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val hSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // Takes the spec sizes as they are for any spec mode, so the view fills whatever size its
        // parent offers.
        setMeasuredDimension(wSize, hSize)
        // Padding is removed here; a 1080 px spec with 16 px padding on each side gives 1048.
        viewWidth = wSize - paddingStart - paddingEnd
        viewHeight = hSize - paddingTop - paddingBottom
    }

    protected override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Every layout pass rebuilds the geometry and the crop frame, so each requestLayout
        // discards any frame the user has dragged.
        if (drawable != null) setupLayout(viewWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        imageRect?.let {
            // Clipping keeps the checkerboard and the brush layer inside the image bounds.
            canvas.clipRect(it)
        }
        drawTransparentGrid(canvas)
        tempBmp?.let {
            when (mode) {
                Mode.CROP -> {
                    // Draw order matters: bitmap first, then the dimming overlay, then the grid
                    // and handles on top.
                    canvas.drawBitmap(it, matrix, null)
                    drawCropOverlay(canvas)
                    drawCropGrid(canvas)
                }
                Mode.BRUSH -> {
                    canvas.drawBitmap(it, matrix, null)
                    // The brush layer is drawn at the view origin, not through the matrix, because
                    // strokes are recorded in raw touch coordinates.
                    canvas.drawBitmap(brushBitmap, 0f, 0f, null)
                }
                Mode.ERASE -> {
                    eraseBitmap?.let {
                        // Rebuilt on each frame from the size of eraseBitmap, which setEraseMode's
                        // setupLayout recorded.
                        resetMatrix()
                        canvas.drawBitmap(it, matrix, null)
                    }
                }
                else -> {
                    canvas.drawBitmap(it, matrix, null)
                }
            }
        }
        // Marks the draw as done before running any command that doAfterDraw queued.
        isDrawFinished = true
        drawFinished()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Compares the raw action, so secondary-pointer and other actions return false and are not
        // handled here.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onDown(event)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                onMove(event)
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture is consumed without onUp, so no end callback runs for it.
                true
            }
            MotionEvent.ACTION_UP -> {
                onUp(event)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Pixels come from the given drawable; the uri is opened only to read its EXIF orientation.
     */
    fun loadUri(uri: Uri, drawable: BitmapDrawable) {
        // Deferred until a draw has finished so that viewWidth and viewHeight are known.
        doAfterDraw {
            var angle = 0f
            try {
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    angle = when (ExifInterface(inputStream).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        // Turning by -90 gives the same result as three clockwise quarter turns.
                        ExifInterface.ORIENTATION_ROTATE_270 -> -90f
                        else -> 0f
                    }
                }
            } catch (e: Exception) {
                // unreadable orientation: load the image without rotation
            }
            // Setting the drawable gives setupLayout the new intrinsic size; the copy keeps the
            // caller's bitmap out of later edits.
            setImageBitmap(drawable.bitmap?.copy(Bitmap.Config.ARGB_8888, true))
            // Geometry is computed from the new drawable before tempBmp is set, since setupLayout
            // reads only the drawable.
            updateLayout()
            // A second copy, so drawing into tempBmp never touches the bitmap held by the
            // drawable.
            tempBmp = drawable.bitmap?.copy(Bitmap.Config.ARGB_8888, true)
            // The EXIF turn is baked in through the same animated path as a user rotation.
            if (angle != 0f) rotate(angle)
        }
    }

    /**
     * Deferred; the requestLayout makes onLayout call setupLayout, which builds a fresh crop frame
     * over the image.
     */
    fun setCropMode() = doAfterDraw {
        mode = Mode.CROP
        setImageBitmap(tempBmp)
        requestLayout()
    }

    fun setBrushMode() = doAfterDraw {
        mode = Mode.BRUSH
        setImageBitmap(tempBmp)
        requestLayout()
    }

    fun setDefaultMode() = doAfterDraw {
        mode = Mode.DEFAULT
        setImageBitmap(tempBmp)
        requestLayout()
    }

    /**
     * Runs at once rather than through doAfterDraw, and must follow a measure so the view size is
     * set.
     */
    fun setEraseMode() {
        mode = Mode.ERASE
        eraseBitmap = tempBmp?.copy(Bitmap.Config.ARGB_8888, true)
        // With the drawable cleared, setupLayout takes its size from eraseBitmap in the ERASE
        // branch.
        setImageBitmap(null)
        eraseBitmap?.let {
            eraseCanvas = Canvas(it)
        }
        setupLayout(viewWidth, viewHeight)
        imageRect?.let {
            // Maps a touch to bitmap pixels: subtract the margin around the image, then divide by
            // scale. View 1000x800, bitmap 2000x1000: scale 0.5, imageRect 1000x500, translate
            // (0,-150), then scale 2, so a touch at (500,400) maps to (1000,500), the bitmap
            // centre.
            eraseMatrix.setTranslate(
                -(viewWidth - it.width()) / 2f,
                -(viewHeight - it.height()) / 2f
            )
        }
        // Scales about the origin after the translation, which turns view offsets into bitmap
        // pixels.
        eraseMatrix.postScale(1f / scale, 1f / scale)
    }

    /**
     * Only sets the mode; a tap in this mode later calls onRotateCancel.
     */
    fun setRotateMode() {
        mode = Mode.ROTATE
    }

    fun applyCrop() {
        // Fires onChanges(true) through the setter.
        hasChanges = true
        val croppedBitmap = getCroppedBitmap()
        tempBmp = croppedBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        setImageBitmap(tempBmp)
        // The switch back to DEFAULT is deferred until after the next draw, while requestLayout
        // resets the geometry.
        setDefaultMode()
        requestLayout()
    }

    /**
     * Animates angle and scale over 150 ms from their current values to the target, then bakes the
     * rotation into tempBmp through the final matrix. After that, angle and scale reset to 0 and
     * 1, so later layouts treat the rotated bitmap as upright. A rotation still running is ended
     * first, so its turn is baked before the next one starts from it.
     */
    fun rotate(degrees: Float) {
        // end() runs onAnimationEnd at once, so the earlier turn is baked before this one starts
        // from it.
        rotateAnimator?.takeIf { it.isRunning }?.end()
        // Without an image nothing changes, not even the mode.
        val bmp = tempBmp ?: return
        mode = Mode.ROTATE
        hasChanges = true
        val newAngle = this.angle + degrees

        // Equals degrees, since angle is back at 0 between rotations.
        val deltaAngle = newAngle - this.angle
        val startAngle = this.angle

        // New fit scale for the swapped sides. View 1000x800 with a 2000x1000 bitmap: at 0° scale
        // is 0.5; at 90° the sides are 1000x2000, 0.5 < 1.25, so 800/2000 = 0.4 and deltaScale is
        // -0.1.
        val deltaScale =
            calculateScale(viewWidth, viewHeight, newAngle) - scale
        val startScale = scale

        rotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150
            interpolator = interpolator
            // Each frame interpolates angle and scale linearly by the animated fraction, rebuilds
            // the matrix and redraws.
            addUpdateListener {
                this@ScFeaturesImageEditorView.angle =
                    startAngle + deltaAngle * it.animatedFraction
                scale = startScale + deltaScale * it.animatedFraction
                resetMatrix()
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    onRotateStart.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The matrix holds the final scale as well as the turn, so the baked bitmap
                    // has its on-screen size (2000x1000 at scale 0.4 turned 90° gives 400x800);
                    // createBitmap ignores the translation and places the mapped bounds at the
                    // origin.
                    val rotatedBitmap = Bitmap.createBitmap(
                        bmp,
                        0,
                        0,
                        bmp.width,
                        bmp.height,
                        matrix,
                        true
                    )
                    tempBmp = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    setImageBitmap(tempBmp)
                    requestLayout()
                    // angle and scale are reset before setupLayout so the upright bitmap is
                    // refitted with no turn.
                    this@ScFeaturesImageEditorView.angle = 0f
                    scale = 1f
                    setupLayout(viewWidth, viewHeight)
                    mode = Mode.DEFAULT
                    onRotateEnd.invoke()
                }

                // On cancel nothing is baked, and tempBmp keeps its previous pixels.
                override fun onAnimationCancel(animation: Animator) {
                    mode = Mode.DEFAULT
                    onRotateEnd.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) = Unit

            })
            start()
        }
    }

    //BRUSH

    private val brushBitmap by lazy {
        // Created on first use at the inner view size, so it must not be touched before a measure:
        // createBitmap rejects a zero width or height.
        Bitmap.createBitmap(
            viewWidth,
            viewHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    private val brushCanvas by lazy { Canvas(brushBitmap) }
    /**
     * Holds the current stroke from down to up, in view coordinates.
     */
    private val brushPath = Path()


    /**
     * Holds the current erase stroke in bitmap coordinates, after eraseMatrix.
     */
    private val erasePath = Path()
    private val eraseMatrix = Matrix()

    /**
     * Scales the view-sized brush layer by the larger of the two size ratios, so the axis the
     * image fills maps exactly and the margin on the other axis falls outside. View 1000x800,
     * bitmap 2000x1000: scale 2, layer 2000x1600, brushX 0, brushY (1000-1600)/2 = -300, matching
     * the 150 px on-screen margin times 2.
     */
    fun applyBrush() {
        val bmp = tempBmp ?: return
        // Draws straight into tempBmp, which is always a mutable copy.
        val canvas = Canvas(bmp)

        val scaleX = bmp.width.toFloat() / brushBitmap.width
        val scaleY = bmp.height.toFloat() / brushBitmap.height
        val scale = max(scaleX, scaleY)

        val resizedBrush = Bitmap.createScaledBitmap(
            brushBitmap,
            (brushBitmap.width * scale).roundToInt(),
            (brushBitmap.height * scale).roundToInt(),
            false
        )

        val brushX = if (scaleX > scaleY) {
            0f
        } else {
            (bmp.width - resizedBrush.width).toFloat() / 2
        }

        val brushY = if (scaleY > scaleX) {
            0f
        } else {
            (bmp.height - resizedBrush.height).toFloat() / 2
        }

        canvas.drawBitmap(
            resizedBrush,
            brushX,
            brushY,
            null
        )
        tempBmp = bmp.copy(Bitmap.Config.ARGB_8888, true)
        setImageBitmap(tempBmp)
        // Clears the layer so the next brush session starts empty.
        brushCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        setDefaultMode()
        requestLayout()
    }

    fun applyErase() {
        tempBmp = eraseBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        setImageBitmap(tempBmp)
        // The copy is taken first, so clearing eraseBitmap afterwards does not affect the stored
        // result.
        eraseCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        setDefaultMode()
        requestLayout()
    }

    /**
     * Commits any pending edit of the current mode before returning; the switch back to DEFAULT
     * still waits for the next draw.
     */
    fun toBitmap(): Bitmap? {
        when (mode) {
            Mode.CROP -> applyCrop()
            Mode.BRUSH -> applyBrush()
            Mode.ERASE -> applyErase()
            else -> Unit
        }
        return tempBmp
    }

    /**
     * Dims everything outside the frame: the outer rect is wound clockwise and the inner shape
     * counter-clockwise, so under the path's winding fill rule the inner area stays unshaded.
     */
    private fun drawCropOverlay(canvas: Canvas) {
        val cropFrame = requireNotNull(cropFrameRect)
        val imgFrame = requireNotNull(imageRect)
        val cropPath = Path()
        // Rounds outward to whole pixels so the overlay also covers partly covered edge pixels.
        val imageRect = RectF(
            floor(imgFrame.left),
            floor(imgFrame.top),
            ceil(imgFrame.right),
            ceil(imgFrame.bottom)
        )
        when (cropMode) {
            CropMode.CIRCLE, CropMode.CIRCLE_SQUARE -> {
                cropPath.addRect(imageRect, Path.Direction.CW)
                val point = PointF(
                    (cropFrame.left + cropFrame.right) / 2f, (cropFrame.top + cropFrame.bottom) / 2f
                )
                // Radius is half the frame width.
                val radius = (cropFrame.right - cropFrame.left) / 2f

                cropPath.addCircle(point.x, point.y, radius, Path.Direction.CCW)
                canvas.drawPath(cropPath, cropOverlayPaint)
            }
            else -> {
                cropPath.addRect(imageRect, Path.Direction.CW)
                cropPath.addRect(cropFrame, Path.Direction.CCW)
                canvas.drawPath(cropPath, cropOverlayPaint)
            }
        }
    }

    private fun drawCropGrid(canvas: Canvas) {
        cropFrameRect?.let { frameRect ->
            val startPoint = PointF(frameRect.left, frameRect.top)
            val endPoint = PointF(frameRect.right, frameRect.top)
            val bottomPoint = PointF(frameRect.left, frameRect.bottom)

            // Copied before cropGridPaint's style is switched further down.
            val paint = Paint(cropGridPaint)

            //VERTICAL
            val offsetVertical = frameRect.width() / (CROP_LINES_COUNT + 1)
            // With 3 lines the step is a quarter of the frame; a 400 px wide frame gets lines at
            // 100, 200 and 300.
            var verticalSum = 0f
            repeat(CROP_LINES_COUNT) {
                verticalSum += offsetVertical
                canvas.drawLine(
                    startPoint.x + verticalSum,
                    startPoint.y,
                    bottomPoint.x + verticalSum,
                    bottomPoint.y,
                    paint
                )
            }

            //HORIZONTAL
            val offsetHorizontal = frameRect.height() / (CROP_LINES_COUNT + 1)
            var horizontalSum = 0f
            repeat(CROP_LINES_COUNT) {
                horizontalSum += offsetHorizontal
                canvas.drawLine(
                    startPoint.x,
                    startPoint.y + horizontalSum,
                    endPoint.x,
                    endPoint.y + horizontalSum,
                    paint
                )
            }

            //MARKERS
            val newRect = RectF(frameRect)
            // An inset of 1.5, half the 3 px stroke, keeps the border stroke inside the frame.
            newRect.left = frameRect.left + 1.5f
            newRect.right = frameRect.right - 1.5f
            newRect.top = frameRect.top + 1.5f
            newRect.bottom = frameRect.bottom - 1.5f
            cropGridPaint.style = Paint.Style.STROKE
            canvas.drawRect(newRect, cropGridPaint)
            // The style is left at FILL after drawing the handles.
            cropGridPaint.style = Paint.Style.FILL
            // Handles of radius 24 sit at the same five points that defineTouchArea measures
            // against.
            canvas.drawCircle(newRect.left, newRect.top, 24f, cropGridPaint)
            canvas.drawCircle(newRect.right, newRect.top, 24f, cropGridPaint)
            canvas.drawCircle(newRect.left, newRect.bottom, 24f, cropGridPaint)
            canvas.drawCircle(newRect.right, newRect.bottom, 24f, cropGridPaint)
            canvas.drawCircle(
                frameRect.left + frameRect.width() / 2f,
                frameRect.top + frameRect.height() / 2f,
                24f,
                cropGridPaint
            )
        }
    }

    /**
     * Each column is one cell wide with every other cell filled, and odd columns shift down a
     * cell; a 1000 px wide image gives 20 px cells in 50 columns.
     */
    private fun drawTransparentGrid(canvas: Canvas) {
        val rect = imageRect ?: return
        val cellSize = rect.width() / 50f
        var x = rect.left
        var gridCounterX = 0
        while (x < rect.right) {
            var y = rect.top
            while (y < rect.bottom) {
                if (gridCounterX % 2 == 0) {
                    canvas.drawRect(
                        x, y, x + cellSize, y + cellSize, transparentBgPaint
                    )
                } else {
                    canvas.drawRect(
                        x, y + cellSize, x + cellSize, y + cellSize * 2f, transparentBgPaint
                    )
                }
                y += cellSize * 2f
            }
            x += cellSize
            gridCounterX++
        }
    }

    private fun onDown(event: MotionEvent) {
        // Saved so onUp can tell a tap from a drag.
        prevX = event.x
        prevY = event.y
        when (mode) {
            Mode.CROP -> {
                val (touchArea, dist) = defineTouchArea(event.x, event.y)
                // If the nearest handle is 70 px or farther away, the method returns without
                // updating touchArea or calling onStartCrop.
                if (dist >= MAX_TOUCH_RANGE) return
                this.touchArea = touchArea

                onStartCrop()
            }
            Mode.BRUSH -> {
                onStartBrush()
                brushPath.moveTo(event.x, event.y)
                brushCanvas.drawPath(brushPath, brushPaint)
                invalidate()
            }
            Mode.ERASE -> {
                onStartErase()
                val eventPoint = floatArrayOf(event.x, event.y)
                val mappedPoint = FloatArray(2)
                // The touch is mapped into bitmap pixels before it extends the erase path.
                eraseMatrix.mapPoints(mappedPoint, eventPoint)
                erasePath.moveTo(mappedPoint[0], mappedPoint[1])
                invalidate()
            }
            Mode.DEFAULT, Mode.ROTATE -> Unit
        }
    }

    private fun onMove(event: MotionEvent) {
        when (mode) {
            Mode.CROP -> {
                moveCropFrame(event.x, event.y, touchArea)
            }
            Mode.BRUSH -> {
                // Set on every move, so onChanges fires once per move event.
                hasChanges = true
                brushPath.lineTo(event.x, event.y)
                brushCanvas.drawPath(brushPath, brushPaint)
                invalidate()
            }
            Mode.ERASE -> {
                hasChanges = true
                val eventPoint = floatArrayOf(event.x, event.y)
                val mappedPoint = FloatArray(2)
                eraseMatrix.mapPoints(mappedPoint, eventPoint)
                erasePath.lineTo(mappedPoint[0], mappedPoint[1])
                val rubberSize = imgHeight * scale / viewHeight
                erasePaint.strokeWidth = eraseSize * rubberSize
                // The whole path is redrawn each move; CLEAR is idempotent, so overlapping
                // segments have no extra effect.
                eraseCanvas?.drawPath(erasePath, erasePaint)
                invalidate()
            }
            Mode.DEFAULT, Mode.ROTATE -> Unit
        }
    }

    private fun onUp(event: MotionEvent) {
        when (mode) {
            Mode.CROP -> {
                cropFrameRect?.let {
                    // A corner dragged across the opposite edge leaves left > right or top >
                    // bottom; sorting the edges gives the frame positive width and height again.
                    val left = min(it.left, it.right)
                    val right = max(it.left, it.right)
                    it.left = left
                    it.right = right
                    val top = min(it.bottom, it.top)
                    val bottom = max(it.bottom, it.top)
                    it.top = top
                    it.bottom = bottom
                }
                // A finger that moved no more than 5 px on each axis since the down event counts
                // as a tap, which applies the crop.
                if (abs(event.x - prevX) <= TAP_DELTA && abs(event.y - prevY) <= TAP_DELTA) {
                    applyCrop()
                    setDefaultMode()
                }
                onEndCrop.invoke()
            }
            Mode.BRUSH -> {
                brushPath.moveTo(event.x, event.y)
                brushCanvas.drawPath(brushPath, brushPaint)
                invalidate()
                // The path is reset after drawing; the pixels stay in brushBitmap until
                // applyBrush.
                brushPath.reset()
                onEndBrush.invoke()
            }
            Mode.ERASE -> {
                erasePath.reset()
                invalidate()
            }
            Mode.ROTATE -> {
                // A tap in rotate mode cancels and returns to DEFAULT.
                if (abs(event.x - prevX) <= TAP_DELTA && abs(event.y - prevY) <= TAP_DELTA) {
                    onRotateCancel.invoke()
                    setDefaultMode()
                }
            }
            Mode.DEFAULT -> Unit
        }
    }

    /**
     * Corners jump straight to the finger, then checkBounds pulls any edge that left the image
     * back inside it.
     */
    private fun moveCropFrame(x: Float, y: Float, touchArea: TouchArea) {
        cropFrameRect?.let {
            when (touchArea) {
                TouchArea.CENTER -> moveCenter(x, y)
                TouchArea.LEFT_TOP -> {
                    it.left = x
                    it.top = y
                }
                TouchArea.RIGHT_TOP -> {
                    it.right = x
                    it.top = y
                }
                TouchArea.LEFT_BOTTOM -> {
                    it.left = x
                    it.bottom = y
                }
                TouchArea.RIGHT_BOTTOM -> {
                    it.right = x
                    it.bottom = y
                }
                TouchArea.OUT_OF_BOUNDS -> Unit
            }
        }
        checkBounds(touchArea)
        invalidate()
        isCropFrameMoved = true
    }

    /**
     * Clamps each edge to imageRect; for CENTER the opposite edge moves by the same delta so the
     * size is kept. Image top 100, frame 80..380 dragged by CENTER: delta 20 gives 100..400.
     */
    private fun checkBounds(touchArea: TouchArea) {
        val frame = requireNotNull(cropFrameRect)
        val image = requireNotNull(imageRect)
        if (frame.top < image.top) {
            val delta = abs(frame.top - image.top)
            frame.top += delta
            if (touchArea == TouchArea.CENTER) {
                frame.bottom += delta
            }
        }
        if (frame.bottom > image.bottom) {
            val delta = abs(frame.bottom - image.bottom)
            frame.bottom -= delta
            if (touchArea == TouchArea.CENTER) {
                frame.top -= delta
            }
        }
        if (frame.left < image.left) {
            val delta = abs(frame.left - image.left)
            frame.left += delta
            if (touchArea == TouchArea.CENTER) {
                frame.right += delta
            }
        }
        if (frame.right > image.right) {
            val delta = abs(frame.right - image.right)
            frame.right -= delta
            if (touchArea == TouchArea.CENTER) {
                frame.left -= delta
            }
        }
    }

    /**
     * Re-centres the frame on the finger keeping its half sizes: a frame spanning 100..300 with
     * the finger at 250 becomes 150..350.
     */
    private fun moveCenter(x: Float, y: Float) {
        cropFrameRect?.let {
            cropFrameVertical = it.centerX() - it.left
            cropFrameHorizontal = it.centerY() - it.top
            it.left = x - cropFrameVertical
            it.right = x + cropFrameVertical
            it.top = y - cropFrameHorizontal
            it.bottom = y + cropFrameHorizontal
        }
    }

    private var prevX = 0f
    private var prevY = 0f

    /**
     * Measures the distance from the touch to each of the five handle points and returns the
     * nearest with its distance; the list always has five entries, so the fallback pair is never
     * used.
     */
    private fun defineTouchArea(x: Float, y: Float): Pair<TouchArea, Float> {
        return TouchArea.values().toList().filter {
            it != TouchArea.OUT_OF_BOUNDS
        }.map {
            it to getDistanceBetweenPoints(
                getAngleFromCropFrame(it), x to y
            )
        }.minByOrNull { it.second } ?: TouchArea.OUT_OF_BOUNDS to -1f
    }

    /**
     * Returns the point of the given handle, or (-1,-1) when there is no frame.
     */
    private fun getAngleFromCropFrame(touchArea: TouchArea): Pair<Float, Float> {
        val initialValue = -1f to -1f
        val frame = cropFrameRect ?: return initialValue
        return when (touchArea) {
            TouchArea.OUT_OF_BOUNDS -> initialValue
            TouchArea.CENTER -> frame.centerX() to frame.centerY()
            TouchArea.LEFT_TOP -> frame.left to frame.top
            TouchArea.RIGHT_TOP -> frame.right to frame.top
            TouchArea.LEFT_BOTTOM -> frame.left to frame.bottom
            TouchArea.RIGHT_BOTTOM -> frame.right to frame.bottom
        }
    }

    /**
     * Straight-line distance between two points.
     */
    private fun getDistanceBetweenPoints(a: Pair<Float, Float>, b: Pair<Float, Float>): Float {
        val x = a.first - b.first
        val y = a.second - b.second
        return sqrt(x.pow(2) + y.pow(2))
    }

    companion object {
        /**
         * Grid lines drawn in each direction inside the frame.
         */
        private const val CROP_LINES_COUNT = 3
        /**
         * Largest distance in pixels from a handle at which a touch still grabs it.
         */
        private const val MAX_TOUCH_RANGE = 70
        /**
         * Tolerance in pixels on each axis for a tap.
         */
        private const val TAP_DELTA = 5f
        private const val CROP_STROKE_WIDTH = 3f
        private const val DEFAULT_ERASE_STROKE_WIDTH = 25f
    }

    private fun setupLayout(width: Int, height: Int) {
        // Skips the work until a measure has given a nonzero size.
        if (width == 0 || height == 0) return
        isCropFrameMoved = false
        center = PointF(
            0.5f * (paddingStart + width), 0.5f * (paddingTop + height)
        )

        when (mode) {
            Mode.ERASE -> {
                // In erase mode the drawable is null, so the size comes from eraseBitmap.
                imgWidth = eraseBitmap?.width.ifNullOrZero { width }.toFloat()
                imgHeight =
                    eraseBitmap?.height.ifNullOrZero { width }.toFloat()
            }
            else -> {
                // When the drawable reports a zero size, the view size is used instead.
                imgWidth = drawable.intrinsicWidth.ifZero { width }.toFloat()
                imgHeight =
                    drawable.intrinsicHeight.ifZero { height }.toFloat()
            }
        }

        // The scale depends on angle, so the fit stays correct during a rotation.
        scale = calculateScale(width, height, angle)
        resetMatrix()
        // mapRect gives the axis-aligned bounds of the whole bitmap after translation, scale and
        // turn.
        imageRect = calculateImageRect(RectF(0f, 0f, imgWidth, imgHeight), matrix)
        imageRect?.let { cropFrameRect = calcFrameRect(it) }
        invalidate()
    }

    /**
     * Fits the turned bitmap inside the view: the side with the relatively larger aspect limits
     * it. A 2000x1000 bitmap in 1000x800: 2.0 >= 1.25, so the scale is 1000/2000 = 0.5.
     */
    private fun calculateScale(width: Int, height: Int, angle: Float): Float {
        return if (getRotatedWidth(angle) / getRotatedHeight(angle) >= width / height.toFloat()) {
            width / getRotatedWidth(angle) // limited by narrow width; restrict width
        } else {
            height / getRotatedHeight(angle) // limited by short height; restrict height
        }
    }

    private fun calculateImageRect(rect: RectF, matrix: Matrix): RectF {
        val result = RectF()
        matrix.mapRect(result, rect)
        return result
    }

    private fun getRotatedWidth(angle: Float): Float {
        return getRotatedWidth(angle, imgWidth, imgHeight)
    }

    private fun getRotatedHeight(angle: Float): Float {
        return getRotatedHeight(angle, imgWidth, imgHeight)
    }

    /**
     * The order matters: the translation centres the bitmap on center, then scale and rotation
     * pivot on that same point, so the image stays centred.
     */
    private fun resetMatrix() {
        matrix.let {
            //center the image to the view
            center?.let { center ->
                it.setTranslate(
                    center.x - imgWidth * 0.5f, center.y - imgHeight * 0.5f
                )
                it.postScale(scale, scale, center.x, center.y) //scale it
                it.postRotate(angle, center.x, center.y) // rotate it
            }
        }
    }

    /**
     * Rebuilds the geometry only when there is a drawable to size it.
     */
    private fun updateLayout() {
        if (drawable != null) setupLayout(viewWidth, viewHeight)
    }

    /**
     * Places the largest rect of the target aspect centred inside imgRect; in FIT_IMAGE the ratio
     * equals that of imageRect, so the frame covers the whole image.
     */
    private fun calcFrameRect(imgRect: RectF): RectF {
        val ratioX = getRatioX(imgRect.width())
        val ratioY = getRatioY(imgRect.height())
        val imgRatio = imgRect.width() / imgRect.height()
        val ratio = ratioX / ratioY
        val left: Float
        val right: Float
        val top: Float
        val bottom: Float
        // A wider target spans the full width and centres vertically; a 1000x500 image with ratio
        // 4 gives a frame 250 tall.
        if (ratio >= imgRatio) {
            left = imgRect.left
            right = imgRect.right
            val h = imgRect.width() / ratio
            top = 0.5f * (imgRect.top + imgRect.bottom) - 0.5f * h
            bottom = 0.5f * (imgRect.top + imgRect.bottom) + 0.5f * h
        } else {
            top = imgRect.top
            bottom = imgRect.bottom
            val w = imgRect.height() * ratio
            left = 0.5f * (imgRect.left + imgRect.right) - 0.5f * w
            right = 0.5f * (imgRect.left + imgRect.right) + 0.5f * w
        }
        // Re-centres and resizes by initialFrameScale.
        val cx = left + 0.5f * (right - left)
        val cy = top + 0.5f * (bottom - top)
        val w: Float = (right - left) * initialFrameScale
        val h: Float = (bottom - top) * initialFrameScale
        return RectF(cx - w * 0.5f, cy - h * 0.5f, cx + w * 0.5f, cy + h * 0.5f)
    }

    /**
     * Width term of the target aspect: FREE uses the given width, FIT_IMAGE the current imageRect
     * width, CUSTOM customRatio.x, the rest fixed numbers.
     */
    private fun getRatioX(w: Float): Float {
        return when (cropMode) {
            CropMode.FREE -> w
            CropMode.FIT_IMAGE -> imageRect?.width().orEmptyFloat()
            CropMode.RATIO_4_3 -> 3f
            CropMode.RATIO_3_4 -> 4f
            CropMode.SQUARE, CropMode.CIRCLE, CropMode.CIRCLE_SQUARE -> 1f
            CropMode.RATIO_16_9 -> 9f
            CropMode.RATIO_9_16 -> 16f
            CropMode.CUSTOM -> customRatio.x
        }
    }

    /**
     * Height term of the target aspect, paired with getRatioX.
     */
    private fun getRatioY(h: Float): Float {
        return when (cropMode) {
            CropMode.FREE -> h
            CropMode.FIT_IMAGE -> imageRect?.height().orEmptyFloat()
            CropMode.RATIO_4_3 -> 3f
            CropMode.RATIO_3_4 -> 4f
            CropMode.SQUARE, CropMode.CIRCLE, CropMode.CIRCLE_SQUARE -> 1f
            CropMode.RATIO_16_9 -> 9f
            CropMode.RATIO_9_16 -> 16f
            CropMode.CUSTOM -> customRatio.y
        }
    }

    /**
     * Each assignment notifies onChanges with the new value.
     */
    private var hasChanges = false
        set(value) {
            field = value
            onChanges(value)
        }

    /**
     * Runs the command at once if a draw has finished since the last measure; otherwise it stores
     * it to run at the end of the next onDraw. Only one command waits at a time, and a later call
     * replaces an earlier queued one.
     */
    private fun doAfterDraw(command: () -> Unit) {
        if (!isDrawFinished) {
            drawFinished = {
                drawFinished = {}
                command()
            }
        } else {
            command()
        }
    }

    //EXTERNAL METHODS
    suspend fun getImage(sourceUri: Uri) =
        decodeSampledBitmapFromUri(context, sourceUri, max(viewWidth, viewHeight))
            .bitmap

    /**
     * Maps the frame from view coordinates to bitmap pixels: scale by bitmap width over imageRect
     * width, then subtract the image offset. Bitmap 2000x1000, imageRect (0,150,1000,650), frame
     * (100,200,500,600): scale 2, giving (200,100,1000,900).
     */
    private fun calcCropRect(originalImageWidth: Int, originalImageHeight: Int): Rect {
        val frame = requireNotNull(cropFrameRect)
        val rect = requireNotNull(imageRect)
        val angle = this.angle
        val scale = getRotatedWidth(angle, originalImageWidth.toFloat(), originalImageHeight.toFloat()) / rect.width()

        val imageX = rect.left * scale
        val imageY = rect.top * scale

        val left = (frame.left * scale - imageX).roundToInt()
        val top = (frame.top * scale - imageY).roundToInt()
        val right = (frame.right * scale - imageX).roundToInt()
        val bottom = (frame.bottom * scale - imageY).roundToInt()

        val maxW = getRotatedWidth(angle, originalImageWidth.toFloat(), originalImageHeight.toFloat()).roundToInt()
        val maxH = getRotatedHeight(angle, originalImageWidth.toFloat(), originalImageHeight.toFloat()).roundToInt()

        // Clamps to the bitmap bounds; a frame past the image can leave an empty rect, which
        // getCroppedBitmap checks.
        val validLeft = max(left, 0)
        val validTop = max(top, 0)
        val validRight = min(right, maxW)
        val validBottom = min(bottom, maxH)

        return Rect(validLeft, validTop, validRight, validBottom)
    }

    private fun getCroppedBitmap(): Bitmap? {
        val tempImage = tempBmp ?: return null
        val cropRect = calcCropRect(tempImage.width, tempImage.height)
        // A corner dragged onto or past the opposite edge of the image leaves a frame that holds
        // no pixel of it; the image then stays as it is.
        if (cropRect.isEmpty) return tempImage
        // Cuts the sub-rectangle with no matrix, so pixels are taken 1:1.
        return Bitmap.createBitmap(
            tempImage,
            cropRect.left,
            cropRect.top,
            cropRect.width(),
            cropRect.height(),
            null,
            false
        )
    }

    /**
     * Any angle not a multiple of 180 swaps the sides: 90 and -90 both leave a nonzero remainder
     * and give h, while 180 gives w.
     */
    private fun getRotatedWidth(angle: Float, w: Float, h: Float): Float {
        return if (angle % 180f == 0f) w else h
    }

    /**
     * Mirror of getRotatedWidth for the height.
     */
    private fun getRotatedHeight(angle: Float, w: Float, h: Float): Float {
        return if (angle % 180f == 0f) h else w
    }
}
