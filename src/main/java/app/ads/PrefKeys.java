/*
 * Names the ads' SharedPreferences file and keys.
 */
package app.ads;

/**
 * The ads' preferences. Both file names, and both personalised-ads keys, name one file or key, so
 * both providers and ActivityHelper's switch read and write the same stored values. The first-run
 * mark is AdManager's own.
 */
public class PrefKeys {
    public static final String PREFS_NAME = "ad_settings";
    /**
     * An alias, so code using either name reads the same file.
     */
    public static final String PREF_NAME = PREFS_NAME;
    public static final String KEY_CONSENT = "consent";
    public static final String KEY_FIRST_RUN = "first_run";
    public static final String KEY_PERSONALIZED = "personalized";
    /**
     * An alias of KEY_PERSONALIZED; ActivityHelper's switch reads an unset value as true.
     */
    public static final String KEY_PERSONAL_RECOMMEND = KEY_PERSONALIZED;
}
