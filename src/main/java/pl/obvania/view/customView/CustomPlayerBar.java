package pl.obvania.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.model.SongData;
import pl.obvania.presenter.StyleManager;

/**
 * Klasa niestandardowego obszaru na RDS
 */
public class CustomPlayerBar extends RelativeLayout {
    /**
     * The three labels are filled from layout views in init and get their fonts and sizes there.
     */
    TextView header, songTitle, songArtist; //Teksty
    ImageView playerIcon; //Obrazek
    ProgressBar progressBar; //Pasek ładowania
    /**
     * Set in init and used for string lookups in initData, clearRdsData and setDisconnectedStatus,
     * so those methods rely on init having run.
     */
    Context ctx; //Kontekst
    /**
     * Metoda konstruująca
     * @param context kontekst
     */
    public CustomPlayerBar(Context context) {
        super(context);
        // Every constructor ends in init, so the bar is built the same way whether it is created
        // in code or inflated from XML.
        init(context);
    }
    /**
     * Metoda konstruująca
     * @param context kontekst
     * @param attrs atrybuty
     */
    public CustomPlayerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Metoda konstruująca
     * @param context kontekst
     * @param attrs atrybuty
     * @param defStyle styl
     */
    public CustomPlayerBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * Metoda inicjująca
     * @param ctx kontekst
     */
    public void init(Context ctx) {
        //Nadmuchujemy widok layoutem
        LayoutInflater.from(ctx).inflate(R.layout.custom_player_bar, this, true);
        //Przypisujemy kontekst
        this.ctx = ctx;
        // The inflate above attaches the layout to this view, so these lookups find its children;
        // they must stay after it.
        header = findViewById(R.id.header);
        songTitle = findViewById(R.id.songTitle);
        songArtist = findViewById(R.id.songArtist);
        progressBar = findViewById(R.id.progressBar);
        playerIcon = findViewById(R.id.playerButton);

        //Ukrywamy pasek ładowania
        progressBar.setVisibility(View.INVISIBLE);

        //Ustawiamy czcionki i rozmiar
        StyleManager.setOswaldRegularGreyFont(header, ctx);
        StyleManager.setOswaldBoldBlackFont(songTitle, ctx);
        StyleManager.setOswaldBoldGreyFont(songArtist, ctx);

        // Sizes are set once here; the setText calls later keep them.
        header.setTextSize(StyleManager.auditionPanelSmallFontSize);
        songTitle.setTextSize(StyleManager.auditionPanelHighFontSize);
        songArtist.setTextSize(StyleManager.auditionPanelSmallFontSize);
    }
    /**
     * Metoda inicjująca dane
     * @param data dane piosenki
     */
    public void initData(SongData data) {
        //Ustawiamy Nagłówek ; Wykonawca ; Tytuł piosenki
        header.setText(ctx.getResources().getString(R.string.nowPlaying));
        // data must not be null; both getters are called on it directly.
        songArtist.setText(data.getArtist());
        songTitle.setText(data.getSongTitle());
    }
    /**
     * Metoda czyszczenia danych
     */
    public void clearRdsData() {
        //Ustawiamy Nagłówek ; wykonawca ; piosenkę oczekującą
        header.setText(ctx.getResources().getString(R.string.rdsLoading));
        // Empty strings clear the lines while the header shows the loading text.
        songArtist.setText("");
        songTitle.setText("");
    }
    /**
     * Metoda ustawiające brak połączenia
     */
    public void setDisconnectedStatus() {
        //Ustawiamy Rozłączone ; puste ; puste
        header.setText(ctx.getResources().getString(R.string.disconnected));
        songArtist.setText("");
        songTitle.setText("");
    }
    /**
     * Metoda ustawiająca ikonę play
     */
    public void setPlayIcon() {
        // Only the image changes here; visibility is untouched, so after setProgressBar the icon
        // stays hidden until setStopIcon or setDisconnectedIcon.
        playerIcon.setImageResource(R.mipmap.play_btn_large);
    }
    /**
     * Metoda ustawiająca pasek ładowania
     */
    public void setProgressBar() {
        //Pasek ładowania pokazujemy, przycisk chowamy
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space, so the spinner swaps in without
        // shifting the layout.
        playerIcon.setVisibility(View.INVISIBLE);
    }
    /**
     * Metoda ustawiająca ikonę stop
     */
    public void setStopIcon() {
        //Pasek ładowania chowamy, przycisk przywracamy
        progressBar.setVisibility(View.INVISIBLE);
        // The image is swapped before the icon is shown again, so the old icon never reappears.
        playerIcon.setImageResource(R.mipmap.pause_btn_large);
        playerIcon.setVisibility(View.VISIBLE);
    }
    /**
     * Metoda ustawiająca ikonę połączenia ponownego
     */
    public void setDisconnectedIcon() {
        //Chowamy pasek ładowania
        progressBar.setVisibility(View.INVISIBLE);
        playerIcon.setImageResource(R.mipmap.reconnect);
        playerIcon.setVisibility(View.VISIBLE);
    }
    /**
     * Metoda ustawiająca nadsłuchiwacz ikony playera
     * @param listener listener
     */
    public void setListenerOnPlayerIcon(OnClickListener listener) {
        // Only the icon takes clicks, not the whole bar.
        playerIcon.setOnClickListener(listener);
    }
}
