// Generated-style data binding for R.layout.activity_search_sytano (its layout has no binding expressions), written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sytano.morphmodmutantevol.R;

/**
 * Data binding for the search screen with four views and no variables, so every binding hook below
 * does nothing.
 */
public class ActivitySearchSytanoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwipeRefreshLayout swrItem;

  /**
   * Views are found by id, and a missing one leaves its field null. setRootTag lets
   * DataBindingUtil.getBinding find this binding from the root.
   */
  public ActivitySearchSytanoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 local fields: nothing observable is tracked.
    super(bindingComponent, root, 0);
    this.btnSearch = root.findViewById(R.id.btn_search);
    this.etSearch = root.findViewById(R.id.et_search);
    this.rvItem = root.findViewById(R.id.rv_item);
    this.swrItem = root.findViewById(R.id.swr_item);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, so executing pending bindings has nothing to run.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * No variables exist, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static ActivitySearchSytanoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSytanoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through DataBindingUtil, which picks the binding class via the app's data-binder
    // mapper; attachToRoot true needs a non-null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_sytano, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
