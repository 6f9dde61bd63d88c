// Stand-in for the androidx.databinding runtime (not served as a package here): DataBindingComponent.
package androidx.databinding;

/** Supplies instance binding adapters to bindings; this app has none, so the interface is empty. */
public interface DataBindingComponent {
}
