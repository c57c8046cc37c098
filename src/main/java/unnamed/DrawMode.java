/*
 * Lists the three modes a DrawMove can record: draw, text, eraser.
 */
package unnamed;

public enum DrawMode{
    DRAW,
    TEXT,
    ERASER
}
