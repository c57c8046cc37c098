/*
 * Lazily created single instance that gathers chosen stickers into a static list, appending them
 * in the order given so the newest sticker is at the end.
 */
package unnamed;

import java.util.ArrayList;

public class StickerStore {

    private int backgroundColor = 0xffe2e2e2;
    private long lastUpdate = 0;

    public static ArrayList<Sticker> stickers;
    private static StickerStore instance = null;

    public static StickerStore getInstance() {
        if (instance == null) {
            instance = new StickerStore();
        }

        return instance;
    }

    private int offsetX = 0;
    private int offsetY = 0;
    private int rotation = 0;
    private boolean visible = false;
    private int layer = 1;
    private boolean locked = false;
    private int tapCount = 0;

    private boolean dirty = true;
    private String sourceName = null;

    /**
     * A list never created counts as empty, so callers need no null check.
     */
    public int getStickerCount() {
        if (stickers == null)
            return 0;
        else
            return stickers.size();
    }

    /**
     * Returns null when nothing has been added.
     */
    public Sticker getLastSticker() {
        if (getStickerCount() > 0) {
            return stickers.get(stickers.size() - 1);
        }

        return null;
    }

    /**
     * Creates the list on first use, then appends; duplicates are kept as separate entries.
     */
    public void addStickers(ArrayList<Sticker> newStickers) {
        if (stickers == null) {
            stickers = new ArrayList<Sticker>();
        }

        for (Sticker sticker : newStickers) {
            stickers.add(sticker);
        }

        dirty = true;

    }
}
