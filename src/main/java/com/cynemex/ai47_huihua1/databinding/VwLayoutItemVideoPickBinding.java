/*
 * Holds the RelativeLayout root of one video pick item; getRoot returns whatever has been stored
 * in the public rootView field.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VwLayoutItemVideoPickBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
