// Stand-in for the reflection half of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full,
// not served by Maven Central), custom-view side: the ViewGroup viewBinding() forms that find the
// binding's static bind/inflate by reflection (CreateMethod and the Fragment forms are in
// ReflectionFragmentViewBindings.kt). The property itself is the served no-reflection library's.
@file:JvmName("ReflectionViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND,
): ViewBindingProperty<ViewGroup, T> = viewBinding(T::class.java, createMethod)

/** BIND binds the view group itself; INFLATE inflates the layout into it. */
@JvmName("viewBindingViewGroupReflection")
fun <T : ViewBinding> ViewGroup.viewBinding(
    viewBindingClass: Class<T>,
    createMethod: CreateMethod = CreateMethod.BIND,
): ViewBindingProperty<ViewGroup, T> = when (createMethod) {
    CreateMethod.BIND -> viewBinding { group: ViewGroup ->
        viewBindingClass.cast(viewBindingClass.getMethod("bind", View::class.java).invoke(null, group))!!
    }
    CreateMethod.INFLATE -> viewBinding { group: ViewGroup ->
        val inflater = LayoutInflater.from(group.context)
        // bindings of <merge> layouts have only inflate(inflater, parent), which always attaches
        val binding = try {
            viewBindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, group, true)
        } catch (e: NoSuchMethodException) {
            viewBindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, group)
        }
        viewBindingClass.cast(binding)!!
    }
}
