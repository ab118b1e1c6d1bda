// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_asset_success
// (view variant; the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x).
// Each property looks its view up below the receiver by id, as the plugin's output does.
package kotlinx.android.synthetic.main.fragment_asset_success.view

import android.view.View
import android.widget.TextView
import com.dalnotec.R

val View.btnDone: View get() = findViewById(R.id.btnDone)
val View.tvText: TextView get() = findViewById(R.id.tvText)
