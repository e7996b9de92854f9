package androidx.databinding;

/**
 * Made by the data-binding compiler in a real build, one getter per class of instance binding
 * adapters; the project has none.
 */
public interface DataBindingComponent {
}
