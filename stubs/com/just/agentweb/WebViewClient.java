// Stand-in for AgentWeb's WebViewClient (com.just.agentweb is not served here): a plain android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
