/*
 * Holds two int switches, each read through two getters that return the same field; the fields are
 * public, so a write is seen at once under both names.
 */
package app.ads;

/**
 * Switches over the ads: 0 hides them, any other value shows them. The app has no remote
 * configuration, so both start on.
 */
public class AdLimit {
    public int adSwitch = 1;
    public int splashSwitch = 1;

    public int getAdSwitch() {
        return adSwitch;
    }

    public int getAdStatus() {
        return getAdSwitch();
    }

    public int getSplashSwitch() {
        return splashSwitch;
    }

    public int getSplashStatus() {
        return getSplashSwitch();
    }
}
