/*
 * Holds drawing state for a dark overlay: a Paint whose colour is the elBlack80 resource, resolved
 * once at construction through ContextCompat, and a mutable RectF bounds that starts empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import ru.pelvelor.eldo.R;

public final class OverlayPainter {
    public final Context context;
    public final Paint paint;
    public RectF bounds;

    public OverlayPainter(Context context) {
        this.context = context;
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.elBlack80));
        this.paint = paint;
        bounds = new RectF();
    }
}
