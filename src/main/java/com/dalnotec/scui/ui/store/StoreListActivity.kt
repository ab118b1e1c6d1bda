/*
 * Hosts the store list tabs in a modal screen, passing along the intent extras, and closes itself
 * once a store is selected.
 */
package com.dalnotec.scui.ui.store

import android.os.Bundle
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.events.SCESelectStoreEvent
import com.dalnotec.scui.ui.base.BaseModalCommonActivity
import org.greenrobot.eventbus.Subscribe

class StoreListActivity : BaseModalCommonActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		SCUI.component.inject(this)
		super.onCreate(savedInstanceState)
		initToolbar()
		setLogo(R.drawable.ic_place_black)
		setTitle(getString(R.string.LOCATIONS))

		val fragment = StoreListTabFragment()
		fragment.arguments = intent.extras
		val tag = fragment.javaClass.name
		supportFragmentManager.beginTransaction()
				.replace(R.id.fragment, fragment, tag)
				.addToBackStack(tag)
				.commit()
	}

	/**
	 * Sticky, so a selection already posted on the bus is delivered when this subscriber
	 * registers, and the activity finishes then too.
	 */
	@Subscribe(sticky = true)
	fun onSelectStore(event: SCESelectStoreEvent) {
		finish()
	}
}
