// Stand-in for the B4A host.
package anywheresoftware.b4a;

import android.content.Context;
import java.util.Locale;

public class BA {
    public static Locale cul = Locale.US;
    public Context context;
    private Object host;

    public BA(Context context, Object host) { this.context = context; this.host = host; }

    // Sub x is the host's method _x.
    public boolean subExists(String sub) {
        try { return host.getClass().getMethod("_" + sub) != null; } catch (Exception e) { return false; }
    }

    /**
     * In this stub a missing sub always throws, even when throwErrorIfMissingSub is false, a flag
     * B4A honours.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        try { return host.getClass().getMethod("_" + event).invoke(host, params); } catch (Exception e) { throw new RuntimeException(event, e); }
    }

    public @interface Author { String value(); }
    public @interface ShortName { String value(); }
    public @interface Version { float value(); }
    public @interface Hide {}
    public @interface Pixel {}
}
