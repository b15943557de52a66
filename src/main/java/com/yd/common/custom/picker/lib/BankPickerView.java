/*
 * Shows the banks' names in an AlertDialog list. The tapped row's index picks the same position in
 * the list given to the constructor, and the listener gets that model. Title and listener are read
 * when show or the tap runs, so they must be set before then.
 */
package com.yd.common.custom.picker.lib;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.yd.tgk.model.SelectBankModel;

import java.util.List;

/**
 * Bank chooser: a dialog listing the banks' names; a tap closes it and reports that bank.
 */
public class BankPickerView {
    private final Activity activity;
    private final List<SelectBankModel> banks;
    private String title;
    private boolean cyclic;
    private OnTextSelectListener listener;

    public BankPickerView(Activity activity, List<SelectBankModel> banks) {
        this.activity = activity;
        this.banks = banks;
    }

    /**
     * Kept for the caller; a plain list has no wrap-around.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnTextSelectListener(OnTextSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Names keep the list's order, so the dialog's index "which" maps straight back to
        // banks.get(which).
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the listener runs, so a listener that opens
                        // another screen or dialog does not show it on top of this one.
                        dialog.dismiss();
                        if (listener != null) {
                            // The listener is read at tap time, so one set after show() still gets
                            // the bank; if none is set, the tap only closes the dialog.
                            listener.onTimeSelect(banks.get(which));
                        }
                    }
                })
                .show();
    }

    public interface OnTextSelectListener {
        void onTimeSelect(SelectBankModel model);
    }
}
