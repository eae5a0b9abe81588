/*
 * Main-thread task that fails a token fetch with "SessionInValid" when the session has no user id,
 * so no token is requested.
 */
package login.flow;

public class SessionInvalidFailTask implements Runnable {
    public final TokenFetchTask task;

    public SessionInvalidFailTask(TokenFetchTask tokenFetchTask) {
        this.task = tokenFetchTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.callback.onFail("SessionInValid", "Session is null or Session is invalid.");
    }
}
