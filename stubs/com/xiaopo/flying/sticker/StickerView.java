// Replacement for the sticker library's StickerView (not served here): a FrameLayout that draws
// its stickers over its children. While it is not locked, a drag moves the touched sticker and
// the current sticker has a border; locking keeps them still and hides the border.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private Sticker current;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets up what marks the current sticker: the library's icons, here a border around it. */
    public void configDefaultIcons() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFF2979FF);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker centred across, at the bottom for Position.BOTTOM, else in the middle. */
    public void addSticker(Sticker sticker, int position) {
        // Keeps the sticker's own size and uses the current view size even before layout; the
        // library scales it and waits for layout.
        float top = (position & Sticker.Position.BOTTOM) != 0 ? getHeight() - sticker.getHeight() : (getHeight() - sticker.getHeight()) / 2f;
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, top);
        stickers.add(sticker);
        current = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Locks the stickers: no drag moves them and no border is drawn. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /** Keeps the stickers inside the view while they are dragged. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && current != null) {
            canvas.drawRect(current.bounds(), borderPaint);
        }
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).bounds().contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(event.getX(), event.getY()) != null;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        // Only single-finger drags: no pinch zoom, rotation or click callbacks, which the library
        // provides.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = stickerAt(event.getX(), event.getY());
                if (current == null) {
                    invalidate();
                    return false;
                }
                if (listener != null) {
                    listener.onStickerTouchedDown(current);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    move(current, event.getX() - lastX, event.getY() - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null && listener != null) {
                    listener.onStickerDragFinished(current);
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    private void move(Sticker sticker, float dx, float dy) {
        sticker.matrix.postTranslate(dx, dy);
        if (constrained) {
            RectF bounds = sticker.bounds();
            float fixX = bounds.left < 0 ? -bounds.left : Math.min(0, getWidth() - bounds.right);
            float fixY = bounds.top < 0 ? -bounds.top : Math.min(0, getHeight() - bounds.bottom);
            sticker.matrix.postTranslate(fixX, fixY);
        }
    }
}
