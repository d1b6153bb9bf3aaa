/*
 * Loads asset images as RGB565 bitmaps and draws them into the shared frame buffer. Both shorter
 * drawPixmap overloads fall through to the scaling one. That one reads the whole source cell into
 * an int array, maps each visible destination pixel back to a source pixel, and writes the clipped
 * rectangle with a single setPixels call.
 */
package dp.android.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;

import dp.android.framework.FileIO;
import dp.android.framework.Graphics;
import dp.android.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Copies pixmap cells into the frame buffer pixel by pixel, scaled to the nearest pixel and cut at
 * the frame buffer's edges, so that it draws the same on every canvas, also the host's.
 */
public class AndroidGraphics implements Graphics {
    final FileIO fileIO;
    final Bitmap frameBuffer;

    public AndroidGraphics(FileIO fileIO, Bitmap frameBuffer) {
        this.fileIO = fileIO;
        this.frameBuffer = frameBuffer;
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        Options options = new Options();
        options.inPreferredConfig = Config.RGB_565;
        try (InputStream in = fileIO.readAsset(fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null instead of throwing when the data is not a decodable
            // image.
            if (bitmap == null) {
                throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
            }
            return new AndroidPixmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
        }
    }

    public void drawPixmap(Pixmap pixmap, int x, int y) {
        Bitmap bitmap = ((AndroidPixmap) pixmap).bitmap;
        drawPixmap(pixmap, x, y, 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight) {
        drawPixmap(pixmap, x, y, srcX, srcY, srcWidth, srcHeight, srcWidth, srcHeight);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        // Clips the destination to the frame buffer, so a pixmap partly off-screen still draws its
        // visible part.
        int left = Math.max(x, 0);
        int top = Math.max(y, 0);
        int right = Math.min(x + dstWidth, frameBuffer.getWidth());
        int bottom = Math.min(y + dstHeight, frameBuffer.getHeight());
        // Nothing is visible; this also covers a zero or negative destination size.
        if (left >= right || top >= bottom) {
            return;
        }
        int[] src = new int[srcWidth * srcHeight];
        ((AndroidPixmap) pixmap).bitmap.getPixels(src, 0, srcWidth, srcX, srcY, srcWidth, srcHeight);
        int width = right - left;
        int[] dst = new int[width * (bottom - top)];
        for (int dy = top; dy < bottom; dy++) {
            // Picks the source row by integer scaling. For example, with srcHeight 40 drawn 80
            // high, destination rows 0 and 1 both read source row 0, and row 2 reads row 1.
            int row = (dy - y) * srcHeight / dstHeight * srcWidth;
            for (int dx = left; dx < right; dx++) {
                // The offsets use the unclipped x and y, so a cut-off left or top edge skips the
                // matching source pixels.
                dst[(dy - top) * width + dx - left] = src[row + (dx - x) * srcWidth / dstWidth];
            }
        }
        frameBuffer.setPixels(dst, 0, width, left, top, width, bottom - top);
    }
}
