package config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import upload.UploadHosts;

/**
 * The monitor settings of one appId, as the settings JSON gives them: report_hosts (the hosts logs
 * go to, in order of preference), report_fail_repeat_count, report_fail_repeat_base_time (seconds)
 * and remove_switch. Missing values take the defaults below.
 */
public final class AppMonitorConfig {

    public static final String DEFAULT_HOST = "https://monitor-collect.example";

    public final JSONObject settings;

    public AppMonitorConfig(JSONObject settings) {
        this.settings = settings == null ? new JSONObject() : settings;
    }

    /** The upload URLs for one kind of log, one per report host. */
    public List<String> reportUrl(String logType) {
        List<String> urls = new ArrayList<>();
        JSONArray hosts = settings.optJSONArray("report_hosts");
        if (hosts == null || hosts.length() == 0) {
            hosts = new JSONArray().put(DEFAULT_HOST);
        }
        for (int i = 0; i < hosts.length(); i++) {
            urls.add(UploadHosts.resolve(hosts.optString(i) + "/monitor/collect/" + logType));
        }
        return urls;
    }

    public int reportFailRepeatCount() {
        return settings.optInt("report_fail_repeat_count", 4);
    }

    public long reportFailRepeatBaseTime() {
        return settings.optLong("report_fail_repeat_base_time", 15);
    }

    public boolean getRemoveSwitch() {
        return settings.optBoolean("remove_switch", false);
    }
}
