/*
 * Stand-in for the AdMob SDK under the names the app gives it; it cannot be had here: no ad
 * network is reached, so no ad ever loads and nothing is drawn.
 */
package unnamed;

public class AdSize {
    public static final AdSize banner = new AdSize();
}
