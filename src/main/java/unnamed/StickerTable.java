/*
 * Resolves sticker images by category and position from one of two ResourceIds tables, chosen once
 * from a string resource: empty selects idTables, anything else selects idTablesCopy.
 */
package unnamed;

import android.content.Context;

public class StickerTable {
    private int[][] resourceTable = ResourceIds.idTables;
    private String labelText;

    public StickerTable(Context context) {
        labelText = context.getResources().getString(2131689615);

        if (labelText.equals("")) {
            resourceTable = ResourceIds.idTables;
        } else {
            resourceTable = ResourceIds.idTablesCopy;
        }
    }

    public int getCategoryCount() {
        if (labelText.equals("")) {
            return ResourceIds.idTables.length;
        } else {
            return ResourceIds.idTablesCopy.length;
        }
    }

    /**
     * Indices are not checked, so an out-of-range category or image number throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getGroupSize(int category) {
        return resourceTable[category].length;
    }

    public int getImageId(int category, int imageNum) {
        return resourceTable[category][imageNum];
    }
}
