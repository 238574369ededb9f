package com.cynemex.ai47_huihua1.util.pickvideo.callback;

/**
 * OnSelectStateChanged: a file was picked (state true) or unpicked; reset: a file was tapped to be
 * viewed, state being whether it is picked.
 */
public interface OnSelectStateListener<T> {
    /**
     * Called after the flag has flipped, so state is the new value.
     */
    void OnSelectStateChanged(boolean state, T file);

    void reset(boolean state, T file);
}
