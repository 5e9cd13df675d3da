/*
 * What the data-binding compiler generates for an app without binding adapters: an empty
 * component interface.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
