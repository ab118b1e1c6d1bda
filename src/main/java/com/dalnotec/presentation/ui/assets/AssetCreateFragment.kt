/*
 * Runs the create-asset screen for one store. Asset types load first, and brands load right after
 * them. Picking a type fetches its attribute list, which decides which fields are shown and which
 * are required; a required field has its label prefixed with "*". Provider, category and priority
 * lists load only the first time their field is tapped, and each picker opens when its EventBus
 * event arrives. Save checks the form, fills the shared asset and posts it. Attachments are
 * uploaded once the asset id comes back, and then a sticky success event is posted and the
 * activity finishes.
 */
package com.dalnotec.presentation.ui.assets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AssetSuccessCreateEvent
import com.dalnotec.presentation.adapters.assets.AssetTypeAdapter
import com.dalnotec.presentation.adapters.showListPopup
import com.dalnotec.scsdk.application.events.SCELoadCategoryListEvent
import com.dalnotec.scsdk.application.events.SCELoadPriorityListEvent
import com.dalnotec.scsdk.application.events.SCELoadProviderListEvent
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetBrandEvent
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetTypeAttrListEvent
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetTypeListEvent
import com.dalnotec.scsdk.application.events.asset.SCEPostAssetAttachmentEvent
import com.dalnotec.scsdk.application.events.asset.SCEPostAssetEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.adMonths
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.isEmpty
import com.dalnotec.scsdk.application.tools.extension.isNotEmpty
import com.dalnotec.scsdk.application.tools.extension.onRightDrawableClick
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes
import com.dalnotec.scsdk.application.tools.extension.toFloatNonException
import com.dalnotec.scsdk.application.tools.extension.toIntNonException
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.domain.models.Category
import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetType
import com.dalnotec.scsdk.domain.models.asset.AssetTypeAttr
import com.dalnotec.scsdk.domain.models.asset.AssetWarranty
import com.dalnotec.scsdk.domain.models.asset.AssetWarrantyExpiration
import com.dalnotec.scsdk.domain.models.asset.Brand
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.decorators.SCUISpacesItemDecoration
import com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase
import com.dalnotec.scui.ui.SCUIDatePickerFragment
import com.dalnotec.scui.ui.SCUISimpleSelectFragment
import com.dalnotec.scui.ui.utils.buildAlertDialog
import kotlinx.android.synthetic.main.fragment_asset_create.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 * Also serves as the checked-change listener for the save-to-gallery switch in the add-photo
 * dialog, so toggling that switch goes to onCheckedChanged below.
 */
class AssetCreateFragment : SCUIAddAttachmentFragmentBase(),
    CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var assetRepo: AssetRepo
    @Inject
    lateinit var storeRepo: StoreRepo
    @Inject
    lateinit var adapterAssetType: AssetTypeAdapter
    @Inject
    lateinit var dataHelper: DateHelper
    @Inject
    lateinit var providerRepo: ProviderRepo
    @Inject
    lateinit var categoryRepo: CategoryRepo
    @Inject
    lateinit var priorityRepo: PriorityRepo
    @Inject
    lateinit var  locationRepo: LocationRepo

    /**
     * These strings are compared exactly against AssetTypeAttr.name in updateAssetTypeAttrListUI.
     * An attribute whose name matches none of them shows no field.
     */
    private val TAG_ID = "Tag ID"
    private val ASSET_TAG = "Asset Tag"
    private val MANUFACTURE = "Brand"
    private val MODEL_NO = "Model No."
    private val SERIAL_NO = "Serial No."
    private val INSTALL_DATE = "Install Date"
    private val PURCHASE_DATE = "Purchase Date"
    private val CONDITION = "Condition"
    private val IS_LEASED = "Is Leased"
    private val LEASE_DATE = "Lease Date"
    private val LEASE_PERIOD = "Lease Period"
    private val LIFE_EXPECTANCY = "Life Expectancy"
    private val ORIGINAL_VALUE = "Original Value"
    private val ENERGY_EFFICIENCY = "Energy Efficiency"
    private val CAPACITY = "Capacity"
    private val REFRIGERANT_USAGE_TYPE = "Refrigerant Usage Type"
    private val Warranty_Period = "Warranty Period"
    private val Warranty_Provider = "Warranty Provider"
    private val Warranty_Starts_From_Install_Date = "Warranty Starts From Install Date"
    private val Warranty_Category = "Warranty Category"
    private val Warranty_NTE = "Warranty NTE"
    private val Warranty_Priority = "Warranty Priority"

    /**
     * Re-bound every time the add-photo dialog opens, because each dialog inflates its own switch.
     * Do not read it before that dialog has been shown once.
     */
    private lateinit var saveToGallery: SwitchCompat
    /**
     * Null on a device without NFC. In that case tapping the scan icon goes straight to QR
     * scanning with no choice popup.
     */
    private var nfcAdapter: NfcAdapter? = null
    private var selectedAssetType: AssetType? = null
    private var assetTag: String? = null
    /**
     * Stays 0 when the arguments carry no store id, and isValid rejects 0.
     */
    private var selectedStoreId: Int = 0
    /**
     * Holds a percentage (0, 25, 50, 75 or 100) mapped from the condition popup position, not the
     * position itself.
     */
    private var selectedCondition: Int? = null
    /**
     * Holds the raw popup position from the refrigerant list, and that value is sent unchanged as
     * usesRefrigerant.
     */
    private var selectedRefrigerant: Int? = null

    /**
     * One Asset instance for the fragment's whole life. save fills it, onAssetCreated sets its id,
     * and successFinish publishes it.
     */
    private val asset = Asset()
    private var selectedBrand: Brand? = null
    /**
     * Filled only by onLoadBrandList and never cleared. onLoadAssetTypeList uses its emptiness to
     * decide whether to request brands.
     */
    private val brandList = ArrayList<Brand>()
    private var selectedProvider: Provider? = null
    /**
     * Depends on the selected type's trade, so hideAssetTypeListUI clears it whenever a new type's
     * attributes arrive. The category and priority lists are never cleared.
     */
    private val providerList = ArrayList<Provider>()
    private var selectedCategory: Category? = null
    private val categoryList = ArrayList<Category>()
    private var selectedPriority: Priority? = null
    private val priorityList = ArrayList<Priority>()

    init {
        // Injection runs in the constructor, so every @Inject field is set before any lifecycle
        // callback uses it.
        SCApplication.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class result is discarded; this fragment's own layout is inflated and returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        nfcAdapter = NfcAdapter.getDefaultAdapter(context)

        return inflater.inflate(R.layout.fragment_asset_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up again from the application context once the view exists, and this value
        // replaces the one set in onCreateView.
        nfcAdapter = activity?.let { NfcAdapter.getDefaultAdapter(it.applicationContext) }
        activity?.setTitle(getString(R.string.CREATE_ASSET))

        arguments?.let {
            // getInt yields 0 for a missing key, which later makes isValid fail; a missing asset
            // code leaves assetTag null.
            selectedStoreId = it.getInt("STORE_ID_EXT")
            assetTag = it.getString("ASSET_CODE_EXT")
        }

        // Pre-fills the asset tag when the screen was opened with a scanned code.
        assetTag?.let {
            etAssetTag.setText(it)
        }

        btnSave.setOnClickListener {
            save()
        }

        // While useAsTagId is checked, the Tag ID field mirrors the asset tag text; unchecking it
        // clears Tag ID.
        useAsTagId.setOnClickListener {
            useAsTagId.toggle()

            if (useAsTagId.isChecked){
                etTag.setText(etAssetTag.text)
            }else{
                etTag.setText(null)
            }
        }

        // Keeps the mirror current as the asset tag is typed or set by a scan result.
        etAssetTag.onTextChanged {
            if(useAsTagId.isChecked){
                etTag.setText(etAssetTag.text)
            }
        }

        tvAddAttachment.setOnClickListener {
            onAddFileAttachment()
        }

        tvAddPhoto.setOnClickListener {
            onAddPhotoClick()
        }

        // Attribute fields stay hidden until a type is picked and its attribute list arrives.
        layAttributes.visibility = View.GONE

        adapter.setOnAttachmentDeleteClick {
            // The position is read before removal, and -1 (an item not in the list) leads to no
            // change.
            val position = adapter.getItems().indexOf(it)

            if (position != -1) {
                adapter.remove(it)
                rvPhotos.removeViewAt(position)
            }
        }

        // Setup Photo List
        rvPhotos.layoutManager = GridLayoutManager(context, 2)
        // Spacing for a two-column grid, matching the GridLayoutManager span count set above.
        rvPhotos.addItemDecoration(SCUISpacesItemDecoration(2, 0, false))
        // Nested scrolling is off so the grid scrolls together with the outer svMain rather than
        // on its own.
        rvPhotos.isNestedScrollingEnabled = false
        rvPhotos.adapter = adapter

        // The location shown is the store's codeName. An unknown store leaves it empty, and
        // isValid then rejects the form.
        val store = storeRepo.getStoreById(selectedStoreId)
        etLocation.setText(store?.codeName ?: "")

        // Brands are already fetched during startup, so this opens the picker directly with
        // whatever brandList holds.
        etBrand.setOnClickListener {
            onGetBrandList()
        }

        // The first tap requests providers for the selected type's trade ("" when no type is
        // picked). onGetWarrantyProviderList(event) then caches the result and opens the picker.
        // Later taps reuse the cache until a new type clears it.
        etWarrantyProvider.setOnClickListener {
            if (providerList.isEmpty()) {
                showProgress(R.string.Get_Providers)
                providerRepo.getProviderListByTrade(selectedAssetType?.primaryTrade ?: "")
            } else {
                onGetWarrantyProviderList()
            }
        }

        // Same lazy pattern as providers: request on the first tap, open from the cache
        // afterwards.
        etWarrantyCategory.setOnClickListener {
            if (categoryList.isEmpty()) {
                showProgress(R.string.Get_Categories)
                categoryRepo.loadCategoryList()
            } else {
                onGetWarrantyCategoryList()
            }
        }

        // Same lazy pattern for priorities.
        etWarrantyPriority.setOnClickListener {
            if (priorityList.isEmpty()) {
                showProgress(R.string.Get_Priorities)
                priorityRepo.loadPriorityList()
            } else {
                onGetWarrantyPriorityList()
            }
        }

        etAssetTag.onRightDrawableClick {
            onTagScanClick()
        }

        etCondition.setOnClickListener {
            onConditionClick()
        }

        etRefrigerantUsageType.setOnClickListener {
            onRefrigerantClick()
        }

        // Checking Is Leased only enables the lease date and period inputs; it never changes their
        // visibility.
        cbIsLeased.setOnCheckedChangeListener { _, isChecked ->
            leasedCheck(isChecked)
        }

        // Setup Asset Type List
        tvAssetType.setOnClickListener {
            // Expands or collapses the asset type list; see toggle for the arrow and search reset.
            toggle()
        }

        etSearchAssetType.onTextChanged {
            // Each keystroke re-runs the adapter's filter, and clearing the text runs it with an
            // empty query.
            adapterAssetType.filter.filter(it)
        }

        etSearchAssetType.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Tap on the right drawable clears the search text
                if (etSearchAssetType.compoundDrawables[2]?.let { event.x >= etSearchAssetType.width - it.bounds.width() } == true) {
                    etSearchAssetType.setText("")
                }
            }
            // Returning false lets the touch continue to normal handling, such as focus and cursor
            // placement.
            false
        }

        rvAssetType.layoutManager = LinearLayoutManager(context)
        rvAssetType.addItemDecoration(
            SCUIDividerItemDecoration(
                context = context,
                colorResId = R.color.scui_color_gray_light,
                strokeWidth = 1f,
                marginLeftDp = 15,
                marginRightDp = 15
            )
        )

        rvAssetType.adapter = adapterAssetType
        // Tapping a type in the list goes to onItemClick.
        adapterAssetType.callback = this::onItemClick

        // Starts the load chain: asset types first, then brands. The progress dialog stays up
        // until the brand list arrives.
        showProgress(R.string.Get_Assets)
        // Results arrive in onLoadAssetTypeList.
        assetRepo.loadAssetTypeList(true,false)
    }

    /**
     * Only toggles whether the inputs are enabled. The attribute handlers call it with false, so
     * lease inputs start disabled until the box is checked.
     */
    private fun leasedCheck(isChecked: Boolean){
        etLeasedDate.isEnabled = isChecked
        etLeasedPeriod.isEnabled = isChecked
    }

    /**
     * Without NFC this goes straight to the QR scanner. With NFC, a popup offers the options from
     * Asset_Scan_Array: position 0 starts a QR scan, 1 starts an NFC scan, and any other position
     * does nothing.
     */
    private fun onTagScanClick() {
        if (nfcAdapter == null) {
            startQRCodeScan()
        } else {
            // The keyboard is hidden on a later message-loop pass, after the current touch has
            // been handled, so the popup is not covered by it.
            Handler().post {
                activity?.currentFocus?.let {
                    hideSoftKeyboard(it)
                }
            }

            val itemList = resources.getStringArray(R.array.Asset_Scan_Array).toMutableList()

            context?.let {
                it.showListPopup(itemList, cvAssetTag) { pos, _ ->
                    when(pos){
                        0 -> startQRCodeScan()
                        1 -> startNFCScan()
                    }
                }
            }
        }
    }

    /**
     * The result goes to the hosting activity's onActivityResult; onActivityResult in this
     * fragment handles the QR request code only when the call reaches it.
     */
    private fun startQRCodeScan() {
        val intent = Intent(context, QRCodeScanActivity::class.java)
        intent.putExtra("SCAN_ASSET_EXT", true)
        activity?.startActivityForResult(intent, QRCodeScanActivity.QRCODE_REQUEST_ID)
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Three cases: NFC enabled opens the scan activity; NFC present but disabled shows a dialog
     * that leads to the system NFC settings; no adapter at all does nothing.
     */
    private fun startNFCScan() {
        if (nfcAdapter != null && nfcAdapter!!.isEnabled) {
            val intent = Intent(activity, NfcScanActivity::class.java)
            activity?.startActivityForResult(intent, NfcScanFragment.NFC_REQUEST_ID)
        } else if (nfcAdapter != null && !nfcAdapter!!.isEnabled) {
            val warning =
                Html.fromHtml("<font color='#F0493E'>" + getString(R.string.WARNING) + "</font>")

            AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                .setTitle(warning)
                .setMessage(R.string.NFC_not_enabled)
                .setPositiveButton(R.string.Setup) { dialog, _ ->
                    val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                    // Uses the fragment's startActivityForResult with a request code from
                    // AssetManagementActivity; onActivityResult here has no branch for that code.
                    startActivityForResult(intent, AssetManagementActivity.NFC_SETTING_REQUEST_ID)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.Skip, AssetCreateFragmentStartNFCScanClosure2)
                .show()
        }
    }

    /**
     * Hides any progress dialog still showing before writing the scanned tag into the asset tag
     * field.
     */
    private fun onNFCRead(tag: String) {
        hideProgress()

        etAssetTag.setText(tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == QRCodeScanActivity.QRCODE_REQUEST_ID) {
            // A missing extra gives null, and setText(null) leaves the asset tag empty.
            val stringExtra = data?.getStringExtra("QR_CODE_EXT")
            etAssetTag.setText(stringExtra)
        } else if (requestCode == NfcScanFragment.NFC_REQUEST_ID && resultCode == Activity.RESULT_OK) {
            // A missing NFC_TAG extra becomes "", which also clears the asset tag.
            val tag = data?.getStringExtra("NFC_TAG") ?: ""
            onNFCRead(tag)
        }
    }

    /**
     * The popup lists Condition_Array, and positions map to percentages. For example, position 2
     * gives 50 and position 4 gives 100; any other position gives 0.
     */
    private fun onConditionClick(){

        val itemList = resources.getStringArray(R.array.Condition_Array).toMutableList()

        context?.let {
            it.showListPopup(itemList, cvCondition){pos, condition ->

                selectedCondition = when(pos){
                    0 -> 0
                    1 -> 25
                    2 -> 50
                    3 -> 75
                    4 -> 100
                    else -> 0
                }

                // The popup hands back the chosen item untyped; it is cast to String to show the
                // label.
                etCondition.setText(condition as String)
            }
        }
    }

    /**
     * Unlike condition, the chosen position is stored as is: picking the second item stores 1.
     */
    private fun onRefrigerantClick(){
        val itemList = resources.getStringArray(R.array.Uses_Refrigerant).toMutableList()

        context?.let {
            it.showListPopup(itemList, cvRefrigerantUsageType){pos, refUseType ->
                selectedRefrigerant = pos

                etRefrigerantUsageType.setText(refUseType as String)
            }
        }
    }

    @Subscribe
    fun onLoadAssetTypeList(event: SCELoadAssetTypeListEvent) {
        // Only active types are shown. They are sorted with the given comparator and replace the
        // adapter's whole content.
        adapterAssetType.replaceAll(
            event.data.filter { it.isActive }
                .sortedWith(AssetCreateFragmentOnLoadAssetTypeListInlinedSortedByClosure<AssetType>())
                .toMutableList()
        )

        // Brands are requested only once. When they are already cached, the progress dialog opened
        // in onViewCreated is closed here instead.
        if (brandList.isEmpty()) {
            showProgress(R.string.Get_Brands)
            assetRepo.loadBrandList()
        }else {
            hideProgress()
        }
    }

    @Subscribe
    fun onLoadBrandList(event: SCELoadAssetBrandEvent) {
        hideProgress()

        // Brands with empty names are dropped and the rest are sorted. addAll appends, so a second
        // brand event would add to the existing list rather than replace it.
        brandList.addAll(event.data.filter {
            it.name.isNotEmpty()
        }.sortedWith(AssetCreateFragmentOnLoadBrandListInlinedSortedByClosure<Brand>()))
    }

    private fun onItemClick(item: AssetType) {
        selectedAssetType = item
        // The trade is put in front when present. For example, trade "HVAC" and name "Chiller"
        // read "HVAC, Chiller"; a type with an empty trade shows only its name.
        val assetFullName = if (item.primaryTrade.isNotEmpty()) "${item.primaryTrade}, ${item.name}" else item.name
        tvAssetType.text = assetFullName
        tvAssetType.setTextColorRes(R.color.scui_color_black)
        val phoneHelper = PhoneHelper()
        phoneHelper.hideSoftKeyboard(expAssetTypeLayout)

        showProgress(R.string.Get_Assets)

        // After 200 ms the list collapses and the attribute list is requested; the answer arrives
        // in onLoadAssetTypeAttrList.
        Handler().postDelayed({
            toggle()
            assetRepo.loadAssetTypeAttrList(item.id, false)
        }, 200)
    }

    /**
     * Collapsing clears the search text, which re-runs the filter with an empty query, so the list
     * is unfiltered when reopened. The right arrow icon shows the state the list is now in.
     */
    private fun toggle() {
        if (expAssetTypeLayout.isExpanded) {
            etSearchAssetType.setText("")
            expAssetTypeLayout.collapse()
            tvAssetType.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_drop_down_gray,
                0
            )
        } else {
            expAssetTypeLayout.expand()
            tvAssetType.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_drop_up_gray,
                0
            )
        }
    }

    @Subscribe
    fun onLoadAssetTypeAttrList(event: SCELoadAssetTypeAttrListEvent) {
        // Closes the progress dialog opened in onItemClick.
        hideProgress()
        layAttributes.visibility = View.VISIBLE
        // Every field is hidden first so that cards from a previously chosen type do not stay
        // visible; the next call then shows only this type's fields.
        hideAssetTypeListUI()
        updateAssetTypeAttrListUI(event.data)
    }

    @SuppressLint("SetTextI18n")
    private fun updateAssetTypeAttrListUI(assetTypeAttrList: List<AssetTypeAttr>) {
        assetTypeAttrList.filter { !it.isHidden }.forEach { assetTypeAttr ->

            when (assetTypeAttr.name) {
                TAG_ID -> {
                    tvTag.text = getString(R.string.create_asset_tag_id)
                    cvTag.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvTag.text = "*"+tvTag.text
                }
                ASSET_TAG -> {
                    tvAssetTag.text = getString(R.string.create_asset_tag)
                    // cvAssetTag is not among the cards that hideAssetTypeListUI hides, so once
                    // shown it stays visible when the type changes.
                    cvAssetTag.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvAssetTag.text = "*"+tvAssetTag.text
                }
                MANUFACTURE -> {
                    tvBrand.text = "*"+getString(R.string.create_asset_manufacture)
                    cvBrand.visibility = View.VISIBLE
                }
                MODEL_NO -> {
                    tvModelNo.text = getString(R.string.create_asset_model_no)
                    cvModelNo.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvModelNo.text = "*"+tvModelNo.text
                }
                SERIAL_NO -> {
                    tvSerialNo.text = getString(R.string.create_asset_serial_no)
                    cvSerialNo.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvSerialNo.text = "*"+tvSerialNo.text
                }
                INSTALL_DATE -> {
                    tvInstallDate.text = getString(R.string.create_asset_install_date)
                    cvInstallDate.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvInstallDate.text = "*"+tvInstallDate.text

                    // Date fields get their picker listener only once their attribute appears.
                    etInstallDate.setOnClickListener {
                        selectDateItem(etInstallDate)
                    }
                }
                PURCHASE_DATE ->{
                    tvPurchaseDate.text = getString(R.string.create_asset_purchase_date)
                    cvPurchaseDate.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvPurchaseDate.text = "*"+tvPurchaseDate.text

                    etPurchaseDate.setOnClickListener {
                        selectDateItem(etPurchaseDate)
                    }
                }
                CONDITION ->{
                    tvCondition.text = getString(R.string.create_asset_condition)
                    cvCondition.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvCondition.text = "*"+tvCondition.text
                }
                IS_LEASED ->{
                    cbIsLeased.text = getString(R.string.create_asset_is_leased)
                    cbIsLeased.visibility = View.VISIBLE
                    // Any one of the three lease attributes shows the checkbox and both lease
                    // cards together.
                    cvLeasedDate.visibility = View.VISIBLE
                    cvLeasedPeriod.visibility = View.VISIBLE
                    leasedCheck(false)
                }
                LEASE_DATE ->{
                    tvLeasedDate.text = getString(R.string.create_asset_lease_date)
                    cbIsLeased.visibility = View.VISIBLE
                    cvLeasedDate.visibility = View.VISIBLE
                    cvLeasedPeriod.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvLeasedDate.text = "*"+tvLeasedDate.text

                    etLeasedDate.setOnClickListener {
                        selectDateItem(etLeasedDate)
                    }

                    leasedCheck(false)
                }
                LEASE_PERIOD ->{
                    tvLeasedPeriod.text = getString(R.string.create_asset_lease_period)
                    cbIsLeased.visibility = View.VISIBLE
                    cvLeasedDate.visibility = View.VISIBLE
                    cvLeasedPeriod.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvLeasedPeriod.text = "*"+tvLeasedPeriod.text

                    leasedCheck(false)
                }
                LIFE_EXPECTANCY ->{
                    tvLifeExpectancy.text = getString(R.string.create_asset_life_expectancy)
                    cvLifeExpectancy.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvLifeExpectancy.text = "*"+tvLifeExpectancy.text
                }
                ORIGINAL_VALUE ->{
                    tvOriginalValue.text = getString(R.string.create_asset_original_value)
                    cvOriginalValue.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvOriginalValue.text = "*"+tvOriginalValue.text
                }
                ENERGY_EFFICIENCY ->{
                    tvEnergyEfficienty.text = getString(R.string.create_asset_energy_efficiency)
                    cvEnergyEfficienty.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvEnergyEfficienty.text = "*"+tvEnergyEfficienty.text
                }
                CAPACITY ->{
                    tvCapacity.text = getString(R.string.create_asset_capacity)
                    cvCapacity.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvCapacity.text = "*"+tvCapacity.text
                }
                REFRIGERANT_USAGE_TYPE ->{
                    tvRefrigerantUsageType.text = getString(R.string.create_asset_refrigerant_usage_type)
                    cvRefrigerantUsageType.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvRefrigerantUsageType.text = "*"+tvRefrigerantUsageType.text
                }
                Warranty_Period ->{
                    tvWarrantyPeriod.text = getString(R.string.create_asset_warranty_period)
                    cvWarrantyPeriod.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvWarrantyPeriod.text = "*"+tvWarrantyPeriod.text
                }
                Warranty_Provider ->{
                    tvWarrantyProvider.text = getString(R.string.create_asset_warranty_provider)
                    cvWarrantyProvider.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvWarrantyProvider.text = "*"+tvWarrantyProvider.text
                }
                Warranty_Starts_From_Install_Date ->{
                    cbWarrantyStarts.text = getString(R.string.create_asset_warranty_starts_from_install_date)
                    // This checkbox has no required marker. In save it picks which date the
                    // warranty expiration is computed from.
                    cbWarrantyStarts.visibility = View.VISIBLE
                }
                Warranty_Category ->{
                    tvWarrantyCategory.text = getString(R.string.create_asset_warranty_category)
                    cvWarrantyCategory.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvWarrantyCategory.text = "*"+tvWarrantyCategory.text
                }
                Warranty_NTE ->{
                    tvWarrantyNte.text = getString(R.string.create_asset_warranty_nte)
                    cvWarrantyNte.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvWarrantyNte.text = "*"+tvWarrantyNte.text
                }
                Warranty_Priority ->{
                    tvWarrantyPriority.text = getString(R.string.create_asset_warranty_priority)
                    cvWarrantyPriority.visibility = View.VISIBLE

                    if (assetTypeAttr.isRequired)
                        tvWarrantyPriority.text = "*"+tvWarrantyPriority.text
                }
            }
        }
    }

    /**
     * Hides every optional attribute field, then drops the chosen provider and the cached provider
     * list, since providers are fetched per trade and the trade may change.
     */
    private fun hideAssetTypeListUI() {
        cvTag.visibility = View.GONE
        cvBrand.visibility = View.GONE
        cvModelNo.visibility = View.GONE
        cvSerialNo.visibility = View.GONE
        cvInstallDate.visibility = View.GONE
        cvPurchaseDate.visibility = View.GONE
        cvCondition.visibility = View.GONE
        cbIsLeased.visibility = View.GONE
        cvLeasedDate.visibility = View.GONE
        cvLeasedPeriod.visibility = View.GONE
        cvLifeExpectancy.visibility = View.GONE
        cvOriginalValue.visibility = View.GONE
        cvEnergyEfficienty.visibility = View.GONE
        cvCapacity.visibility = View.GONE
        cvRefrigerantUsageType.visibility = View.GONE
        cvWarrantyPeriod.visibility = View.GONE
        cvWarrantyProvider.visibility = View.GONE
        cbWarrantyStarts.visibility = View.GONE
        cvWarrantyCategory.visibility = View.GONE
        cvWarrantyNte.visibility = View.GONE
        cvWarrantyPriority.visibility = View.GONE
        etWarrantyProvider.setText("")
        selectedProvider = null
        providerList.clear()
    }

    /**
     * Opens a date picker whose result the closure writes into the given field. If fragmentManager
     * is null, nothing is shown. save parses these fields with "MMM, dd yyyy".
     */
    private fun selectDateItem(item: EditText){
        val newFragment = SCUIDatePickerFragment()
        newFragment.setOnDateSetListener(AssetCreateFragmentSelectDateItemClosure(item))

        fragmentManager?.let {
            newFragment.show(it, "datePicker")
        }
    }

    private fun onAddPhotoClick() {
        activity?.let {

            // The styled title is built before the dialog, and the switch is read from the
            // inflated dialog_save_gallery view.
            val dialogTitle = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.ADD_PHOTO) + "</font>")

            val dialogView = it.layoutInflater.inflate(R.layout.dialog_save_gallery, null)
            saveToGallery = dialogView.findViewById(R.id.saveToGallery)

            // The switch starts from the stored preference, and every change is written back
            // through onCheckedChanged.
            saveToGallery.isChecked = prefHelper.shouldSaveToGallery()
            saveToGallery.setOnCheckedChangeListener(this)

            androidx.appcompat.app.AlertDialog.Builder(it, R.style.SC_AlertDialog)
                .setView(dialogView)
                .setIcon(R.drawable.ic_camera_green)
                .setTitle(dialogTitle)
                .setItems(
                    arrayOf<CharSequence>(
                        getString(R.string.IMAGE_FROM_GALLERY),
                        getString(R.string.PHOTO_FROM_CAMERA)
                    )
                ) { _, item ->
                    val source = if (item == 0) ImageSource.Gallery else ImageSource.Camera
                    handleSourceChoice(source)
                }
                .show()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The choice is stored as soon as the switch moves, not when a photo is picked.
        prefHelper.setShouldSaveToGallery(isChecked)
    }

    override fun onGetAttachment(attachments: List<Attachment>) {
        // New attachments are appended to the shared adapter, which also feeds the upload in
        // onAssetCreated.
        adapter.addAll(attachments)

        // The scroll waits 300 ms so the grid can lay out the new items before scrolling to the
        // bottom.
        Handler().postDelayed({
            svMain.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    /**
     * Fixed rules come first: a non-zero store, a chosen type with a non-empty trade, and
     * non-empty Tag ID, location and brand. Each remaining field counts as required only when its
     * label starts with "*". For example, label "*Model No." with an empty etModelNo returns
     * false.
     */
    private fun isValid(): Boolean {
        if (selectedStoreId == 0)
            return false

        if (selectedAssetType == null)
            return false

        if (selectedAssetType?.primaryTrade.isNullOrEmpty()) {
            return false
        }

        if (etTag.isEmpty())
            return false

        if (etLocation.isEmpty())
            return false

        if (etBrand.isEmpty())
            return false

        val modelText = tvModelNo.text
        // The isNotBlank guard keeps subSequence(0,1) from throwing on an empty label; the same
        // guard repeats for every field below.
        if (modelText.isNotBlank()) {
            if (tvModelNo.text?.subSequence(0,1)?.toString() == "*")
                if (etModelNo.isEmpty())
                    return false
        }

        val serialText = tvSerialNo.text
        if (serialText.isNotBlank()) {
            if (tvSerialNo.text?.subSequence(0,1)?.toString() == "*")
                if (etSerialNo.isEmpty())
                    return false
        }

        val installDateText = tvInstallDate.text
        if (installDateText.isNotBlank()) {
            if (tvInstallDate.text?.subSequence(0,1)?.toString() == "*")
                if (etInstallDate.isEmpty())
                    return false
        }

        val purchaseDateText = tvPurchaseDate.text
        if (purchaseDateText.isNotBlank()) {
            if (tvPurchaseDate.text?.subSequence(0,1)?.toString() == "*")
                if (etPurchaseDate.isEmpty())
                    return false
        }

        val conditionText = tvCondition.text
        if (conditionText.isNotBlank()) {
            if (tvCondition.text?.subSequence(0,1)?.toString() == "*")
                if (etCondition.isEmpty())
                    return false
        }

        val leasedDateText = tvLeasedDate.text
        if (leasedDateText.isNotBlank()) {
            if (tvLeasedDate.text?.subSequence(0,1)?.toString() == "*")
                if (etLeasedDate.isEmpty())
                    return false
        }

        val leasedPeriodText = tvLeasedPeriod.text
        if (leasedPeriodText.isNotBlank()) {
            if (tvLeasedPeriod.text?.subSequence(0,1)?.toString() == "*")
                if (etLeasedPeriod.isEmpty())
                    return false
        }

        val lifeExpText = tvLifeExpectancy.text
        if (lifeExpText.isNotBlank()) {
            if (tvLifeExpectancy.text?.subSequence(0,1)?.toString() == "*")
                if (etLifeExpectancy.isEmpty())
                    return false
        }

        val originalValueText = tvOriginalValue.text
        if (originalValueText.isNotBlank()) {
            if (tvOriginalValue.text?.subSequence(0,1)?.toString() == "*")
                if (etOriginalValue.isEmpty())
                    return false
        }

        val energyEfficiencyText = tvEnergyEfficienty.text
        if (energyEfficiencyText.isNotBlank()) {
            if (tvEnergyEfficienty.text?.subSequence(0,1)?.toString() == "*")
                if (etEnergyEfficienty.isEmpty())
                    return false
        }

        val capacityText = tvCapacity.text
        if (capacityText.isNotBlank()) {
            if (tvCapacity.text?.subSequence(0,1)?.toString() == "*")
                if (etCapacity.isEmpty())
                    return false
        }

        val refrigerantText = tvRefrigerantUsageType.text
        if (refrigerantText.isNotBlank()) {
            if (tvRefrigerantUsageType.text?.subSequence(0,1)?.toString() == "*")
                if (etRefrigerantUsageType.isEmpty())
                    return false
        }

        val warrantyPeriodText = tvWarrantyPeriod.text
        if (warrantyPeriodText.isNotBlank()) {
            if (tvWarrantyPeriod.text?.subSequence(0,1)?.toString() == "*")
                if (etWarrantyPeriod.isEmpty())
                    return false
        }

        val warrantyProviderText = tvWarrantyProvider.text
        if (warrantyProviderText.isNotBlank()) {
            if (tvWarrantyProvider.text?.subSequence(0,1)?.toString() == "*")
                if (etWarrantyProvider.isEmpty())
                    return false
        }

        val warrantyCategoryText = tvWarrantyCategory.text
        if (warrantyCategoryText.isNotBlank()) {
            if (tvWarrantyCategory.text?.subSequence(0,1)?.toString() == "*")
                if (etWarrantyCategory.isEmpty())
                    return false
        }

        val warrantyNteText = tvWarrantyNte.text
        if (warrantyNteText.isNotBlank()) {
            if (tvWarrantyNte.text?.subSequence(0,1)?.toString() == "*")
                if (etWarrantyNte.isEmpty())
                    return false
        }

        val warrantyPriorityText = tvWarrantyPriority.text
        if (warrantyPriorityText.isNotBlank()) {
            if (tvWarrantyPriority.text?.subSequence(0,1)?.toString() == "*")
                if (etWarrantyPriority.isEmpty())
                    return false
        }

        return true
    }

    /**
     * Shows one generic invalid-input message; it does not say which field failed.
     */
    private fun showInvalidMessage() {
        val title =
            Html.fromHtml("<font color='#4A8C2C'>" + getString(R.string.app_name) + "</font>")

        activity?.let {
            buildAlertDialog(it, R.style.SC_AlertDialog)
                ?.setTitle(title)
                ?.setMessage(R.string.Invalid_Input_Data)
                ?.setNegativeButton(R.string.CONTINUE, AssetCreateFragmentShowInvalidMessageClosure)
                ?.show()
        }
    }

    /**
     * Runs only after isValid passes. Condition, refrigerant and the numeric fields are written
     * only when the user set them, so those values keep whatever the Asset object already held.
     */
    private fun save() {
        if (isValid()) {
            asset.storeId = selectedStoreId
            asset.area = etArea.text.toString()
            asset.trade = selectedAssetType?.primaryTrade ?: ""
            asset.type = selectedAssetType?.name ?: ""
            asset.tag = etTag.text.toString()
            asset.assetTag = etAssetTag.text.toString()
            asset.brandId = selectedBrand?.id ?: 0
            asset.modelNo = etModelNo.text.toString()
            asset.serialNo = etSerialNo.text.toString()
            // Date text is parsed with the same "MMM, dd yyyy" pattern for install, purchase and
            // lease dates.
            asset.installDate = dataHelper.getDateFromString(etInstallDate.text.toString(), "MMM, dd yyyy")
            asset.purchaseDate = dataHelper.getDateFromString(etPurchaseDate.text.toString(), "MMM, dd yyyy")

            if (selectedCondition != null){
                asset.condition = selectedCondition ?: 0
            }

            asset.isLeased = cbIsLeased.isChecked
            asset.leaseDate = dataHelper.getDateFromString(etLeasedDate.text.toString(), "MMM, dd yyyy")

            if (etLeasedPeriod.isNotEmpty()){
                asset.leasePeriod = etLeasedPeriod.text.toString().toIntNonException()
            }

            if (etLifeExpectancy.isNotEmpty()){
                asset.lifeExpectancy = etLifeExpectancy.text.toString().toIntNonException()
            }

            if (etOriginalValue.isNotEmpty()){
                asset.originalValue = etOriginalValue.text.toString().toFloatNonException()
            }

            asset.energyEfficiency = etEnergyEfficienty.text.toString()
            asset.capacity = etCapacity.text.toString()

            if (selectedRefrigerant != null){
                asset.usesRefrigerant = selectedRefrigerant ?: 0
            }

            // A warranty is attached only when at least one warranty input is filled or the
            // starts-from-install box is checked.
            if (etWarrantyPeriod.isNotEmpty() || etWarrantyProvider.isNotEmpty() ||
                etWarrantyCategory.isNotEmpty() || etWarrantyPriority.isNotEmpty() ||
                etWarrantyNte.isNotEmpty() || cbWarrantyStarts.isChecked){
                val warranty = AssetWarranty()

                val periods = etWarrantyPeriod.text.toString().toIntNonException()

                // A non-zero period with the box checked and an install date present applies
                // adMonths(periods) to the install date. Otherwise a non-zero period with a
                // purchase date applies it to the purchase date, and anything else gives null. For
                // example, period 12 with the box checked but no install date falls through to the
                // purchase date.
                warranty.expirationDate = if (periods != 0 && cbWarrantyStarts.isChecked && asset.installDate != null) {
                    asset.installDate?.adMonths(periods)
                }else if (periods != 0 && asset.purchaseDate != null){
                    asset.purchaseDate?.adMonths(periods)
                }else{
                    null
                }

                warranty.providerId = selectedProvider?.id ?: 0
                warranty.providerName = selectedProvider?.name ?: ""
                warranty.category = selectedCategory?.name ?: ""
                warranty.priority = selectedPriority?.name ?: ""
                warranty.nte = etWarrantyNte.text.toString().toFloatNonException()

                // A checked box records "FromInstallDate" even when the period is 0. An unchecked
                // box records "FromPurchaseDate" only for a non-zero period, and otherwise no
                // expiration is set.
                if (cbWarrantyStarts.isChecked) {
                    val expiration = AssetWarrantyExpiration()
                    expiration.period = periods
                    expiration.type = "FromInstallDate"
                    warranty.expiration = expiration
                }else if (periods != 0){
                    val expiration = AssetWarrantyExpiration()
                    expiration.period = periods
                    expiration.type = "FromPurchaseDate"
                    warranty.expiration = expiration
                }

                asset.warranty = warranty
            }

            // This progress dialog stays up through the asset post and any attachment upload;
            // successFinish closes it.
            showProgress(R.string.Saving_Asset)

            // The answer arrives in onAssetCreated.
            assetRepo.createAsset(asset, false)
        } else {
            showInvalidMessage()
        }
    }

    private fun onGetBrandList() {
        // Opens the picker on the cached brands, marking the current choice. The field shows the
        // chosen Brand's toString().
        this.toSelect(R.string.Brand, brandList, selectedBrand) {
            selectedBrand = it
            etBrand.setText(selectedBrand.toString())
        }
    }

    /**
     * Called through EventBus when providers arrive. It shares its name with the private picker
     * method below and is told apart by its parameter.
     */
    @Subscribe
    fun onGetWarrantyProviderList(event: SCELoadProviderListEvent) {
        hideProgress()
        // Appends to the cache; the field tap only requests providers while the cache is empty.
        providerList.addAll(event.data)
        onGetWarrantyProviderList()
    }

    private fun onGetWarrantyProviderList() {
        this.toSelect(R.string.Provider, providerList, selectedProvider) {
            selectedProvider = it
            etWarrantyProvider.setText(selectedProvider.toString())
        }
    }

    @Subscribe
    fun onGetWarrantyCategoryList(event: SCELoadCategoryListEvent) {
        hideProgress()
        // Same flow as providers: cache the categories, then open the picker.
        categoryList.addAll(event.data)
        onGetWarrantyCategoryList()
    }

    private fun onGetWarrantyCategoryList() {
        this.toSelect(R.string.Category, categoryList, selectedCategory) {
            selectedCategory = it
            etWarrantyCategory.setText(selectedCategory.toString())
        }
    }

    @Subscribe
    fun onGetWarrantyPriorityList(event: SCELoadPriorityListEvent) {
        hideProgress()
        // Same flow for priorities.
        priorityList.addAll(event.data)
        onGetWarrantyPriorityList()
    }

    private fun onGetWarrantyPriorityList() {
        this.toSelect(R.string.Priority, priorityList, selectedPriority) {
            selectedPriority = it
            etWarrantyPriority.setText(selectedPriority.toString())
        }
    }

    @Subscribe
    fun onAssetCreated(event: SCEPostAssetEvent) {
        // The server id is stored on the shared asset before anything else, because the attachment
        // upload and the success event both use it.
        asset.id = event.assetId
        // With no attachments the screen finishes at once. Otherwise it waits for
        // SCEPostAssetAttachmentEvent.
        if (adapter.itemCount == 0) successFinish()
        else assetRepo.postAttachmentList(asset.id, adapter.getItems())
    }

    @Subscribe
    fun onPostAttachments(event: SCEPostAssetAttachmentEvent) {
        // Finishes on any attachment result; the event's content is not inspected.
        successFinish()
    }

    private fun successFinish() {
        hideProgress()
        // Posted sticky, so a subscriber that registers after this activity has finished still
        // receives the created asset.
        EventBus.getDefault().postSticky(AssetSuccessCreateEvent(asset))
        activity?.finish()
    }

    /**
     * Opens SCUISimpleSelectFragment with the title, current item and list passed through its
     * arguments, and hands the chosen item to callback.
     */
    private fun <T> toSelect(
        titleId: Int,
        data: List<T>,
        current: T? = null,
        callback: (T) -> Unit
    ) where T : Parcelable, T : IFilterable {

        SCUISimpleSelectFragment<T>().let { fragment ->
            fragment.arguments = Bundle().apply {
                putInt("TITLE_RES_EXTRA", titleId)
                putParcelable("SELECTED_ITEM_EXTRA", current)
                // The cast holds for the callers here, because each passes one of the ArrayList
                // fields.
                putParcelableArrayList("DATA_LIST_EXTRA", data as ArrayList<out T>)
            }

            // Added with an empty tag and no container. commit runs asynchronously, so the
            // callback set on the next line is in place before the picker can deliver a choice. If
            // fragmentManager is null, nothing is shown.
            fragmentManager?.beginTransaction()?.add(fragment, "")?.commit()
            fragment.setOnSelectItem(callback)
        }
    }

    /**
     * Hands the base class this layout's root view.
     */
    override val rootView get() = root
}
