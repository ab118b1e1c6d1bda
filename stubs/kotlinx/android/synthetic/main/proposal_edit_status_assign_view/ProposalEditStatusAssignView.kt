// Stand-in for the Kotlin Android Extensions synthetic properties of layout proposal_edit_status_assign_view
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.proposal_edit_status_assign_view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.R

val Fragment.btnCancel: Button get() = requireView().findViewById(R.id.btnCancel)
val Fragment.btnProceed: Button get() = requireView().findViewById(R.id.btnProceed)
val Fragment.btnSelectReason: Button get() = requireView().findViewById(R.id.btnSelectReason)
val Fragment.etReason: EditText get() = requireView().findViewById(R.id.etReason)
val Fragment.mlp_info: View get() = requireView().findViewById(R.id.mlp_info)
val Fragment.mlp_level: TextView get() = requireView().findViewById(R.id.mlp_level)
val Fragment.prp_number_trade: TextView get() = requireView().findViewById(R.id.prp_number_trade)
val Fragment.tvEmail: TextView get() = requireView().findViewById(R.id.tvEmail)
val Fragment.tvSelectReason: TextView get() = requireView().findViewById(R.id.tvSelectReason)
val Fragment.tvUserName: TextView get() = requireView().findViewById(R.id.tvUserName)
