/*
 * Grid adapter that shows the images of one category from a StickerTable and keeps a selection of
 * Sticker objects keyed by image resource id. Because selection is keyed by id rather than
 * position, choices survive category switches, and a checkmark reappears when a selected image is
 * shown again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class StickerGridAdapter extends BaseAdapter {

    private final Context context;
    private StickerTable data;
    private ArrayList<Sticker> selected = new ArrayList<>();

    private int category;

    public StickerGridAdapter(Context context_, StickerTable data_, int category) {
        context = context_;
        data = data_;
        this.category = category;
    }

    /**
     * Linear scan of the selection; returns null when the id is not selected.
     */
    public Sticker findSticker(int resId) {
        for (Sticker s : selected) {
            if (resId == s.getResId()) {
                return s;
            }
        }

        return null;
    }

    public ArrayList<Sticker> getSelected() {
        return selected;
    }

    public void setCategory(int category_) {
        category = category_;
        this.notifyDataSetChanged();
    }

    /**
     * Toggles by resource id: tapping a selected cell removes its Sticker, tapping an unselected
     * one appends a new Sticker labelled with the resource entry name, so selection order is tap
     * order.
     */
    public void toggleSticker(int position) {
        int resId = data.getImageId(category, position);
        Sticker match = findSticker(resId);

        if (match != null) {
            selected.remove(match);
        } else {
            Sticker newSticker = new Sticker(resId, context.getResources().getResourceEntryName(resId));
            selected.add(newSticker);
        }

        // Schedule an update.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.getGroupSize(category);
    }

    @Override
    public Object getItem(int i) {
        return data.getImageId(category, i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup viewGroup) {
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(2131492935, viewGroup, false);
        }

        int resId = data.getImageId(category, position);
        // Sizes the image as a square of the grid's column width, so this adapter must be attached
        // to a GridView; the cast fails otherwise.
        int itemWidth = ((GridView) viewGroup).getColumnWidth();

        ImageView mainImage = (ImageView) rowView.findViewById(R.id.stickerbutton);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(itemWidth, itemWidth);
        mainImage.setLayoutParams(layout);
        mainImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mainImage.setImageResource(resId);

        ImageView check = (ImageView) rowView.findViewById(R.id.checkmark);

        // The checkmark state is recomputed on every bind, which matters because recycled rows
        // carry the previous cell's visibility.
        if ( findSticker(resId) != null) {
            check.setVisibility(View.VISIBLE);
        }
        else {
            check.setVisibility(View.GONE);
        }

        return rowView;
    }
}
