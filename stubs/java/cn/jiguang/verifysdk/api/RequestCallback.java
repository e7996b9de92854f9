// Stand-in for JVerification's RequestCallback (cn.jiguang.sdk:jverification, not served): a request's result.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
