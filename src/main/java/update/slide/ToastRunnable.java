/*
 * Posted to the main looper by SlideUpdater.postToast; it shows its message as a long toast using
 * the context that AppContext provides.
 */
package update.slide;

import android.widget.Toast;

import update.AppContext;

public class ToastRunnable implements Runnable {
    public final SlideUpdater owner;
    public final String message;

    public ToastRunnable(SlideUpdater owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(AppContext.getInstance().getContext(), message, Toast.LENGTH_LONG).show();
    }
}
