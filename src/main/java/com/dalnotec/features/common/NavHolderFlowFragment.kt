/*
 * Base class for flow fragments that run their own Cicerone navigation inside a container view.
 * Each view creation builds an AppNavigator over the child fragment manager. The navigator is
 * attached to the injected NavigatorHolder only between onStart and onStop. A back press goes
 * first to the visible child if that child handles it, and otherwise to backPressed.
 */
package com.dalnotec.features.common

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.application.di.features.NavigationFlow
import com.dalnotec.archkit.flow.FlowFragment
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.navigation.ParentFlowCoordinator

import javax.inject.Inject

abstract class NavHolderFlowFragment<Component> : FlowFragment<Component>() {

    @Inject
    lateinit var parentFlowCoordinator: ParentFlowCoordinator

    @NavigationFlow
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Assigned in onViewCreated, which runs before onStart, where it is first read.
     */
    private lateinit var navigator: Navigator

    val containerViewGroupId: Int
        get() = containerViewId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The navigator is rebuilt on each view creation because it captures the current activity
        // and child fragment manager.
        navigator = object : AppNavigator(activity, containerViewId, childFragmentManager) {
            // Runs when navigation moves back past the first screen. Inside a
            // FlowContainerActivity the activity finishes; otherwise the parent flow coordinator
            // steps back.
            override fun activityBack() {
                if (activity is FlowContainerActivity) {
                    activity.finish()
                } else {
                    parentFlowCoordinator.back()
                }
            }

            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                super.setupFragmentTransaction(
                    screen,
                    fragmentTransaction,
                    currentFragment,
                    nextFragment
                )
                // Lets the fragment manager reorder and merge this transaction's operations on top
                // of the default setup.
                fragmentTransaction.setReorderingAllowed(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onStop() {
        // The navigator is detached before the superclass stops, so while the fragment is stopped,
        // commands are not applied to it.
        navigatorHolder.removeNavigator()
        super.onStop()
    }

    /**
     * This always returns true, so back presses never pass beyond this fragment. The child
     * consumes one only if it is a BackPressedListener whose handler returns true.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(containerViewId)
        if (fragment is BackPressedListener && fragment.onBackPressed()) {
            return true
        }
        backPressed()
        return true
    }
}
