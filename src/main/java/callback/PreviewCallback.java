package callback;

import com.bytedance.tools.ui.webview.model.WebViewResult;

/**
 * The answer of the ad SDK to a preview request: the preview config, or an error.
 */
public interface PreviewCallback {
    void onSuccess(WebViewResult result);

    void onError(int code, String message);
}
