// Stand-in for afinal's AjaxCallBack (net.tsz.afinal; not served): what FinalHttp answers, on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
    /** The response body. */
    public void onSuccess(T t) {
    }

    /** errorNo is the HTTP status, or 0 when no answer came; strMsg the error body or the failure's message. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
