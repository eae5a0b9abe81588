/*
 * Main-thread task that fails a token fetch with "RET_NULL" when applyToken returned no response.
 */
package login.flow;

public class TokenNullFailTask implements Runnable {
    public final TokenFetchTask task;

    public TokenNullFailTask(TokenFetchTask tokenFetchTask) {
        this.task = tokenFetchTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.callback.onFail("RET_NULL", "apply token return null.");
    }
}
