// Stand-in for androidx.databinding:databinding-common's @Bindable (the registry does not serve the data
// binding runtime): marks observable getters and fields; nothing reads it at run time here.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
