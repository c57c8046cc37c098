package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

/**
 * A borderless dialog that shows one image while the app gets ready.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int drawable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        ImageView image = new ImageView(context);
        image.setImageResource(drawable);
        setContentView(image);
    }
}
