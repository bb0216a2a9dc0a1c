package androidx.databinding;

/**
 * The component interface the data-binding compiler generates. No binding adapter of the app
 * needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
