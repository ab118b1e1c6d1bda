// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_asset_details
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_asset_details

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

/**
 * Each getter calls findViewById again on every read, and requireView() throws
 * IllegalStateException when the fragment has no view; the plugin's accessors cache found views
 * per fragment and give null when getView() is null.
 */
val Fragment.btnDone: Button get() = requireView().findViewById(R.id.btnDone)
val Fragment.btnUpdateTag: Button get() = requireView().findViewById(R.id.btnUpdateTag)
val Fragment.etAssetTag: EditText get() = requireView().findViewById(R.id.etAssetTag)
val Fragment.etTag: EditText get() = requireView().findViewById(R.id.etTag)
val Fragment.llChangeLog: LinearLayout get() = requireView().findViewById(R.id.llChangeLog)
val Fragment.llWarrantyCategory: LinearLayout get() = requireView().findViewById(R.id.llWarrantyCategory)
val Fragment.llWarrantyExpiration: LinearLayout get() = requireView().findViewById(R.id.llWarrantyExpiration)
val Fragment.llWarrantyNte: LinearLayout get() = requireView().findViewById(R.id.llWarrantyNte)
val Fragment.llWarrantyPriority: LinearLayout get() = requireView().findViewById(R.id.llWarrantyPriority)
val Fragment.rvChangeLog: RecyclerView get() = requireView().findViewById(R.id.rvChangeLog)
val Fragment.tvAssetAreaValue: TextView get() = requireView().findViewById(R.id.tvAssetAreaValue)
val Fragment.tvAssetTradeValue: TextView get() = requireView().findViewById(R.id.tvAssetTradeValue)
val Fragment.tvAssetTypeValue: TextView get() = requireView().findViewById(R.id.tvAssetTypeValue)
val Fragment.tvBrandValue: TextView get() = requireView().findViewById(R.id.tvBrandValue)
val Fragment.tvInstallDateValue: TextView get() = requireView().findViewById(R.id.tvInstallDateValue)
val Fragment.tvModelNumberValue: TextView get() = requireView().findViewById(R.id.tvModelNumberValue)
val Fragment.tvSerialNumberValue: TextView get() = requireView().findViewById(R.id.tvSerialNumberValue)
val Fragment.tvWarrantyCategoryValue: TextView get() = requireView().findViewById(R.id.tvWarrantyCategoryValue)
val Fragment.tvWarrantyExpirationValue: TextView get() = requireView().findViewById(R.id.tvWarrantyExpirationValue)
val Fragment.tvWarrantyNteValue: TextView get() = requireView().findViewById(R.id.tvWarrantyNteValue)
val Fragment.tvWarrantyPriorityValue: TextView get() = requireView().findViewById(R.id.tvWarrantyPriorityValue)
