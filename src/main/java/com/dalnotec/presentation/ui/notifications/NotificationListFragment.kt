/*
 * Shows the signed-in user's notification subscriptions as one list row per store, and lets the
 * user open a store's settings screen or remove every alert for a store. Rows are loaded from the
 * subscription repo when the view is created and again after each successful removal. A removal
 * passes the store's push and email subscriptions to the repo with two callbacks. The failure
 * callback sets a flag and then runs the completion callback, which either reports the error or
 * refreshes the list and clears the token's subscribed state once no subscriptions remain.
 */
package com.dalnotec.presentation.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.adapters.notifications.NotificationListAdapter
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription.ESubscriptionType
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.base.SCUIBaseFragment

import kotlinx.android.synthetic.main.fragment_notification_list.*

import javax.inject.Inject

class NotificationListFragment : SCUIBaseFragment() {

    /**
     * Set to false when a removal starts and to true by the failure callback; onCompleteSubscribe
     * reads it to choose between the error message and a refresh.
     */
    private var isSubscriptionError = false

    private var notificationUnSubscribeList: List<NotificationSubscription> = listOf()

    private var userId: Int

    @Inject lateinit var adapter: NotificationListAdapter
    @Inject lateinit var storeRepo: StoreRepo
    @Inject lateinit var notificationTokenRepo: NotificationTokenRepo
    @Inject lateinit var notificationsSubscribeRepo: NotificationsSubscribeRepo
    @Inject lateinit var userInfoRepo: UserInfoRepo

    /**
     * Injection must run before userInfoRepo is read, or the lateinit access throws; the user id
     * is read once per fragment instance.
     */
    init {
        SCApplication.component.inject(this)
        userId = userInfoRepo.get().id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnDelete(this::onDelete)
        adapter.callback = this::onItemClick
        rvStoreList.layoutManager = LinearLayoutManager(context)
        rvStoreList.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_black_85, 1f, 15, 15))
        rvStoreList.isNestedScrollingEnabled = false
        rvStoreList.adapter = adapter

        setStoreList()

        btnAdd.setOnClickListener { goToStoreNotificationSettings() }
        checkForNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        checkForNotificationPermission()
    }

    private fun setStoreList() {
        val subscriptionList = notificationsSubscribeRepo.getUserSubscriptions(userId)

        // distinctBy keeps the first subscription for each storeId, so subscriptions for stores 5,
        // 5 and 7 give two rows.
        val subscriptionsByStoreIdList = subscriptionList.distinctBy { it.storeId }
                .sortedBy { it.storeName }

        if (subscriptionsByStoreIdList.isEmpty()) {
            adapter.clear()
            tvNoAlerts.visibility = View.VISIBLE
            rvStoreList.visibility = View.GONE
        } else {
            adapter.replaceAll(subscriptionsByStoreIdList)
            rvStoreList.invalidate()
            tvNoAlerts.visibility = View.GONE
            rvStoreList.visibility = View.VISIBLE
        }
    }

    private fun onDelete(item: NotificationSubscription) {
        showProgress(R.string.Saving_dots)
        isSubscriptionError = false
        notificationUnSubscribeList = notificationsSubscribeRepo.getAllByStoreId(item.storeId, userId)
        val pushList = notificationUnSubscribeList.filter { it.pushEnabled }
        val emailList = notificationUnSubscribeList.filter { it.emailEnabled }
        // zip pairs enum constants with lists by position, so the second constant gets the push
        // list and the fourth the email list, while the others get empty lists; any surplus on
        // either side is dropped.
        val subscriptionTypeList = ESubscriptionType.values().zip(arrayOf(listOf(), pushList, listOf(), emailList)).toMap()
        notificationsSubscribeRepo.updateSubscriptions(
            subscriptionTypeList,
            this::onCompleteSubscribe, this::onUnsubscriptionFailed)
    }

    private fun onItemClick(item: NotificationSubscription) {
        val bundle = Bundle()
        bundle.putInt("STORE_ID_EXT", item.storeId)
        goToStoreNotificationSettings(bundle)
    }

    private fun goToStoreNotificationSettings(bundle: Bundle? = null) {
        val fragment = NotificationSelectFragment()
        bundle?.let { fragment.arguments = it }
        // The new screen replaces the R.id.fragment container with no back stack entry; without a
        // bundle it opens with no STORE_ID_EXT argument.
        activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragment, fragment)
                ?.commit()
    }

    private fun onCompleteSubscribe() {
        hideProgress()
        if (isSubscriptionError)
            showErrorMessage(resources.getString(R.string.Not_all_items_was_successfully_unsubscribed))
        else {
            setStoreList()
            if (notificationsSubscribeRepo.getUserSubscriptions(userId).isEmpty()) {
                // Inside with, this is the token object, so put saves the token with subscribed
                // cleared.
                with(notificationTokenRepo.get()) {
                    subscribed = false
                    notificationTokenRepo.put(this)
                }
            }
        }
    }

    private fun onUnsubscriptionFailed() {
        // The flag is set before delegating so the completion path shows the error instead of
        // refreshing.
        isSubscriptionError = true
        onCompleteSubscribe()
    }

    private fun checkForNotificationPermission() {
        // A null context makes the comparison false, so the switch is shown; running this again in
        // onResume hides it once notifications are enabled.
        if (context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } == true)
            sbSetting.visibility = View.GONE
        else {
            sbSetting.visibility = View.VISIBLE
            // Reset to off on each check so the user can toggle it again; turning it off starts
            // nothing.
            sbSetting.isChecked = false
            sbSetting.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    toNotificationSettings()
            }
        }
    }

    private fun toNotificationSettings() {
        var intent = Intent()
        // Above N_MR1 means API 26 and up, which take the package through EXTRA_APP_PACKAGE; API
        // 21 to 25 use the app_package and app_uid extras, and older versions open the app details
        // page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
        }
        else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context?.packageName)
        }

        startActivity(intent)
    }
}
