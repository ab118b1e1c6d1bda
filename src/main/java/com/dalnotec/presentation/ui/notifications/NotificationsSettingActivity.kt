/*
 * Shows the notification settings screen: one NotificationListFragment is kept in a field and
 * placed in the fragment container. The toolbar's home button and the back button both go through
 * onBackPressed, which finishes when the list is showing and otherwise puts the list back; the
 * close menu item finishes directly.
 */
package com.dalnotec.presentation.ui.notifications

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.SCUIBaseActivity

class NotificationsSettingActivity : SCUIBaseActivity() {

    private val notificationListFragment = NotificationListFragment()

    init {
        // Injection runs during construction, before onCreate.
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_setting)
        initToolbar()
        title = getString(R.string.NOTIFICATIONS)
        // The list fragment is added only on a fresh start; after a recreation the container
        // already holds the restored copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, notificationListFragment).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_notification_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unhandled items return false so other handlers can process them.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_menu_close -> finish()
            else -> return false
        }
        return true
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment)
        // A type check rather than identity, so a restored copy after recreation also counts as
        // the list.
        if (currentFragment is NotificationListFragment) {
            finish()
        } else {
            // No back-stack entry is added, so the next back press finishes the activity.
            supportFragmentManager.beginTransaction().replace(R.id.fragment, notificationListFragment).commit()
        }
    }


}
