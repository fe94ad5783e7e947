/*
 * Panel that shows the current radio show: its hour range, title, two host names and image, plus
 * an optional overlay for a selected channel. init inflates and styles the views. Schedule updates
 * arrive through onSchedule, which turns a BlockData into a ScheduleData, or uses a fixed default
 * when the data is null, and hands it to initData. Because initData first clears the channel
 * overlay, any schedule update hides a channel that setPanelForChosenChannel showed earlier. The
 * status methods replace only the texts with a disconnected or weak-connection message.
 */
package pl.obvania.view.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.model.ScheduleData;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.manager.ScheduleManager;
import pl.obvania.view.util.ImageCreator;
import pl.lorronia.api.model.schedule.BlockData;

public class CustomAuditionPanel extends RelativeLayout implements ScheduleManager {
    ImageView auditionImg;
    TextView  auditionTiming;
    TextView  auditionTitle;
    Context   ctx;
    TextView  firstCommentator;
    TextView  secondCommentator;
    RelativeLayout channelLayout;
    TextView selectedChannelName;
    ImageView channelImage;
    /**
     * Set once the show image has been requested, so that image is loaded at most once for this
     * panel.
     */
    boolean auditionImageSet = false;

    public CustomAuditionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomAuditionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAuditionPanel(Context context) {
        super(context);
        init(context);
    }

    /**
     * Each constructor calls this. It must run before any other method because it fills all the
     * view fields.
     */
    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_audition_panel, this, true);
        ctx = context;
        auditionImg = findViewById(R.id.auditionImage);
        auditionTiming = findViewById(R.id.auditionTiming);
        auditionTitle = findViewById(R.id.auditionTitle);
        firstCommentator = findViewById(R.id.firstCommentator);
        secondCommentator = findViewById(R.id.secondCommentator);
        channelLayout = findViewById(R.id.channelLayout);
        channelImage = findViewById(R.id.selectedChannelImage);
        // The channel image is stretched to fill its view, ignoring its aspect ratio.
        channelImage.setScaleType(ImageView.ScaleType.FIT_XY);
        selectedChannelName = findViewById(R.id.selectedChannelName);

        StyleManager.setOswaldRegularWhiteFont(auditionTiming, context);
        StyleManager.setOswaldBoldWhiteFont(auditionTitle, context);
        StyleManager.setOswaldRegularWhiteFont(firstCommentator, context);
        StyleManager.setOswaldRegularWhiteFont(secondCommentator, context);
        StyleManager.setOswaldBoldWhiteFont(selectedChannelName, context);
        // Sizes the show image to a square one third of the screen width.
        setLayoutParametersForImage(auditionImg, context);

        auditionTitle.setTextSize(StyleManager.auditionPanelHighFontSize);
        auditionTiming.setTextSize(StyleManager.auditionPanelSmallFontSize);
        firstCommentator.setTextSize(StyleManager.auditionPanelSmallFontSize);
        secondCommentator.setTextSize(StyleManager.auditionPanelSmallFontSize);
    }

    public void initData(ScheduleData auditionData) {
        removeChannelView();
        // Hours are printed with ":00" appended. A start of 14 and a finish of 16 give "ON AIR
        // 14:00 - 16:00".
        auditionTiming.setText("ON AIR " + auditionData.getStartTime() + ":00 - "
                + auditionData.getFinishTime() + ":00");
        auditionTitle.setText(auditionData.getName());
        // A NullPointerException while reading or setting a commentator leaves that field empty
        // instead of failing the whole update.
        try {
            firstCommentator.setText(auditionData.getFirstCommentator());
        } catch (NullPointerException e) {
            firstCommentator.setText("");
        }
        try {
            secondCommentator.setText(auditionData.getSecondCommentator());
        } catch (NullPointerException e) {
            secondCommentator.setText("");
        }
        // The show image is loaded only once for the life of this panel, from the first schedule
        // that has an image URL. Later schedules change only the texts.
        if (!auditionImageSet && auditionData.getImgUrl() != null) {
            auditionImageSet = true;
            ImageCreator.createGraphicDrawableFromFile(auditionData.getName(), auditionData.getImgUrl(), auditionImg, ctx, Color.TRANSPARENT);
        }
    }

    /**
     * Only the four texts change; the show image and the channel overlay stay as they were.
     */
    public void setDisconnectedStatus(Context context) {
        auditionTiming.setText(context.getResources().getString(R.string.disconnected));
        auditionTitle.setText("");
        firstCommentator.setText("");
        secondCommentator.setText("");
    }

    public void setWeakConnectionStatus(Context context) {
        auditionTiming.setText(context.getResources().getString(R.string.weakInternetConnectionWarning));
        auditionTitle.setText("");
        firstCommentator.setText("");
        secondCommentator.setText("");
    }

    public void setLayoutParametersForImage(ImageView image, Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Width and height both come from the screen width. A 1080-pixel screen gives a 360x360
        // image.
        params.width = StyleManager.getScreenWidth(context) / 3;
        params.height = StyleManager.getScreenWidth(context) / 3;
        try {
            params.addRule(RelativeLayout.START_OF);
        } catch (Exception e) {
            Log.e("Antyradio_TAG", e.toString());
        }
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setPanelForChosenChannel(String channelName, String imgUrl) {
        channelLayout.setBackgroundColor(Color.BLACK);
        selectedChannelName.setText(channelName);
        // The underscore prefix keeps this name distinct from the show image, which passes the
        // bare show name.
        ImageCreator.createGraphicDrawableFromFile(createNameForChannelPanelBackgroundFile(channelName), imgUrl, channelImage, ctx, Color.BLACK);
    }

    private String createNameForChannelPanelBackgroundFile(String channelName){
        return "_" + channelName;
    }

    /**
     * Called at the start of every initData, so each schedule update drops the channel overlay.
     */
    public void removeChannelView() {
        selectedChannelName.setText("");
        channelLayout.setBackgroundColor(Color.TRANSPARENT);
        channelImage.setImageDrawable(null);
    }

    @Override
    public void onSchedule(BlockData blockData) {
        // A null block falls back to the default schedule, which shows "ON AIR 0:00 - 0:00" with
        // the fixed name. It has no image URL, so it never triggers the image load.
        if (blockData != null) {
            initData(parseBlockData(blockData));
        } else {
            initData(getDefaultSchedule());
        }
    }

    /**
     * Fields are filled in order, and an exception at any step stops filling and returns the
     * partly filled object. For example, with only one person, the times, name, URL and first
     * commentator are set and the second commentator is left unset.
     */
    public ScheduleData parseBlockData(BlockData blockData) {
        ScheduleData scheduleData = new ScheduleData();
        try {
            scheduleData.setFinishTime(blockData.getEnd());
            scheduleData.setStartTime(blockData.getStart());
            scheduleData.setName(blockData.getRelations().getShow().getName());
            // The image URL is the fixed host prefix followed by the original image path from the
            // show.
            scheduleData.setImgUrl("https://www.radio.example" + blockData.getRelations().getShow().getImage().getOriginal());
            scheduleData.setFirstCommentator(blockData.getRelations().getPerson()[0].getName());
            scheduleData.setSecondCommentator(blockData.getRelations().getPerson()[1].getName());
        } catch (Exception e) {
            // Every exception from the chain above lands here, not only a missing commentator.
            e.printStackTrace();
            Log.w("Antyradio_TAG", "Lack of first or second commentator");
        }
        return scheduleData;
    }

    private ScheduleData getDefaultSchedule() {
        ScheduleData scheduleData = new ScheduleData();
        scheduleData.setFinishTime(0);
        scheduleData.setStartTime(0);
        scheduleData.setName("ANTYRADIO");
        scheduleData.setFirstCommentator("");
        scheduleData.setSecondCommentator("");
        return scheduleData;
    }

    /**
     * Errors leave the panel showing whatever it showed before.
     */
    @Override
    public void onError() {

    }

    /**
     * Starting a request does not change the panel.
     */
    @Override
    public void onStartRequest() {

    }
}
