// Stand-in for the data-binding runtime's DataBindingComponent (runtime not served).
package androidx.databinding;

public interface DataBindingComponent {
}
