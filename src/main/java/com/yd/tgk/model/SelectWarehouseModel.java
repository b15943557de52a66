/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so a trip through a Parcel yields a fresh empty instance.
 */
package com.yd.tgk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择仓库
 */

public class SelectWarehouseModel implements Parcelable {
    public SelectWarehouseModel() {
    }

    protected SelectWarehouseModel(Parcel in) {
    }

    /**
     * The platform uses this to rebuild instances through the Parcel constructor.
     */
    public  static  final Creator<SelectWarehouseModel> CREATOR=new Creator<SelectWarehouseModel>() {
        @Override
        public SelectWarehouseModel createFromParcel(Parcel in) {
            return new SelectWarehouseModel(in);
        }

        @Override
        public SelectWarehouseModel[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new SelectWarehouseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
