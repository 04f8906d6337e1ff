/*
 * Stands in for the data binding adapters library (androidx.databinding:databinding-adapters):
 * the checked-state adapter the bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
  private CompoundButtonBindingAdapter() {
  }

  /** Sets the state only when it differs, so no change listener fires for the same value. */
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }
}
