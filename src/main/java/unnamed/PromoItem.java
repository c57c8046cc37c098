/*
 * Plain holder for a promotion's title, image URL, link and description, filled through setters
 * and read by the list adapter; description has a setter but no getter.
 */
package unnamed;

public class PromoItem
{
    String title,imageUrl,link,description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
