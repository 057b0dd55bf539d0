package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. Every adapter the bindings call is static, so
 * there is nothing to get here.
 */
public interface DataBindingComponent {
}
