/*
 * Builds a grid of color swatches. createColorList produces a fixed list of opaque ARGB ints from
 * HSV steps, and createColorGrid passes that list to a GridView through ColorAdapter. ColorAdapter
 * turns each default list row into a blank square filled with one color. The static columnWidth
 * sets both the grid's column width and each cell's width and height, so changing it resizes the
 * swatches everywhere.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Color palette grid.
 * In this class, all the colors with their positions are defined
 */

public class ColorPalette {

    /**
     * Pixel size shared by the grid's column width and each swatch's square layout, so cells are
     * 120 by 120 by default.
     */
    private static int columnWidth = 120;

    public static int hsvToColor(float h, float s, float v) {
        // Alpha 255 makes every color fully opaque; hue is in degrees, and saturation and value
        // run from 0 to 1.
        return Color.HSVToColor(255, new float[]{h, s, v});
    }

    public static View createColorGrid(Context context) {

        GridView view = new GridView(context);
        view.setLayoutParams(new GridView.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        view.setNumColumns(GridView.AUTO_FIT);
        view.setColumnWidth(columnWidth);
        view.setHorizontalSpacing(0);
        view.setVerticalSpacing(0);
        view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setPadding(5, 5, 5, 5);
        view.setGravity(Gravity.CENTER);

        ArrayList colors = createColorList();
        // The same list is passed twice: the superclass uses it for the item count, and the
        // adapter's own field supplies each cell's color.
        view.setAdapter(new ColorAdapter(context, android.R.layout.simple_list_item_1, colors, colors));

        return view;
    }

    /**
     * Reuses ArrayAdapter's single TextView row as a swatch instead of inflating a custom layout.
     */
    static class ColorAdapter extends ArrayAdapter<Integer> {
        private final ArrayList colors;

        ColorAdapter(Context context, int resource, List<Integer> objects,
                     ArrayList colors) {
            super(context, resource, objects);
            this.colors = colors;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getView(position, convertView, parent);

            v.setBackgroundColor((Integer) colors.get(position));
            // Clearing the text stops the default row from printing the color's integer value over
            // the swatch.
            v.setText("");

            // The FILL_PARENT size is overwritten with columnWidth on the same params object, so
            // every cell ends up a square of that size.
            GridView.LayoutParams params = new GridView.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            v.setLayoutParams(params);
            params = (GridView.LayoutParams) v.getLayoutParams();
            params.width = columnWidth;
            params.height = columnWidth;
            v.setLayoutParams(params);
            v.requestLayout();

            return v;
        }
    }

    /**
     * Arraylist for the colors and their positions in color matrix
     *
     * @return Color array Colors on the basis of hue, saturation and values
     */
    public static ArrayList createColorList() {
        ArrayList color = new ArrayList();

        // Each hue loop runs 0, 20, ..., 360, which is 19 steps, and 360 gives the same hue as 0.
        // This block adds 19 fully saturated colors, the next adds 57 tints, the next 38 shades,
        // and the grays 11, for 125 entries.
        for (int hue = 0; hue <= 360; hue += 20)
            color.add(hsvToColor(hue, 1.0f, 1.0f));

        for (int hue = 0; hue <= 360; hue += 20) {

            color.add(hsvToColor(hue, 0.25f, 1.0f));
            color.add(hsvToColor(hue, 0.5f, 1.0f));
            color.add(hsvToColor(hue, 0.75f, 1.0f));
        }

        for (int hue = 0; hue <= 360; hue += 20) {
            color.add(hsvToColor(hue, 1.0f, 0.5f));
            color.add(hsvToColor(hue, 1.0f, 0.75f));
        }


        // Grays step up from black to white by 0.1 value; hue has no effect at zero saturation.
        for (int s = 0; s <= 10; s++)
            color.add(hsvToColor(0, 0, s / 10f));

        return color;
    }

}
