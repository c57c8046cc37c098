/*
 * Holds the settings of one drawing step: paint, paths, draw mode, shape tool, and a transform
 * made of scale, rotation and origin. Callers start with create() and chain the setters. Each
 * setter stores its value and returns the same object for the next call.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * Settings for one drawing step. The setters return this object once create() has run.
 */
public class DrawMove {

    /**
     * Set by create() and never cleared, so after the first create() call the check in every
     * setter passes for any DrawMove, including one built with new.
     */
    private static DrawMove instance;
    private Paint paint;
    private List<Path> paths;
    private DrawMode mode;
    private ShapeTool tool;
    private String text;
    /**
     * The transform values stay 0 until their setters run; no range or unit is checked here.
     */
    private float scale;
    private float rotation;
    private float originY;
    private float originX;

    /**
     * Each call replaces the static instance that the setters check for.
     */
    public static DrawMove create(){

        instance = new DrawMove();

        return instance;
    }



    public float getScale() {
        return scale;
    }

    public Paint getPaint() {
        return paint;
    }

    public String getText() {
        return text;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public DrawMove setScale(float scale) {
        // The field is written before the instance check, so it already holds the new value even
        // when the exception is thrown.
        this.scale = scale;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");

    }

    public DrawMove setPaint(Paint paint) {
        this.paint = paint;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");

    }

    public DrawMove setPaths(List<Path> paths) {
        // Keeps the caller's list reference, so later changes to that list show through getPaths.
        this.paths = paths;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");

    }

    public DrawMove setMode(DrawMode mode) {
        this.mode = mode;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");

    }

    public DrawMove setTool(ShapeTool tool) {
        this.tool = tool;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");

    }

    public DrawMode getMode() {
        return mode;
    }

    public ShapeTool getTool() {
        return tool;
    }

    public float getOriginX() {
        return originX;
    }

    public DrawMove setOriginX(float originX) {
        this.originX = originX;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");
    }

    public float getRotation() {
        return rotation;
    }

    public DrawMove setRotation(float rotation) {
        this.rotation = rotation;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");
    }

    public float getOriginY() {
        return originY;
    }

    public DrawMove setOriginY(float originY) {
        this.originY = originY;

        if(instance !=null){
            return this;
        }
        throw new RuntimeException("Create new instance of DrawMove first!");
    }
}
