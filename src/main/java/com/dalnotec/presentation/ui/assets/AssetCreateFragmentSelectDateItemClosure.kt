/*
 * Date-picker callback that writes the chosen date into the given EditText as abbreviated month,
 * comma, two-digit day and four-digit year in the default locale.
 */
package com.dalnotec.presentation.ui.assets

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class AssetCreateFragmentSelectDateItemClosure(val item: EditText) :
	DatePickerDialog.OnDateSetListener {

	override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
		val cal = Calendar.getInstance(TimeZone.getDefault())
		// monthOfYear is zero-based like Calendar months; hour, minute and second keep the current
		// time.
		cal.set(year, monthOfYear, dayOfMonth)
		val date = cal.time

		val myFormat = "MMM, dd yyyy"
		val dateFormat = SimpleDateFormat(myFormat, Locale.getDefault())
		item.setText(dateFormat.format(date))
	}
}
