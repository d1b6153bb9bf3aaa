/*
 * Holds a decoded bitmap that AndroidGraphics reads; dispose() recycles it for good.
 */
package dp.android.framework.impl;

import android.graphics.Bitmap;

import dp.android.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    public AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void dispose() {
        bitmap.recycle();
    }
}
