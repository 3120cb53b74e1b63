// Stand-in for the data binding runtime's DataBindingComponent (the runtime is not served): the
// type that carries binding adapters' instances. This app has none, so it is an empty interface.
package androidx.databinding;

public interface DataBindingComponent {
}
