// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_asset_management
// (view variant; the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x).
// Each property looks its view up below the receiver by id, as the plugin's output does.
package kotlinx.android.synthetic.main.fragment_asset_management.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout

val View.btnAssetSearch: View get() = findViewById(R.id.btnAssetSearch)
val View.btnCreateNew: View get() = findViewById(R.id.btnCreateNew)
val View.btnNfcScan: View get() = findViewById(R.id.btnNfcScan)
val View.btnQrScan: View get() = findViewById(R.id.btnQrScan)
val View.etSearch: EditText get() = findViewById(R.id.etSearch)
val View.expLayout: ExpandableLayout get() = findViewById(R.id.expLayout)
val View.ivArrow: ImageView get() = findViewById(R.id.ivArrow)
val View.layStoreSelector: View get() = findViewById(R.id.layStoreSelector)
val View.rvStore: RecyclerView get() = findViewById(R.id.rvStore)
val View.tvStoreAddress: TextView get() = findViewById(R.id.tvStoreAddress)
val View.tvStoreName: TextView get() = findViewById(R.id.tvStoreName)
