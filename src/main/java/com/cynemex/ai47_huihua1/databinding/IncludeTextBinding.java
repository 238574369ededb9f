/*
 * Exposes a ConstraintLayout root through ViewBinding; rootView is not set here, so getRoot
 * returns null until a caller assigns it.
 */
package com.cynemex.ai47_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeTextBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
