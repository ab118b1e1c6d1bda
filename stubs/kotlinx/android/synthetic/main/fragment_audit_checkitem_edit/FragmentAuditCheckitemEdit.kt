// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_audit_checkitem_edit
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
// aivCurrent (a presentation.ui.custom.AuditStatisticItemView) joins once that view is in the shared list.
package kotlinx.android.synthetic.main.fragment_audit_checkitem_edit

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.root: ConstraintLayout get() = requireView().findViewById(R.id.root)
val Fragment.btnQuantity: Button get() = requireView().findViewById(R.id.btnQuantity)
val Fragment.ivImpact: ImageView get() = requireView().findViewById(R.id.ivImpact)
val Fragment.tvQueue: TextView get() = requireView().findViewById(R.id.tvQueue)
val Fragment.btnInstructions: Button get() = requireView().findViewById(R.id.btnInstructions)
val Fragment.rvStatistic: RecyclerView get() = requireView().findViewById(R.id.rvStatistic)
