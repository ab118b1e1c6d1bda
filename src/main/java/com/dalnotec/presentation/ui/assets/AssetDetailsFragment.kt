/*
 * Shows one asset's details, lets the user change its tag, and either associates the asset with a
 * scanned code or starts a work order from it. The screen's mode and data come from fragment
 * arguments in onCreate, and onViewCreated fills every field from them. Scans call updateTag(tag),
 * which edits only the text field; the Update button sends that value through assetRepo. Progress
 * shown before each repo call is hidden by the matching @Subscribe handler. Those handlers then
 * commit the tag, finish the activity, or open the work-order screen.
 */
package com.dalnotec.presentation.ui.assets

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AssetSuccessAssociateEvent
import com.dalnotec.presentation.adapters.assets.ChangeLogAdapter
import com.dalnotec.presentation.adapters.showListPopup
import com.dalnotec.presentation.ui.assets.AssetListActivity.EAssetListMode
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity
import com.dalnotec.scsdk.application.events.SCEAssociatedAssetEvent
import com.dalnotec.scsdk.application.events.SCELoadAssetIssueListEvent
import com.dalnotec.scsdk.application.events.asset.SCEUpdateAssetTagEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.afterTextChanged
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.onRightDrawableClick
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetChangeLog
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.ui.base.OnBackPressed

import java.text.DateFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_asset_details.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The scan callbacks onNFCRead and onQRCodeRead are overridden from BaseAssetScanTagFragment, as
 * are the helpers isNFCAvailable, toQRScan, toNFCScan and showProgress/hideProgress. OnBackPressed
 * supplies the mode-dependent back handling.
 */
class AssetDetailsFragment : BaseAssetScanTagFragment(), OnBackPressed {

    @Inject lateinit var assetRepo: AssetRepo
    @Inject lateinit var storeRepo: StoreRepo
    @Inject lateinit var issueRepo: IssueRepo
    @Inject lateinit var userInfoRepo: UserInfoRepo

    private val dateHelper = DateHelper()
    /**
     * Read once, at construction, from userInfoRepo. Its features decide whether search mode can
     * create work orders.
     */
    private var user: UserInfo
    private lateinit var changes: ArrayList<AssetChangeLog>
    private lateinit var code: String
    /**
     * Decides the label and action of btnDone, and whether back finishes the activity or pops the
     * back stack.
     */
    private lateinit var mode: EAssetListMode
    private lateinit var asset: Asset
    private var isTagModify = false
    /**
     * Placeholder for empty fields. It is also compared with warranty priority and category, so a
     * value equal to it is hidden rather than shown twice.
     */
    private lateinit var N_A: String

    /**
     * Injection must come before userInfoRepo.get(), because the lateinit repo is unset until
     * inject runs. Both happen when the fragment is constructed, before onCreate.
     */
    init {
        SCApplication.component.inject(this)
        user = userInfoRepo.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A missing change log becomes an empty list, which hides the change-log section later. A
        // missing code becomes "", which is what associateAssetIdToCode receives.
        arguments?.let { argument ->
            mode = argument.getSerializable("ASSET_MODE_EXT") as EAssetListMode
            asset = argument.getParcelable<Asset>("ASSET_EXT") as Asset
            changes = argument.getParcelableArrayList("ASSET_CHANGE_LOG_EXT") ?: arrayListOf()
            code = argument.getString("ASSET_CODE_EXT", "")
            N_A = resources.getString(R.string.N_A)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_asset_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = resources.getString(R.string.ASSET_DETAILS)
        btnDone.setOnClickListener { executeClick() }

        when {
            mode == EAssetListMode.SEARCH_MODE && user.features.isCreateWObyAssetTagAllow -> btnDone.setText(R.string.CREATE_WO)
            mode == EAssetListMode.ASSOCIATE_MODE -> btnDone.setText(R.string.ASSOCIATE_w_TAG)
            mode == EAssetListMode.ASSOCIATE_CREATED_MODE -> btnDone.setText(R.string.ASSOCIATE_w_TAG)
            else -> btnDone.visibility = View.GONE
        }

        // Each text field below shows its asset value, or N_A when that value is an empty string.
        if (asset.tag.isNotEmpty()) {
            etTag.text = asset.tag
        } else {
            etTag.text = N_A
        }

        if (asset.assetTag.isNotEmpty()) {
            etAssetTag.setText(asset.assetTag)
        } else {
            etAssetTag.setText(N_A)
        }

        if (asset.trade.isNotEmpty()) {
            tvAssetTradeValue.text = asset.trade
        } else {
            tvAssetTradeValue.text = N_A
        }

        if (asset.type.isNotEmpty()) {
            tvAssetTypeValue.text = asset.type
        } else {
            tvAssetTypeValue.text = N_A
        }

        if (asset.area.isNotEmpty()) {
            tvAssetAreaValue.text = asset.area
        } else {
            tvAssetAreaValue.text = N_A
        }

        if (asset.manufacturer.isNotEmpty()) {
            tvBrandValue.text = asset.manufacturer
        } else {
            tvBrandValue.text = N_A
        }

        if (asset.modelNo.isNotEmpty()) {
            tvModelNumberValue.text = asset.modelNo
        } else {
            tvModelNumberValue.text = N_A
        }

        if (asset.serialNo.isNotEmpty()) {
            tvSerialNumberValue.text = asset.serialNo
        } else {
            tvSerialNumberValue.text = N_A
        }

        val installDate = asset.installDate
        // The stored date goes through dateHelper.getUtcDate first, then is formatted in the
        // device locale's medium date style.
        if (installDate != null) {
            tvInstallDateValue.text = DateFormat.getDateInstance(DateFormat.MEDIUM)
                .format(dateHelper.getUtcDate(installDate))
        } else {
            tvInstallDateValue.text = N_A
        }

        val warranty = asset.warranty
        val expirationDate = warranty?.expirationDate
        // The warranty rows are filled only when both the warranty and its expiration date exist.
        // Otherwise only llWarrantyExpiration is hidden here.
        if (warranty != null && expirationDate != null) {
            tvWarrantyExpirationValue.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(expirationDate)
            // An NTE of 0 or less hides the NTE row instead of showing "0".
            if (warranty.nte > 0) {
                tvWarrantyNteValue.text = warranty.nte.toString()
            } else {
                llWarrantyNte.visibility = View.GONE
            }

            val isPriorityNotEmpty = warranty.priority.isNotEmpty()
            // Shown only when non-empty and not literally the N_A text. For example, "" or N_A
            // hides llWarrantyPriority.
            val showPriority = isPriorityNotEmpty && warranty.priority != N_A

            if (showPriority) {
                tvWarrantyPriorityValue.text = warranty.priority
            } else {
                llWarrantyPriority.visibility = View.GONE
            }

            val isCategoryNotEmpty = warranty.category.isNotEmpty()
            val showCategory = isCategoryNotEmpty && warranty.category != N_A

            if (showCategory) {
                tvWarrantyCategoryValue.text = warranty.category
            } else {
                llWarrantyCategory.visibility = View.GONE
            }
        } else {
            llWarrantyExpiration.visibility = View.GONE
        }

        // With no change-log entries the whole section is hidden and no adapter is created.
        if (changes.isEmpty()) {
            llChangeLog.visibility = View.GONE
        } else {
            rvChangeLog.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is turned off so the list scrolls with its parent instead of on its
            // own.
            rvChangeLog.isNestedScrollingEnabled = false
            val adapter = ChangeLogAdapter()
            rvChangeLog.adapter = adapter
            adapter.clear()
            adapter.addAll(changes)
        }

        etAssetTag.onRightDrawableClick { onTagScanClick() }

        // Highlight the tag and offer an update once it differs from the stored one
        etAssetTag.afterTextChanged {
            if (asset.assetTag != etAssetTag.text.toString()) {
                etAssetTag.setTextColorRes(R.color.scui_color_blue)
                btnUpdateTag.visibility = View.VISIBLE
            } else {
                etAssetTag.setTextColorRes(R.color.scui_color_black)
                btnUpdateTag.visibility = View.GONE
            }
        }

        btnUpdateTag.setOnClickListener { updateTag() }
    }

    private fun onTagScanClick() {
        // Without NFC the QR scanner opens directly. With NFC a popup lists the scan choices from
        // Asset_Scan_Array, whose first two entries map to QR and NFC.
        if(!isNFCAvailable())
            toQRScan()
        else {
            // Posting puts the keyboard hiding after the current click handling on the main
            // thread.
            Handler().post {
                activity?.let {
                    it.currentFocus?.let { currentFocus ->
                        hideSoftKeyboard(
                            currentFocus
                        )
                    }
                }
            }

            val dataSet = resources.getStringArray(R.array.Asset_Scan_Array).toMutableList()

            context?.showListPopup(
                dataSet,
                llAssetTagValue
            ) { position, _ ->
                when (position) {
                    0 -> toQRScan()
                    1 -> toNFCScan()
                    else -> {}
                }
            }
        }
    }

    override fun onNFCRead(tag: String) {
        hideProgress()
        updateTag(tag)
    }

    override fun onQRCodeRead(tag: String) {
        updateTag(tag)
    }

    /**
     * Only the field and the button change here. Nothing is saved until btnUpdateTag calls
     * updateTag(), and asset.assetTag keeps its old value meanwhile.
     */
    private fun updateTag(tag: String) {
        isTagModify = true
        etAssetTag.setText(tag)
        etAssetTag.setTextColorRes(R.color.scui_color_blue)
        btnUpdateTag.visibility = View.VISIBLE
    }

    /**
     * Sends whatever is in the field, including a typed value or N_A. The progress is cleared in
     * onUpdateTag.
     */
    private fun updateTag() {
        showProgress(R.string.Update_Tag_ID)
        assetRepo.putAssetTag(asset, etAssetTag.text.toString())
    }

    @Subscribe
    fun onUpdateTag(event: SCEUpdateAssetTagEvent) {
        hideProgress()
        btnUpdateTag.visibility = View.GONE
        etAssetTag.setTextColorRes(R.color.scui_color_black)
        // Once the stored tag equals the field text, the afterTextChanged check treats the field
        // as unchanged. Later edits are compared against this new value.
        asset.assetTag = etAssetTag.text.toString()
    }

    private fun executeClick() {
        // Both associate modes send the asset and the code from the arguments. The result arrives
        // in onAssociatedAsset.
        val isAssociatingMode =
            mode == EAssetListMode.ASSOCIATE_MODE || mode == EAssetListMode.ASSOCIATE_CREATED_MODE

        if (isAssociatingMode) {
            showProgress(R.string.Associating)
            assetRepo.associateAssetIdToCode(asset, code)
        } else {
            // Search mode needs the asset's store to look up issues. If getStoreById returns null,
            // the click does nothing and no progress is shown.
            storeRepo.getStoreById(asset.storeId)?.let {
                showProgress(R.string.Get_Issues)
                issueRepo.loadAssetIssueList(it.subscriberId, asset.type, it.id)
            }
        }
    }

    @Subscribe
    fun onLoadAssetIssueList(event: SCELoadAssetIssueListEvent) {
        hideProgress()
        // An empty issue list only shows a warning and the user stays on this screen.
        if (event.data.isEmpty()) {
            activity?.let { fragmentActivity ->
                AlertDialog.Builder(fragmentActivity, R.style.SC_AlertDialog)
                    .setTitle(HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(R.string.WARNING)}</font>"))
                    .setMessage(getString(R.string.empty_issue_list))
                    .setPositiveButton(R.string.OK, AssetDetailsFragmentOnLoadAssetIssueListClosure1x1)
                    .show()
            }
        } else {
            // This fragment is popped before the work-order activity starts, so going back from
            // that activity skips these details.
            fragmentManager?.popBackStack()
            Intent(activity, CreatorWorkOrderActivity::class.java).apply {
                putExtra(
                    "TYPE_PAGE_CREATE_WO_EXT",
                    "SELECTOR_ASSET_PROBLEM_FIELDS_FRAGMENT_KEY"
                )
                putExtra("ASSET_EXT", asset)
                // The asset and its issue list go to CreatorWorkOrderActivity, together with a
                // page key that selects which of its screens opens.
                putParcelableArrayListExtra("ASSET_ISSUE_LIST_EXT", event.data as ArrayList<AssetIssue>)
            }.let {
                startActivity(it)
            }
        }
    }

    @Subscribe
    fun onAssociatedAsset(event: SCEAssociatedAssetEvent) {
        hideProgress()
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // success event.
        EventBus.getDefault().postSticky(AssetSuccessAssociateEvent())
        activity?.finish()
    }

    /**
     * The two modes that finish the activity here are ASSOCIATED_DETAIL_MODE and
     * ASSOCIATE_CREATED_MODE. All other modes return to the previous fragment.
     */
    override fun onBackPressed() {
        if (mode == EAssetListMode.ASSOCIATED_DETAIL_MODE ||
            mode == EAssetListMode.ASSOCIATE_CREATED_MODE) activity?.finish()
        else fragmentManager?.popBackStack()
    }
}
