// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_notification_select
// (view variant; the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x).
// Each property looks its view up below the receiver by id, as the plugin's output does.
package kotlinx.android.synthetic.main.fragment_notification_select.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout

val View.btDone: View get() = findViewById(R.id.btDone)
val View.etSearch: EditText get() = findViewById(R.id.etSearch)
val View.expLayout: ExpandableLayout get() = findViewById(R.id.expLayout)
val View.ivArrow: ImageView get() = findViewById(R.id.ivArrow)
val View.rlSelector: View get() = findViewById(R.id.rlSelector)
val View.rvList: RecyclerView get() = findViewById(R.id.rvList)
val View.rvStore: RecyclerView get() = findViewById(R.id.rvStore)
val View.tvSelection: TextView get() = findViewById(R.id.tvSelection)
