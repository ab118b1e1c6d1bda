package com.dalnotec.scsdk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogoutBroadcastReceiver : BroadcastReceiver() {

	companion object {
		const val ACTION_LOGOUT = "IS_REQUEST_LOGOUT_EXT"
		const val homeActivityClassName = "com.dalnotec.features.main.AppActivity"
		const val TOKEN_EXPIRED = "TOKEN_EXPIRED"
	}

	override fun onReceive(context: Context, intent: Intent) {

		// Any other action is ignored.
		if (intent.action == ACTION_LOGOUT)
			logout(context)
	}

	private fun logout(context: Context) {
		// The home activity belongs to the host app, so it is resolved by name
		val homeActivityClass = Class.forName(homeActivityClassName)
		val intentHome = Intent(context, homeActivityClass)
		// CLEAR_TOP finishes any screens stacked above an existing home instance, so the user
		// lands on home rather than behind it.
		// NEW_TASK because the receiver is registered on the application, not on an activity.
		intentHome.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
		intentHome.putExtra(ACTION_LOGOUT, true)
		intentHome.putExtra(TOKEN_EXPIRED, true)
		// The key AppViewModel.onNewIntent reads as a logout request (AppActivity.ARGS_LOGOUT).
		intentHome.putExtra("ARGS_LOGOUT", true)
		context.startActivity(intentHome)
	}
}
