// Stand-in for androidx.databinding:databinding-common's @BindingAdapter (the registry does not serve the data
// binding runtime): the generated *BindingImpl classes call the adapters directly, so it only marks them.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
