package geometry;

/**
 * Stand-in for williamchart's Frame, read by the library leftover app.support.GridDrawer.
 */
public class ChartBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
