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

    /** Colour of the line under the code (P15's SMS screen turns it red for a rejected code). */
    public void setLineColor(int color) {
        androidx.core.view.ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(color));
    }
}
