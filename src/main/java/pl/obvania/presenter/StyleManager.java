/*
 * Resolves density-specific font sizes into static fields and applies font and colour styles to
 * TextViews. init must run before the size fields are read: it picks one dimen set from the
 * screen's density bucket and stores the pixel values, and until then each field holds 0. The
 * setter helpers load a typeface through FontCache by asset file name. Only when a typeface is
 * found do they apply it together with a text colour from resources, plus an underline in one
 * case. Two helpers read the display metrics for screen width and height.
 */
package pl.obvania.presenter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.view.util.FontCache;

public class StyleManager {
    /**
     * Sizes are pixel values from Resources.getDimension. They are shared by all callers and
     * overwritten on each init call.
     */
    public static float auditionPanelHighFontSize;
    public static float auditionPanelSmallFontSize;
    /**
     * The contact section sizes reuse the audition panel dimens of the same bucket, so changing
     * those dimens changes both.
     */
    public static float contactSectionHeaderFontSize;
    public static float contactSectionFontSize;
    public static float hourLabelFontSize;

    /**
     * Density is read from this Context's resources, so the sizes follow the configuration of the
     * Context passed in.
     */
    public static void init(Context context) {
        // Only the exact bucket values match a case. Any other density, for example 420 dpi, falls
        // to the default branch and gets the XXXHDPI dimens.
        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                auditionPanelHighFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_LOW);
                auditionPanelSmallFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_LOW);
                contactSectionHeaderFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_LOW);
                contactSectionFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_LOW);
                hourLabelFontSize = context.getResources().getDimension(R.dimen.alarmFontSize_LOW);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                auditionPanelHighFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_MEDIUM);
                auditionPanelSmallFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_MEDIUM);
                contactSectionHeaderFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_MEDIUM);
                contactSectionFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_MEDIUM);
                hourLabelFontSize = context.getResources().getDimension(R.dimen.alarmFontSize_MEDIUM);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                auditionPanelHighFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_HDPI);
                auditionPanelSmallFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_HDPI);
                contactSectionHeaderFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_HDPI);
                contactSectionFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_HDPI);
                hourLabelFontSize = context.getResources().getDimension(R.dimen.alarmFontSize_HDPI);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                auditionPanelHighFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_XHDPI);
                auditionPanelSmallFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_XHDPI);
                contactSectionHeaderFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_XHDPI);
                contactSectionFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_XHDPI);
                hourLabelFontSize = context.getResources().getDimension(R.dimen.alarmFontSize_XHDPI);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                auditionPanelHighFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_XXHDPI);
                auditionPanelSmallFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_XXHDPI);
                contactSectionHeaderFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_XXHDPI);
                contactSectionFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_XXHDPI);
                hourLabelFontSize = context.getResources().getDimension(R.dimen.alarmFontSize_XXHDPI);
                break;
            // The default branch also catches in-between values such as DENSITY_TV (213 dpi). Such
            // a mid-density screen therefore gets the largest dimens, not the HDPI ones.
            default:
                auditionPanelHighFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_XXXHDPI);
                auditionPanelSmallFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_XXXHDPI);
                contactSectionHeaderFontSize = context.getResources().getDimension(R.dimen.auditionPanelHighFontSize_XXXHDPI);
                contactSectionFontSize = context.getResources().getDimension(R.dimen.auditionPanelSmallFontSize_XXXHDPI);
                hourLabelFontSize = context.getResources().getDimension(R.dimen.alarmFontSize_XXXHDPI);
        }
    }

    /**
     * A null asset leaves the TextView untouched. If FontCache returns null for a non-null asset,
     * the current typeface also stays in place.
     */
    public static void setCustomFont(TextView textView, String asset, Context context) {
        if (asset == null) return;
        final Typeface tf = FontCache.get(asset, context);
        if (tf != null) {
            textView.setTypeface(tf);
        }
    }

    /**
     * Returns the width in physical pixels from the current display metrics. context is used
     * directly here, so it must not be null.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        // A null context yields 0 rather than a height, so callers that divide by the result must
        // handle zero.
        if (context != null) return context.getResources().getDisplayMetrics().heightPixels;

        return 0;
    }

    /**
     * The colour is set only inside the null check, so a missing font leaves both the typeface and
     * the text colour unchanged. The other font-and-colour helpers below follow the same rule.
     */
    public static void setOpenSansBoldGreyFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("openSansBold.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.greyFont));
        }
    }

    /**
     * Uses the same asset as setOpenSansBoldGreyFont, with R.color.white instead of greyFont.
     */
    public static void setOpenSansBoldWhiteFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("openSansBold.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Loads openSans.ttf, the same asset as setOpenSansGreyFont; only the colour resource differs.
     */
    public static void setOpenSansBlackFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("openSans.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    public static void setOpenSansGreyFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("openSans.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.greyFont));
        }
    }

    /**
     * The Oswald helpers differ only in asset (oswaldRegular.ttf or oswaldBold.ttf) and colour
     * resource.
     */
    public static void setOswaldRegularGreyFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldRegular.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.greyFont));
        }
    }

    public static void setOswaldBoldGreyFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldBold.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.greyFont));
        }
    }

    public static void setOswaldRegularWhiteFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldRegular.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.white));

        }
    }

    public static void setOswaldRegularBlueUnderlineFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldRegular.ttf", context);
        // The underline flag is ORed into the existing paint flags before the font check. It stays
        // applied even when the typeface fails to load, and other flags already set, such as
        // strike-through, are kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.underline_blue));

        }
    }

    public static void setOswaldBoldWhiteFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldBold.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.white));

        }
    }

    public static void setOswaldRegularBlackFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldRegular.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.black));

        }
    }

    public static void setOswaldBoldBlackFont(TextView textView, Context context) {
        final Typeface tf = FontCache.get("oswaldBold.ttf", context);
        if (tf != null) {
            textView.setTypeface(tf);
            textView.setTextColor(context.getResources().getColor(R.color.black));

        }
    }


}
