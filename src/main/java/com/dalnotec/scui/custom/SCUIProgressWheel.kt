package com.dalnotec.scui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A spinning arc with an optional centred caption. It spins from [startSpinning] until
 * [stopSpinning] or until it is hidden.
 */
class SCUIProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        color = Color.parseColor("#FF1E88E5")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 14 * density
        textAlign = Paint.Align.CENTER
    }
    private val bounds = RectF()
    private var text: String = ""
    private var angle = 0f

    var isSpinning = false
        private set

    fun startSpinning() {
        isSpinning = true
        invalidate()
    }

    fun stopSpinning() {
        isSpinning = false
        angle = 0f
        invalidate()
    }

    fun setText(text: String?) {
        this.text = text.orEmpty()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = barPaint.strokeWidth
        val size = minOf(width, height) - 2 * inset
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        bounds.set(left, top, left + size, top + size)
        canvas.drawArc(bounds, angle, if (isSpinning) SWEEP else 360f, false, barPaint)
        if (text.isNotEmpty()) {
            canvas.drawText(text, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
        if (isSpinning && visibility == VISIBLE) {
            angle = (angle + STEP) % 360f
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val SWEEP = 270f
        const val STEP = 6f
    }
}
