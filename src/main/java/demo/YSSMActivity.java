/*
 * Shows a screen with exit and confirm buttons until the user confirms once. A boolean under key
 * yssm in the private preferences file person defaults to true, and while it is true that layout
 * appears. Confirming, or launching after a confirmation, initialises UMConfigure, opens
 * SplashDetailsLandscapeActivity and finishes this activity. Confirming also stores false, so
 * later launches skip the screen.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.umeng.commonsdk.UMConfigure;
import com.xmmy.kbmg.vivo.R;

import demo.splash.SplashDetailsLandscapeActivity;

public class YSSMActivity extends Activity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = checkFlag(YSSMActivity.this);
        Log.e("ContentValues", "flag: "+flag );
        if (flag){
            int layoutId = getLayoutRes();
            // A layout id of 0 leaves the activity without content or button listeners.
            if (layoutId != 0) {
                setContentView(layoutId);
                initView();
            }
        }else {
            UMConfigure.init(this,"YOUR_UMENG_APP_KEY","apk", 1, "");
            startActivity(new Intent(YSSMActivity.this, SplashDetailsLandscapeActivity.class));
            finish();
        }


    }

    public void initView(){
        Button btnExit = findViewById(R.id.btn_exit);
        Button btnSure = findViewById(R.id.btn_sure);
        // The null checks let a layout that lacks either button still load.
        if(btnExit != null){
            btnExit.setOnClickListener(this);
        }
        if(btnSure != null){
            btnSure.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_exit){
            // Exit ends the whole process rather than just this activity, and leaves the flag
            // true, so the screen returns on the next launch.
            System.exit(0);
        }else if(id == R.id.btn_sure){
            UMConfigure.init(this,"YOUR_UMENG_APP_KEY","apk", 1, "");
            startActivity(new Intent(YSSMActivity.this, SplashDetailsLandscapeActivity.class));
            finish();
            setFlag(YSSMActivity.this);
        }
    }
    public boolean checkFlag(Context context){
        SharedPreferences person = context.getSharedPreferences("person", MODE_PRIVATE);
        return person.getBoolean("yssm", true);
    }
    public void setFlag(Context context){
        SharedPreferences person = context.getSharedPreferences("person", MODE_PRIVATE);
        //数据的编辑-保存在xml中
        SharedPreferences.Editor editor= person.edit();
        //key-value
        editor.putBoolean("yssm",false);
        //提交保存
        editor.commit();
    }

    protected int getLayoutRes() {
        return R.layout.activity_yssm;
    }
}
