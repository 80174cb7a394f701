package qdb.core.yaliang.com.qdbproject.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Images as Base64 JPEG text, the form the server takes photos in.
 */
public class ImageUtil {
    /** Longest side a picture file is scaled down to before it is sent. */
    private static final int MAX_SIDE = 1024;

    public static String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Reads the picture at path, scaled so that its longest side is at most MAX_SIDE pixels, as
     * Base64 JPEG; "" when the file is not a readable picture.
     */
    public static String scaleImageFileToBase64(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? "" : bitmaptoString(bitmap);
    }
}
