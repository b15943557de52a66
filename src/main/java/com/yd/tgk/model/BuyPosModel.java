/*
 * Holds one selection flag, which is false until setSel is called.
 */
package com.yd.tgk.model;

public class BuyPosModel {

    boolean isSel;
    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
