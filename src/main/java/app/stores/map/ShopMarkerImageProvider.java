/*
 * Draws a numbered map marker: a filled green circle with the number in bold, monospace white text
 * centered on it. The number also serves as the image id, so two providers with the same number
 * report the same id.
 */
package app.stores.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.yandex.runtime.image.ImageProvider;

import ru.pelvelor.eldo.R;

public final class ShopMarkerImageProvider extends ImageProvider {
    public final Context context;
    public final int number;

    public ShopMarkerImageProvider(Context context, int number) {
        super();
        this.context = context;
        this.number = number;
    }

    @Override
    public String getId() {
        return String.valueOf(number);
    }

    @Override
    public Bitmap getImage() {
        int radius = context.getResources().getDimensionPixelSize(R.dimen.padding_20dp);
        // radius is already an int, so adding 0.5 before the cast changes nothing and size is
        // exactly twice the radius. For a radius of 40 px the bitmap is 80 by 80 and center is 40.
        int size = (int) (radius * 2 + 0.5);

        Bitmap imageBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imageBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.elGreen));
        float center = size / 2f;
        canvas.drawCircle(center, center, radius, paint);

        Paint paintText = new Paint();
        paintText.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        paintText.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_24sp));
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setColor(ContextCompat.getColor(context, R.color.white));
        paintText.setStyle(Paint.Style.FILL);
        paintText.setAntiAlias(true);

        // Shift the baseline so the text is vertically centered in the circle.
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        // ascent is negative and descent positive. For ascent -22 and descent 6 on an 80 px
        // bitmap, the baseline is 40 - (-22 + 6) / 2 = 48, which puts the middle of the glyphs on
        // the circle's center. size / 2 is integer division, and it matches center because size is
        // always even.
        canvas.drawText(
                String.valueOf(number),
                center,
                size / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2f,
                paintText
        );
        return imageBitmap;
    }
}
