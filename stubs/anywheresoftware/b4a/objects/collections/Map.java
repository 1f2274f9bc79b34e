// Stand-in for the B4A host.
package anywheresoftware.b4a.objects.collections;

public class Map {
}
