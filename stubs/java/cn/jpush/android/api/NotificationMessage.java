// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush, not served): a pushed notification. The push
// stand-in receives no pushes, so nothing creates one; the app's receiver takes it as a parameter type.
package cn.jpush.android.api;

public class NotificationMessage {
}
