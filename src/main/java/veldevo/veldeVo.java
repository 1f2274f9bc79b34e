/*
 * Wraps a MusicPlayerView so an app built on the BA framework can create it in code or from the
 * designer, place it, style it and drive its rotation and progress. _initialize builds the view
 * and hooks its callback, which raises "_paused" and "_started" events under the lowercased event
 * name. The position getters and setters work directly on BALayout.LayoutParams, so the view must
 * first be added through AddToParent or DesignerCreateView. Each style or state setter forwards to
 * the view and then calls invalidate so it redraws.
 */
package veldevo;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import main.java.co.mobiwise.library.MusicPlayerView;

@BA.Author("Sample Developer")
@BA.ShortName("MusicPlayerView")
@BA.Version(1.00f)
public class veldeVo extends ViewWrapper<MusicPlayerView> implements Common.DesignerCustomView {
    private MusicPlayerView cv;
    private String eventName;
    private BA ba;

    @Override
    public void Initialize (BA ba, String eventName) {
        _initialize(ba,null,eventName);
    }

    @Override
    @BA.Hide
    public void _initialize (BA ba, Object tag, String eventName) {
        // Lowercased with BA.cul so the sub names built in addListener match, e.g. "Player" gives
        // "player_paused"; a null eventName throws here.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        // A null attribute set means the view takes no XML attributes; setObject then makes cv the
        // object that inherited ViewWrapper members act on.
        cv = new MusicPlayerView(ba.context, null);
        setObject(cv);
        // Must come after ba and eventName are assigned, because both callbacks read them.
        addListener();
    }

    @BA.Hide
    public void addListener() {
        cv.setCallback(new MusicPlayerView.Callback() {
            @Override
            public void paused() {
                // The subExists check drops the event when the app defines no handler for it.
                if (ba.subExists(eventName + "_paused")) {
                    ba.raiseEvent2(ba, false, eventName + "_paused", true);
                }
            }

            @Override
            public void started() {
                if (ba.subExists(eventName + "_started")) {
                    ba.raiseEvent2(ba, false, eventName + "_started", true);
                }
            }
        });
    }

    @BA.Hide
    public void AddToParent(ViewGroup parent, @BA.Pixel int left, @BA.Pixel int top, @BA.Pixel int width, @BA.Pixel int height) {
        // The getters and setters below cast to BALayout.LayoutParams, so adding cv with any other
        // params type would make them throw ClassCastException.
        parent.addView(cv, new BALayout.LayoutParams(left, top, width, height));
    }
    
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // cv is put into the designer panel's parent at the panel's bounds, and the placeholder
        // panel is then removed; lw and props are not used.
        ViewGroup parent = (ViewGroup)base.getObject().getParent();
        AddToParent(parent, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).left = left;
        // Only changing the params field moves nothing until the parent lays out again; before cv
        // has a parent, getParent returns null and this throws.
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        // Returns the stored layout value, not a measured on-screen position.
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).top = top;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).width = width;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).height = height;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }

    public void setAutoProgress(boolean autoProgress) {
        cv.setAutoProgress(autoProgress);
        // The redraw shows the new setting at once; the other setters repeat this pattern.
        cv.invalidate();
    }

    public void setTimeColor(int color) {
        cv.setTimeColor(color);
        cv.invalidate();
    }

    public void setProgressVisibility(boolean isVisible) {
        cv.setProgressVisibility(isVisible);
        cv.invalidate();
    }

    public void setButtonColor(int color) {
        cv.setButtonColor(color);
        cv.invalidate();
    }

    public void setProgressEmptyColor(int color) {
        cv.setProgressEmptyColor(color);
        cv.invalidate();
    }

    public void setProgressLoadedColor(int color) {
        cv.setProgressLoadedColor(color);
        cv.invalidate();
    }

    public void setMax(int length) {
        cv.setMax(length);
        cv.invalidate();
    }

    public void setProgress(int progress) {
        cv.setProgress(progress);
        cv.invalidate();
    }

    public int getProgress() {
        // A read only, so no invalidate is needed here.
        return cv.getProgress();
    }

    public boolean isRotating() {
        return cv.isRotating();
    }

    /**
     * Forwards to the view; whether the started callback fires depends on MusicPlayerView.
     */
    public void start() {
        cv.start();
        cv.invalidate();
    }

    public void stop() {
        cv.stop();
        cv.invalidate();
    }

    public void setVelocity(int velocity) {
        cv.setVelocity(velocity);
        cv.invalidate();
    }

    public void setBitmapCover(Bitmap bitmap) {
        // The bitmap is handed to the view as given.
        cv.setBitmapCover(bitmap);
        cv.invalidate();
    }
}
