// Generated-style view binding for R.layout.layout_empty_list_sytano, written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sytano.morphmodmutantevol.R;

/**
 * Binding for the empty-list layout that exposes only its root; with no bind method, instances
 * come only from inflate.
 */
public final class LayoutEmptyListSytanoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyListSytanoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListSytanoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast throws if the layout root is not a LinearLayout, and attachToParent true requires a
    // non-null parent.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_empty_list_sytano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutEmptyListSytanoBinding(root);
  }
}
