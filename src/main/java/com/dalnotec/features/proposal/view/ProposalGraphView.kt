/*
 * Draws a horizontal bar split into six equal segments, with five ticks between them labelled MIN,
 * 25th, 50th, 75th and MAX, and prints a median value under each tick. It marks the segment the
 * amount falls in with a dot and a text label. setAmount and setMedians both recompute
 * amountPosition, while setAmount and setCurrency both rebuild the label, and each path ends in
 * invalidate. onDraw draws nothing until a non-negative amount and a non-empty medians array are
 * both set, so the setters may be called in any order. Segment 0 (below the first median) and
 * segment 5 (above the last) turn red when they hold the amount.
 */
package com.dalnotec.features.proposal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalnotec.brandbook.R

class ProposalGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paintGrayLine = Paint().apply {
        color = ContextCompat.getColor(context, R.color.onSurfaceSecondary)
        strokeWidth = 14f
    }
    private val paintWhiteDash = Paint().apply {
        color = ContextCompat.getColor(context, R.color.surface)
        strokeWidth = 10f
    }
    private val paintTextAmount = Paint().apply {
        isAntiAlias = true
        strokeWidth = 4f
        textSize = 36f
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.onSurfaceSecondary)
    }
    private val paintSeparator = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.onSurfaceTertiary)
        textSize = 28f
        strokeWidth = 2f
        textAlign = Paint.Align.CENTER
    }
    private val paintCircle = Paint().apply {
        isAntiAlias = true
        textSize = 44f
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.onSurface)
    }

    private val grayColor = ContextCompat.getColor(context, R.color.onSurfaceTertiary)
    private val redColor = ContextCompat.getColor(context, R.color.error)

    private val boldTypeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    /**
     * -1 means no amount yet; onDraw and calculateAmountPosition both skip their work while it is
     * negative.
     */
    private var amount = -1F
    private var medians = FloatArray(0)
    private var currency = ""
    private var stringAmount = ""
    // 0..5
    private var amountPosition = -1

    fun setAmount(value: Float) {
        this.amount = value
        calculateAmountPosition()
        // The label is rebuilt both here and in setCurrency, so either call order ends with both
        // parts current. Calling setCurrency before any amount builds a label from -1, which
        // onDraw never shows.
        setStringAmount(getFormatSum(value) + " $currency")
    }

    fun setMedians(value: FloatArray) {
        medians = value
        calculateAmountPosition()
    }

    fun setCurrency(value: String) {
        this.currency = value
        setStringAmount(getFormatSum(amount) + " $currency")
    }

    private fun setStringAmount(stringAmount: String) {
        this.stringAmount = stringAmount
        invalidate()
    }

    /**
     * Drops the fraction only for whole numbers: 12.0 gives "12" and 12.5 gives "12.5".
     */
    private fun getFormatSum(value: Float): String {
        val intPart: Int = value.toInt()
        return if (intPart.toFloat() == value) intPart.toString() else value.toString()
    }

    override fun onDraw(canvas: Canvas) {
        if (amount < 0.0f || medians.isEmpty()) {
            return
        }
        // The bar sits at 62.5% of the height, for example 250 in a 400 px tall view, and each
        // segment is one sixth of the width.
        val offset = height.toFloat() / 4 * 2.5f
        val startPadding = width.toFloat() / 6
        val bottomOffset: Float = offset + 20f
        val topOffset: Float = offset - 20f
        // Goes over segments 0 to 5. Only the segment equal to amountPosition can turn red and get
        // the dot and label.
        for (i in MIN..MAX + 1) {
            val startX: Float = startPadding * i
            val endX = startX + startPadding
            paintGrayLine.color = if (i == amountPosition && (i == 0 || i == 5)) redColor else grayColor
            canvas.drawLine(startX, offset, endX, offset, paintGrayLine)
            if (i != amountPosition) continue
            if (stringAmount.isNotEmpty()) {
                var startXCircle = startX + startPadding / 2f
                canvas.drawCircle(startXCircle, offset, 20f, paintCircle)
                val textTopOffset = 40f + 80f
                // At position 3 the label stays centred on the dot. Positions 0 to 2 are kept off
                // the left edge and positions 4 and 5 off the right edge.
                when {
                    i > HIGH -> {
                        startXCircle = getTextCoordinateRight(stringAmount, paintCircle, startXCircle)
                    }
                    i < HIGH -> {
                        startXCircle = getTextCoordinateLeft(stringAmount, paintCircle, startXCircle)
                    }
                }
                canvas.drawText(stringAmount, startXCircle, offset + textTopOffset, paintCircle)
            }
        }

        // Ticks sit at the five boundaries between segments, at startPadding times 1 to 5, and
        // medians[i] is printed under tick i, so medians needs at least five entries.
        for (i in 0 until separatorNames.size) {
            val startX = startPadding + startPadding * i
            // A larger divisor gives a smaller y, so the tick reaches higher. With offset 250, the
            // 50th tick ends near 70.8 and the MIN tick at 212.5.
            val multiplier = (offset - 80f) / separatorMultipliers[i]
            paintTextAmount.typeface = if (i == MID) boldTypeFace else Typeface.DEFAULT
            canvas.drawText(medians[i].toInt().toString(), startX, offset + 40f + 18f, paintTextAmount)
            canvas.drawText(separatorNames[i], startX, multiplier - 10f, paintSeparator)
            // The white stroke cuts a gap across the gray bar at each tick, and then the thinner
            // tick line is drawn upward from that gap.
            canvas.drawLine(startX, topOffset, startX, bottomOffset, paintWhiteDash)
            canvas.drawLine(startX, topOffset, startX, multiplier, paintSeparator)
        }
    }

    /**
     * Shifts the centred text right just enough that its left edge lands at 0: text 200 wide at x
     * 50 gives x 100.
     */
    private fun getTextCoordinateLeft(text: String, paint: Paint, currentX: Float): Float {
        var x = currentX
        val textWidth = paint.measureText(text, 0, text.length)
        val offset = textWidth / 2f
        if (offset >= x) x += offset - x
        return x
    }

    /**
     * Mirrors the left case against the view width: in a 600 wide view, text 200 wide at x 550
     * gives x 500, so its right edge meets 600.
     */
    private fun getTextCoordinateRight(text: String, paint: Paint, currentX: Float): Float {
        var x = currentX
        val textWidth = paint.measureText(text, 0, text.length)
        val offset = textWidth / 2
        if (offset >= width - x) x -= offset - (width - x)
        return x
    }

    /**
     * An amount equal to medians[MIN], [LOW] or [MID] goes to the segment above that tick, while
     * one equal to medians[HIGH] or [MAX] stays in the segment below. With medians 10, 20, 30, 40,
     * 50, amount 40 gives 3, 50 gives 4 and 55 gives 5. If no branch matches, the previous
     * position is kept.
     */
    private fun calculateAmountPosition() {
        if (amount < 0.0f || medians.isEmpty()) return
        when {
            amount < medians[MIN] -> amountPosition = MIN
            amount < medians[LOW] && amount >= medians[MIN] -> amountPosition = LOW
            amount < medians[MID] && amount >= medians[LOW] -> amountPosition = MID
            amount <= medians[HIGH] && amount >= medians[MID] -> amountPosition = HIGH
            amount <= medians[MAX] && amount > medians[HIGH] -> amountPosition = MAX
            amount > medians[MAX] -> amountPosition = MAX + 1
        }
        invalidate()
    }

    /**
     * These index into medians and into the two label arrays, and MAX + 1 is the extra segment
     * past the last tick.
     */
    companion object {
        private const val MIN = 0
        private const val LOW = 1
        private const val MID = 2
        private const val HIGH = 3
        private const val MAX = 4

        private val separatorMultipliers = floatArrayOf(0.8f, 1.2f, 2.4f, 1.2f, 0.8f)
        private val separatorNames = arrayOf("MIN", "25th", "50th", "75th", "MAX")
    }
}
