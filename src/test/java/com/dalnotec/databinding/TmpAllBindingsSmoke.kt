package com.dalnotec.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalnotec.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmpAllBindingsSmoke {
    @Test
    fun all() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val out = StringBuilder()
        val names = File("/work/build/layouts/compiled_bindings.txt").readLines().filter { it.isNotBlank() }
        var ok = 0
        for (n in names) {
            try {
                val c = Class.forName(n)
                val parent = FrameLayout(inflater.context)
                val m3 = c.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 && it.parameterTypes[2] == Boolean::class.javaPrimitiveType }
                if (m3 != null) m3.invoke(null, inflater, parent, false)
                else c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                ok++
            } catch (t: Throwable) {
                var e: Throwable = t
                while (e.cause != null && (e is java.lang.reflect.InvocationTargetException || e.cause !is Nothing?)) { if (e.cause === e) break; e = e.cause!! }
                out.append(n).append(" :: ").append(e.javaClass.simpleName).append(": ").append(e.message?.take(200)).append('\n')
            }
        }
        File("/work/build/layouts/smoke_result.txt").writeText("ok=$ok of ${names.size}\n$out")
    }
}
