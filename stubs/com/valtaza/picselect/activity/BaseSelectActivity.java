// Stand-in for the media picker's BaseSelectActivity (com.valtaza.picselect.activity).
package com.valtaza.picselect.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseSelectActivity extends AppCompatActivity {
    protected Dialog mLoadingDialog;

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
