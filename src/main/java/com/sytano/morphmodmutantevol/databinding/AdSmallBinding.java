// Generated-style view binding for R.layout.ad_small (the small native-ad template), written by hand.
package com.sytano.morphmodmutantevol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sytano.morphmodmutantevol.R;

/**
 * View binding for the small native ad layout. Like the medium one it is rooted in a NativeAdView,
 * but it holds only advertiser, body, call-to-action, headline and icon, with no media view,
 * price, rating or store.
 */
public final class AdSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  private AdSmallBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
    this.advertiser = rootView.findViewById(R.id.advertiser);
    this.body = rootView.findViewById(R.id.body);
    this.callToAction = rootView.findViewById(R.id.call_to_action);
    this.headline = rootView.findViewById(R.id.headline);
    this.icon = rootView.findViewById(R.id.icon);
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a NativeAdView.
    return new AdSmallBinding((NativeAdView) rootView);
  }
}
