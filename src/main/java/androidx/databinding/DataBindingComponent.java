package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the component that would hand instance
 * binding adapters to the bindings. The app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
