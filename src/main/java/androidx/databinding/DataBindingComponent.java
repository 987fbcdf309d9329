package androidx.databinding;

/**
 * The component that a data-binding build generates for each app. This app declares no binding
 * adapters of its own, so the interface is empty; the bindings take it as an argument and pass it on.
 */
public interface DataBindingComponent {
}
