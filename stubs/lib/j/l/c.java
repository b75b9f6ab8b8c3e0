/* Stand-in for the AndroidX data binding runtime: j.l.c is the shrunk name of androidx.databinding.DataBindingComponent. */
package j.l;

public interface c {
}
