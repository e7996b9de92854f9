/*
 * Holds the status code, message and payload of one API answer, all read-only once built. The
 * payload is stored in the field data, but the constructor takes it as rows and getRows() returns
 * it.
 */
package cn.meldaTec.common.model;

import java.io.Serializable;

/**
 * The API envelope {"code":…,"message":…,"data":…}; the payload is read as rows.
 */
public class Result<T> implements Serializable {

    private int code;

    private String message;

    private T data;

    public Result() {
    }

    public Result(int code, String message, T rows) {
        this.code = code;
        this.message = message;
        this.data = rows;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getRows() {
        return data;
    }
}
