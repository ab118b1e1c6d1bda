// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_audit_checklists
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_audit_checklists

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.root: RelativeLayout get() = requireView().findViewById(R.id.root)
val Fragment.btnUpload: TextView get() = requireView().findViewById(R.id.btnUpload)
val Fragment.btnEdit: TextView get() = requireView().findViewById(R.id.btnEdit)
val Fragment.chkEmails: CheckBox get() = requireView().findViewById(R.id.chkEmails)
val Fragment.etEmails: EditText get() = requireView().findViewById(R.id.etEmails)
val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
