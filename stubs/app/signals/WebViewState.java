// Stand-in for the Mobile Ads SDKCore webview.
package app.signals;

public class WebViewState {
}
