/*
 * Draws a horizontal bar of a set pixel width from three bitmaps: a left cap, a middle piece
 * repeated as tiles, and a right cap, placed by a top-left corner held in coordX and coordY. The
 * constructor only stores the position and width. setDrawable must run before getHeight,
 * getCenterY, setCenter or draw, because each of them reads the decoded bitmaps. setCenter turns a
 * centre point into that corner, and draw paints the caps and tiles onto a canvas.
 */
package pl.obvania.view.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import pl.obvania.presenter.DrawableManager;

/**
 * Klasa trójsegmentowego paska
 */
public class ThreeSegBar {

    private Bitmap left_img;
    private Bitmap mid_img;
    private Bitmap right_img;

    /**
     * Top-left corner of the bar; the constructor copies the given point unchanged, and only
     * setCenter treats a point as the middle.
     */
    public  int coordX = 0, coordY = 0;
    private int width = 0;
    Context context;
    /**
     * Metoda konstruujaca
     */
    public ThreeSegBar(Context ctx, Point center, int width) {
        //Przypisujemy kontekst
        context = ctx;
        //Zmienna opcji bitmapy
        final BitmapFactory.Options options= new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //Przypisujemy koordynaty
        coordX = center.x;
        coordY = center.y;
        //Wstawiamy szerokość
        this.width = width;
    }
    /**
     * Metoda ustawiająca element rysowalny
     */
    public void setDrawable(DrawableManager.MyDrawable left,
                            DrawableManager.MyDrawable mid,
                            DrawableManager.MyDrawable right) {
        //Dekodujemy bitmapy
        left_img = BitmapFactory.decodeResource(context.getResources(), left.getResId());
        mid_img = BitmapFactory.decodeResource(context.getResources(), mid.getResId());
        right_img = BitmapFactory.decodeResource(context.getResources(), right.getResId());
    }
    /**
     * Gettery i settery obszaru
     */
    public int getWidth() { return width; }
    public int getHeight() {
        // The middle bitmap alone sets the bar height.
        return mid_img.getHeight();
    }
    public int getCenterX() {
        return coordX+getWidth()/2;
    }
    public int getCenterY() {
        return coordY+getHeight()/2;
    }

    public void setCenter(Point p) {
        // Example: width 304, a middle image 20 high and centre (152, 10) give a corner of (0, 0).
        coordX = p.x - getWidth()/2;
        coordY = p.y - getHeight()/2;
    }
    /**
     * Metoda zwracająca odległość między punktami
     */
    public int getDistance(int otherX, int otherY) {
        // Measured from the top-left corner, not from the centre.
        int dx = coordX - otherX;
        int dy = coordY - otherY;
        return (int)Math.sqrt(dx*dx + dy*dy);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(left_img, coordX, coordY, null);
        // Example: width 100, 10-pixel caps and 15-pixel tiles give 80; tiles land at offsets 10,
        // 25, …, 85, and the right cap goes at 100, the first offset not below 90.
        int midlenght = width-left_img.getWidth()-right_img.getWidth();
        int x;
        for (x = coordX+left_img.getWidth(); x < coordX+midlenght+left_img.getWidth(); x+=mid_img.getWidth())
        {
            canvas.drawBitmap(mid_img, x,coordY, null);
        }
        canvas.drawBitmap(right_img, x, coordY, null);
    }
}
