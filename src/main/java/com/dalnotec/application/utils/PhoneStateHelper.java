/*
 * Wraps three Android services behind one stored Context: a network check through
 * ConnectivityManager, keyboard hiding through InputMethodManager, and opening the dialer.
 */
package com.dalnotec.application.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class PhoneStateHelper {

	private Context context;

	public PhoneStateHelper(@NonNull Context context) {
		this.context = context;
	}

	public boolean checkNetworkConnection() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// False when the service is absent, when no network is active, or when one is active but
		// not connected.
		return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isConnected();
	}


	public void hideSoftKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public void dialPhone(@NonNull String phoneNumber) {
		Intent dialIntent = new Intent(Intent.ACTION_DIAL);
		dialIntent.setData(Uri.parse("tel:" + phoneNumber));
		// NEW_TASK lets the dialer start even when the stored Context is not an Activity.
		dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(dialIntent);
	}
}
