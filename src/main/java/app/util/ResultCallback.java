package app.util;

/**
 * Callback that delivers a result as a status string and an info string.
 */
public interface ResultCallback {
    void callBack(String status, String info);
}
