package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the OtpTextView library, used because no registry serves it here. A plain text
 * field: the code is what was typed. Length and input type come from the ordinary EditText
 * attributes in the layout.
 */
public class OtpTextView extends AppCompatEditText {

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getOTP() {
        return getText() == null ? "" : getText().toString();
    }

    public void setOTP(String otp) {
        setText(otp);
    }
}
