/*
 * Pairs an image URL with a boxed flag that the card adapters use to hide the badge.
 */
package unnamed;

public class ImageItem {
    public String imageUrl;
    public Boolean hidden;

    public ImageItem(String url, Boolean hidden) {
        this.imageUrl = url;
        this.hidden = hidden;
    }
}
