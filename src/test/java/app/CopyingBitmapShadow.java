package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy Bitmap shadow hands back the source itself for a whole-bitmap
 * createBitmap(source), even a mutable one; a device copies a mutable source (the framework
 * returns the source only when it is immutable). utilcode's view2Bitmap relies on the copy: it
 * recycles the view's drawing cache right after. This shadow copies as a device does.
 */
@Implements(Bitmap.class)
public class CopyingBitmapShadow extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter) {
        if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight()
                && (m == null || m.isIdentity())) {
            return src.copy(src.getConfig(), false);
        }
        return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, m, filter);
    }
}
