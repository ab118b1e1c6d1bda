// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_audit_list
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_audit_list

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Fragment.btnAdd: TextView get() = requireView().findViewById(R.id.btnAdd)
val Fragment.tvOpen: TextView get() = requireView().findViewById(R.id.tvOpen)
val Fragment.cardAudit: CardView get() = requireView().findViewById(R.id.cardAudit)
val Fragment.layCurrentAudit: LinearLayout get() = requireView().findViewById(R.id.layCurrentAudit)
val Fragment.tvCount: TextView get() = requireView().findViewById(R.id.tvCount)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
val Fragment.btnDelete: ImageView get() = requireView().findViewById(R.id.btnDelete)
val Fragment.tvStore: TextView get() = requireView().findViewById(R.id.tvStore)
val Fragment.tvUser: TextView get() = requireView().findViewById(R.id.tvUser)
val Fragment.btnUpload: Button get() = requireView().findViewById(R.id.btnUpload)
val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
