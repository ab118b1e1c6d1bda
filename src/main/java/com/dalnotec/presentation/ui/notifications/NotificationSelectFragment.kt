/*
 * Lets the user pick a store, shows one push/email toggle row per notification type for that
 * store, and saves the edits as subscriptions. onViewCreated wires the search box, the store list
 * and the settings list, then asks storeRepo for stores; the result comes back through the
 * SCELoadStoreListEvent handled by onLoadStoreList. Picking a store rebuilds settingsList from
 * saved subscriptions. Each toggle re-checks whether Done is enabled and re-sorts the stores. done
 * sends four grouped lists to notificationsSubscribeRepo, and both of its callbacks end in
 * onCompleteSubscribe, which swaps in NotificationListFragment.
 */
package com.dalnotec.presentation.ui.notifications

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.adapters.notifications.NotificationSettingAdapter
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadStoreListEvent
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.onRightDrawableClick
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo
import com.dalnotec.scsdk.domain.models.notifications.NotificationSettingItem
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription.ENotificationType
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scui.adapters.SCUIStoreListAdapter
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.base.SCUIBaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_notification_select.view.*

import org.greenrobot.eventbus.Subscribe

class NotificationSelectFragment : SCUIBaseFragment() {

    @Inject
    lateinit var notificationTokenRepo: NotificationTokenRepo

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var storeRepo: StoreRepo

    @Inject
    lateinit var storesAdapter: SCUIStoreListAdapter

    @Inject
    lateinit var locationRepo: LocationRepo

    @Inject
    lateinit var settingsAdapter: NotificationSettingAdapter

    @Inject
    lateinit var notificationsSubscribeRepo: NotificationsSubscribeRepo

    /**
     * Read once in init; onResume treats 0 as a reason to close the host activity.
     */
    private var userId: Int = 0
    /**
     * Rows for the store selected now, rebuilt on every selection; getChangeList and done read
     * pending edits only from here.
     */
    private val settingsList = mutableListOf<NotificationSettingItem>()
    /**
     * Set only by onUpdateFailed, so onCompleteSubscribe can warn that saving was partial.
     */
    private var isSubscriptionError = false

    init {
        // Injection must come first, because reading the lateinit userInfoRepo before it would
        // throw.
        SCApplication.component.inject(this)
        userId = userInfoRepo.get().id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each text change is passed to the adapter's Filter, which narrows the store rows.
        requireView().etSearch.onTextChanged { storesAdapter.filter.filter(it) }
        requireView().etSearch.onRightDrawableClick { requireView().etSearch.setText("") }
        requireView().rlSelector.setOnClickListener { toggle() }

        //stores
        requireView().rvStore.layoutManager = LinearLayoutManager(context)
        requireView().rvStore
                .addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_black_85, 1f, 15, 15))
        requireView().rvStore.adapter = storesAdapter
        storesAdapter.setCallback { onStoreSelect(it) }

        // show progress and load store list
        showProgress(R.string.Loading)
        val location = locationRepo.get()
        // Its result comes through onLoadStoreList, which hides the progress shown just above.
        storeRepo.loadStoreList(location, true, false)

        // set NotificationSetting adapter callback
        settingsAdapter.setOnSettingChanged { onSettingChanged() }

        // setting list
        requireView().rvList.layoutManager = LinearLayoutManager(context)
        requireView().rvList
                .addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_black_85, 1f, 15, 15))
        requireView().rvList.adapter = settingsAdapter

        // preselect the store passed in the arguments, if any
        val storeId = arguments?.getInt("STORE_ID_EXT", 0) ?: 0
        val store = storeRepo.getStoreById(storeId)
        if (store != null) {
            // This toggle and the one onStoreSelect posts 200 ms later flip the selector twice, so
            // it ends as it started.
            toggle()
            onStoreSelect(store)
        }

        // done button
        requireView().btDone.setOnClickListener { done() }
    }

    override fun onResume() {
        super.onResume()

        // A zero id, as read in init, closes the whole activity.
        if (userId == 0) {
            activity?.finish()
        }
    }

    private fun done() {
        showProgress(R.string.Saving_dots)

        // Push and email are split on their own, so a row whose push went on and email went off
        // lands in both pushAdd and emailDelete.
        val change = getChangeList()
        val pushAdd = change.filter { it.pushSettingHasChanged && it.pushCheck }
        val pushDelete = change.filter { it.pushSettingHasChanged && !it.pushCheck }
        val emailAdd = change.filter { it.emailSettingHasChanged && it.emailCheck }
        val emailDelete = change.filter { it.emailSettingHasChanged && !it.emailCheck }

        // zip pairs the ESubscriptionType constants in declaration order with these four lists, so
        // their order must match push add, push delete, email add, email delete. Each CHECK_IN
        // item also gets a copy typed BADGE_SCAN_REQUIRED. One CHECK_IN edit therefore becomes two
        // subscriptions, even though setStoreSettings never shows a BADGE_SCAN_REQUIRED row.
        NotificationSubscription.ESubscriptionType.values().zip(
                listOf(pushAdd, pushDelete, emailAdd, emailDelete)
                        .map {
                            (it + it.filter { it.type == ENotificationType.CHECK_IN }
                                    .map {
                                        // The type is changed on the copy only, so the CHECK_IN
                                        // row in settingsList is left alone.
                                        it.copy().apply { type = ENotificationType.BADGE_SCAN_REQUIRED }
                                    })
                                    .map { prepareNewSubscription(it) }
                        }
        ).toMap()
                .apply {
                    // Success and failure both reach onCompleteSubscribe; failure sets
                    // isSubscriptionError first.
                    notificationsSubscribeRepo.updateSubscriptions(
                            this,
                            { onCompleteSubscribe() },
                            { onUpdateFailed() }
                    )
                }
    }

    /**
     * EventBus handler for the store load started in onViewCreated.
     */
    @Subscribe
    fun onLoadStoreList(event: SCELoadStoreListEvent) {
        hideProgress()
        sortStoreList(event.data)
    }

    private fun onCompleteSubscribe() {
        hideProgress()

        if (isSubscriptionError)
            showErrorMessage(resources.getString(R.string.Not_all_items_was_successfully_subscribed))

        // Runs before the fragment is replaced, while storesAdapter and the repos are still in
        // use.
        updateNotificationToken()
        val fm = NotificationListFragment()
        fragmentManager
                ?.beginTransaction()
                ?.replace(R.id.fragment, fm)
                ?.commit()
    }

    /**
     * Re-sorts using the adapter's current items, then marks the token subscribed when the user
     * has at least one stored subscription.
     */
    private fun updateNotificationToken() {
        sortStoreList(storesAdapter.getItems())
        val notificationToken = notificationTokenRepo.get()
        notificationToken.subscribed = notificationsSubscribeRepo.getUserSubscriptions(userId).isNotEmpty()
        notificationTokenRepo.put(notificationToken)
    }

    private fun toggle() {
        if (requireView().expLayout.isExpanded) {
            requireView().expLayout.collapse()
            requireView().ivArrow.setImageResource(R.drawable.ic_arrow_drop_down_gray)
        } else {
            requireView().expLayout.expand()
            requireView().ivArrow.setImageResource(R.drawable.ic_arrow_drop_up_gray)
        }
    }

    /**
     * A store is checked when its id is in exactly one of two sets: stores with saved
     * subscriptions, or stores with pending edits. Example: saved {1,2} and edits on store 2 give
     * checked {1}. Edits on an unsubscribed store 3 make it checked.
     */
    private fun sortStoreList(storeList: List<Store>) {
        val allChangedList = getChangeList()
        val changedPushEmailList = allChangedList.map { it.store.id }
        val subscriptionList = notificationsSubscribeRepo
                .getUserSubscriptions(userInfoRepo.get().id)
                .map { it.storeId }
                .distinct()
                .toMutableList()

        storeList.map { store ->
            val notAll = subscriptionList.filter { !changedPushEmailList.contains(it) }.toMutableList()
            val notChanged = changedPushEmailList.filter { !subscriptionList.contains(it) }.toMutableList()

            val result = mutableSetOf<Int>()
            result.addAll(notAll)
            result.addAll(notChanged)

            // Changes the Store objects in place, so the adapter's own items keep the new flag
            // too.
            store.apply {
                this.checked = result.contains(store.id)
            }
        }
                .sortedBy { it.name }
                .sortedBy { !it.checked }
                .toMutableList()
                .apply {
                    storesAdapter.replaceAll(this)
                }
    }

    private fun onStoreSelect(item: Store) {
        requireView().etSearch.hideSoftKeyboard()
        requireView().tvSelection.text = item.codeName

        // The null check skips the collapse if the view is destroyed within the 200 ms.
        Handler().postDelayed({ if (view != null) toggle() }, 200)

        setStoreSettings(item)

        requireView().btDone.isEnabled = getChangeList().isNotEmpty()
        requireView().rvList.visibility = View.VISIBLE
    }

    private fun setStoreSettings(item: Store) {
        // isReady stays false while rows are replaced and turns true 500 ms later.
        settingsAdapter.isReady = false
        // A store with id 0 gets rows that cannot be edited.
        settingsAdapter.isEnabled = item.id != 0

        settingsList.clear()

        val all = notificationsSubscribeRepo.getAllByStoreId(item.id, userId)
        // One row for each notification type except BADGE_SCAN_REQUIRED, matched on
        // notificationType == value. Types with no saved subscription start with push and email
        // both off.
        settingsList.addAll(
                ENotificationType.values()
                        .filter { it != ENotificationType.BADGE_SCAN_REQUIRED }
                        .map {
                            val subscribe = all.firstOrNull { subscription -> subscription.notificationType == it.value }
                            NotificationSettingItem(
                                    item,
                                    it,
                                    subscribe?.pushEnabled ?: false,
                                    subscribe?.emailEnabled ?: false
                            )
                        }.toMutableList()
        )
        settingsAdapter.replaceAll(settingsList)

        Handler().postDelayed({ settingsAdapter.isReady = true }, 500)
    }

    private fun onSettingChanged() {
        requireView().btDone.isEnabled = getChangeList().isNotEmpty()
        sortStoreList(storesAdapter.getItems())
    }

    /**
     * Builds one subscription request from a row, stamped with this user, the store's codeName and
     * shortAddress, and the device token read at call time.
     */
    private fun prepareNewSubscription(item: NotificationSettingItem): NotificationSubscription =
            NotificationSubscription().apply {
                this.userId = this@NotificationSelectFragment.userId
                this.notificationType = item.type.value
                this.storeId = item.store.id
                this.storeName = item.store.codeName
                this.storeAddress = item.store.shortAddress
                this.application = NotificationSubscription.EApplication.SC_MOBILE.value
                this.emailEnabled = item.emailWasChecked
                this.pushEnabled = item.pushWasChecked
                // The device type is AMAZON when the notification manager reports a Kindle and
                // GOOGLE otherwise.
                this.deviceType = if (SCSDK.notificationManager.isKindle) {
                    NotificationSubscription.EDeviceTypes.AMAZON.value
                } else NotificationSubscription.EDeviceTypes.GOOGLE.value
                this.deviceToken = notificationTokenRepo.get().token
            }

    private fun onUpdateFailed() {
        isSubscriptionError = true
        onCompleteSubscribe()
    }

    /**
     * A row counts as changed when either its push or its email setting has changed.
     */
    private fun getChangeList() = settingsList.filter { it.pushSettingHasChanged || it.emailSettingHasChanged }
}
