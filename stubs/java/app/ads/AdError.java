/* Stand-in for the ad SDK behind SplashAdManager: it fills no ad. */
package app.ads;

public class AdError {
    private final String msg;

    public AdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
