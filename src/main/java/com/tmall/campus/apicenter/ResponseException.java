package com.tmall.campus.apicenter;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * A failed mtop call: either the gateway's unsuccessful response, or a code and message raised while
 * turning a response into data.
 */
public class ResponseException extends Exception {
    private MtopResponse response;
    private final String code;

    public ResponseException(MtopResponse response) {
        super(response != null ? response.getRetMsg() : null);
        this.response = response;
        this.code = response != null ? response.getRetCode() : null;
    }

    public ResponseException(MtopResponse response, Throwable cause) {
        super(cause != null ? cause.getMessage() : response != null ? response.getRetMsg() : null, cause);
        this.response = response;
        this.code = response != null ? response.getRetCode() : null;
    }

    public ResponseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public MtopResponse response() {
        return response;
    }

    public void setResponse(MtopResponse response) {
        this.response = response;
    }

    /** The gateway's retCode, or the code this was raised with. */
    public String getCode() {
        return code != null ? code : response != null ? response.getRetCode() : null;
    }
}
