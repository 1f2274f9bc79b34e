// Stand-in for the B4A host.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds only the designer custom-view interface, whereas B4A's real Common also carries the
 * language's keyword methods such as Log.
 */
public class Common {
    public interface DesignerCustomView {
        void _initialize(BA ba, Object tag, String eventName);
        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }
}
