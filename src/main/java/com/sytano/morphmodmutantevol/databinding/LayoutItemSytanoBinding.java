// Generated-style data binding for R.layout.layout_item_sytano (its layout has no binding expressions), written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sytano.morphmodmutantevol.R;

/**
 * Holds the three views of layout_item_sytano, looked up once at construction, so a list row reads
 * them without searching its view tree on each bind.
 */
public class LayoutItemSytanoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvName;

  public LayoutItemSytanoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 passed up is the count of observed local fields; with none, onFieldChange has nothing
    // to report and returns false.
    super(bindingComponent, root, 0);
    this.ivItem = root.findViewById(R.id.iv_item);
    this.ivLock = root.findViewById(R.id.iv_lock);
    this.tvName = root.findViewById(R.id.tv_name);
    // Tags the root with this binding, which lets DataBindingUtil.getBinding return this same
    // instance for that view later.
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are accepted, so every call answers false and the row is filled in by code
    // through the view fields.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutItemSytanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSytanoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_sytano, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
