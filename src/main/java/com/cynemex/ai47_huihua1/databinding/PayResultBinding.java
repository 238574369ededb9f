/*
 * Provides the LinearLayout root of a payment result view through ViewBinding; getRoot returns
 * rootView as it stands, or null if it was never assigned.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
