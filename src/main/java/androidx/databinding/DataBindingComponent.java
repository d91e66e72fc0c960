package androidx.databinding;

/**
 * The component that the data-binding runtime hands to DataBinderMapper. Android's build generates this
 * interface for each app, with one getter per class of binding adapters; this app has none, so it is
 * empty.
 */
public interface DataBindingComponent {
}
