/*
 * An image to draw; dispose() releases its bitmap for good.
 */
package dp.android.framework;

public interface Pixmap {
    public void dispose();
}
