package app.ui;

import com.google.android.gms.ads.VideoController;

/**
 * The override of onVideoEnd has an empty body, so this listener does nothing.
 */
public final class EmptyAdEventListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }
}
