package model;

import java.util.List;

/**
 * One row of the debug tools' lists. A plain row has a title and a value ("1" shows as selected);
 * viewType 1 makes it a foldable group whose rows are children. A row with a configKey edits that
 * key of the tool's config: editType 1 as text, otherwise as an on/off switch, unless disabled.
 */
public class ConfigItem {
    public String title;
    public String value;
    public int viewType;
    public boolean isFold;
    public List<ConfigItem> children;
    public boolean disabled;
    public int editType;
    public int configKey;
}
