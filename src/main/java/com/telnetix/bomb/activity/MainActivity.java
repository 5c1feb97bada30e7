/*
 * Launch screen whose only content is one button; tapping it starts PlayActivity.
 */
package com.telnetix.bomb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button start = new Button(this);
        start.setText("开始游戏");
        start.setOnClickListener(v -> startActivity(new Intent(this, PlayActivity.class)));
        setContentView(start);
    }
}
