package android.databinding;

/**
 * Component the bindings pass to their binding adapters. This app's adapters are all static, so it
 * carries no getters.
 */
public interface DataBindingComponent {
}
