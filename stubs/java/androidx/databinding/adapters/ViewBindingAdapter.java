/*
 * Stands in for the data binding adapters library (androidx.databinding:databinding-adapters):
 * the view background adapter the bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
  private ViewBindingAdapter() {
  }

  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
