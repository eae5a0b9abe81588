/*
 * Main-thread task that hands a one-time token already cached in Login to the fetch's callback
 * through onSucess, without any RPC.
 */
package login.flow;

public class OneTimeTokenSuccessTask implements Runnable {
    public final TokenFetchTask task;
    public final String oneTimeToken;

    public OneTimeTokenSuccessTask(TokenFetchTask tokenFetchTask, String oneTimeToken) {
        this.task = tokenFetchTask;
        this.oneTimeToken = oneTimeToken;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.callback.onSucess(this.oneTimeToken);
    }
}
