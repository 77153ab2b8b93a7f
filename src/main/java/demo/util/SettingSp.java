/*
 * Process-wide singleton that reads strings from the private SharedPreferences file "setting", the
 * same file GameScreenTest writes position ids into.
 */
package demo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置存储（广告位 id 等），保存在 SharedPreferences "setting" 中
 */
public class SettingSp {

    private static final SettingSp instance = new SettingSp();
    private SharedPreferences sp;

    public static SettingSp getInstance() {
        return instance;
    }

    // 使用前先传入 Context
    public void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    // 存过的值优先，否则返回默认值
    public String getStringValue(String key, String defValue) {
        // A stored empty string comes back unchanged rather than as defValue; GameScreenTest
        // stores "" this way to make every ad load fail.
        return sp.getString(key, defValue);
    }
}
