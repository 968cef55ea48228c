/*
 * Holds integer message ids for BusEvent; HomeFragment posts MSG_TO_LOCAL after a reward ad.
 */
package com.dalvono.xiuseplayer.entity;

public class BusMsgIds {
    public static final int MSG_TO_LOCAL = 50;
}
