/*
 * Exposes a folder list item's RelativeLayout root for ViewBinding; the field has no initializer,
 * so it reads null until a caller sets it.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VwLayoutItemFolderListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
