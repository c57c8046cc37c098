/*
 * Lists the four shapes a DrawMove can record as its tool.
 */
package unnamed;

public enum ShapeTool{
    PEN,
    LINE,
    RECTANGLE,
    CIRCLE
}
