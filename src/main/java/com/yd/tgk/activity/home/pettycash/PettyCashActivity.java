package com.yd.tgk.activity.home.pettycash;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.yd.tgk.R;
import com.yd.tgk.activity.home.creditcard.CreditCardActivity;
import com.yd.tgk.adapter.PettyCashAdapter;
import com.yd.tgk.model.CreditCardBankModel;

/**
 * 备用金 list: the CreditCardActivity list for the small-loan products (getPettyCash style "0");
 * a tap opens the product's ApplyPettyCashActivity.
 */
public class PettyCashActivity extends CreditCardActivity {

    @Override
    protected String getListTitle() {
        return "备用金";
    }

    @Override
    protected String getStyle() {
        return "0";
    }

    @Override
    protected CommonAdapter<CreditCardBankModel> createAdapter() {
        return new PettyCashAdapter(this, models, R.layout.item_credit_card_bank);
    }

    @Override
    protected void openItem(String id) {
        ApplyPettyCashActivity.newInstance(this, id);
    }
}
