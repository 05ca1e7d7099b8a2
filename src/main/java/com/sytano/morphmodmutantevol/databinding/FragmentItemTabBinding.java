// Generated-style view binding for R.layout.fragment_item_tab, written by hand. The constructor is
// public because BaseTabFragment builds it from the views it looks up itself.
package com.sytano.morphmodmutantevol.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * There are no inflate or bind methods. Callers pass in views they have already found, and nothing
 * checks that those views share one root.
 */
public final class FragmentItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbAppend;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwipeRefreshLayout swrItem;

  public FragmentItemTabBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbAppend,
      @NonNull RecyclerView rvItem, @NonNull SwipeRefreshLayout swrItem) {
    this.rootView = rootView;
    this.pbAppend = pbAppend;
    this.rvItem = rvItem;
    this.swrItem = swrItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
