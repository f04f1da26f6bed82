/*
 * Screen size in dp, density and cutout bounds, as captured for a request.
 */
package screen;

import java.util.List;

import consentsdk.CutoutRect;

/**
 * The screen a consent request comes from, with its cutouts.
 */
public class ScreenInfo {
    public int widthDp;

    public int heightDp;

    public double density;

    /**
     * Empty rather than null when the screen has no cutouts.
     */
    public List<CutoutRect> cutouts;

    /**
     * kind is the message tag the caller passes; nothing reads it.
     */
    public ScreenInfo(int kind) {
    }
}
