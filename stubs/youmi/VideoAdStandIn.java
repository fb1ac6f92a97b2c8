/*
 * Stand-in for the YouMi video-ad service (an ad service, not to be had here): shows nothing.
 */
package youmi;

import android.content.Context;
import android.view.ViewGroup;

public class VideoAdStandIn {

    public static void showVideoAd(Context context, ViewGroup container) {
    }
}
