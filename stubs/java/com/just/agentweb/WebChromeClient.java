// Stand-in for AgentWeb 4.x (com.just.agentweb): the chrome client type AgentWeb accepts; a plain android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
