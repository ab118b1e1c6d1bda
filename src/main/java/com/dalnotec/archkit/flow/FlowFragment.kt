package com.dalnotec.archkit.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.dalnotec.archkit.navigation.BackPressedListener
import java.util.UUID

/**
 * Hosts one feature flow: it owns the flow's DI [Component] under [componentId] (kept across
 * recreation, so child screens find the same component) and a container view for the flow's
 * screens. The component is created and injected before the child screens are restored, and
 * cleared once the fragment is destroyed for good (not for a configuration change).
 */
abstract class FlowFragment<Component> : Fragment(), BackPressedListener {

    lateinit var componentId: String
        private set

    protected var containerViewId: Int = View.NO_ID
        private set

    protected abstract fun createComponent(): Component

    protected abstract fun injectComponent(component: Component)

    protected abstract fun clearComponent()

    /** Back inside the flow: pops one screen or leaves the flow. */
    protected abstract fun backPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        componentId = savedInstanceState?.getString(KEY_COMPONENT_ID) ?: UUID.randomUUID().toString()
        containerViewId = savedInstanceState?.getInt(KEY_CONTAINER_VIEW_ID) ?: View.generateViewId()
        injectComponent(createComponent())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = containerViewId }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_COMPONENT_ID, componentId)
        outState.putInt(KEY_CONTAINER_VIEW_ID, containerViewId)
    }

    override fun onBackPressed(): Boolean {
        backPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) clearComponent()
    }

    private companion object {
        const val KEY_COMPONENT_ID = "FlowFragment.componentId"
        const val KEY_CONTAINER_VIEW_ID = "FlowFragment.containerViewId"
    }
}
