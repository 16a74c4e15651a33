// Stand-in for the data-binding runtime (androidx.databinding), which is not served: only what
// the project's bindings and BRVAH call.
package androidx.databinding;

/** Marker for binding adapters; this app binds none, so it is always null. */
public interface DataBindingComponent {
}
