/*
 * Holds one item position, pos, given when the event is created.
 */
package com.yd.tgk.event;

public class DeleteAddressEvent {
    public int pos;
    public DeleteAddressEvent(int pos){
        this.pos = pos;
    }
}
