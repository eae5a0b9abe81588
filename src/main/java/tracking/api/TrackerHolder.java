package tracking.api;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class TrackerHolder implements TrackerProvider {
    /**
     * Shared instance. Until a delegate is assigned, every get returns Tracker.NO_OP, so early
     * tracking calls are silently dropped.
     */
    public static TrackerHolder instance = new TrackerHolder();
    public TrackerProvider delegate;

    /**
     * Gets a tracker for the activity.
     *
     * @param activity the activity
     * @return the a tracker instance
     */
    @NonNull
    @Override
    public Tracker get(Activity activity) {
        // With no delegate, returns the shared no-op tracker instead of null.
        if (delegate == null) {
            return Tracker.NO_OP;
        }
        return delegate.get(activity);
    }

    /**
     * Gets a tracker for the fragment.
     *
     * @param fragment the fragment
     * @return the a tracker instance
     */
    @NonNull
    @Override
    public Tracker get(Fragment fragment) {
        if (delegate == null) {
            return Tracker.NO_OP;
        }
        return delegate.get(fragment);
    }

    /**
     * Gets a tracker.
     *
     * @return the a tracker instance
     */
    @NonNull
    @Override
    public Tracker get() {
        if (delegate == null) {
            return Tracker.NO_OP;
        }
        return delegate.get();
    }
}
