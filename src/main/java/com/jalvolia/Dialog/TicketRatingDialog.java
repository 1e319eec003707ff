/*
 * Title-less dialog with a rating bar, a comment label, a description field and cancel and submit
 * buttons; ButterKnife binds the views once the layout is set. Both buttons go through one click
 * handler. It drops taps within 1.5 s of the last accepted one, then dismisses the dialog. An
 * OnPassDataListener can be registered, but neither shown click path calls it.
 */
package com.jalvolia.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.R;

public class TicketRatingDialog extends Dialog {

    @BindView(R.id.txt_rating)
    RatingBar txtRating;
    @BindView(R.id.txt_rating_comments)
    TextView txtRatingComments;
    @BindView(R.id.txt_description)
    EditText txtDescription;
    @BindView(R.id.btn_active_cancel)
    Button btnActiveCancel;
    @BindView(R.id.btn_active_submit)
    Button btnActiveSubmit;
    Context activity;
    private OnPassDataListener onPassDataListener;
    private long mLastClickTime = 0;

    public TicketRatingDialog(Context activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * This setter is package-private, so only classes in com.jalvolia.Dialog can register the
     * callback.
     */
    void setOnPassDataListener(OnPassDataListener onPassDataListener) {
        this.onPassDataListener = onPassDataListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ticket_rating_dialog);
        // Comes after setContentView because binding needs the content in place. The annotated
        // fields stay null until this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_active_cancel, R.id.btn_active_submit})
    public void onViewClicked(View view) {
        // Skips any tap within 1500 ms of the last accepted one, so a double tap on either button
        // acts once.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Cancel and submit both just dismiss. The entered rating and text are not read here.
        switch (view.getId()) {
            case R.id.btn_active_cancel:
                dismiss();
                break;
            case R.id.btn_active_submit:
                dismiss();
                break;
        }
    }

    public interface OnPassDataListener {
        void passData(String label, String labelText, String value, boolean status);
    }

}
