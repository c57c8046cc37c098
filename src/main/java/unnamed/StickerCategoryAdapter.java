package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One row per sticker category of the table, with the number of stickers in it.
 */
public class StickerCategoryAdapter extends BaseAdapter {

    private final Context context;
    private final StickerTable data;

    public StickerCategoryAdapter(Context context, StickerTable data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.getCategoryCount();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) rowView).setText("Set " + (position + 1) + " (" + data.getGroupSize(position) + ")");
        return rowView;
    }
}
