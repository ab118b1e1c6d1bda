// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_audit_template_type_list
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_audit_template_type_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
