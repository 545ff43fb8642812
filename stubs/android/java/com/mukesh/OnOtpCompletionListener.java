// Stand-in for com.mukesh:otpview's OnOtpCompletionListener, which no registry serves here.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
