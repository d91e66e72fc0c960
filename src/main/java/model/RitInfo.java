package model;

import android.content.Context;
import android.database.Cursor;

import com.bytedance.tools.util.ToolsUtils;

/**
 * One ad slot (rit) of the tool's setting_rit store, with the sizes and preview ids that its detail
 * page shows. type is the rit's ad type, -1 when the store has no type for it.
 */
public class RitInfo {
    public String ritId;
    public int type = -1;
    public int imgWidth;
    public int imgHeight;
    public int expressWidth;
    public int expressHeight;
    public int adCount;
    public String previewAid;
    public String previewCid;
    public String previewExt;

    /**
     * The stored rit with this id. A rit that is not stored, or has no type, comes back with type -1.
     */
    public static RitInfo load(Context context, String ritId) {
        RitInfo info = new RitInfo();
        info.ritId = ritId;
        if (context == null) {
            return info;
        }
        Cursor cursor = ToolsUtils.query(context, "setting_rit", new String[]{"type"}, "rit=?", new String[]{ritId}, null);
        try {
            if (cursor.moveToNext() && !cursor.isNull(0)) {
                info.type = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        return info;
    }
}
