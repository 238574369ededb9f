// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb is not served here): a plain android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
