package com.sytano.morphmodmutantevol;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.applovin.exoplayer2.common.a.f0;
import com.sytano.morphmodmutantevol.databinding.ActivityItemDetailSytanoBinding;
import com.sytano.morphmodmutantevol.databinding.ActivitySearchSytanoBinding;
import com.sytano.morphmodmutantevol.databinding.LayoutItemSytanoBinding;
import com.sytano.morphmodmutantevol.databinding.ProgressDialogLayoutBinding;
import com.sytano.morphmodmutantevol.databinding.TestbossBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes; lookups for layouts not listed here return null so
 * other mappers can try.
 */
public class DataBinderMapperImpl extends androidx.databinding.d {

  /**
   * Keys are layout resource ids, values are local case numbers 1 to 5; SparseIntArray.get returns
   * 0 for unknown ids, which the "> 0" checks rely on.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(com.sytano.morphmodmutantevol.R.layout.activity_item_detail_sytano, 1);
    layoutIds.put(com.sytano.morphmodmutantevol.R.layout.activity_search_sytano, 2);
    layoutIds.put(com.sytano.morphmodmutantevol.R.layout.layout_item_sytano, 3);
    layoutIds.put(com.sytano.morphmodmutantevol.R.layout.progress_dialog_layout, 4);
    layoutIds.put(com.sytano.morphmodmutantevol.R.layout.testboss, 5);
  }

  @Override
  public List<androidx.databinding.d> a() {
    ArrayList<androidx.databinding.d> result = new ArrayList<androidx.databinding.d>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(e bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant; only the "_0" variant of each layout is accepted here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_item_detail_sytano_0".equals(tag)) {
            return new ActivityItemDetailSytanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(f0.a("The tag for activity_item_detail_sytano is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_search_sytano_0".equals(tag)) {
            return new ActivitySearchSytanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(f0.a("The tag for activity_search_sytano is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/layout_item_sytano_0".equals(tag)) {
            return new LayoutItemSytanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(f0.a("The tag for layout_item_sytano is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(f0.a("The tag for progress_dialog_layout is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/testboss_0".equals(tag)) {
            return new TestbossBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(f0.a("The tag for testboss is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(e bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
