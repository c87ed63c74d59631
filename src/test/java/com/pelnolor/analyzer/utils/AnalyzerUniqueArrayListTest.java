package com.pelnolor.analyzer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.Arrays;

public class AnalyzerUniqueArrayListTest {

    @Test
    public void addSkipsWhatTheListHolds() {
        UniqueArrayList<Integer> list = new UniqueArrayList<>();
        list.add(40);
        list.add(36);
        assertFalse(list.add(40));
        assertEquals(Arrays.asList(40, 36), list);
    }
}
