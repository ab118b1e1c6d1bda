// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served by the registry).
// The generated DataBinderMapperImpl that maps a layout to its binding is not in the sources either: a layout
// "foo_bar" in package P binds through P.databinding.FooBarBindingImpl(DataBindingComponent, View), after
// the root's "layout/foo_bar_0" tag is checked as the generated mapper does.
package androidx.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(@Nullable DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // Only the first added view is bound here. The library binds every view the inflate
            // added, so a merge layout with several top views is bound whole there but not here.
            view = parent.getChildAt(startChildren);
        }
        return bind(view, layoutId, bindingComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, sDefaultComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        @SuppressWarnings("unchecked")
        T binding = (T) ViewDataBinding.getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        Resources res = root.getResources();
        // An unknown name gives id 0, and then a Resources.NotFoundException below, where the
        // library throws IllegalArgumentException.
        int layoutId = res.getIdentifier(name, "layout", root.getContext().getPackageName());
        return bind(root, layoutId, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId, Object bindingComponent) {
        Resources res = root.getResources();
        String name = res.getResourceEntryName(layoutId);
        Object tag = root.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        StringBuilder cls = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("BindingImpl");
        try {
            Constructor<?> constructor = Class.forName(cls.toString())
                    .getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance((DataBindingComponent) bindingComponent, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // A layout with no binding class throws here, while the library's generated mapper
            // gives null for a layout it does not know.
            throw new IllegalArgumentException("No data binding class for layout " + name, e);
        }
    }
}
