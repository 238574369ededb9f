/*
 * Exposes the LinearLayout root of a popup layout; the public field is the only state, and getRoot
 * simply returns it.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopLayout3Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
