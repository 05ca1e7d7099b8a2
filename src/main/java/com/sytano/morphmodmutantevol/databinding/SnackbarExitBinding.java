// Generated-style view binding for R.layout.snackbar_exit, written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sytano.morphmodmutantevol.R;

public final class SnackbarExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button exitButton;

  private SnackbarExitBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button exitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarExitBinding bind(@NonNull View rootView) {
    return new SnackbarExitBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cancel_button), rootView.findViewById(R.id.exit_button));
  }
}
