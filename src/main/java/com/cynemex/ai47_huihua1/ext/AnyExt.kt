package com.cynemex.ai47_huihua1.ext

/**
 * Runs block on the receiver only when condition holds; returns the receiver either way.
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    // Since the function is inline, the block may also return from the calling function.
    if (condition) block()
    // The receiver is returned even when the block is skipped, so a call chain stays unbroken.
    return this
}
