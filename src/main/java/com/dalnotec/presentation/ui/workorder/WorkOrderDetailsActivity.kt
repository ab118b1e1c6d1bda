/*
 * Shows one work order as a tabbed pager of details, notes and check-in/out pages, plus a review
 * page when feedback is allowed, in either a modal create-confirm layout or a regular layout with
 * the store header. onCreate reads the work order and flags from the intent extras, picks the
 * layout and calls setViewPagerAdapter, which builds the page list and then calls setTabs to style
 * the tab strip. The status and work-order update handlers refresh isFeedbackWoStatus and call
 * invalidateReviewPage, which adds or removes the review page at runtime. The activity result,
 * back press and saved state are routed to the details fragment or the notes fragment.
 */
package com.dalnotec.presentation.ui.workorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.UpdateWorkOrderEvent
import com.dalnotec.presentation.ui.common.BaseCommonActivity
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment
import com.dalnotec.presentation.ui.notes.NoteListFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderDetailsConfirmFragment
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderStatusEvent
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scui.adapters.SCUIViewPagerAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WorkOrderDetailsActivity : BaseCommonActivity() {
    /**
     * Page indices and page counts follow the order built in setViewPagerAdapter: details, notes,
     * check-in/out, then the optional review page as the fourth page.
     */
    private val NOTES_TAB_POSITION = 1
    private val REVIEWS_TAB_POSITION = 3
    private val TABS_WITH_REVIEWS = 4
    private val TABS_WITHOUT_REVIEWS = 3

    private var isModal: Boolean = false
    private lateinit var adapter: SCUIViewPagerAdapter
    private lateinit var viewPager: ViewPager

    private var workOrderDetailsFragment: Fragment? = null
    @Inject
    lateinit var userInfoRepo: UserInfoRepo
    /**
     * Built in onCreate as a lookbehind on the localized work order label, so for a title "WO:
     * 123" it matches only "123". The toolbar copy action uses it to pick that part.
     */
    private lateinit var SELECT_DESIRED_PART_REGEX: String
    var workOrder: WorkOrder? = null
    private val reviewsFragment = FeedbackWoFragment()
    /**
     * Holds the work order's ask-for-reviews flag, which decides whether the review page is
     * present and editable.
     */
    private var isFeedbackWoStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so userInfoRepo is set before any restored
        // fragment or later step reads it.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Brings back the details fragment reference that onSaveInstanceState stored, so
            // onActivityResult can still reach it after recreation.
            workOrderDetailsFragment = supportFragmentManager.getFragment(savedInstanceState, BUNDLE_KEY_WORK_ORDER_DETAILS_FRAGMENT)
        }

        SELECT_DESIRED_PART_REGEX = "(?<=" + getString(R.string.WO) + ": ).+"

        val bundle = intent.extras
        // Without extras there is no work order to show, so the activity closes right away.
        if (bundle == null) {
            finish()
            return
        }
        isModal = bundle.getBoolean("IS_MODAL_EXT")

        workOrder = bundle.getParcelable("WO_EXT")

        val layoutResID = if (isModal) {
            R.layout.activity_details_content_modal
        } else {
            R.layout.activity_details_content
        }
        setContentView(layoutResID)

        initLayout(isModal)
        initToolbar()
        if (isModal) {
            fillContentOfWO()
        } else {
            setLogo(R.drawable.ic_workorder_black)
            if (workOrder != null) {
                // When the work order id is null, the title becomes "WO: " with an empty id.
                title = "${getString(R.string.WO)}: ${workOrder?.id ?: ""}"
                fillContentOfLocation(workOrder?.store)
            } else {
                title = getString(R.string.WO)
            }
        }
        setViewPagerAdapter(bundle)
        setToolbarTitleCopyable(SELECT_DESIRED_PART_REGEX, getString(R.string.WO_num_was_copied_to_the_clipboard))

        //removing the sticky event
        EventBus.getDefault().removeStickyEvent(UpdateWorkOrderEvent::class.java)
    }

    private fun fillContentOfWO() {
        val tvHeader = findViewById<TextView>(R.id.tvHeader)
        title = getString(R.string.CREATE_WO)
        if (workOrder != null) {
            tvHeader.text = "${getString(R.string.WO)}: ${workOrder?.id ?: ""}"
        } else {
            tvHeader.text = getString(R.string.WO)
        }
    }

    private fun setViewPagerAdapter(bundle: Bundle) {
        // The modal flow shows the confirm variant of the details page. Both variants share the
        // BaseWorkOrderDetailsFragment type, which showErrorMessage and
        // findWorkOrderDetailsFragment rely on.
        val createOrderFragment: BaseWorkOrderDetailsFragment = if (isModal) {
            WorkOrderDetailsConfirmFragment()
        } else {
            WorkOrderDetailsFragment()
        }
        createOrderFragment.arguments = bundle

        val notesFragment = NoteListFragment()
        notesFragment.arguments = bundle

        val visitsFragment = WorkOrderVisitsFragment()
        visitsFragment.arguments = bundle

        isFeedbackWoStatus = workOrder?.askForReviews ?: false

        // Inside apply, the receiver is the list itself, so the adapter below is created with this
        // list, and size counts the pages added so far.
        val fragments = arrayListOf<Pair<Fragment, String>>().apply {
            add(Pair(createOrderFragment, getString(R.string.Details)))
            add(Pair(notesFragment, getString(R.string.Notes)))
            add(Pair(visitsFragment, getString(R.string.Check_In_Out)))

            val isFromFeedbackList = intent.extras?.getBoolean("FROM_FEEDBACK_EXT", false) ?: false

            if (userInfoRepo.get().features.isFeedbackAllow) {
                reviewsFragment.arguments = bundle
                // With ask-for-reviews set, the review page is added editable. Otherwise, existing
                // feedback or arriving from the feedback list adds it as read-only.
                if (isFeedbackWoStatus) {
                    add(Pair(reviewsFragment, getString(R.string.Review)))
                } else if (workOrder?.feedback != null || isFromFeedbackList){
                    reviewsFragment.arguments?.putBoolean("IS_EDITABLE", false)
                    add(Pair(reviewsFragment, getString(R.string.Review)))
                }
            }

            viewPager = findViewById(R.id.viewPager)
            adapter = SCUIViewPagerAdapter(supportFragmentManager, this)
            viewPager.adapter = adapter

            // A limit of 4 keeps every page alive, even with the review page present, so pages are
            // not rebuilt while switching tabs.
            val TABS_COUNT = 4
            viewPager.offscreenPageLimit = TABS_COUNT
            // Opens on the review page only when it was really added (4 pages). The extra is
            // removed so a later rebuild does not jump there again.
            if (isFromFeedbackList && size == TABS_WITH_REVIEWS) {
                intent.removeExtra("FROM_FEEDBACK_EXT")
                viewPager.currentItem = REVIEWS_TAB_POSITION
            } else if (bundle.containsKey("IS_REQUEST_NOTES_EXT") ||
                    bundle.containsKey("CURRENT_ATTACH_ID")) {
                viewPager.currentItem = NOTES_TAB_POSITION
            }
            setTabs()
        }
    }

    private fun setTabs() {
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)

        // Replaces each tab with a custom view. The first tab gets the left background, the last
        // gets the right one and the rest get the center one. With 3 tabs, index 0 is left, 1 is
        // center and 2 is right.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                // The first child of the TabLayout is the strip that holds one wrapper view per
                // tab.
                val tabWrapper = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                tabWrapper.requestLayout()
                val view = LayoutInflater.from(this).inflate(R.layout.tabs_view, null)
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.tab_left_bg_selector)
                } else {
                    if (i == tabLayout.tabCount - 1) {
                        view.setBackgroundResource(R.drawable.tab_right_bg_selector)
                    } else {
                        view.setBackgroundResource(R.drawable.tab_center_bg_selector)
                    }
                }

                val name = view.findViewById<TextView>(R.id.tabs_name)
                name?.text = tab.text
                tab.customView = view
                if (i != 0) {
                    val layoutParams = tabWrapper.layoutParams as ViewGroup.MarginLayoutParams
                    // Shifts each tab after the first left by one dp in pixels, so neighbouring
                    // borders overlap. At a density of 2.0 the offset is -2 px.
                    layoutParams.setMargins(-resources.displayMetrics.density.toInt(), 0, 0, 0)
                }
            }
        }
    }

    private fun invalidateReviewPage() {
        if (userInfoRepo.get().features.isFeedbackAllow) {
            if (isFeedbackWoStatus) {
                // Adds the review page only when it is missing, then rebuilds the tabs so the new
                // page gets a styled tab.
                if (adapter.count == TABS_WITHOUT_REVIEWS) {
                    adapter.addPage(Pair(reviewsFragment, getString(R.string.Review)))
                    setTabs()
                }

                reviewsFragment.setEditable(true)
            } else if (!isFeedbackWoStatus) {
                // Without ask-for-reviews, an existing review page stays as read-only when
                // feedback exists. Otherwise it is removed and the pager returns to the details
                // page.
                if (adapter.count == TABS_WITH_REVIEWS) {
                    /*in case when status is not complete and details do not contain any feedback, then on this status review page is not needed*/
                    if (workOrder?.feedback == null) {
                        adapter.removePage(REVIEWS_TAB_POSITION)
                        setTabs()
                        viewPager.currentItem = 0
                    } else {
                        reviewsFragment.setEditable(false)
                    }
                }
            }
        }
    }

    private fun fillContentOfLocation(currentStore: Store?) {
        if (currentStore == null) return
        val tvStoreName = findViewById<TextView>(R.id.tvStoreName)
        val tvStoreAddress = findViewById<TextView>(R.id.tvStoreAddress)
        val tvStoreCityZip = findViewById<TextView>(R.id.tvStoreCityZip)
        val storeNumberName = StringBuilder()

        // Joins the code and the name with a space, so code "12" and name "Main" give "12 Main".
        // Empty parts are skipped.
        if (currentStore.code.isNotEmpty()) {
            storeNumberName.append(currentStore.code).append(" ")
        }
        if (currentStore.name.isNotEmpty()) {
            storeNumberName.append(currentStore.name)
        }

        tvStoreName.text = storeNumberName.toString()
        val address = StringBuilder(currentStore.getShortAddressWithoutZip())
        // An empty short address hides its line, so the layout leaves no blank row.
        if (address.length == 0) {
            tvStoreAddress.visibility = View.GONE
        } else {
            tvStoreAddress.text = address
            tvStoreAddress.visibility = View.VISIBLE
        }
        val cityStateZipAddress = StringBuilder(currentStore.cityStateZip)
        tvStoreCityZip.text = cityStateZipAddress
    }

    @Subscribe
    fun onStatusUpdated(statusUpdatedEvent: SCEPutWorkOrderStatusEvent) {
        // The modal flow never updates the review page. The flag is re-read from the work order
        // before the page is re-evaluated.
        if (userInfoRepo.get().features.isFeedbackAllow && !isModal) {
            isFeedbackWoStatus = workOrder?.getAndRefreshAskForReviews ?: false
            invalidateReviewPage()
        }
    }

    @Subscribe
    fun onUpdatedWorkOrder(workOrderUpdatedEvent: UpdateWorkOrderEvent) {
        // The event's work order replaces the current one even in the modal flow. Only the review
        // page refresh depends on the flags.
        workOrder = workOrderUpdatedEvent.data
        if (userInfoRepo.get().features.isFeedbackAllow && !isModal) {
            isFeedbackWoStatus = workOrder?.getAndRefreshAskForReviews ?: false
            invalidateReviewPage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var handled = false
        // A successful result for request 220 goes to the notes fragment. Any other result, or a
        // missing notes fragment, falls through to the details fragment.
        if (Activity.RESULT_OK == resultCode && 220 == requestCode) {
            val fragment = supportFragmentManager.fragments.firstOrNull { it is NoteListFragment }
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
                handled = true
            }
        }

        if (!handled) {
            // Prefers the restored details fragment and otherwise uses the page currently shown.
            val fragment = workOrderDetailsFragment ?: adapter.getItem(viewPager.currentItem)
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // A successful result for request 200 that carries a work order replaces the one held
        // here, and onBackPressed later returns it to the caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            val workOrder = data?.getParcelableExtra<WorkOrder?>("WO_EXT")
            if (workOrder != null) {
                this.workOrder = workOrder
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before the back handling, so the caller receives the latest work order
        // even when the confirm fragment handles the back press itself.
        val intent = Intent()
        intent.putExtra("WO_EXT", this.workOrder as Parcelable?)
        setResult(Activity.RESULT_OK, intent)
        val currentFragment = currentFragment
        if (currentFragment is WorkOrderDetailsConfirmFragment) {
            currentFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    fun showErrorMessage(serverMessage: String?) {
        val currentFragment = currentFragment
        // Details pages show server errors themselves. For any other page, the base activity shows
        // the message.
        if (currentFragment is BaseWorkOrderDetailsFragment) {
            currentFragment.showErrorMessage(serverMessage)
        } else {
            super.showErrorMessage(serverMessage, null)
        }
    }

    private fun findWorkOrderDetailsFragment(): Fragment? {
        return supportFragmentManager.fragments.firstOrNull { it is BaseWorkOrderDetailsFragment }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The details fragment is stored only when the fragment manager currently holds one.
        val fragment = findWorkOrderDetailsFragment()
        if (fragment != null) {
            supportFragmentManager.putFragment(outState, BUNDLE_KEY_WORK_ORDER_DETAILS_FRAGMENT, fragment)
        }
    }

    companion object {
        const val BUNDLE_KEY_WORK_ORDER_DETAILS_FRAGMENT = "work_order_details_fragment"
    }
}
