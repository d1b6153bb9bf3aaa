package dp.android.framework;

/**
 * Draws pixmaps into the 320x480 frame buffer.
 */
public interface Graphics {
    public static enum PixmapFormat {
        RGB565
    }

    /** Loads an image from the app's assets. */
    public Pixmap newPixmap(String fileName, PixmapFormat format);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    /** Draws the cell srcWidth x srcHeight at (srcX, srcY) of the pixmap at (x, y). */
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight);

    /** As above, with the cell scaled to dstWidth x dstHeight. */
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight, int dstWidth, int dstHeight);
}
