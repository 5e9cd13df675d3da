/*
 * Stand-in for the track library's clip track (com.banshengyanyu.bottomtrackviewlib, not served):
 * a bar over the video's time from start to end with a left and a right handle. Dragging a handle
 * moves it, never past the other, and reports clipLeftSliderChange or clipRightSliderChange with
 * the two handles' times in ms.
 */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint();
    private long start, end, left, right;
    private boolean movingLeft;
    private ClipVideoListener listener;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setVideoData(String path, long length, boolean flag, long start, long end, int count) {
        this.start = start;
        this.end = end;
        left = start;
        right = end;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    private float toX(long time) {
        return end == start ? 0 : (time - start) * (float) getWidth() / (end - start);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long time = start + (long) (Math.max(0, Math.min(getWidth(), event.getX())) * (end - start) / Math.max(1, getWidth()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            movingLeft = Math.abs(event.getX() - toX(left)) <= Math.abs(event.getX() - toX(right));
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            if (movingLeft) {
                left = Math.min(time, right);
                if (listener != null) {
                    listener.clipLeftSliderChange(left, left, right, 0, 0);
                }
            } else {
                right = Math.max(time, left);
                if (listener != null) {
                    listener.clipRightSliderChange(right, left, right, 0, 0);
                }
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(255, 193, 7));
        canvas.drawRect(toX(left), 0, toX(right), getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(toX(left), 0, toX(left) + 16, getHeight(), paint);
        canvas.drawRect(toX(right) - 16, 0, toX(right), getHeight(), paint);
    }
}
