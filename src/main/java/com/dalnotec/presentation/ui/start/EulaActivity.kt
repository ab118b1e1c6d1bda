/*
 * Hosts the agreement screen: it injects its dependencies, inflates a layout with one fragment
 * container and places a single EulaFragment there, which handles loading, acceptance and logout.
 */
package com.dalnotec.presentation.ui.start

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.SCUIBaseActivity

class EulaActivity : SCUIBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are already set when the base
        // activity's creation runs.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment)
        fragment = EulaFragment()
        // With this single back stack entry, Back finishes the activity (SCUIBaseActivity.onBackPressed).
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragment, fragment.javaClass.name)
                .addToBackStack(fragment.javaClass.name)
                .commit()
    }

    private lateinit var fragment:Fragment
}
