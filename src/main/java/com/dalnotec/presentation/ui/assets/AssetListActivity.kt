/*
 * Hosts the asset list screen. It injects dependencies, inflates the common layout and titles the
 * toolbar. On first creation only, it adds an AssetListFragment that carries the intent extras and
 * is tagged and back-stacked under its class name. It also declares the EAssetListMode values.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import android.view.MenuItem

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.BaseModalCommonActivity

class AssetListActivity : BaseModalCommonActivity() {

	enum class EAssetListMode {
		SEARCH_MODE,
		ASSOCIATE_MODE,
		ASSOCIATED_DETAIL_MODE,
		ASSOCIATE_CREATED_MODE,
		FAILED_SCAN_MODE
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		SCApplication.component.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_common)
		initToolbar()
		title = getString(R.string.SCAN_ASSET)
		if (savedInstanceState != null) return

		val fragment = AssetListFragment()
		fragment.arguments = intent.extras

		supportFragmentManager
			.beginTransaction()
			.addToBackStack(AssetListFragment::class.java.name)
			.add(R.id.fragment, fragment, AssetListFragment::class.java.name)
			.commit()

	}

	/**
	 * Close ends the activity at once, while the home arrow runs normal back handling, which pops
	 * the fragment back stack first; other items return false.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when {
			item.itemId == R.id.action_menu_close -> finish()
			item.itemId == android.R.id.home -> onBackPressed()
			else -> return false
		}
		return true
	}

}
