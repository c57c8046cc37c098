package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the user's photos at a size the screen needs, and turns camera photos upright.
 */
public class BitmapUtils {

    /**
     * Decodes the file, halving it while its long and short sides stay at least the long and short
     * sides asked for, whichever way the photo is turned. For example, a 4000x3000 photo asked for
     * at 1280x720 is read at 2000x1500, and at 1000x750 for 720x480.
     */
    public static Bitmap decodeFile(File file, int reqHeight, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int reqLong = Math.max(reqWidth, reqHeight);
        int reqShort = Math.min(reqWidth, reqHeight);
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= reqLong && shortSide / (sampleSize * 2) >= reqShort) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Turns the bitmap by the orientation that the camera wrote into the file's EXIF data.
     */
    public static Bitmap rotateImage(File file, Bitmap bitmap) {
        int degrees;
        try {
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes a picked image, halving it while both sides stay at least requiredSize.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int requiredSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= requiredSize
                && options.outHeight / (sampleSize * 2) >= requiredSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, decode);
        }
    }
}
