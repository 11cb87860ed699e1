/*
 * Shows the main layout and gives each of four buttons a click listener that starts its screen
 * with an explicit Intent. One helper does this wiring for every button during onCreate, after the
 * content view is set.
 */
package com.dradafen.kidseducationapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen whose buttons open the letters, numbers, months and shapes screens; their Home
 * buttons come back here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.btn_letters, ThirdActivity.class);
        openOnClick(R.id.btn_numbers, NumberActivity.class);
        openOnClick(R.id.btn_months, MonthActivity.class);
        openOnClick(R.id.btn_shapes, ShapeActivity.class);
    }

    /**
     * The layout must contain buttonId, or findViewById returns null and the call below throws.
     */
    private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
