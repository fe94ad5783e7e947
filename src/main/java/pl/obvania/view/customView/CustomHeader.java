/*
 * Top bar with a left navigation button and a right radio button whose click handlers are swapped
 * as MainActivity adds and removes fragments. On a normal start, the radio button opens the radio
 * channel fragment and the navigation button shows the alarm icon and opens the alarm fragment.
 * Opening either fragment turns the navigation button into a back button that removes the fragment
 * and restores the earlier handlers. After the app was killed in the background, init rebuilds the
 * buttons for the saved view id. The context must be a MainActivity, and setListener must be
 * called before the radio button is tapped.
 */
package pl.obvania.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.obvania.R;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.activity.MainActivity;
import pl.obvania.view.fragment.BaseFragment;
import pl.obvania.view.util.AppConstants;
import pl.obvania.view.util.Message;

public class CustomHeader extends RelativeLayout {
    BaseFragment.FragmentListener listener;
    Context context;
    RelativeLayout relativeLayout;
    ImageView navigationButton;
    ImageView radioButton;
    /**
     * Set to true when the header opens a fragment and to false when a back handler closes it.
     */
    boolean menuIsOpen = false;
    boolean appWasKill = false;
    int viewId;

    public CustomHeader(Context context, AttributeSet attrs, int defStyle, boolean appWasKill, int viewId) {
        super(context, attrs, defStyle);
        init(context, appWasKill, viewId);
    }

    public CustomHeader(Context context, boolean appWasKill, int viewId) {
        super(context);
        init(context, appWasKill, viewId);
    }

    public CustomHeader(Context context, AttributeSet attrs, boolean appWasKill, int viewId) {
        super(context, attrs);
        init(context, appWasKill, viewId);
    }

    public void setListener(BaseFragment.FragmentListener listener) {
        this.listener = listener;
    }

    /**
     * The layout must be inflated before the findViewById lookups, and the restore flag and view
     * id must be stored before the switch reads them.
     */
    private void init(Context context, boolean appWasKillInBackground, int activeViewId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_header, this, true);
        this.appWasKill = appWasKillInBackground;
        viewId = activeViewId;
        this.context = context;
        relativeLayout = findViewById(R.id.relativeBackground);
        navigationButton = findViewById(R.id.navigationButton);
        radioButton = findViewById(R.id.radioButton);

        if (appWasKill) {
            Log.w("Antyradio_TAG", "ActiveView saved: " + viewId);
            // Restore the header buttons for the view that was active before the app was killed
            switch (viewId) {
                // When the alarm or radio view was active, both cases restore the same back button
                // and hide the radio button.
                case AppConstants.ALARM_FRAGMENT_VIEW_ID: {
                    setNavigationButtonForAlarmFragmentAfterKillingApplicationInBackground(context);
                    break;
                }
                case AppConstants.RADIO_FRAGMENT_VIEW_ID: {
                    setNavigationButtonForAlarmFragmentAfterKillingApplicationInBackground(context);
                    break;
                }
                // For the news slider and splash views, the header shows its normal buttons and
                // the activity's active view is reset to the default.
                case AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID: {
                    setRadioButton(context);
                    setAlarmButton(context);
                    ((MainActivity) this.context).setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                    break;
                }
                case AppConstants.SPLASH_FRAGMENT_VIEW_ID: {
                    setRadioButton(context);
                    setAlarmButton(context);
                    ((MainActivity) this.context).setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                    break;
                }
                // Any other saved id leaves both buttons without click handlers.
                default:
                    break;
            }

        } else {
            setRadioButton(context);
            setAlarmButton(context);
        }
    }

    /**
     * Back handler used after a restore. It removes the radio container and then calls
     * setRadioButton, which makes the radio button visible and attaches its handler. Next it shows
     * the back-to-news button if the news fragment is still open, or the alarm button otherwise.
     */
    public void setNavigationButtonForAlarmFragmentAfterKillingApplicationInBackground(final Context ctx) {
        navigationButton.setImageResource(R.mipmap.back_btn);
        radioButton.setVisibility(View.INVISIBLE);
        navigationButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                menuIsOpen = false;
                menageRadioButtonIcon(ctx);
                ((MainActivity) context).removeFragment(AppConstants.RADIO_CONTAINER);
                setRadioButton(ctx);
                if (((MainActivity) context).getNewsFragmentStatus()) {
                    setNavigationButtonToNewsFragment(ctx);
                } else {
                    setAlarmButton(ctx);
                }
            }
        });

    }

    /**
     * Refreshes the icon from the player state before showing the button and attaching its
     * handler.
     */
    public void setRadioButton(final Context ctx) {
        menageRadioButtonIcon(ctx);
        radioButton.setVisibility(View.VISIBLE);
        radioButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // When offline, a disconnected message is shown. When online but the channels are
                // not yet initialized, a lack-of-channels message is shown. Only when both checks
                // pass does it hide this button and open the radio fragment.
                if (((MainActivity) context).isOnline()) {
                    // listener is dereferenced here, so setListener must have been called first.
                    if (listener.getRadioManager().isRadioChannelsInit()) {
                        menuIsOpen = true;
                        radioButton.setVisibility(View.INVISIBLE);
                        setNavigationButtonToRadioFragment(ctx);
                        ((MainActivity) context).addFragment(R.id.fragment_container, AppConstants.RADIO_FRAGMENT_VIEW_ID, AppConstants.CHANNELS_ANIM);
                    } else {
                        Message.showMessageShort(ctx.getResources().getString(R.string.lackOfChannels), ctx);
                    }
                } else {
                    Message.showMessageShort(ctx.getResources().getString(R.string.disconnected), ctx);
                }
            }
        });
    }

    /**
     * Back handler shared by the radio and alarm fragments. Both close through the same radio
     * container removal.
     */
    public void setNavigationButtonToRadioFragment(final Context ctx) {
        navigationButton.setImageResource(R.mipmap.back_btn);
        navigationButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                menuIsOpen = false;
                menageRadioButtonIcon(ctx);
                ((MainActivity) context).removeFragment(AppConstants.RADIO_CONTAINER);
                radioButton.setVisibility(View.VISIBLE);
                // If a news fragment is still open, the next back press closes it; otherwise the
                // button returns to opening the alarm.
                if (((MainActivity) context).getNewsFragmentStatus()) {
                    setNavigationButtonToNewsFragment(ctx);
                } else {
                    setAlarmButton(ctx);
                }
            }
        });
    }

    /**
     * Removes the news slider fragment, shows the radio button again, and restores the alarm
     * button.
     */
    public void setNavigationButtonToNewsFragment(final Context ctx) {
        navigationButton.setImageResource(R.mipmap.back_btn);
        navigationButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                menuIsOpen = false;
                menageRadioButtonIcon(ctx);
                ((MainActivity) context).removeFragment(AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID);
                radioButton.setVisibility(VISIBLE);
                setAlarmButton(ctx);
            }
        });
    }

    public void setAlarmButton(final Context ctx) {
        navigationButton.setImageResource(R.mipmap.alarm_btn);
        navigationButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                menuIsOpen = true;
                // The back handler replaces this alarm handler before the fragment is added, so a
                // second tap acts as back.
                setNavigationButtonToRadioFragment(ctx);
                radioButton.setVisibility(View.INVISIBLE);
                ((MainActivity) context).addFragment(R.id.fragment_container, AppConstants.ALARM_FRAGMENT_VIEW_ID, AppConstants.CHANNELS_ANIM);
            }
        });
    }

    public void setMenuStatus(boolean status) {
        menuIsOpen = status;
    }

    /**
     * Icon Management
     */
    public void onRadioPlaying(Context ctx) {
        radioButton.setImageDrawable(ctx.getResources().getDrawable(R.drawable.music_btn_medium));
    }

    public void onRadioStopping(Context ctx) {
        radioButton.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.play_btn_medium));
    }

    public void onDisconnetcted(Context ctx) {
        radioButton.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.reconnect));
    }

    /**
     * When online, it shows the playing icon if the player reports the playing state and the play
     * icon otherwise. Any exception while reading the state also gives the play icon. When
     * offline, it shows the reconnect icon.
     */
    public void menageRadioButtonIcon(Context ctx) {
        if (((MainActivity) ctx).isOnline()) {
            try {
                if (((MainActivity) ctx).getPlayerNew().getState().equals(AppPlayer.State.playing)) {
                    onRadioPlaying(ctx);
                } else {
                    onRadioStopping(ctx);
                }
            } catch (Exception e) {
                onRadioStopping(ctx);
            }
        } else {
            onDisconnetcted(ctx);
        }
    }
}
