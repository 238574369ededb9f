package com.cynemex.ai47_huihua1.entity;

/**
 * Tells that uses were counted; count is how many.
 */
public class UseCountEventbus {
    /**
     * The number of uses counted, so subscribers can show the new total without asking the backend
     * again.
     */
    public int count;

    /**
     * The count is taken as given; zero is allowed and passed on unchanged.
     */
    public UseCountEventbus(int count) {
        this.count = count;
    }
}
