/*
 * Robolectric tests of BitmapUtils decoding. Each case writes a blank PNG to photo.png in external
 * storage, overwriting the previous one. decodeFile and decodeUri shrink the image by repeated
 * halving while it still covers the asked size. rotateImage leaves a photo without orientation
 * data unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    /**
     * Writes a transparent PNG of the given size at full quality. The parent folder is created
     * first, since the write fails without it.
     */
    private static File png(int width, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void photosAreHalvedWhileTheyStillCoverTheAskedSize() throws Exception {
        File file = png(1600, 1200);
        // 1600x1200 for a 400x300 screen: halved twice to 400x300, not a third time.
        Bitmap photo = BitmapUtils.decodeFile(file, 300, 400);
        assertEquals(400, photo.getWidth());
        assertEquals(300, photo.getHeight());
        // A picked image halves while both sides stay at least the asked size: 1600x1200 to 800x600.
        Bitmap picked = BitmapUtils.decodeUri(RuntimeEnvironment.getApplication(), Uri.fromFile(file), 500);
        // One more halving would give 400x300, below the asked 500, so decoding stops at 800x600.
        assertEquals(800, picked.getWidth());
        assertEquals(600, picked.getHeight());
    }

    @Test
    public void aPhotoWithoutOrientationStaysAsItIs() throws Exception {
        File file = png(40, 20);
        Bitmap photo = BitmapUtils.decodeFile(file, 10, 10);
        // A PNG carries no orientation, so the bitmap returned must equal the one passed in.
        assertEquals(photo, BitmapUtils.rotateImage(file, photo));
    }
}
