/*
 * Declares one binding id, _all, whose value zero the mapper's lookup names.
 */
package com.dalvono.xiuseplayer;

public class BR {
    public static final int _all = 0;
}
