package crash;

import org.json.JSONObject;

/**
 * What the collecting server answered to one upload: its body, or null when the upload failed
 * before an answer (no connection, or a status other than 200).
 */
public final class UploadResult {

    public final String body;

    public UploadResult(String body) {
        this.body = body;
    }

    /** The server took the upload: it answered {"message":"success"}. */
    public boolean isSuccess() {
        if (body == null) {
            return false;
        }
        try {
            return "success".equals(new JSONObject(body).optString("message"));
        } catch (Exception e) {
            return false;
        }
    }
}
