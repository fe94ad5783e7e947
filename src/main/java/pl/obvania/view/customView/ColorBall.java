/*
 * Holds a bitmap decoded from a drawable resource together with the bitmap's top-left position on
 * a canvas. The public coordX and coordY are that corner, and the center getters and setCenter
 * convert between corner and center by half the bitmap's width and height. Hit tests use either a
 * circle around the center or the bitmap's bounding rectangle, and draw paints the bitmap at the
 * stored corner.
 */
package pl.obvania.view.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import pl.obvania.presenter.DrawableManager;

public class ColorBall {
    public int coordX;
    public int coordY;
    public boolean active;
    private Bitmap img;

    public ColorBall(Context context, DrawableManager.MyDrawable matrixId, Point position){
        active = false;
        coordX = 0;
        coordY = 0;
        BitmapFactory.Options dimensions = new BitmapFactory.Options();
        dimensions.inJustDecodeBounds = true;
        if (img == null) {
            img = BitmapFactory.decodeResource(context.getResources(), matrixId.getResId());
        }
        // The given point becomes the top-left corner, not the center.
        coordX = position.x;
        coordY = position.y;
        active = false;
    }

    public Bitmap getBitmap(){
        return img;
    }
    public int getWidth(){
        return img.getWidth();
    }
    public int getHeight(){
        return img.getHeight();
    }
    public int getCenterX(){
        return coordX + img.getWidth() / 2;
    }
    public int getCenterY(){
        return coordY + img.getHeight() / 2;
    }
    public void setCenter(Point position){
        // For example, a 40x60 bitmap centered at (100, 100) gets its corner at (80, 70).
        coordX = position.x - img.getWidth() / 2;
        coordY = position.y - img.getHeight() / 2;
    }
    /**
     * Measured from the top-left corner, not from the center, and truncated to an int. A corner at
     * (0, 0) and a point at (3, 4) give 5.
     */
    public int getDistance(int x, int y){
        int dx = coordX - x;
        int dy = coordY - y;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
    public int getR(){
        // This is the mean of width and height. A 40x60 bitmap gives 50.
        return (img.getWidth() + img.getHeight()) / 2;
    }

    public boolean cirlceHavePoint(int x, int y){
        int cx = getCenterX();
        int cy = getCenterY();
        int dx = cx - x;
        int dy = cy - y;
        double distance = Math.sqrt(dx*dx + dy*dy);
        // A point lies inside only when it is strictly closer to the center than getR.
        return distance < getR();
    }

    public boolean recteHavePoint(int x, int y){
        boolean rX = false;
        boolean rY = false;

        // Both edges count as inside, so the right and bottom borders are included.
        if(x >= coordX && x <= coordX + img.getWidth()){
            rX = true;
        }

        if(y >= coordY && y <= coordY + img.getHeight()){
            rY = true;
        }

        return rX && rY;
    }

    public void draw(Canvas canvas){
        canvas.drawBitmap(getBitmap(), coordX, coordY, null);
    }
}
