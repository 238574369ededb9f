/*
 * Wraps a main list item with a RelativeLayout root; getRoot returns the public rootView field,
 * which nothing here assigns.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
