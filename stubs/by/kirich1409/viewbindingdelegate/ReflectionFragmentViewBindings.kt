// Stand-in for the reflection half of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full,
// not served by Maven Central): CreateMethod and the viewBinding() forms that find the binding's
// static bind/inflate by reflection. The property itself is the served no-reflection library's.
package by.kirich1409.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

enum class CreateMethod { BIND, INFLATE }

/** BIND binds the fragment's view; INFLATE inflates a new view (for onCreateView to return). */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND,
    noinline onViewDestroyed: (T) -> Unit = {}
): ViewBindingProperty<Fragment, T> = viewBinding(T::class.java, createMethod, onViewDestroyed)

@JvmName("viewBindingFragmentReflection")
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingClass: Class<T>,
    createMethod: CreateMethod = CreateMethod.BIND,
    onViewDestroyed: (T) -> Unit = {}
): ViewBindingProperty<Fragment, T> {
    val viewBinder: (Fragment) -> T = when (createMethod) {
        CreateMethod.BIND -> { fragment ->
            viewBindingClass.cast(
                viewBindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView())
            )!!
        }
        CreateMethod.INFLATE -> { fragment ->
            viewBindingClass.cast(
                viewBindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, fragment.layoutInflater, null, false)
            )!!
        }
    }
    val viewNeedsInitialization = createMethod == CreateMethod.BIND
    return if (this is DialogFragment) {
        dialogFragmentViewBinding(onViewDestroyed, viewBinder, viewNeedsInitialization)
    } else {
        fragmentViewBinding(onViewDestroyed, viewBinder, viewNeedsInitialization)
    }
}
