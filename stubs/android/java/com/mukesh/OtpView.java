// Stand-in for com.mukesh:otpview (OtpView), which no registry serves: an EditText for the SMS code
// with the member the app calls (setLineColor). The real view draws one box per digit; this one is
// a plain text field whose underline takes the line colour.
package com.mukesh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colour of the line under the code, e.g. the error colour after a rejected code. */
    public void setLineColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }
}
