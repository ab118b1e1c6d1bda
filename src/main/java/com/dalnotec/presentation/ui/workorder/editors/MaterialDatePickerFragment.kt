/*
 * Lets the user pick a date and then a time in a dialog, and hands the combined moment back as a
 * fragment result. show() packs the options into the arguments and displays the dialog. onCreate
 * opens the date picker, and a chosen date opens the time picker. The chosen time is merged into
 * the date and posted as epoch milliseconds under the request key, after which the dialog
 * dismisses itself. A caller receives the value by registering onDatetimeSelect with the same
 * request key.
 */
package com.dalnotec.presentation.ui.workorder.editors

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.uikit.extensions.displayTimePicker
import com.dalnotec.uikit.extensions.getDaysFromNowValidator
import com.dalnotec.uikit.extensions.getDeviceTimeFormat
import com.dalnotec.uikit.extensions.getDisplayTimePickerDate
import com.dalnotec.uikit.extensions.getYearsValidatorFromNow
import java.util.Calendar
import java.util.Date

class MaterialDatePickerFragment : DialogFragment() {

    init {
        useBlurBackgroundDelegate()
    }

    /**
     * Null when the argument is missing or not a String; the result is then posted under
     * DEFAULT_REQUEST_KEY.
     */
    private val argRequestKey by lazy { arguments?.get(ARG_REQUEST_KEY) as? String }
    private val argCurrentDate by lazy {
        (arguments?.get(ARG_CURRENT_DATE) as? Long ?: 0L).takeIf { it != 0L }?.let { Date(it) }
    }
    /**
     * A missing argument reads as false, which selects the days-from-now validator.
     */
    private val argShouldAddYear by lazy { arguments?.get(ARG_SHOULD_ADD_YEAR) as? Boolean ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once at creation, so the time picker starts at the hour and minute of that
        // moment. For example, a dialog opened at 14:05 still offers 14:05 even if the date is
        // picked minutes later.
        val calendar = Calendar.getInstance()
        displayDatePicker(
            calendarConstraints = when (argShouldAddYear) {
                true -> getYearsValidatorFromNow()
                else -> getDaysFromNowValidator()
            },
            onNegativeClick = { dismiss() },
            onCancelClick = { dismiss() },
            onSelected = { date ->
                displayTimePicker(
                    timeFormat = getDeviceTimeFormat(requireActivity()),
                    hours = calendar.get(Calendar.HOUR_OF_DAY),
                    minutes = calendar.get(Calendar.MINUTE),
                    onNegativeClick = { dismiss() },
                    onCancelClick = { dismiss() },
                    onTimeSelected = { hours, minutes ->
                        val result = getDisplayTimePickerDate(date, hours, minutes)
                        setFragmentResult(
                            requestKey = argRequestKey ?: DEFAULT_REQUEST_KEY,
                            result = bundleOf(RESULT_KEY to result.time)
                        )
                        dismiss()
                    }
                )
            }
        )
    }

    companion object {

        private const val ARG_REQUEST_KEY = "MaterialDatePickerFragment.ARG_REQUEST_KEY"
        private const val ARG_CURRENT_DATE = "MaterialDatePickerFragment.ARG_CURRENT_DATE"
        private const val ARG_SHOULD_ADD_YEAR = "MaterialDatePickerFragment.ARG_SHOULD_ADD_YEAR"
        private const val DEFAULT_REQUEST_KEY = "MaterialDatePickerFragment.REQUEST_KEY"
        private const val RESULT_KEY = "MaterialDatePickerFragment.RESULT_KEY"

        /**
         * Any negative or cancel action in either picker dismisses the dialog, so no result is
         * posted. A null requestKey makes the dialog post under the default key.
         */
        fun show(
            fragmentManager: FragmentManager,
            requestKey: String? = null,
            shouldAddYear: Boolean = false,
            currentDate: Long = 0L,
            isCancelable: Boolean = true
        ): MaterialDatePickerFragment {
            return MaterialDatePickerFragment().apply {
                this.isCancelable = isCancelable
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                    ARG_CURRENT_DATE to currentDate,
                    ARG_SHOULD_ADD_YEAR to shouldAddYear
                )
                show(fragmentManager, MaterialDatePickerFragment::class.java.name)
            }
        }

        fun Fragment.onDatetimeSelect(
            requestKey: String = DEFAULT_REQUEST_KEY,
            action: (requestKey: String, selectedDate: Date) -> Unit
        ) {
            // Pairs with show(): the listener receives results only when both sides use the same
            // key, and leaving out the key on both sides matches the default.
            setFragmentResultListener(requestKey) { _, bundle ->
                val timestamp = bundle.getLong(RESULT_KEY, 0L)
                // A bundle without RESULT_KEY reads as 0, so the action is skipped for it.
                if (timestamp != 0L) action(requestKey, Date(timestamp))
            }
        }
    }
}
