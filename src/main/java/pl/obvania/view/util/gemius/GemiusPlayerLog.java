/*
 * Holds the fields of one player log entry in a fixed array indexed by the PARAM constants and
 * joins them with "|" in getPlayerLog. The constructor sets tree id, version and an empty
 * additional package. One of the setMaterialData overloads fills the material fields, and
 * setActionData fills duration and actions and draws a fresh random suffix.
 */
package pl.obvania.view.util.gemius;

import java.util.Random;

import pl.obvania.presenter.GemiusPresenter;

public class GemiusPlayerLog {

    /**
     * Indices into params_str in output order; PARAM_COUNT is the array length and must stay one
     * past the last index.
     */
    public static int PARAM_VERSION = 0, PARAM_TREE_ID = 1, PARAM_MATERIAL_IDENTIFIER = 2, PARAM_TOTAL_TIME = 3,
            PARAM_CUSTOM_PACKAGE = 4, PARAM_ADDITIONAL_PACKAGE = 5, PARAM_DURATION = 6, PARAM_ACTIONS = 7, PARAM_COUNT = 8;

    public boolean gemiusPlayer_isPodcastFlag;
    private String[] params_str = new String[GemiusPlayerLog.PARAM_COUNT];
    static Random random = new Random();
    private String randomParam= "";

    public GemiusPlayerLog() {
        setString(GemiusPlayerLog.PARAM_TREE_ID, GemiusPresenter.treeId);

        setString(GemiusPlayerLog.PARAM_VERSION, "v=6");
        setString(GemiusPlayerLog.PARAM_ADDITIONAL_PACKAGE, "");
    }

    private void setString(int which, String value) {
        params_str[which] = value;
    }

    private String getString(int which) {
        return params_str[which];
    }

    /**
     * A negative draw is negated, e.g. -42 gives "_42".
     */
    private void setRandomNum() {
        int num = random.nextInt();
        if (num < 0){
            num = -num;
        }
        randomParam = "_" + num;
    }

    public String getRandomNum() {
        return randomParam;
    }

    // used for recorded podcast play
    public void setMaterialData(String identifier, String podcastName, int totalTime) {
        gemiusPlayer_isPodcastFlag = true;
        setString(GemiusPlayerLog.PARAM_MATERIAL_IDENTIFIER, identifier);
        setString(GemiusPlayerLog.PARAM_TOTAL_TIME, totalTime+"");
        String customPack =String.format(GemiusPresenter.customPackagePodcast, podcastName);
        setString(GemiusPlayerLog.PARAM_CUSTOM_PACKAGE, customPack);
    }

    // used for on-air radio plays
    public void setMaterialData(String identifier, boolean useFirstPackage) {
        setString(GemiusPlayerLog.PARAM_MATERIAL_IDENTIFIER, identifier);
        setString(GemiusPlayerLog.PARAM_TOTAL_TIME, "-1"); //live radio have materialLength as -1

        String customPack = useFirstPackage ? GemiusPresenter.customPackageRadio0 : GemiusPresenter.customPackageRadio1;

        setString(GemiusPlayerLog.PARAM_CUSTOM_PACKAGE, customPack);
    }

    public void setActionData(int duration, String actions) {
        setString(GemiusPlayerLog.PARAM_DURATION, duration+"");
        setString(GemiusPlayerLog.PARAM_ACTIONS, actions);

        setRandomNum();
    }

    public String getPlayerLog() {
        String result = "";
        // Writes the eight slots in index order with "|" between them and none after the last;
        // unset slots add nothing, e.g. slot 0 "v=6", slot 1 "t" and the rest unset give
        // v=6|t||||||.
        for(int i=0; i<PARAM_COUNT; i++) {
            if(getString(i) != null) {
                result += getString(i);
            }
            if(i < PARAM_COUNT -1) {
                result+= "|";
            }
        }
        return result;
    }
}
