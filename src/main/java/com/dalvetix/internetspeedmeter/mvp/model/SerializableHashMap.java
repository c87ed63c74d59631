/*
 * Wraps a HashMap behind put, get and size so speed results can be passed to the share dialog as
 * one Serializable object.
 */
package com.dalvetix.internetspeedmeter.mvp.model;

import java.io.Serializable;
import java.util.HashMap;

//测试结果在测速完毕时，保存至此实体，提供给分享对话框进行展示
public class SerializableHashMap<K, V> implements Serializable {
    private HashMap<K, V> map = new HashMap<>();

    public void put(K k, V v) {
        map.put(k, v);
    }

    public V get(K k) {
        return map.get(k);
    }

    public int size() {
        return map.size();
    }
}
