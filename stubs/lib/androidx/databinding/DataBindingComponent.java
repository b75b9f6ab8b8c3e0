/* Stand-in for the AndroidX data binding runtime (see ViewDataBinding): the component type. */
package androidx.databinding;

public interface DataBindingComponent {
}
