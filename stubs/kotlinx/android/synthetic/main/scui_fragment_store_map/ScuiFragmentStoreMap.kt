// Stand-in for the Kotlin Android Extensions synthetic properties of layout scui_fragment_store_map
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.scui_fragment_store_map

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.R

val Fragment.layFab: View get() = requireView().findViewById(R.id.layFab)
val Fragment.layInfo: View get() = requireView().findViewById(R.id.layInfo)
val Fragment.fab: View get() = requireView().findViewById(R.id.fab)
val Fragment.tvName: TextView get() = requireView().findViewById(R.id.tvName)
val Fragment.tvAddress: TextView get() = requireView().findViewById(R.id.tvAddress)
