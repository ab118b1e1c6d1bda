// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_add_note_new
// (the kotlin-android-extensions compiler plugin no longer exists in Kotlin 2.x). As the plugin's
// output does, each property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_add_note_new

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.dalnotec.R

val Fragment.etNote: EditText get() = requireView().findViewById(R.id.etNote)
val Fragment.nextView: View get() = requireView().findViewById(R.id.nextView)
val Fragment.sbRequired: SwitchCompat get() = requireView().findViewById(R.id.sbRequired)
