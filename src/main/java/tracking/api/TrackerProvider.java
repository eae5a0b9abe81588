package tracking.api;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Every method is declared non-null, so callers can chain put calls on the returned tracker
 * without null checks.
 */
public interface TrackerProvider {
    /**
     * Gets a tracker for the activity.
     *
     * @param activity the activity
     * @return the a tracker instance
     */
    @NonNull
    Tracker get(Activity activity);

    /**
     * Gets a tracker for the fragment.
     *
     * @param fragment the fragment
     * @return the a tracker instance
     */
    @NonNull
    Tracker get(Fragment fragment);

    /**
     * Gets a tracker.
     *
     * @return the a tracker instance
     */
    @NonNull
    Tracker get();
}
