/*
 * Lets the user pick a time on a 24-hour TimePicker and switch an alarm on, switch it off, or move
 * it to the new time. The alarm state lives in shared preferences under "alarmOn", "alarmHour" and
 * "alarmMinute". onResume reads these keys to restore the picker, to pick the status panel colour
 * and to choose which button actions to show. Each button action writes the preferences first,
 * then calls AlarmAppPresenter, and then rebuilds the labels from the stored values. The views are
 * looked up in onCreateView, so it must run before onResume or any click handler.
 */
package pl.obvania.view.fragment;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.lang.reflect.Field;

import pl.obvania.AntyradioApplication;
import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.gemius.GemiusAudienceManager;
import pl.obvania.view.util.AppConstants;
import pl.obvania.view.util.Message;

public class AlarmFragment extends BaseFragment {

	View alarmFragmentLayout;
	RelativeLayout statusArea;
	TextView hourLabel;
	TextView minuteLabel;
	TextView alarmStatusButton;
	TextView changeAlarmTimeButton;
	TextView separator;

	TimePicker timePicker;

	/**
	 * Holds the framework Resources from Resources.getSystem(), used only to resolve the inner
	 * picker ids by name.
	 */
	Resources system;
	/**
	 * Set to true in onResume once a stored alarm state is found.
	 */
	boolean hourIsSet = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {

		alarmFragmentLayout = inflater.inflate(R.layout.fragment_alarm, container, false);

		statusArea = alarmFragmentLayout.findViewById(R.id.statusArea);
		hourLabel = alarmFragmentLayout.findViewById(R.id.hour);
		minuteLabel = alarmFragmentLayout.findViewById(R.id.minute);
		alarmStatusButton = alarmFragmentLayout.findViewById(R.id.alarmStatusButton);
		changeAlarmTimeButton = alarmFragmentLayout.findViewById(R.id.changeAlarmTimeButton);
		separator = alarmFragmentLayout.findViewById(R.id.separator);

		StyleManager.setOswaldBoldWhiteFont(hourLabel, getActivity());
		StyleManager.setOswaldBoldWhiteFont(minuteLabel, getActivity());
		StyleManager.setOswaldBoldWhiteFont(separator, getActivity());
		StyleManager.setOswaldRegularWhiteFont(alarmStatusButton, getActivity());
		StyleManager.setOswaldRegularWhiteFont(changeAlarmTimeButton, getActivity());

		// fonts and sizes
		hourLabel.setTextSize(StyleManager.hourLabelFontSize);
		separator.setTextSize(StyleManager.hourLabelFontSize);
		minuteLabel.setTextSize(StyleManager.hourLabelFontSize);

		timePicker = alarmFragmentLayout.findViewById(R.id.timePicker);
		// Lets the picker's drawable state include the states of its child views, such as focused
		// or pressed.
		timePicker.setAddStatesFromChildren(true);
		timePicker.setIs24HourView(true);// set 24H view
		// This needs timePicker to be found first, because it reaches into the picker's inner
		// NumberPicker children.
		setTimepickerTextColour();

		return alarmFragmentLayout;
	}

	@Override
	public void onResume() {
		super.onResume();

		listener.setActiveView(AppConstants.ALARM_FRAGMENT_VIEW_ID);
		AntyradioApplication.getInstance().trackScreenView("Alarm Fragment Screen");
		GemiusAudienceManager.sentPageViewEvent(getActivity(), "Alarm Fragment Screen");

		// The presence of the "alarmOn" key, not its value, shows whether an alarm was ever
		// stored. For example, with alarmOn=false, hour 7 and minute 5 stored, the picker shows
		// 7:05 and the panel turns grey with labels "7" and "05". The turn-on button is shown and
		// the change-time button is hidden.
		if (listener.getSharedPreferencesManager().checkIfContains("alarmOn")) {
			hourIsSet = true;
			timePicker.setCurrentHour(listener.getSharedPreferencesManager().getDataInt("alarmHour"));
			timePicker.setCurrentMinute(listener.getSharedPreferencesManager().getDataInt("alarmMinute"));

			if (listener.getSharedPreferencesManager().getDataBoolean("alarmOn")) {
				setTurnOffActionOnButton();
				setChangeAlarmTimeButton();
				menageStatusAreaOnAlarmOn();
			} else {
				menageStatusAreaOnAlarmOff(true);
				setTurnOnActionOnButton();
				hideChangeAlarmTimeButton();
			}
		} else {
			setTurnOnActionOnButton();
			hideChangeAlarmTimeButton();
			menageStatusAreaOnAlarmOff(false);
		}
	}

	/**
	 * Pads single-digit minutes to two digits, so 5 becomes "05" while 12 stays "12".
	 */
	private String getClockMinuteFormat(int minute) {
		return minute < 10 ? "0" + minute : Integer.toString(minute);
	}

	/**
	 * Each call replaces the button's previous listener. The single button therefore always
	 * performs the action that matches the current state.
	 */
	private void setTurnOffActionOnButton() {
		alarmStatusButton.setText("WYŁĄCZ ALRAM");
		alarmStatusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public  void onClick(View v) {
				// Clearing focus commits any value still being typed into the picker's edit field
				// before turnAlarmOff and the later reads of the picker.
				timePicker.clearFocus();
				turnAlarmOff();
				setTurnOnActionOnButton();
				hideChangeAlarmTimeButton();
				menageStatusAreaOnAlarmOff(true);
				Message.showMessageLong("Wyłączono alarm.", getActivity());
			}
		});
	}

	private void setTurnOnActionOnButton() {
		alarmStatusButton.setText("WŁĄCZ ALARM");
		alarmStatusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public  void onClick(View v) {
				// Clears focus so a typed hour or minute is committed before turnAlarmOn reads
				// getCurrentHour and getCurrentMinute.
				timePicker.clearFocus();
				turnAlarmOn();
				setTurnOffActionOnButton();
				setChangeAlarmTimeButton();
				menageStatusAreaOnAlarmOn();
				Message.showMessageLong("Aktywowano alarm", getActivity());
			}
		});
	}

	private void setChangeAlarmTimeButton() {
		changeAlarmTimeButton.setText("ZMIEŃ GODZINĘ ALARMU");
		changeAlarmTimeButton.setVisibility(View.VISIBLE);
		changeAlarmTimeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public  void onClick(View v) {
				// Clears focus so a typed value is committed before alarmUpdate reads the picker.
				timePicker.clearFocus();
				alarmUpdate();
				menageStatusAreaOnUpdate();
				Message.showMessageLong("Zaktualizowano godzinę alarmu.", getActivity());
			}
		});
	}

	/**
	 * INVISIBLE keeps the button's layout space, so the surrounding layout does not shift when it
	 * is hidden.
	 */
	private void hideChangeAlarmTimeButton() {
		changeAlarmTimeButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * Only the labels change here. The panel stays red because this is reached only from the
	 * change-time button, which is shown only while the alarm is on.
	 */
	private void menageStatusAreaOnUpdate() {
		hourLabel.setText(Integer.toString(listener.getSharedPreferencesManager().getDataInt("alarmHour")));
		minuteLabel.setText(getClockMinuteFormat(listener.getSharedPreferencesManager().getDataInt("alarmMinute")));
	}

	private void menageStatusAreaOnAlarmOn() {
		statusArea.setBackgroundResource(R.color.alarmPanelRed);
		hourLabel.setText(Integer.toString(listener.getSharedPreferencesManager().getDataInt("alarmHour")));
		minuteLabel.setText(getClockMinuteFormat(listener.getSharedPreferencesManager().getDataInt("alarmMinute")));
	}

	/**
	 * The isSet flag is false when no hour or minute was ever stored, so there is nothing to show
	 * and the labels are left as they are.
	 */
	private void menageStatusAreaOnAlarmOff(boolean isSet) {
		statusArea.setBackgroundResource(R.color.greyFont);
		if (isSet) {
			hourLabel.setText(Integer.toString(listener.getSharedPreferencesManager().getDataInt("alarmHour")));
			minuteLabel.setText(getClockMinuteFormat(listener.getSharedPreferencesManager().getDataInt("alarmMinute")));
		}
	}

	/**
	 * The preferences are written before menageStatusAreaOnAlarmOn reads them back, so the labels
	 * show exactly the stored time. The Integer values from the picker are auto-unboxed for
	 * setDataInt.
	 */
	private void turnAlarmOn() {
		listener.getSharedPreferencesManager().setDataBoolean("alarmOn", true);
		listener.getSharedPreferencesManager().setDataInt("alarmHour", timePicker.getCurrentHour());
		listener.getSharedPreferencesManager().setDataInt("alarmMinute", timePicker.getCurrentMinute());
		listener.getAlarmAppPresenter().setAlarm(getActivity(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
	}

	/**
	 * The hour and minute stay stored, so reopening the screen shows the last time on the grey
	 * panel, ready to be switched on again.
	 */
	private void turnAlarmOff() {
		listener.getSharedPreferencesManager().setDataBoolean("alarmOn", false);
		listener.getAlarmAppPresenter().cancelAlarm(getActivity());
	}

	/**
	 * Leaves "alarmOn" untouched and only rewrites the time before asking the presenter to
	 * reschedule.
	 */
	private void alarmUpdate() {
		listener.getSharedPreferencesManager().setDataInt("alarmHour", timePicker.getCurrentHour());
		listener.getSharedPreferencesManager().setDataInt("alarmMinute", timePicker.getCurrentMinute());
		listener.getAlarmAppPresenter().updateAlarm(getActivity(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
	}

	/**
	 * Resolves the ids of the picker's internal hour, minute and AM/PM NumberPickers by name in
	 * the "android" package. getIdentifier returns 0 when a name is not found.
	 */
	private void setTimepickerTextColour() {
		system = Resources.getSystem();
		int hourNumberPickerId = system.getIdentifier("hour", "id", "android");
		int minuteNumberPickerId = system.getIdentifier("minute", "id", "android");
		int amPmNumberPickerId = system.getIdentifier("amPm", "id", "android");

		NumberPicker hourNumberPicker = timePicker.findViewById(hourNumberPickerId);
		NumberPicker minuteNumberPicker = timePicker.findViewById(minuteNumberPickerId);
		NumberPicker amPmNumberPicker = timePicker.findViewById(amPmNumberPickerId);
		set_numberpicker_text_colour(hourNumberPicker);
		set_numberpicker_text_colour(minuteNumberPicker);
		set_numberpicker_text_colour(amPmNumberPicker);
	}

	/**
	 * Recolours one NumberPicker. For each child it sets both the private selector-wheel Paint,
	 * reached through reflection, and the child's text colour. A failure on one child is logged
	 * under "Antyradio_TAG", and the loop moves on to the next child.
	 */
	private void set_numberpicker_text_colour(NumberPicker number_picker) {
		final int count = number_picker.getChildCount();
		final int color = getResources().getColor(R.color.white);

		for (int i = 0; i < count; i++) {
			View child = number_picker.getChildAt(i);
			try {
				// getDeclaredField looks only at the runtime class itself. setAccessible is then
				// needed to read the private Paint.
				Field selectorwheelpaint_field = number_picker
						.getClass()
						.getDeclaredField("mSelectorWheelPaint");
				selectorwheelpaint_field.setAccessible(true);
				((Paint) selectorwheelpaint_field.get(number_picker)).setColor(color);
				((EditText) child).setTextColor(color);
				// Forces a redraw so the wheel is painted with the new colour.
				number_picker.invalidate();
			} catch (NoSuchFieldException nsfe) {
				Log.w("Antyradio_TAG", nsfe);
			} catch (IllegalAccessException iae) {
				Log.w("Antyradio_TAG", iae);
			} catch (IllegalArgumentException iare) {
				Log.w("Antyradio_TAG", iare);
			}
		}
	}
}
