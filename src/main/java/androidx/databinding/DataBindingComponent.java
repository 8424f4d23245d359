package androidx.databinding;

/**
 * Holds instances of binding adapters. None of this app's adapters needs an instance, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
