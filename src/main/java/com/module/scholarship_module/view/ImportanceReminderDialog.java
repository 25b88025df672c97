/*
 * A dismissable dialog that shows a message with a confirm button that closes it. The text is
 * applied in onCreate, which runs on the first show, so setMessage must be called before show; a
 * later call does not change a dialog already created.
 */
package com.module.scholarship_module.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zc.hsxy.R;

public class ImportanceReminderDialog extends Dialog {

    public ImportanceReminderDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_importance_reminder);
        // Tapping outside the dialog or pressing back closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupView();
    }


    private void setupView() {
        TextView message = findViewById(R.id.message);
        //确定按钮
        TextView confirm = findViewById(R.id.tv_confirm);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mMessage)) {
            message.setText(mMessage);
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private String mMessage;

    public void setMessage(String message) {
        mMessage = message;
    }
}
