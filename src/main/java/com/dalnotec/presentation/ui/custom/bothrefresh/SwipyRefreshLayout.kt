package com.dalnotec.presentation.ui.custom.bothrefresh

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dalnotec.R
import kotlin.math.abs

/**
 * Pull to refresh from the top, the bottom or both edges of its one scrolling child. A pull that
 * starts where the child can't scroll any further and goes beyond the trigger distance starts a
 * refresh and tells the listener which edge was pulled; a spinner shows at that edge until
 * isRefreshing is set back to false.
 */
class SwipyRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh(direction: SwipyRefreshLayoutDirection)
    }

    var direction: SwipyRefreshLayoutDirection = SwipyRefreshLayoutDirection.TOP

    var isRefreshing: Boolean = false
        set(value) {
            field = value
            progress.visibility = if (value) View.VISIBLE else View.GONE
        }

    private var listener: OnRefreshListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = resources.displayMetrics.density * TRIGGER_DISTANCE_DP

    private var initialY = 0f
    private var pulledEdge: SwipyRefreshLayoutDirection? = null

    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SwipyRefreshLayout)
            direction = SwipyRefreshLayoutDirection.values()[a.getInt(R.styleable.SwipyRefreshLayout_srl_direction, 0)]
            a.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }

    fun setColorSchemeResources(vararg colorResIds: Int) {
        colorResIds.firstOrNull()?.let {
            progress.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialY = event.y
                pulledEdge = null
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - initialY
                if (abs(dy) > touchSlop) pulledEdge = edgeFor(dy)
            }
        }
        return pulledEdge != null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val edge = pulledEdge
                pulledEdge = null
                if (edge != null && abs(event.y - initialY) > triggerDistance) {
                    startRefresh(edge)
                }
            }
            MotionEvent.ACTION_CANCEL -> pulledEdge = null
        }
        return true
    }

    private fun edgeFor(dy: Float): SwipyRefreshLayoutDirection? {
        val target = targetView() ?: return null
        return when {
            dy > 0 && allows(SwipyRefreshLayoutDirection.TOP) && !target.canScrollVertically(-1) ->
                SwipyRefreshLayoutDirection.TOP
            dy < 0 && allows(SwipyRefreshLayoutDirection.BOTTOM) && !target.canScrollVertically(1) ->
                SwipyRefreshLayoutDirection.BOTTOM
            else -> null
        }
    }

    private fun allows(edge: SwipyRefreshLayoutDirection) =
        direction == SwipyRefreshLayoutDirection.BOTH || direction == edge

    private fun startRefresh(edge: SwipyRefreshLayoutDirection) {
        (progress.layoutParams as LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or
            if (edge == SwipyRefreshLayoutDirection.TOP) Gravity.TOP else Gravity.BOTTOM
        progress.requestLayout()
        isRefreshing = true
        listener?.onRefresh(edge)
    }

    private fun targetView(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== progress }

    private companion object {
        const val TRIGGER_DISTANCE_DP = 64
    }
}
