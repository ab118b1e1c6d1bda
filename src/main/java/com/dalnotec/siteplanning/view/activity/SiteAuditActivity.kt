/*
 * Hosts the site-audit screens. After injection it shows the audit list when the user's
 * application access enables site audits, and otherwise a not-available screen with the offline
 * banner hidden. The banner follows a live network check on each resume and whenever a sticky
 * OnlineEvent is delivered, and that sticky event is consumed when it arrives. A summary-close
 * event clears the current audit from the application and from the repository, pops the whole
 * fragment back stack and shows the list again.
 */
package com.dalnotec.siteplanning.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AuditSummaryCloseEvent
import com.dalnotec.application.events.OnlineEvent
import com.dalnotec.application.utils.PhoneStateHelper
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.presentation.ui.common.BaseCommonActivity
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SiteAuditActivity : BaseCommonActivity() {

    @Inject
    lateinit var auditRepo: AuditRepo
    @Inject
    lateinit var phoneStateHelper: PhoneStateHelper
    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before any base-class or
        // restored-fragment code in that call runs.
        SCApplication.component.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_audit)
        initLayout()
        initToolbar()

        if (userInfoRepo.get().applicationAccess.isEnableSiteAudit) {
            Navigator().toAuditList(this)
        } else {
            findViewById<TextView>(R.id.tvOffline).visibility = View.GONE
            Navigator().toAuditNotAvailable(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls the handler directly; the handler checks the network again itself and never reads
        // the event's value.
        onOfflineModeChange(OnlineEvent(phoneStateHelper.checkNetworkConnection()))
    }

    @Subscribe(sticky = true)
    fun onOfflineModeChange(event: OnlineEvent) {
        // Removing the sticky copy stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event)

        val isOnline = phoneStateHelper.checkNetworkConnection()
        if (isOnline) {
            findViewById<TextView>(R.id.tvOffline).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvOffline).visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onAuditSummaryClose(event: AuditSummaryCloseEvent) {
        toAuditList()
    }

    private fun toAuditList() {
        // Both the application-level and the repository copies of the current audit are cleared
        // before navigating, so the list opens with no audit selected.
        SCApplication.setCurrentAuditInfo(null)
        auditRepo.deleteCurAuditInfo()
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, which empties the back stack
        // before the list is shown.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        Navigator().toAuditList(this)
    }
}
