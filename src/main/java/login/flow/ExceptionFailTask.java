/*
 * Main-thread task that fails a token fetch with "CAUSE_EXCEPTION" and the exception's message;
 * TokenFetchTask posts it for exceptions other than RpcException.
 */
package login.flow;

public class ExceptionFailTask implements Runnable {
    public final TokenFetchTask task;
    public final Exception exception;

    public ExceptionFailTask(TokenFetchTask tokenFetchTask, Exception exception) {
        this.task = tokenFetchTask;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.callback.onFail("CAUSE_EXCEPTION", this.exception.getMessage());
    }
}
