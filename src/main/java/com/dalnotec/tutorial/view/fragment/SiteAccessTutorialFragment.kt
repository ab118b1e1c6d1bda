/*
 * Shows the tutorial as a swipeable pager with a dot indicator and a button that ends it. On tap,
 * it looks up the home fragment by its class-name tag in the same fragment manager, removes
 * itself, sets the preference flag and then calls the home fragment's toSiteAccess.
 */
package com.dalnotec.tutorial.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dalnotec.R
import com.dalnotec.presentation.ui.start.HomeFragment
import com.dalnotec.tutorial.SharedPrefManager
import com.dalnotec.tutorial.view.adapter.SiteAccessTutorialAdapter

class SiteAccessTutorialFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_site_access_tutorial, container, false)

        rootView.findViewById<Button>(R.id.siteAccessBtn).setOnClickListener(this)

        rootView.findViewById<ViewPager>(R.id.tutorialPager).apply {
            // Pages are hosted by the child manager, so they live and restore with this fragment.
            adapter = SiteAccessTutorialAdapter(childFragmentManager)

            // Passing true keeps the dots in step if the pager's adapter or its data changes; one
            // dot is made for each page the adapter counts.
            rootView.findViewById<TabLayout>(R.id.viewPagerDots).setupWithViewPager(this, true)
        }

        return rootView
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.siteAccessBtn -> {
                // If no fragment carries the HomeFragment class-name tag, or the one found is not
                // a HomeFragment, the tap does nothing: the tutorial stays and the flag is not
                // set.
                fragmentManager?.findFragmentByTag(HomeFragment::class.java.name)?.let {
                    (it as? HomeFragment)?.let { homeFragment ->
                        fragmentManager?.beginTransaction()
                            ?.remove(this@SiteAccessTutorialFragment)
                            ?.commit()

                        // Sets the flag that isSiteAccessModuleAccessed reads back; this is
                        // skipped if the fragment is no longer attached to a context.
                        context?.let { ctx -> SharedPrefManager.siteAccessModuleAccessed(ctx) }

                        homeFragment.toSiteAccess()
                    }
                }
            }
        }
    }
}
