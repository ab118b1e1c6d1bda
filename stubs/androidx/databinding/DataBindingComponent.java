// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by the registry).
// The app's binding adapters are static, so the component carries no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
