/*
 * Shows the platform date picker opened at today's date and passes the chosen date on to a
 * listener set by the caller. The fragment receives the dialog's callback itself and relays it.
 */
package com.dalnotec.scui.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class SCUIDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Stays null until set; a date picked without a listener is dropped.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setOnDateSetListener(onDateSetListener: DatePickerDialog.OnDateSetListener) {
        this.listener = onDateSetListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar months are zero-based, and DatePickerDialog expects the same range.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(activity as Context?, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        listener?.onDateSet(view, year, month, dayOfMonth)
    }

}
