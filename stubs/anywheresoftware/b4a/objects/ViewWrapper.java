// Stand-in for the B4A host.
package anywheresoftware.b4a.objects;

import android.view.*;
import anywheresoftware.b4a.*;

public class ViewWrapper<T extends View> {
    private T view;

    /**
     * Empty in this stub, whereas B4A's Initialize creates the wrapped view; setObject supplies it
     * instead.
     */
    public void Initialize(BA ba, String eventName) {}
    public void setObject(T view) { this.view = view; }
    public T getObject() { return view; }
    private BALayout.LayoutParams params() { return (BALayout.LayoutParams) view.getLayoutParams(); }
    public void setLeft(int left) { params().left = left; }
    public int getLeft() { return params().left; }
    public void setTop(int top) { params().top = top; }
    public int getTop() { return params().top; }
    public void setWidth(int width) { params().width = width; }
    public int getWidth() { return params().width; }
    public void setHeight(int height) { params().height = height; }
    public int getHeight() { return params().height; }
    public void RemoveView() { ((ViewGroup) view.getParent()).removeView(view); }
}
