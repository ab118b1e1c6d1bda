// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_asset_list
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_asset_list

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout
import com.google.android.material.appbar.AppBarLayout

val Fragment.assetList: RecyclerView get() = requireView().findViewById(R.id.assetList)
val Fragment.btnNewAsset: Button get() = requireView().findViewById(R.id.btnNewAsset)
val Fragment.etSearchAssetType: EditText get() = requireView().findViewById(R.id.etSearchAssetType)
val Fragment.expAssetTypeLayout: ExpandableLayout get() = requireView().findViewById(R.id.expAssetTypeLayout)
val Fragment.mainAppbar: AppBarLayout get() = requireView().findViewById(R.id.mainAppbar)
val Fragment.swHasTaggedFilter: SwitchCompat get() = requireView().findViewById(R.id.swHasTaggedFilter)
val Fragment.tvAssetType: TextView get() = requireView().findViewById(R.id.tvAssetType)
val Fragment.tvNoAsset: TextView get() = requireView().findViewById(R.id.tvNoAsset)
