/*
 * Horizontal volume slider that draws a dark and a light ThreeSegBar split at the centre of a
 * draggable ColorBall and reports the position as a percent through OnChangedValue. init sizes the
 * view, builds both bars and places the ball, so it must run, through the four-argument
 * constructor or directly, before any drawing, touch or setVolume. Touch events move the ball
 * inside the bar and call the callback while a drag is active. getVomumePercent turns the ball
 * position back into a percent.
 */
package pl.obvania.view.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import pl.obvania.presenter.DrawableManager;

/**
 * Klasa VolumeSlider
 */
public class VolumeSlider extends RelativeLayout {

    // Interfejs zmiany wartości
    public interface OnChangedValue {
        void onValue(int value);
    }

    private OnChangedValue changedAction; // Zmiana
    private ColorBall ball=null; // Piłka koloru
    private ThreeSegBar bar_light=null, bar_dark=null; // Paski ciemne i jasne

    private int height=0, width=0; // Wysokość, szerokość

    final int offX=15; // Wartość przesunięcia na X
    /**
     * Metoda konstruująca
     * @param context kontekst
     */
    public VolumeSlider(Context context) {
        super(context);
    }
    /**
     * Metoda konstruująca
     * @param context kontekst
     * @param attrs atrybuty
     */
    public VolumeSlider(Context context, AttributeSet attrs) {
        // Uses the platform horizontal progress bar style attribute as the default style; like the
        // other layout-only constructors it skips init, so the bars and callback stay unset.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
    /**
     * Metoda konstruująca
     * @param context kontekst
     * @param attrs atrybuty
     * @param defStyleAttr styl
     */
    public VolumeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Metoda konstruująca
     * @param context kontekst
     * @param action akcja
     * @param volumePercent procent głośności
     */
    public VolumeSlider(Context context,OnChangedValue action,int volumePercent, int parentVolumeWidth) {
        super(context);
        init(context, action, volumePercent, parentVolumeWidth);
    }
    /**
     * Metoda inicjująca
     * @param context kontekst
     * @param action akcja
     * @param volumePercent procent głośności
     * @param parentVolumeWidth szeroskość
     */
    public void init(Context context, OnChangedValue action,int volumePercent, int parentVolumeWidth) {
        changedAction = action;
        // Out-of-range input is clamped, so -5 becomes 0 and 120 becomes 100.
        if(volumePercent<0) volumePercent=0;
        if(volumePercent>100) volumePercent=100;
        Bitmap tmp = BitmapFactory.decodeResource(context.getResources(), DrawableManager.volume_slider_light_m.getResId());
        // Rounds up to the smallest multiple of the middle tile width that is greater than the
        // parent width: parent 300 with 16-pixel tiles gives (18 + 1) * 16 = 304, so the tiles
        // fill the bar exactly.
        width = (parentVolumeWidth/tmp.getWidth()+1)*tmp.getWidth();
        //Tworzymy paski
        bar_light = new ThreeSegBar(context, new Point(0,0), width);
        bar_light.setDrawable(DrawableManager.volume_slider_light_l, DrawableManager.volume_slider_light_m, DrawableManager.volume_slider_light_r);
        bar_dark = new ThreeSegBar(context, new Point(0,0), width);
        bar_dark.setDrawable(DrawableManager.volume_slider_dark_l, DrawableManager.volume_slider_dark_m, DrawableManager.volume_slider_dark_r);
        height = Math.max(bar_light.getHeight(), ball.getHeight());

        // Ustawiamy
        bar_light.setCenter(new Point(bar_light.getWidth()/2, height/2));
        bar_dark.setCenter(new Point(bar_light.getWidth()/2, height/2));
        // Example: width 304, a 24-pixel ball and 50 percent give a centre x of 12 + 280 * 50 /
        // 100 = 152.
        ball.setCenter(new Point(ball.getWidth()/2+(width-ball.getWidth())*volumePercent/100, height/2));

        setFocusable(true);

        //Layout
        RelativeLayout.LayoutParams nparams = new RelativeLayout.LayoutParams(width, height);
        nparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(nparams);
        // Poprawki
        setWillNotDraw(false);
        invalidate();
    }

    public void setAction(OnChangedValue action) {
        changedAction = action;
    }

    // Ustawienia głosności
    public void setVolume(int volumePercent) {
        // Uses the same placement as init but does not clamp the percent.
        ball.setCenter(new Point(ball.getWidth()/2+(width-ball.getWidth())*volumePercent/100, height/2));
        // Reports the new value at once, so changedAction must already be set by init or
        // setAction.
        changedAction.onValue(getVomumePercent());
        // Pozostałe poprawki
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Linie
        canvas.save();
        // The dark bar shows only right of the ball centre and the light bar only left of it; the
        // ball is drawn last, above both.
        canvas.clipRect(ball.getCenterX(), 0, width, canvas.getHeight(), Region.Op.INTERSECT);
        bar_dark.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, 0, ball.getCenterX(), height, Region.Op.INTERSECT);
        bar_light.draw(canvas);
        // Pelny region
        canvas.restore();
        // Piłka
        ball.draw(canvas);
    }
    // Zdarzenie dotyku
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            ball.active=false;
            // A drag starts only when the press lands on the ball; otherwise later moves are
            // ignored.
            if(ball.recteHavePoint(x, y))
                ball.active=true;
            break;
        case MotionEvent.ACTION_MOVE:
            if(ball.active)
            {
                // rectangle
                if(x<ball.getWidth()/2)
                    x = ball.getWidth()/2;
                if(x>width-ball.getWidth()/2)
                    x = width-ball.getWidth()/2;
                ball.setCenter(new Point(x, height/2));
            }
            if(ball.active)
                changedAction.onValue(getVomumePercent());
            break;
        case MotionEvent.ACTION_UP:
            ball.active=false;
            break;
        }
        invalidate();
        // Returning true keeps the MOVE and UP events of the same gesture coming to this view.
        return true;
    }
    //Zwrot procentu głośności
    public int getVomumePercent() {
        // Inverse of the placement: a centre of 152 with width 304 and a 24-pixel ball gives (152
        // - 12) * 100 / 280 = 50; integer division truncates.
        return (ball.getCenterX()-ball.getWidth()/2)*100/(width-ball.getWidth());
    }
}
