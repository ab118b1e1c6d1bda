/*
 * Draws a bar split into six segments by five labelled ticks (MIN, 25th, 50th, 75th, MAX) with
 * each tick's value printed below, and marks the segment holding the amount with a dot and its
 * text. Callers set the amount, medians and text, append the currency, then call
 * calculateAmountPosition, because onDraw only reads the stored position. Nothing is drawn until
 * both amount and medians are set.
 */
package com.dalnotec.presentation.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;

public class ProposalGraphView extends View {

    private static final int MIN = 0;
    private static final int LOW = 1;
    private static final int MID = 2;
    private static final int HIGH = 3;
    private static final int MAX = 4;
    private Paint paintGrayLine;
    private Paint paintTextAmount;
    private Paint paintSeparator;
    private Paint paintCircle;
    /**
     * Five thresholds indexed MIN..MAX; onDraw and calculateAmountPosition both read all five
     * entries, so a shorter array throws.
     */
    private float[] medians;
    private static final String[] separatorNames = new String[]{"MIN", "25th", "50th", "75th", "MAX"};
    /**
     * Divisors for each tick's top: a larger value gives a taller tick, so the 50th tick reaches
     * highest and MIN and MAX are shortest.
     */
    private static final float[] separatorMultipliers = new float[]{0.8f, 1.2f, 2.4f, 1.2f, 0.8f};
    /**
     * Segment 0 to 5 chosen by calculateAmountPosition; -1 matches no segment, so no dot is drawn.
     */
    private int amountPosition = -1;
    /**
     * -1 means unset, so an actual amount of exactly -1 also draws nothing.
     */
    private float amount = -1;
    private String stringAmount;
    private Paint paintWhiteDash;

    public ProposalGraphView(Context context) {
        super(context);
        init();
    }

    public ProposalGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProposalGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Appends to the current text, so call it after setStringAmount; calling it twice appends the
     * currency twice.
     */
    public void setCurrency(final String currency) {
        stringAmount += (" " + currency);
    }

    private void init() {
        paintGrayLine = new Paint();
        paintGrayLine.setColor(ContextCompat.getColor(getContext(), R.color.graph_gray));
        paintGrayLine.setStrokeWidth(14);

        paintWhiteDash = new Paint();
        paintWhiteDash.setColor(ContextCompat.getColor(getContext(), R.color.white));
        paintWhiteDash.setStrokeWidth(10);

        paintTextAmount = new Paint();
        paintTextAmount.setAntiAlias(true);
        paintTextAmount.setStrokeWidth(4);
        paintTextAmount.setTextSize(36);
        paintTextAmount.setTextAlign(Paint.Align.CENTER);
        paintTextAmount.setColor(ContextCompat.getColor(getContext(), R.color.graph_gray_dark));

        paintSeparator = new Paint();
        paintSeparator.setAntiAlias(true);
        paintSeparator.setColor(ContextCompat.getColor(getContext(), R.color.graph_gray));
        paintSeparator.setTextSize(28);
        paintSeparator.setStrokeWidth(2);
        paintSeparator.setTextAlign(Paint.Align.CENTER);

        paintCircle = new Paint();
        paintCircle.setAntiAlias(true);
        paintCircle.setTextSize(44);
        paintCircle.setTextAlign(Paint.Align.CENTER);
        paintCircle.setColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (amount == -1 || medians == null) {
            return;
        }
        // Six equal segments; integer division drops the remainder, e.g. width 605 gives w = 100
        // and leaves 5 px unused at the right.
        final int w = getWidth() / 6;
        // The line sits at 2.5/4 of the height, but canvas.getHeight() / 4 is integer division
        // first, so height 410 gives 102 * 2.5 = 255.
        final float base_line_h = canvas.getHeight() / 4 * 2.5f;
        for (int i = 0; i < 6; i++) {
            float startX = w * i;
            float stopX = w + w * i;
            // Amount outside the MIN..MAX range is highlighted in red
            if (i == amountPosition && (i == 0 || i == 5)) {
                paintGrayLine.setColor(getRedColor());
            } else {
                paintGrayLine.setColor(getGrayColor());
            }
            canvas.drawLine(startX, base_line_h, stopX, base_line_h, paintGrayLine);

            if (i == amountPosition) {
                if (stringAmount != null && !stringAmount.equals("")) {
                    // Dot and label are centred in their segment, e.g. segment 2 with w = 100 puts
                    // them at x = 250.
                    startX = startX + w / 2;
                    canvas.drawCircle(startX, base_line_h, 20f, paintCircle);

                    // Labels in segments 4 and 5 may run past the right edge and those in 0 to 2
                    // past the left; segment 3 stays centred.
                    if (i > 3) {
                        startX = getTextCoordinateRight(stringAmount, paintCircle, startX, canvas);
                    } else if (i < 3) {
                        startX = getTextCoordinateLeft(stringAmount, paintCircle, startX);
                    }
                    canvas.drawText(stringAmount, startX, base_line_h + 40f + 80f, paintCircle);
                }
            }
        }

        final float top_dash_h = base_line_h - 20;
        final float bottom_dash_h = base_line_h + 20;
        float separatorH;
        for (int i = 0; i < 5; i++) {
            final float startX = w + w * i;
            separatorH = (base_line_h - 80) / separatorMultipliers[i];

            paintTextAmount.setTypeface(MID == i ? getBoldTypeFace() : Typeface.DEFAULT);
            final String string = String.valueOf((int) medians[i]);
            canvas.drawText(string, startX, base_line_h + 40 + 18, paintTextAmount);
            canvas.drawText(separatorNames[i], startX, separatorH - 10, paintSeparator);
            canvas.drawLine(startX, top_dash_h, startX, bottom_dash_h, paintWhiteDash);
            canvas.drawLine(startX, top_dash_h, startX, separatorH, paintSeparator);
        }
    }

    /**
     * Shifts a centred label right just enough to keep its left edge on screen: half width 100 at
     * x = 40 returns 100, so the text spans 0 to 200.
     */
    private float getTextCoordinateLeft(final String amount, final Paint paint, float x) {
        int length = amount.length();
        float s = (paint.measureText(amount, 0, length) / 2);
        if (s >= x) {
            return x + (s - x);
        }
        return x;
    }

    /**
     * Mirror of the left case: canvas 600, x = 550 and half width 100 give 550 - 50 = 500, so the
     * text ends at 600.
     */
    private float getTextCoordinateRight(final String amount, final Paint paint, float x, Canvas canvas) {
        int length = amount.length();
        final float canvasWidth = canvas.getWidth();
        final float width = paint.measureText(amount, 0, length) / 2;
        if (width >= canvasWidth - x) {
            return x - (width - (canvasWidth - x));
        }
        return x;
    }

    public void setStringAmount(String stringAmount) {
        this.stringAmount = stringAmount;
    }

    private int getRedColor() {
        return ContextCompat.getColor(getContext(), R.color.red);
    }

    private Typeface getBoldTypeFace() {
        return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }

    private int getGrayColor() {
        return ContextCompat.getColor(getContext(), R.color.graph_gray);
    }

    /**
     * Setters only store values and request no redraw; calculateAmountPosition must run again
     * after the amount or medians change.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setMedians(float[] medians) {
        this.medians = medians;
    }

    /**
     * Buckets are half-open below the 50th and closed above it: with medians {10, 20, 30, 40, 50},
     * 9 gives 0, 10 gives 1, 30 and 40 give 3, 40.5 and 50 give 4, and 51 gives 5. If no branch
     * matches, as with a NaN amount, the previous position is kept.
     */
    public void calculateAmountPosition() {
        if (amount == -1 || medians == null) {
            return;
        }
        if (amount < medians[MIN]) {
            amountPosition = 0;
        } else if (amount < medians[LOW] && amount >= medians[MIN]) {
            amountPosition = 1;
        } else if (amount < medians[MID] && amount >= medians[LOW]) {
            amountPosition = 2;
        } else if (amount <= medians[HIGH] && amount >= medians[MID]) {
            amountPosition = 3;
        } else if (amount <= medians[MAX] && amount > medians[HIGH]) {
            amountPosition = 4;
        } else if (amount > medians[MAX]) {
            amountPosition = 5;
        }
    }
}
