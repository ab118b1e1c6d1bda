/*
 * Hosts the asset-creation screen: after injection and base setup it inflates the common layout
 * and titles the toolbar, then adds an AssetCreateFragment that receives the intent extras. Close
 * finishes the activity; the home arrow runs back handling.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import android.view.MenuItem

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.BaseModalCommonActivity

class AssetCreateActivity : BaseModalCommonActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		SCApplication.component.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_common)
		initToolbar()
		title = getString(R.string.SCAN_ASSET)

		// On recreation the fragment manager restores the existing fragment, so adding another
		// here would stack a duplicate.
		if (savedInstanceState != null) return
		val fragment = AssetCreateFragment()
		fragment.arguments = intent.extras

		supportFragmentManager
			.beginTransaction()
			.addToBackStack(AssetCreateFragment::class.java.name)
			.add(R.id.fragment, fragment, AssetCreateFragment::class.java.name)
			.commit()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when {
			item.itemId == R.id.action_menu_close -> finish()
			item.itemId == android.R.id.home -> onBackPressed()
			else -> return false
		}
		return true
	}
}
