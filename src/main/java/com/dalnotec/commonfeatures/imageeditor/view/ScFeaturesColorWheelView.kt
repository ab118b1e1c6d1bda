/*
 * The picked colour lives in the hsv array: touches write it, onDraw and rgb read it, and setRgb
 * overwrites it. onSizeChanged builds the wheel shader for the new size, and onDraw paints the
 * wheel with it plus a marker ring at the picked point.
 */
package com.dalnotec.commonfeatures.imageeditor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A hue/saturation wheel: the angle picks the hue, the distance from the centre the saturation
 * (white in the middle, full colour at the rim). The picked colour follows the finger; the
 * listener set with [setOnStopUpdate] gets it once the finger is lifted.
 */
class ScFeaturesColorWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Holds hue in degrees, saturation 0..1 and value. Value stays 1, so every colour is fully
     * bright.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)
    private var onStopUpdate: (Int) -> Unit = {}

    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = MARKER_STROKE
        color = Color.BLACK
    }

    /**
     * The radius is inset by the marker radius, so a marker at the rim still fits inside the view.
     */
    private val radius: Float get() = min(width, height) / 2f - MARKER_RADIUS
    private val centerX: Float get() = width / 2f
    private val centerY: Float get() = height / 2f

    /** The picked colour, fully opaque. */
    val rgb: Int get() = Color.HSVToColor(hsv)

    fun setRgb(color: Int) {
        Color.colorToHSV(color, hsv)
        hsv[2] = 1f
        invalidate()
    }

    fun setOnStopUpdate(listener: (Int) -> Unit) {
        onStopUpdate = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Seven stops at 0, 60 and so on up to 360 degrees; the last repeats red, so the sweep
        // closes without a seam.
        val hues = IntArray(HUE_STEPS + 1) { Color.HSVToColor(floatArrayOf(it * 360f / HUE_STEPS, 1f, 1f)) }
        val sweep = SweepGradient(w / 2f, h / 2f, hues, null)
        // RadialGradient rejects a radius of zero or less, which a view smaller than the marker
        // would give.
        val saturation = RadialGradient(w / 2f, h / 2f, radius.coerceAtLeast(1f), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, wheelPaint)
        val angle = Math.toRadians(hsv[0].toDouble())
        val distance = hsv[1] * radius
        canvas.drawCircle(
            centerX + (cos(angle) * distance).toFloat(),
            centerY + (sin(angle) * distance).toFloat(),
            MARKER_RADIUS,
            markerPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - centerX
        val dy = event.y - centerY
        // atan2 gives -180..180 degrees, shifted into 0..360: a touch straight above the centre
        // gives -90, stored as 270.
        hsv[0] = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
        // Saturation is the distance divided by the radius, clamped. A touch at half the radius
        // gives 0.5, and one outside the wheel gives 1.
        hsv[1] = (hypot(dx, dy) / radius).coerceIn(0f, 1f)
        invalidate()
        when (event.actionMasked) {
            // Keeps a scrolling parent from taking over a drag that started on the wheel.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> onStopUpdate(rgb)
        }
        return true
    }

    private companion object {
        const val HUE_STEPS = 6
        const val MARKER_RADIUS = 12f
        const val MARKER_STROKE = 3f
    }
}
