/*
 * Receives the result of Call2.enqueue: a converted response or a failure.
 */
package mtop.rpc;

public interface Callback<T> {

    /**
     * call success
     */
    void onResponse(Call2<T> call, ApiResponse<T> response);

    /**
     * call failed
     */
    void onFailure(Call2<T> call, Throwable throwable);
}
