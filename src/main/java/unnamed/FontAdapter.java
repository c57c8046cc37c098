/*
 * Lists font samples: each row shows a label drawn in the typeface loaded from the matching file
 * under the fonts_add asset folder, with rows recycled through a ViewHolder tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {


    private Context context;
    private String[] fontFiles;
    private String[] labels;
    LayoutInflater inflater;
    ViewHolder holder;

    public FontAdapter(Context context, String[] fontFiles, String[] labels) {
        this.inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.fontFiles = fontFiles;
        this.labels = labels;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from fontFiles, so labels needs at least as many entries or getView
        // throws ArrayIndexOutOfBoundsException.
        return fontFiles.length;
    }

    @Override
    public Object getItem(int position) {
        // Every row gets a null item and id 0, so callers must work from the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.font_item, null);

            holder = new ViewHolder();

            holder.label = (TextView) view.findViewById(R.id.name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The typeface is loaded from assets on every bind, recycled rows included.
        holder.label.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts_add/" + this.fontFiles[position]));
        holder.label.setText(labels[position]);
        return view;
    }


    static class ViewHolder {
        TextView label;
    }


}
