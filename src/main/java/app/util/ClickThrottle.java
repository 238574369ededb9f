/*
 * Global click throttle shared by all callers: a click passes only 800 ms after the last passing
 * click, and each passing click resets the timer.
 */
package app.util;

public class ClickThrottle {
    public static long lastClickTime;
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = currentTime - lastClickTime >= 800; // 限制点击间隔为 800 毫秒
        if (allowed) {
            lastClickTime = currentTime;
        }
        return allowed;
    }
}
