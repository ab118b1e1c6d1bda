// Stand-in for the Kotlin Android Extensions synthetic properties of layout scui_fragment_add_note
// (view variant; the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x).
// Each property looks its view up below the receiver by id, as the plugin's output does.
package kotlinx.android.synthetic.main.scui_fragment_add_note.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import net.cachapa.expandablelayout.ExpandableLayout

val View.rv: RecyclerView get() = findViewById(R.id.rv)
val View.saveToGallery: SwitchCompat get() = findViewById(R.id.saveToGallery)
val View.sbMark: SwitchCompat get() = findViewById(R.id.sbMark)
val View.ell: ExpandableLayout get() = findViewById(R.id.ell)
val View.btnAdd: View get() = findViewById(R.id.btnAdd)
val View.btnCamera: View get() = findViewById(R.id.btnCamera)
val View.btnGallery: View get() = findViewById(R.id.btnGallery)
val View.btnVideo: View get() = findViewById(R.id.btnVideo)
val View.btnDone: Button get() = findViewById(R.id.btnDone)
val View.btnCancel: Button get() = findViewById(R.id.btnCancel)
val View.etDescription: EditText get() = findViewById(R.id.etDescription)
val View.coordinator: View get() = findViewById(R.id.coordinator)
