package pl.obvania.view.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Message {

    /**
     * Shows a short toast with 18 sp text. The root view is cast to LinearLayout first and to
     * RelativeLayout if that cast throws. Its first child is taken as the text view. A toast
     * without a view (recent Android versions) is shown with its default text size.
     */
    public static void showMessageShort(String message, Context ctx) {
        Toast toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);

        try {
            TextView textView = (TextView) ((LinearLayout) toast.getView())
                    .getChildAt(0);
            textView.setTextSize(18);
        } catch (Exception e) {
            if (toast.getView() != null) {
                TextView textView = (TextView) ((RelativeLayout) toast.getView())
                        .getChildAt(0);
                textView.setTextSize(18);
            }
        }
        toast.show();
    }

    /**
     * Same as showMessageShort, but with LENGTH_LONG.
     */
    public static void showMessageLong(String message, Context ctx) {
        Toast toast = Toast.makeText(ctx, message, Toast.LENGTH_LONG);

        try {
            TextView textView = (TextView) ((LinearLayout) toast.getView())
                    .getChildAt(0);
            textView.setTextSize(18);
        } catch (Exception e) {
            if (toast.getView() != null) {
                TextView textView = (TextView) ((RelativeLayout) toast.getView())
                        .getChildAt(0);
                textView.setTextSize(18);
            }
        }
        toast.show();
    }
}
