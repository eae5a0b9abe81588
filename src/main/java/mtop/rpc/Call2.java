package mtop.rpc;

import com.tmall.campus.apicenter.ResponseException;

/**
 * Mtop的业务请求
 *
 * @param <T> 请求结果数据类型
 */
public interface Call2<T> {

    /**
     * 同步请求
     * <p>
     * 注：在应用主线程，请使用异步请求方法
     *
     * @return 返回ApiResponse结构，不会返回null
     */
    ApiResponse<T> execute() throws ResponseException;

    /**
     * 异步请求
     * @param callback 异步回调
     */
    void enqueue(Callback<T> callback);
}
