// Generated-style data-binding component, written by hand: the data-binding compiler makes this interface
// for each app (empty when the app has no binding adapters that take a component).
package androidx.databinding;

/**
 * Adding a method here obliges every implementation of this interface to supply it.
 */
public interface DataBindingComponent {
}
