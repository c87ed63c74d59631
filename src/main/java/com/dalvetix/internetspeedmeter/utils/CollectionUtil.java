package com.dalvetix.internetspeedmeter.utils;

import java.util.Collection;

/**
 * Utilities for handling collections
 */
public class CollectionUtil {

    /**
     * Determines whether or not the collection is null, or empty of any
     * elements.
     *
     * @param collection 需要检测的对象
     * @return 是否为空
     */
    public static boolean isEmpty(Collection collection) {
        // Null and empty collections are treated the same, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }
}
