/*
 * Gives ViewBinding access to a record item's RelativeLayout root, held in a mutable public field
 * with no constructor, so callers must set it before calling getRoot.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
