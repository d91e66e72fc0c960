package upload;

import org.json.JSONObject;

/**
 * Uploads one report body.
 */
public interface JsonUploader {

    void upload(JSONObject json);
}
