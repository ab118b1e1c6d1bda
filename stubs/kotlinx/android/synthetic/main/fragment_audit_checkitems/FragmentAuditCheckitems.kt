// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_audit_checkitems
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_audit_checkitems

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.root: RelativeLayout get() = requireView().findViewById(R.id.root)
val Fragment.btnUpload: TextView get() = requireView().findViewById(R.id.btnUpload)
val Fragment.btnEdit: TextView get() = requireView().findViewById(R.id.btnEdit)
val Fragment.tvQueue: TextView get() = requireView().findViewById(R.id.tvQueue)
val Fragment.ivPlus: ImageView get() = requireView().findViewById(R.id.ivPlus)
val Fragment.cardView: CardView get() = requireView().findViewById(R.id.cardView)
val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
