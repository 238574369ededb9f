package androidx.databinding;

/**
 * What the data binding compiler generates (one getter per instance BindingAdapter class; the app has none).
 * ViewDataBinding and DataBindingUtil signatures name it.
 */
public interface DataBindingComponent {
}
