package cn.meldaTec.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The API envelope {"code":…,"message":…,"data":…}; the payload is read as rows.
 */
public class Result<T> implements Serializable {

    private int code;

    private String message;

    @SerializedName("data")
    private T rows;

    public Result() {
    }

    public Result(int code, String message, T rows) {
        this.code = code;
        this.message = message;
        this.rows = rows;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getRows() {
        return rows;
    }
}
