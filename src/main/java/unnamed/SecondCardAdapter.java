/*
 * Shows picture thumbnails from the temp_pic_2_item layout in cells one third of the screen wide,
 * loaded through Universal Image Loader. Tapping a cell opens that position in the hosting
 * Rise_TabActivity_1. Recycled views carry a ViewHolder tag, and each bind sets the image, the
 * badge visibility and the click listener again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_TabActivity_1;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class SecondCardAdapter extends BaseAdapter {
    ArrayList<ImageItem> items = new ArrayList<ImageItem>();
    int thumbWidth;
    int thumbHeight;
    ImageLoader imageLoader;
    private LayoutInflater inflater;
    private Context context;

    public SecondCardAdapter(Context context, ArrayList<ImageItem> urls, ImageLoader imageLoader) {
        this.inflater = LayoutInflater.from(context);
        // The adapter keeps its own copy of the entries, so edits to the caller's list after
        // construction do not appear.
        this.items.addAll(urls);
        this.context = context;
        this.thumbWidth = this.context.getResources().getDisplayMetrics().widthPixels/3;
        // Cells are 90 px taller than wide; a 720 px wide screen gives 240 by 330.
        this.thumbHeight = thumbWidth + 90;
        this.imageLoader = imageLoader;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.temp_pic_2_item, null);
            // The size is applied only at inflation, and a recycled cell already has it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(thumbWidth, thumbHeight));
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container);
            holder.badge = (ImageView) convertView.findViewById(R.id.frame);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.image.setAdjustViewBounds(true);
        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        // A placeholder icon stands in for empty or failed URIs. Bitmaps are cached in memory and
        // on disk, decoded as RGB_565, scaled exactly to the view, turned per EXIF data, and faded
        // in over one second.
        imageLoader.displayImage(this.items.get(position).imageUrl, holder.image,
                new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.drawable.ic_view_list_white_24dp)
                        .showImageOnFail(R.drawable.ic_view_list_white_24dp)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .considerExifParams(true)
                        .displayer(new FadeInBitmapDisplayer(1000, true, true, false))
                        .build());
        // Unboxing a null hidden value throws. The visible branch must run too, because a reused
        // cell would otherwise keep a badge hidden for an earlier item.
        if (this.items.get(position).hidden) {
            holder.badge.setVisibility(View.GONE);
        } else {
            holder.badge.setVisibility(View.VISIBLE);
        }

        // A click casts the context to Rise_TabActivity_1 and throws ClassCastException for any
        // other host; rebinding replaces the listener so it sees the current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((Rise_TabActivity_1) context).openItem(position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        LinearLayout container;
        ImageView badge;
    }

}
