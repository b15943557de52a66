/*
 * Holds two item positions, lastPos and nowPos, fixed by its constructor.
 */
package com.yd.tgk.event;

public class AddDefaultAddressEvent {
    public int lastPos;
    public int nowPos;
    public AddDefaultAddressEvent(int lastPos,int nowPos){
        this.lastPos=lastPos;
        this.nowPos=nowPos;
    }
}
