// Stand-in for the Kotlin Android Extensions synthetic properties of layout audit_statistic_item_view
// (view variant; the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x).
// Each property looks its view up below the receiver by id, as the plugin's output does.
package kotlinx.android.synthetic.main.audit_statistic_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout

val View.ell: ExpandableLayout get() = findViewById(R.id.ell)
val View.ivArrow: ImageView get() = findViewById(R.id.ivArrow)
val View.ivComment: ImageView get() = findViewById(R.id.ivComment)
val View.ivPhoto: ImageView get() = findViewById(R.id.ivPhoto)
val View.ivQt: ImageView get() = findViewById(R.id.ivQt)
val View.ivQuantity: ImageView get() = findViewById(R.id.ivQuantity)
val View.ivWorkOrder: ImageView get() = findViewById(R.id.ivWorkOrder)
val View.layCheckItem: View get() = findViewById(R.id.layCheckItem)
val View.rvComments: RecyclerView get() = findViewById(R.id.rvComments)
val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.tvQt: TextView get() = findViewById(R.id.tvQt)
val View.tvStatus: TextView get() = findViewById(R.id.tvStatus)
