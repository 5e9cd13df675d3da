/*
 * Stand-in for the text sticker view of the text screen (its library is not served): draws the
 * text in its colour, can be dragged within its area, and draws a box around the text unless the
 * help box is hidden, so that the box stays out of a saved picture.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();
    private String text = "";
    private boolean showHelpBox = true;
    private float x = -1, y = -1;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(64);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3);
        boxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = Math.max(0, Math.min(getWidth(), event.getX()));
        y = Math.max(0, Math.min(getHeight(), event.getY()));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        if (x < 0) {
            x = getWidth() / 2f;
            y = getHeight() / 2f;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float left = x - bounds.width() / 2f;
        float baseline = y + bounds.height() / 2f;
        canvas.drawText(text, left, baseline, textPaint);
        if (showHelpBox) {
            canvas.drawRect(left - 10, baseline + bounds.top - 10, left + bounds.width() + 10, baseline + bounds.bottom + 10, boxPaint);
        }
    }
}
