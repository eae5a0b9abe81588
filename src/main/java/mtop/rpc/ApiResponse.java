/*
 * Pairs the raw MtopResponse with the data the converter produced; success and text form both come
 * from the raw response.
 */
package mtop.rpc;

import mtopsdk.mtop.domain.MtopResponse;

public final class ApiResponse<T> {
    public final MtopResponse response;
    /**
     * Null when ApiCall could not build its request.
     */
    public final T data;

    public ApiResponse(MtopResponse response, T data) {
        this.response = response;
        this.data = data;
    }

    /**
     * 返回响应中的业务数据实体类
     */
    public T getData() {
        return data;
    }

    /** 当请求后端成功且返回SUCCESS时，返回true */
    public boolean isSuccess() {
        return response.isApiSuccess();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
