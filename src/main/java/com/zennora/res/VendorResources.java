/*
 * Holds one int id assigned in a static initializer.
 */
package com.zennora.res;

public final class VendorResources {

    public static final class Ids {

        public static final int vendor;

        static {
            vendor = 0x7f060000;
        }
    }
}
