// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_audit_checkitems_all
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_audit_checkitems_all

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.btnAdd: Button get() = requireView().findViewById(R.id.btnAdd)
val Fragment.btnNew: Button get() = requireView().findViewById(R.id.btnNew)
val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
