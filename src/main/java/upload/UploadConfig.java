package upload;

/**
 * Where an uploader sends its reports.
 */
public final class UploadConfig {

    public final String uploadUrl;

    public UploadConfig(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
