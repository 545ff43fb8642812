// Stand-in for com.mukesh:otpview (OtpView), which no registry serves here: a plain text field,
// enough for the code that focuses it and opens the keyboard.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls [listener] with the code once as many digits as the field has cells (4, the library's
     * default) are typed.
     */
    public void setOtpCompletionListener(final OnOtpCompletionListener listener) {
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && s.length() == ITEM_COUNT) {
                    listener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
    }

    private static final int ITEM_COUNT = 4;

    /** Colour of the line under the code (the SMS screen turns it red for a rejected code). */
    public void setLineColor(int color) {
        androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(color));
    }
}
