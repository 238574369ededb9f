/*
 * Wraps a folder list layout whose root is a MaxHeightLayout from the pickvideo utilities; getRoot
 * returns the public field, which is null until assigned.
 */
package com.cynemex.ai47_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cynemex.ai47_huihua1.util.pickvideo.MaxHeightLayout;

public final class VwLayoutFolderListBinding implements ViewBinding {
  @NonNull
  public MaxHeightLayout rootView;

  @Override
  @NonNull
  public MaxHeightLayout getRoot() {
    return rootView;
  }
}
