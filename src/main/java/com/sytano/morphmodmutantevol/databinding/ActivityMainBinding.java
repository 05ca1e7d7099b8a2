// Generated-style view binding for R.layout.activity_main, written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.sytano.morphmodmutantevol.R;

/**
 * View binding for the main screen: the root LinearLayout with its banner container, toolbar, tab
 * layout and pager.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final Toolbar mainTb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAdContainer,
      @NonNull Toolbar mainTb, @NonNull TabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.mainTb = mainTb;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still supplies layout params; the root is added
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a LinearLayout; a missing id leaves its
    // field null despite @NonNull.
    return new ActivityMainBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.banner_ad_container), rootView.findViewById(R.id.main_tb),
        rootView.findViewById(R.id.tab_layout), rootView.findViewById(R.id.vp));
  }
}
