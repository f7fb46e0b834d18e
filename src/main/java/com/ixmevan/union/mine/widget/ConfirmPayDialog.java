/*
 * A dialog that shows the payee name and bank number given at construction and collects the
 * payer's account and the pay time; onCreate fills the two labels and wires the confirm button so
 * that each tap passes the current text of both fields to the Callback.
 */
package com.ixmevan.union.mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixmevan.union.R;

/**
 * Confirms a bank transfer: shows the account to pay to and takes the payer's account and the
 * time of payment. Confirm hands both to the callback, which also dismisses the dialog.
 */
public class ConfirmPayDialog extends Dialog {

    private String mCompanyName;
    private String mBankNo;
    /**
     * Called on every confirm tap; nothing in this class dismisses the dialog.
     */
    private Callback mCallback;

    public ConfirmPayDialog(Context context, String companyName, String bankNo, Callback callback) {
        super(context, R.style.dialogBan);
        mCompanyName = companyName;
        mBankNo = bankNo;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_pay);
        ((TextView) findViewById(R.id.tv_dialog_confirm_pay_company_name)).setText(mCompanyName);
        ((TextView) findViewById(R.id.tv_dialog_confirm_pay_bank_no)).setText(mBankNo);
        // Final so the anonymous listener can read them; their text is read at tap time, not here.
        final EditText etPayerAccount = findViewById(R.id.et_dialog_confirm_pay_payer_account);
        final EditText etPayTime = findViewById(R.id.et_dialog_confirm_pay_pay_time);
        findViewById(R.id.tv_dialog_confirm_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in Callback's order, pay time first; empty fields arrive as empty
                // strings.
                mCallback.callback(etPayTime.getText().toString(), etPayerAccount.getText().toString());
            }
        });
    }

    public interface Callback {
        void callback(String payTime, String payerAccount);
    }
}
