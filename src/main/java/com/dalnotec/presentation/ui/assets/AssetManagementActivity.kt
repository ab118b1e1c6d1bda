/*
 * Opens asset management for one store. The id from the STORE_ID_EXT extra is looked up in the
 * injected StoreRepo, and the result goes to a new AssetManagementFragment under STORE_EXT. Back
 * and the home arrow both end the activity.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import android.view.MenuItem

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scui.ui.base.BaseModalCommonActivity

import javax.inject.Inject

class AssetManagementActivity : BaseModalCommonActivity() {

	@Inject
	lateinit var storeRepo: StoreRepo

	override fun onCreate(savedInstanceState: Bundle?) {
		SCApplication.component.inject(this)
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_common)
		initToolbar()

		// If the extra or intent is missing, the lookup still runs with -1.
		val storeId = intent?.extras?.getInt("STORE_ID_EXT") ?: -1
		val selectedStore = storeRepo.getStoreById(storeId)

		title = getString(R.string.ASSET_MANAGEMENT)

		val fragment = AssetManagementFragment()
		fragment.arguments = Bundle().apply {
			putParcelable("STORE_EXT", selectedStore)
		}
		// The new fragment replaces whatever the container holds, and there is no
		// savedInstanceState check, so every onCreate installs a fresh fragment.
		supportFragmentManager
			?.beginTransaction()
			?.addToBackStack(fragment.javaClass.name)
			?.replace(R.id.fragment, fragment, fragment.javaClass.name)
			?.commit()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when {
			item.itemId == R.id.action_menu_close -> finish()
			item.itemId == android.R.id.home -> onBackPressed()
			else -> return false
		}
		return true
	}

	override fun onBackPressed() {
		finish()
	}

	companion object {
		var NFC_SETTING_REQUEST_ID: Int = 100
			private set
	}
}
