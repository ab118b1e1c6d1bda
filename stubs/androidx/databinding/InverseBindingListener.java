// Stand-in for androidx.databinding.InverseBindingListener (data binding runtime, not served by the registry):
// two-way bindings call onChange() when the view's value changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
