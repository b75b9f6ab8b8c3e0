/* Stand-in for the AndroidX data binding runtime (see ViewDataBinding): the component type, also under its shrunk name j.l.c. */
package androidx.databinding;

public interface DataBindingComponent extends j.l.c {
}
