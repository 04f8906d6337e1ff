/*
 * Stands in for the data binding runtime (androidx.databinding:databinding-runtime): the
 * component type the bindings pass along. This program's layouts use only static adapters, so it
 * declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
