/*
 * Wraps a history details item whose root is a LinearLayout; rootView is public and never assigned
 * here, so getRoot returns null until something sets it.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
