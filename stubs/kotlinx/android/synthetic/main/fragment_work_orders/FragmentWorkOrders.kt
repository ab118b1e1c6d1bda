// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_work_orders
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_work_orders

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.google.android.material.appbar.MaterialToolbar
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout

val Fragment.container_top: LinearLayout get() = requireView().findViewById(R.id.container_top)
val Fragment.emptyView: RelativeLayout get() = requireView().findViewById(R.id.emptyView)
val Fragment.laySwipe: SwipyRefreshLayout get() = requireView().findViewById(R.id.laySwipe)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.toolbar: MaterialToolbar get() = requireView().findViewById(R.id.toolbar)
