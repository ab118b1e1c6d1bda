/*
 * Reads and trims text from work-order form fields; on bad input it sets an error on that field
 * and throws a plain Exception, otherwise it clears the error and returns the trimmed text.
 */
package com.dalnotec.application.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;

@SuppressWarnings("ALL")
public class ValidatorCreateWorkOrder {

	private Context context;

	public ValidatorCreateWorkOrder(@NonNull Context context) {
		this.context = context;
	}

	public String getCallerEditText(TextView editText) throws Exception {
		String response = editText.getText().toString().trim();
		if (TextUtils.isEmpty(response)) {
			editText.setError(context.getString(R.string.Caller_Name_required));
			throw new Exception();
		} else {
			editText.setError(null);
		}
		return response;
	}

	public String getPhoneNumberEditText(TextView editText) throws Exception {
		String response = editText.getText().toString().trim();
		// An empty number is accepted and returned as ""; a non-empty one failing isValidPhone
		// gets a message by length, e.g. "12345" (5 chars) is too short, while "abcdefghij" (10
		// chars) gets the format error.
		if (!response.isEmpty() && !isValidPhone(response)) {
			if (response.length() < 6) {
				editText.setError(context.getString(R.string.invalid_phone_number_short));
			} else if (response.length() > 15) {
				editText.setError(context.getString(R.string.invalid_phone_number_long));
			} else {
				editText.setError(context.getString(R.string.invalid_phone_format));
			}

			throw new Exception();
		} else {
			editText.setError(null);
		}
		return response;
	}

	private boolean isValidPhone(CharSequence target) {
		if (TextUtils.isEmpty(target) || target.length() < 6 || target.length() > 15) {
			return false;
		}
		return Patterns.PHONE.matcher(target).matches();
	}
}
