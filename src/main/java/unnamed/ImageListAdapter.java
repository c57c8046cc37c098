/*
 * Shows image files, given as path strings, in a list, decoding each bitmap from disk on every
 * getView call. remove is routed to deleteFile, which drops the path from the list, deletes the
 * file and refreshes the view. The list passed in is held by both the ArrayAdapter base and the
 * files field, so removing from files changes what the base class counts.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

public class ImageListAdapter extends ArrayAdapter {
    Context context;
    List<String> files;
    LayoutInflater inflater;
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public ImageListAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
        this.files = objects;
        inflater = LayoutInflater.from(context);
    }

    class ViewHolder {
        ImageView imageView;

        private ViewHolder() {
        }
    }

    /**
     * The result of File.delete is not checked, so the path leaves the list even if the file stays
     * on disk.
     */
    public void deleteFile(String filePath) {
        files.remove(filePath);
        File file = new File(filePath);
        file.delete();
        notifyDataSetChanged();
    }

    @Override
    public void remove(Object object) {
        String filePath = (String) object;
        deleteFile(filePath);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled: a new row is inflated only when none is passed in, and its ViewHolder
        // is kept in the tag so later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.lstImage);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        // decodeFile returns null when the file cannot be decoded, which leaves the row's image
        // empty.
        viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(files.get(position)));
        return convertView;
    }
}
