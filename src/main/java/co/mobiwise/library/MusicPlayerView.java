/*
 * Draws a circular player widget: a cover bitmap clipped to a disc and turned by angle, an
 * optional progress ring with an m:ss / m:ss label, and a central play/pause button. A tap inside
 * the button switches between start and stop and reports the switch to the Callback. While the
 * view is rotating, step reposts itself every 50 ms and advances angle by velocity. With
 * autoProgress set, step also adds one to progress every 20 ticks and stops the view at max. The
 * setters only store values, so a change shows on the next redraw.
 */
package main.java.co.mobiwise.library;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

public class MusicPlayerView extends View {
    public interface Callback { void paused(); void started(); }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Callback callback;
    private Bitmap cover;
    private boolean autoProgress = true, progressVisible = true, rotating;
    private int timeColor = Color.GRAY, buttonColor = Color.BLUE, emptyColor = Color.LTGRAY, loadedColor = Color.RED;
    private int max = 100, progress, velocity = 1, steps, angle;
    /**
     * The short-circuits keep ++steps from running when autoProgress is off, and ++progress runs
     * only on every 20th tick; with max 2, tick 20 gives progress 1 and tick 40 gives 2, so the
     * view stops and does not repost.
     */
    private final Runnable step = () -> {
        angle += velocity;
        if (autoProgress && ++steps % 20 == 0 && ++progress >= max) {
            progress = max;
            // stop() clears rotating and removes the posted step but does not call
            // callback.paused().
            stop();
        } else postDelayed(this.step, 50);
        invalidate();
    };

    public MusicPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallback(Callback callback) { this.callback = callback; }
    public void setAutoProgress(boolean autoProgress) { this.autoProgress = autoProgress; }
    public void setTimeColor(int color) { timeColor = color; }
    public void setProgressVisibility(boolean isVisible) { progressVisible = isVisible; }
    public void setButtonColor(int color) { buttonColor = color; }
    public void setProgressEmptyColor(int color) { emptyColor = color; }
    public void setProgressLoadedColor(int color) { loadedColor = color; }
    public void setMax(int max) { this.max = max; }
    public void setProgress(int progress) { this.progress = progress; }
    public int getProgress() { return progress; }
    public boolean isRotating() { return rotating; }
    public void setVelocity(int velocity) { this.velocity = velocity; }
    public void setBitmapCover(Bitmap bitmap) { cover = bitmap; }

    public void start() {
        // Removing any pending step first keeps two copies from running, which would double the
        // speed.
        stop();
        rotating = true;
        postDelayed(step, 50);
    }

    public void stop() {
        rotating = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // b is a fifth of the smaller half-size, the cover and ring radius is 4b, and the button
        // radius is b; a 200×200 view gives b 20 and r 80.
        float x = getWidth() / 2f, y = getHeight() / 2f, b = Math.min(x, y) / 5, r = b * 4;
        RectF ring = new RectF(x - r, y - r, x + r, y + r);
        Path path = new Path();
        path.addCircle(x, y, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        canvas.rotate(angle, x, y);
        if (cover != null) canvas.drawBitmap(cover, null, ring, paint);
        canvas.restore();
        paint.setStrokeWidth(b / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        if (progressVisible) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(emptyColor);
            canvas.drawCircle(x, y, r, paint);
            paint.setColor(loadedColor);
            // The sweep starts at the top (-90°) and runs clockwise; progress 1 of max 2 sweeps
            // 180°.
            canvas.drawArc(ring, -90, 360f * progress / max, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(timeColor);
            paint.setTextSize(b / 2);
            // progress and max are shown as seconds, so 75 prints as 1:15.
            canvas.drawText(String.format("%d:%02d / %d:%02d", progress / 60, progress % 60, max / 60, max % 60), x, y + r + b * 0.8f, paint);
        }
        paint.setColor(buttonColor);
        canvas.drawCircle(x, y, b, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(b);
        // The offset of b/3 drops the baseline so the glyph sits roughly centred in the button.
        canvas.drawText(rotating ? "\u275A\u275A" : "\u25B6", x, y + b / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = getWidth() / 2f, y = getHeight() / 2f;
        // The hit radius is the same b as the drawn button; touches outside it return false and
        // are not consumed.
        if (Math.hypot(event.getX() - x, event.getY() - y) > Math.min(x, y) / 5) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // setCallback must be called before the first tap reaches this line.
            if (rotating) { stop(); callback.paused(); } else { start(); callback.started(); }
            invalidate();
        }
        return true;
    }
}
