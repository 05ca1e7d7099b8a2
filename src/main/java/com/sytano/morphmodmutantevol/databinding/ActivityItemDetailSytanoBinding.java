// Generated-style data binding for R.layout.activity_item_detail_sytano (its layout has no binding expressions), written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.sytano.morphmodmutantevol.view.DetailActivitydrukcrey;
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sytano.morphmodmutantevol.R;

/**
 * Data binding for the item detail screen. It exposes five views from the layout and stores two
 * variables, vm and view, but binds nothing to the views, so screen code must fill them itself.
 */
public class ActivityItemDetailSytanoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ViewPager itemImage;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected ResourceViewModel mVm;

  @Nullable
  protected DetailActivitydrukcrey mView;

  public ActivityItemDetailSytanoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 local fields: nothing observable is tracked.
    super(bindingComponent, root, 0);
    this.bannerAdContainer = root.findViewById(R.id.banner_ad_container);
    this.btnDownload = root.findViewById(R.id.btn_download);
    this.btnOpen = root.findViewById(R.id.btn_open);
    this.itemImage = root.findViewById(R.id.item_image);
    this.toolbar = root.findViewById(R.id.toolbar);
    setRootTag(root);
  }

  /**
   * Only stores the value; no rebind is scheduled, because no view reads it.
   */
  public void setVm(@Nullable ResourceViewModel vm) {
    this.mVm = vm;
  }

  @Nullable
  public ResourceViewModel getVm() {
    return mVm;
  }

  public void setView(@Nullable DetailActivitydrukcrey view) {
    this.mView = view;
  }

  @Nullable
  public DetailActivitydrukcrey getView() {
    return mView;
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

  /**
   * Returns false for every id, so setting vm or view through this generic path has no effect;
   * setVm and setView have to be used instead.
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
  public static ActivityItemDetailSytanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailSytanoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates through DataBindingUtil, which finds the binding class via the
    // app's data-binder mapper and casts the result to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail_sytano, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
