// Stand-in for JVerification's AuthPageEventListener (cn.jiguang.sdk:jverification, not served): events of the
// one-tap auth page. The stand-in never opens that page, so it sends no events.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
