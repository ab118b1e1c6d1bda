/*
 * CounterViewModel forwards its state and event plumbing to a ViewStateDelegateImpl seeded with
 * the default ViewState, and increment reduces the state and then sends an event from a
 * viewModelScope coroutine. CounterFragment's whole view is one TextView; in onViewCreated it ties
 * rendering and event collection to its view lifecycle. The test hosts the fragment in a bare
 * FragmentActivity under a plain Application, so none of the app's own start-up runs. It idles the
 * main looper after each step so that queued coroutine and render work completes before the
 * checks.
 */
package com.dalnotec.archkit.viewstate

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A view model built like the app's screens (ViewStateDelegate by ViewStateDelegateImpl) changes
 * its state and sends an event; a fragment watching it the way the app's fragments do renders the
 * changed property, skips the unchanged one, and gets the event once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewStateContractTest {

    class CounterViewModel : ViewModel(),
        ViewStateDelegate<CounterViewModel.ViewState, CounterViewModel.Event> by ViewStateDelegateImpl(ViewState()) {

        data class ViewState(val count: Int = 0, val title: String = "counter")

        sealed interface Event {
            data class Reached(val count: Int) : Event
        }

        fun increment() {
            viewModelScope.launch {
                // As the app's view models do: the suspending reduce, so the event sees the new state.
                this@CounterViewModel.reduce { it.copy(count = it.count + 1) }
                // stateValue is read after reduce returns, so from count 0 the event sent is
                // Reached(1).
                sendEvent(Event.Reached(stateValue.count))
            }
        }
    }

    class CounterFragment : Fragment() {
        val viewModel: CounterViewModel by viewModels()
        val titles = mutableListOf<String>()
        val events = mutableListOf<CounterViewModel.Event>()
        private lateinit var countView: TextView

        /**
         * Each property reference selects one slice of the state, and the test expects a lambda to
         * run only when its slice changes. Title stays "counter", so it is recorded once.
         */
        private val watcher = viewStateWatcher<CounterViewModel.ViewState> {
            (CounterViewModel.ViewState::count) { countView.text = it.toString() }
            (CounterViewModel.ViewState::title) { titles += it }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).also { countView = it }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            viewModel.render(viewLifecycleOwner, watcher = watcher)
            viewModel.collectEvent(viewLifecycleOwner) { events += it }
        }
    }

    @Test
    fun fragmentRendersChangedStateAndReceivesEventOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CounterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the initial state render before the first check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", (fragment.requireView() as TextView).text.toString())

        fragment.viewModel.increment()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1", (fragment.requireView() as TextView).text.toString())
        // One entry, from the first render only, because the increment left title unchanged.
        assertEquals(listOf("counter"), fragment.titles)
        // Exactly one event, carrying the count after the increment.
        assertEquals(listOf(CounterViewModel.Event.Reached(1)), fragment.events)
    }
}
