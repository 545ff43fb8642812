/*
 * Touch listener for a TextView that makes ClickableSpans in the given SpannableString respond to
 * taps. It converts the touch point to a character offset; if a span covers that offset, it
 * consumes the down event and calls the first span's onClick on the up event.
 */
package app.widget;

import android.text.Layout;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ClickableSpanTouchListener implements View.OnTouchListener {
    public final SpannableString text;

    public ClickableSpanTouchListener(SpannableString spannableString) {
        this.text = spannableString;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SpannableString spannableString = this.text;
        TextView textView = (TextView) view;
        int action = motionEvent.getAction();
        // Only ACTION_UP (1) and ACTION_DOWN (0) are handled; moves and cancels pass through
        // unconsumed.
        if (action != 1 && action != 0) {
            return false;
        }
        // Subtracting padding and adding scroll gives layout coordinates: a touch at x 50 with
        // left padding 10 and scroll 0 lands at layout x 40.
        int x = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
        int y = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
        int scrollX = x + textView.getScrollX();
        int scrollY = y + textView.getScrollY();
        Layout layout = textView.getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), (float) scrollX);
        // Spans are looked up in the stored text, so it must be the text the TextView shows or the
        // offsets will not match.
        ClickableSpan[] spans = (ClickableSpan[]) spannableString.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        if (action == 1) {
            spans[0].onClick(textView);
        }
        return true;
    }
}
