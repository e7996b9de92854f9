/*
 * Single-method callback that passes a string tag to its implementer.
 */
package com.example.uefun6.view;

/**
 * webview和js交互的接口
 */
public interface WebViewJavaScriptFunction{
    void onJsFunctionCalled(String tag);

}
