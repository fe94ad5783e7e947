/*
 * Process-wide typeface cache keyed by asset path; a font is loaded from assets on its first
 * request and the same Typeface is returned afterwards.
 */
package pl.obvania.view.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface get(String name, Context context) {
        Typeface typeface = fontCache.get(name);

        if(typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            }
            catch (Exception e) {
                // A failed load returns null and is not cached, so a later call for the same name
                // tries the asset again.
                return null;
            }

            fontCache.put(name, typeface);
        }

        return typeface;
    }

}
