/*
 * Main-thread task that fails a token fetch with code "NET_FETCH_TOKEN_FAIL_NOT_SESSION_INVALID";
 * it is posted when applying for a token returns a failing code other than 13032.
 */
package login.flow;

public class FetchTokenFailTask implements Runnable {
    public final TokenFetchTask task;

    public FetchTokenFailTask(TokenFetchTask tokenFetchTask) {
        this.task = tokenFetchTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.callback.onFail("NET_FETCH_TOKEN_FAIL_NOT_SESSION_INVALID", "\u7f51\u7edc\u83b7\u53d6\u65fa\u4fe1token\u5931\u8d25\uff0c\u975esession\u5931\u6548");
    }
}
