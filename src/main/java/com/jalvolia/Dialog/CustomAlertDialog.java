package com.jalvolia.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalvolia.R;

/**
 * Title, message and two buttons. Callers set the texts and click handlers before show(), and
 * each handler dismisses the dialog itself. getNoVisible(false) leaves the positive button as the
 * only way on.
 */
public class CustomAlertDialog extends Dialog {

    private TextView alertTitle;
    private TextView alertMessage;
    private Button alertYes;
    private Button alertNo;

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_alert);
        setCancelable(false);
        alertTitle = findViewById(R.id.alert_title);
        alertMessage = findViewById(R.id.alert_message);
        alertYes = findViewById(R.id.alert_yes);
        alertNo = findViewById(R.id.alert_no);
    }

    public void setTitle(String title) {
        alertTitle.setText(title);
    }

    public void setMessage(String message) {
        alertMessage.setText(message);
    }

    public void setPositveButton(String text, View.OnClickListener listener) {
        alertYes.setText(text);
        alertYes.setOnClickListener(listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        alertNo.setText(text);
        alertNo.setOnClickListener(listener);
    }

    public void getNoVisible(boolean visible) {
        alertNo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
