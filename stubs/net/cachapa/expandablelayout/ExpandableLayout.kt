// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (library not served by Maven Central).
// A frame that shows its children when expanded and hides them when collapsed; no animation.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isExpanded: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun toggle() = setExpanded(!isExpanded)

    @JvmOverloads
    fun expand(animate: Boolean = true) = setExpanded(true)

    @JvmOverloads
    fun collapse(animate: Boolean = true) = setExpanded(false)

    fun setExpanded(expand: Boolean) {
        isExpanded = expand
        visibility = if (expand) VISIBLE else GONE
    }
}
