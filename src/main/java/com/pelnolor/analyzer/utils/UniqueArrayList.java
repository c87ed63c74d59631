package com.pelnolor.analyzer.utils;

import java.util.ArrayList;

/**
 * An ArrayList whose add skips an element it already holds.
 */
public class UniqueArrayList<E> extends ArrayList<E> {

    @Override
    public boolean add(E e) {
        if (contains(e)) {
            return false;
        }
        return super.add(e);
    }
}
