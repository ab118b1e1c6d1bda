package com.dalnotec.uikit.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.dalnotec.uikit.R
import com.dalnotec.uikit.databinding.ScuikitViewStatusBinding
import kotlinx.parcelize.Parcelize

/**
 * Constructor.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Class data binding.
     */
    private val binding: ScuikitViewStatusBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Field var for status animation repetition.
     */

    var isAnimationRepeatable: Boolean = false
        set(value) {
            // INFINITE loops the animation; 0 plays it once with no repeat.
            field = value
            binding.statusImage.setRepeatCount(
                when (value) {
                    true -> LottieDrawable.INFINITE
                    false -> ANIMATION_NO_REPEAT
                }
            )
        }

    /**
     * Field var for status title setting.
     */
    var statusTitle: String = ""
        set(value) {
            field = value
            binding.statusTitle.text = value
        }

    /**
     * Field var for status title text color setting.
     */
    var statusTitleColor: Int = DEFAULT_STATUS_TITLE_TEXT_COLOR
        set(value) {
            field = value
            binding.statusTitle.setTextColor(value)
        }

    /**
     * Field var for status title visibility setting.
     */
    val isStatusTitleVisible: Boolean
        get() = binding.statusTitle.isVisible

    fun setStatusTitleVisible(value: Boolean) {
        binding.statusTitle.isVisible = value
    }

    /**
     * Field var for label title setting.
     */
    var labelTitle: String = ""
        set(value) {
            field = value
            binding.statusLabel.text = value
        }

    /**
     * Field var for label title text color setting.
     */
    var labelTitleColor: Int = DEFAULT_STATUS_LABEL_TEXT_COLOR
        set(value) {
            field = value
            binding.statusLabel.setTextColor(value)
        }

    /**
     * Field var for label title visibility setting.
     */
    val isStatusLabelVisible: Boolean
        get() = binding.statusLabel.isVisible

    fun setStatusLabelVisible(value: Boolean) {
        binding.statusLabel.isVisible = value
    }

    /**
     * Field var for retry action title setting.
     */
    var retryActionTitle: String = ""
        set(value) {
            field = value
            binding.statusRetryAction.text = value
        }

    /**
     * Field var for retry action title text color setting.
     */
    var retryActionColor: Int = DEFAULT_STATUS_RETRY_ACTION_TEXT_COLOR
        set(value) {
            field = value
            binding.statusRetryAction.setTextColor(value)
        }

    /**
     * Field var for retry action title visibility setting.
     */
    val isRetryActionVisible: Boolean
        get() = binding.statusRetryAction.isVisible

    fun setRetryActionVisible(value: Boolean) {
        binding.statusRetryAction.isVisible = value
    }

    /**
     * Field var for status type setting.
     */
    var status: StatusModes = StatusModes.NO_CONNECTION
        set(value) {
            // Assigning even the same mode again reloads and restarts the animation, because the
            // field is never compared with the new value.
            field = value
            binding.statusImage.apply {
                setAnimation(
                    when (value) {
                        StatusModes.NO_ITEMS -> R.raw.scuikit_ic_status_view_lottie_no_item
                        StatusModes.NO_CONNECTION -> R.raw.scuikit_ic_status_view_lottie_no_connection
                        StatusModes.ERROR -> R.raw.scuikit_ic_status_view_lottie_error
                        StatusModes.TIME_OUT -> R.raw.scuikit_ic_status_view_lottie_time_out
                        StatusModes.WARNING -> R.raw.scuikit_ic_status_view_lottie_warning
                    }
                )
                // The animation plays straight away on every status change, with the repeat count
                // set earlier; in XML, statusType is applied before isAnimationRepeatable, so the
                // first playback already runs with the final count.
                playAnimation()
            }
        }

    /**
     * Status view Parcelable UI data.
     * @param statusTitle [String] - status view image title.
     * @param statusMessage [String] - status view message displayed under the status view image.
     * @param retryActionText [String] - status view retry action button title.
     * @param statusMode [StatusModes] - status view status mode.
     */
    @Parcelize
    data class StatusViewUi(
        val statusTitle: String,
        val statusMessage: String,
        val retryActionText: String,
        val statusMode: StatusModes
    ) : Parcelable

    /**
     * Set block of code clicking on "retry" button.
     * @param onRetryAction - on "retry" button function.
     */
    fun setOnRetryClick(onRetryAction: () -> Unit) {
        // Each call replaces the previous listener, so only the last action runs.
        binding.statusRetryAction.setOnClickListener { onRetryAction() }
    }

    /**
     * Update shown status mode.
     * @param statusMode [StatusModes] - status to change.
     */
    fun updateStatusViewUi(statusMode: StatusModes) {
        // Changes only the image; the title, label and retry texts stay as they are.
        status = statusMode
    }

    /**
     * Update shown state.
     * @param uiData [StatusViewUi] - state to show.
     */
    fun updateStatusViewUi(uiData: StatusViewUi) {
        status = uiData.statusMode
        // Empty strings are skipped, so an empty value keeps the text already shown rather than
        // clearing it. These calls go through statusTitle, labelTitle and retryActionTitle, so the
        // properties match the text shown.
        uiData.statusTitle.takeIf(String::isNotEmpty)?.let { statusTitle = it }
        uiData.statusMessage.takeIf(String::isNotEmpty)?.let { labelTitle = it }
        uiData.retryActionText.takeIf(String::isNotEmpty)?.let { retryActionTitle = it }
    }

    init {
        // Set before the attributes are read, so a view with no isAnimationRepeatable attribute
        // plays its animation once.
        binding.statusImage.setRepeatCount(ANIMATION_NO_REPEAT)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView)
        if (typedArray.hasValue(R.styleable.StatusView_statusType)) {
            // A non-negative value is used directly as an index into StatusModes.values(), so the
            // attribute's enum values must follow the declaration order (0 = NO_ITEMS … 4 =
            // WARNING); a value past the end throws. A negative value falls back to NO_CONNECTION.
            status = typedArray.getInt(R.styleable.StatusView_statusType, -1).let { status ->
                    if (status >= 0) StatusModes.values()[status] else StatusModes.NO_CONNECTION
            }
        }

        if (typedArray.hasValue(R.styleable.StatusView_isAnimationRepeatable)) {
            isAnimationRepeatable = typedArray.getBoolean(R.styleable.StatusView_isAnimationRepeatable, false)
        }
        if (typedArray.hasValue(R.styleable.StatusView_statusTitle)) {
            // Wrapping in a template turns a null from getString into the text "null" rather than
            // passing null on.
            statusTitle = "${typedArray.getString(R.styleable.StatusView_statusTitle)}"
            // The title colour is read only when a title attribute is present; on its own,
            // titleTextColor has no effect.
            statusTitleColor =
                typedArray.getColor(R.styleable.StatusView_titleTextColor, DEFAULT_STATUS_TITLE_TEXT_COLOR)
        }
        if (typedArray.hasValue(R.styleable.StatusView_labelTitle)) {
            // Same rule as the title: labelTextColor is applied only together with labelTitle.
            labelTitle = "${typedArray.getString(R.styleable.StatusView_labelTitle)}"
            labelTitleColor =
                typedArray.getColor(R.styleable.StatusView_labelTextColor, DEFAULT_STATUS_LABEL_TEXT_COLOR)
        }
        if (typedArray.hasValue(R.styleable.StatusView_retryActionTitle)) {
            // statusActionTextColor is applied only together with retryActionTitle.
            retryActionTitle = "${typedArray.getString(R.styleable.StatusView_retryActionTitle)}"
            retryActionColor =
                typedArray.getColor(R.styleable.StatusView_statusActionTextColor, DEFAULT_STATUS_RETRY_ACTION_TEXT_COLOR)
        }

        // Unlike the other attributes, this one is always applied, defaulting to visible when it
        // is absent.
        setRetryActionVisible(typedArray.getBoolean(R.styleable.StatusView_isRetryActionVisible, true))

        // The TypedArray is recycled only after every attribute has been read; reading it
        // afterwards is not allowed.
        typedArray.recycle()
    }

    /**
     * An enumeration representing the possible type of status states for the status view.
     */
    enum class StatusModes {

        /**
         * Enum for NO_ITEMS status state.
         */
        NO_ITEMS,

        /**
         * Enum for NO_CONNECTION status state.
         */
        NO_CONNECTION,

        /**
         * Enum for ERROR status state.
         */
        ERROR,

        /**
         * Enum for TIME_OUT status state.
         */
        TIME_OUT,

        /**
         * Enum for WARNING status state.
         */
        WARNING
    }

    /**
     * The colour defaults apply until an attribute or setter gives another value.
     */
    companion object {

        /**
         * Constant for animation doesn't repeat.
         */
        private const val ANIMATION_NO_REPEAT = 0

        /**
         * Constant for default status title text color.
         */
        private const val DEFAULT_STATUS_TITLE_TEXT_COLOR = Color.DKGRAY

        /**
         * Constant for default status label text color.
         */
        private const val DEFAULT_STATUS_LABEL_TEXT_COLOR = Color.GRAY

        /**
         * Constant for default status retry action text color.
         */
        private const val DEFAULT_STATUS_RETRY_ACTION_TEXT_COLOR = Color.GRAY

    }
}
