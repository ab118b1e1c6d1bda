// Stand-in for the Kotlin Android Extensions synthetic properties of layout universal_user_view
// (view variant; the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x).
// Each property looks its view up below the receiver by id, as the plugin's output does.
package kotlinx.android.synthetic.main.universal_user_view.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R

val View.emptyView: View get() = findViewById(R.id.emptyView)
val View.etSearch: EditText get() = findViewById(R.id.etSearch)
val View.universal_account: TextView get() = findViewById(R.id.universal_account)
val View.universal_content: View get() = findViewById(R.id.universal_content)
val View.universal_selector: View get() = findViewById(R.id.universal_selector)
val View.universal_selector_list: RecyclerView get() = findViewById(R.id.universal_selector_list)
