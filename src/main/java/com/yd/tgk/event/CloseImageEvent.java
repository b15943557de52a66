/*
 * Holds a single item position, pos, passed to its constructor.
 */
package com.yd.tgk.event;

public class CloseImageEvent {
    public int pos;
    public CloseImageEvent(int pos){
        this.pos=pos;
    }
}
