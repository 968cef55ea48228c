/*
 * Carries one integer message id, such as a BusMsgIds constant, through EventBus.
 */
package com.dalvono.xiuseplayer.entity;

public class BusEvent {
    public int msgId;

    public BusEvent(int msgId) {
        this.msgId = msgId;
    }
}
