// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_notification_list
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_notification_list

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val Fragment.btnAdd: Button get() = requireView().findViewById(R.id.btnAdd)
val Fragment.rvStoreList: RecyclerView get() = requireView().findViewById(R.id.rvStoreList)
val Fragment.sbSetting: SwitchCompat get() = requireView().findViewById(R.id.sbSetting)
val Fragment.tvNoAlerts: TextView get() = requireView().findViewById(R.id.tvNoAlerts)
