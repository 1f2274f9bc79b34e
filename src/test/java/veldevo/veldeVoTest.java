/*
 * Builds a B4A layout under Robolectric, creates a veldeVo through its designer entry points, taps
 * it, and checks its placement, the started events and auto-progress.
 */
package veldevo;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.MotionEvent;
import anywheresoftware.b4a.*;
import anywheresoftware.b4a.objects.PanelWrapper;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The B4A app, with a sub mpv_started and no mpv_paused.
@RunWith(RobolectricTestRunner.class)
public class veldeVoTest {
    int started;
    public void _mpv_started() { started++; }

    @Test
    public void designerViewTogglesAndStopsAtMax() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BALayout root = new BALayout(activity);
        activity.setContentView(root);
        PanelWrapper base = new PanelWrapper();
        base.setObject(new BALayout(activity));
        root.addView(base.getObject(), new BALayout.LayoutParams(10, 20, 200, 200));
        veldeVo mpv = new veldeVo();
        mpv._initialize(new BA(activity, this), null, "MPV");
        mpv.DesignerCreateView(base, null, null);
        mpv.setLeft(30);
        mpv.setMax(2);
        // Runs the first layout pass so the view has a size before touches are tested against its
        // centre.
        idleMainLooper();
        // The tap at 0,0 and three taps at 100,100; two started events mean start, pause, start.
        for (int at : new int[] {0, 100, 100, 100})
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                mpv.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0));
        // At 50 ms a tick, 40 ticks (2000 ms) bring progress to max 2 and stop the loop, within
        // the 3000 ms.
        idleMainLooper(3000);
        assertEquals(1, root.getChildCount());
        assertEquals(250, mpv.getObject().getLeft() + mpv.getObject().getBottom());
        assertEquals(2, started);
        assertEquals(2, mpv.getProgress());
        assertFalse(mpv.isRotating());
    }
}
