/*
 * Maps layout resource ids and root view tags to the data binding classes for five layouts, so the
 * binding runtime can build a binding for an inflated view. A layout id is first turned into a
 * local number 1 to 5 through layoutIds, and getDataBinder switches on that number. The view's tag
 * must then equal the expected "layout/<name>_0" string, and getLayoutId maps that same string
 * back to the layout id through InnerLayoutIdLookup. Binding variable ids are turned into names
 * through InnerBrLookup, and one further mapper from the base adapters library is reported as a
 * dependency.
 */
package com.sytano.morphmodmutantevol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytano.morphmodmutantevol.databinding.ActivityItemDetailSytanoBinding;
import com.sytano.morphmodmutantevol.databinding.ActivitySearchSytanoBinding;
import com.sytano.morphmodmutantevol.databinding.LayoutItemSytanoBinding;
import com.sytano.morphmodmutantevol.databinding.ProgressDialogLayoutBinding;
import com.sytano.morphmodmutantevol.databinding.TestbossBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 5 used by the switch in
   * getDataBinder. The value 0 is reserved because SparseIntArray.get returns 0 for a missing key.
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
  public List<DataBinderMapper> collectDependencies() {
    // Mappers returned here are consulted as well, so bindings from the base adapters library
    // resolve alongside this app's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag sits on the root of the inflated layout; without it the layout cannot be matched
      // to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, a view inflated from activity_item_detail_sytano carries the tag
          // layout/activity_item_detail_sytano_0, passes this check and gets an
          // ActivityItemDetailSytanoBinding. Any other tag throws.
          if ("layout/activity_item_detail_sytano_0".equals(tag)) {
            return new ActivityItemDetailSytanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail_sytano is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_search_sytano_0".equals(tag)) {
            return new ActivitySearchSytanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_sytano is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_item_sytano_0".equals(tag)) {
            return new LayoutItemSytanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sytano is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/testboss_0".equals(tag)) {
            return new TestbossBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for testboss is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array of roots gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout the first root must still carry a tag. No case builds a binding from
    // several roots, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for a missing layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 2 have names; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Table from binding variable id to variable name, with 0 reserved for _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tags checked in getDataBinder. Each key must match a case tag exactly, or
     * getLayoutId returns 0 for that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_item_detail_sytano_0", com.sytano.morphmodmutantevol.R.layout.activity_item_detail_sytano);
      sKeys.put("layout/activity_search_sytano_0", com.sytano.morphmodmutantevol.R.layout.activity_search_sytano);
      sKeys.put("layout/layout_item_sytano_0", com.sytano.morphmodmutantevol.R.layout.layout_item_sytano);
      sKeys.put("layout/progress_dialog_layout_0", com.sytano.morphmodmutantevol.R.layout.progress_dialog_layout);
      sKeys.put("layout/testboss_0", com.sytano.morphmodmutantevol.R.layout.testboss);
    }
  }
}
