/*
 * A minimal list wrapper: of wraps a list without copying, map eagerly builds a new wrapped list,
 * and join concatenates the items' text with a separator.
 */
package com.cynemex.ai47_huihua1.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Linq<T> {

    public interface Mapper<T, R> {
        R map(T item);
    }

    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items;
    }

    public static <T> Linq<T> of(List<T> items) {
        return new Linq<>(items);
    }

    /**
     * Runs the mapper once per item, keeping order.
     */
    public <R> Linq<R> map(Mapper<T, R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(mapper.map(item));
        }
        return new Linq<>(mapped);
    }

    public String join(String separator) {
        return TextUtils.join(separator, items);
    }
}
