package androidx.databinding;

/**
 * The app's binding component, which the binding classes take. Every binding adapter of the app is
 * static, so there are no adapter instances for it to supply.
 */
public interface DataBindingComponent {
}
