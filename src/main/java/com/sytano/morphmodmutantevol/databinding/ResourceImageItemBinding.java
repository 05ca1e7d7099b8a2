// Generated-style view binding for R.layout.resource_image_item, written by hand. The constructor is
// public because ResourceImageFragment builds it from the view it inflates itself.
package com.sytano.morphmodmutantevol.databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResourceImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Both views are supplied by the caller and no id lookup happens here.
   */
  public ResourceImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
