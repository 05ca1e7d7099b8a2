// Generated-style data binding for R.layout.progress_dialog_layout (its layout has no binding expressions),
// written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sytano.morphmodmutantevol.R;

/**
 * Binds progress_dialog_layout with no variables or observed fields, so beyond inflating it only
 * ties the root to this binding.
 */
public class ProgressDialogLayoutBinding extends ViewDataBinding {
  public ProgressDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root tag is what lets DataBindingUtil find this binding again from the same view.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, so the root's layout params come from the layout alone;
    // inflateInternal builds the instance through DataBindingUtil's mapper for the layout id
    // rather than by calling this constructor directly.
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog_layout, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
