// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// with a getter per class of instance binding adapters; this app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
