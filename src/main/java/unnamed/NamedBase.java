/*
 * Stores a name string that subclasses reach through the protected field.
 */
package unnamed;

public class NamedBase {

    protected String name;

    public NamedBase(String nameStr) {
        this.name = nameStr;
    }
}
