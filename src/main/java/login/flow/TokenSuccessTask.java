/*
 * Main-thread task that passes the token read after a successful auto login to the fetch's
 * callback through onSucess.
 */
package login.flow;

public class TokenSuccessTask implements Runnable {
    public final TokenFetchTask task;
    public final String token;

    public TokenSuccessTask(TokenFetchTask tokenFetchTask, String token) {
        this.task = tokenFetchTask;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.callback.onSucess(this.token);
    }
}
