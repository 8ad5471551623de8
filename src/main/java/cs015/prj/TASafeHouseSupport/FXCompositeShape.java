package cs015.prj.TASafeHouseSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.transform.Scale;

/**
 * This class represents a composite FX shape.  A composite FX shape is a
 * collection of FX shapes that are treated as one new shape, positioned
 * and sized through a shared bounding box.
 */

final class FXCompositeShape
{
    private List<Shape> _shapes;
    private boolean _isVisible;
    private Bounds _boundingBox;
    
    /**
     * Construct a new, empty composite shape; use add()
     * to insert new shapes in
     */
    FXCompositeShape()
    {
        _shapes = new ArrayList<Shape>();
        
        _isVisible = true;
        
        // The box starts at (0, 0) and is 100 by 100, whatever shapes are added. It is tracked
        // separately, never measured from the shapes.
        _boundingBox = new BoundingBox(0, 0, 100, 100);        
    }
    
    /**
     * Add a shape to this composite shape
     * 
     * @param shape : a shape to add
     */
    void add(Shape shape)
    {
        _shapes.add(shape);
    }
    
    /**
     * Access the shapes stored for this composite shape
     * 
     * @return : the shapes themselves
     */
    List<Shape> getShapes()
    {
        return _shapes;
    }

    /**
     * Add a rectangle the size of the bounding box to this
     * FXCompositeShape.  Its opacity is zero, so it is not seen.
     */
    void showBounds()
    {
        Rectangle boundsRect = new Rectangle();
        // Only the box's size is used. The rectangle sits at 0, 0, so an earlier setX or setY is
        // not reflected in it.
        boundsRect.setWidth(_boundingBox.getWidth());
        boundsRect.setHeight(_boundingBox.getHeight());
        boundsRect.setStroke(Color.BLACK);
        boundsRect.setStrokeWidth(1);
        // Zero opacity hides the stroke as well. The rectangle still moves and scales with the
        // other shapes.
        boundsRect.setOpacity(0);
        add(boundsRect);
    }
    
    /**
     * Return the height of this FXCompositeShape.
     * 
     * @return : the height of this FXCompositeShape
     */
    double getHeight()
    {
        return _boundingBox.getHeight();
    }
    
    /**
     * Return the width of this FXCompositeShape.
     * 
     * @return : the width of this FXCompositeShape
     */
    double getWidth()
    {
        return _boundingBox.getWidth();
    }

    /**
     * Return the x-coordinate of the center of this FXCompositeShape.
     * 
     * @return : the x-coordinate of the center of this FXCompositeShape
     */
    double getCenterX()
    {
        // Midpoint of the edges: a box at x 10 with width 100 gives 60.
        return (_boundingBox.getMinX() + _boundingBox.getMaxX()) / 2;
    }
    
    /**
     * Return the y-coordinate of the center of this FXCompositeShape.
     * 
     * @return : the y-coordinate of the center of this FXCompositeShape
     */
    double getCenterY()
    {
        return (_boundingBox.getMinY() + _boundingBox.getMaxY()) / 2;
    }

    /**
     * Return the x-coordinate of the upper-left corner of this FXCompositeShape.
     * 
     * @return : the x-coordinate of the upper-left corner of this FXCompositeShape
     */
    double getX()
    {
        return _boundingBox.getMinX();
    }
    
    /**
     * Return the y-coordinate of the upper-left corner of this FXCompositeShape.
     * 
     * @return : the y-coordinate of the upper-left corner of this FXCompositeShape
     */
    double getY()
    {
        return _boundingBox.getMinY();
    }
    
    /**
     * Return whether this shape is visible
     * 
     * @return : whether this shape is visible
     */
    boolean getVisible()
    {
        return _isVisible;
    }
    
    /**
     * Set whether this entity is visible
     * 
     * @param visible : whether the shape is to be visible
     */
    void setVisible(boolean visible)
    {
        _isVisible = visible;
        
        // Applies only to shapes present now. Shapes added later keep their own visibility.
        for(Shape s : _shapes)
        {
            s.setVisible(visible);
        }
    }
    
    /**
     * Return whether the given point lies inside this shape's
     * bounding box.
     * 
     * @param p : point to check with
     * @return : whether the point is inside the bounding box
     */
    boolean insideBounds(Point2D p)
    {
        // Tests the tracked box, not the shapes' real outlines.
        return _boundingBox.contains(p);
    }
    
    /**
     * Set the height of the bounding box of this composite shape,
     * scaling each of the shapes vertically to match.
     * 
     * @param height : the new height
     */
    void setHeight(double height)
    {
        // The factor is relative to the current height: 100 to 50 gives 0.5. A current height of
        // zero yields infinity or NaN.
        double scaleFactor = height / _boundingBox.getHeight();
     
        for(Shape s : _shapes)
        {
            Scale scale = new Scale();
            scale.setPivotX(s.getLayoutX());
            scale.setPivotY(s.getLayoutY());
            scale.setX(1);
            scale.setY(scaleFactor);
        
            // Each call appends another Scale, so the factors compound. For example, 100 to 50 and
            // back to 100 stores 0.5 then 2.0.
            s.getTransforms().add(scale);
        }

        // The top-left corner stays fixed and only the height changes.
        _boundingBox = new BoundingBox(_boundingBox.getMinX(), _boundingBox.getMinY(), _boundingBox.getWidth(), height);
    }
    

    /**
     * Set the width of the bounding box of this composite shape,
     * scaling each of the shapes horizontally to match.
     * 
     * @param width : the new width
     */
    void setWidth(double width)
    {
        // The factor is relative to the current width: 100 to 200 gives 2.0. A current width of
        // zero yields infinity or NaN.
        double scaleFactor = width / _boundingBox.getWidth();
        
        for(Shape s : _shapes)
        {
            Scale scale = new Scale();
            scale.setPivotX(s.getLayoutX());
            scale.setPivotY(s.getLayoutY());
            scale.setX(scaleFactor);
            scale.setY(1);
        
            s.getTransforms().add(scale);
        }
        
        // The top-left corner stays fixed and only the width changes.
        _boundingBox = new BoundingBox(_boundingBox.getMinX(), _boundingBox.getMinY(), width, _boundingBox.getHeight());
    }
    
    /**
     * Move the position of this shape horizontally.
     * 
     * @param x : the target x-coordinate
     */
    void setX(double x)
    {  
        // Shapes move by the difference: with the box at x 0, setX(30) adds 30 to every layoutX.
        // Existing scale transforms are untouched.
        final double dx = x - _boundingBox.getMinX();
        
        for(Shape s : _shapes)
        {
            s.setLayoutX(s.getLayoutX() + dx);
        }
        
        _boundingBox = new BoundingBox(x, _boundingBox.getMinY(), _boundingBox.getWidth(), _boundingBox.getHeight());
    }
    
    /**
     * Move the position of this shape vertically.
     * 
     * @param y : the target y-coordinate
     */
    void setY(double y)
    {
        // With the box at y 0, setY(20) adds 20 to every layoutY.
        final double dy = y - _boundingBox.getMinY();
        
        for(Shape s : _shapes)
        {
            s.setLayoutY(s.getLayoutY() + dy);
        }
        
        _boundingBox = new BoundingBox(_boundingBox.getMinX(), y, _boundingBox.getWidth(), _boundingBox.getHeight());
    }
}
