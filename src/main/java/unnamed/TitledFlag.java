/*
 * Pairs a title string with a boxed Boolean flag, both public fields.
 */
package unnamed;

public class TitledFlag {
    public String title;
    public Boolean flag;

    public TitledFlag(String title, Boolean flag) {
        this.title = title;
        this.flag = flag;
    }
}
