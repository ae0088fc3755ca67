// Stand-in for the camera kit's data binding of its altimeter screen (com.valtaza.camera.kit): only
// the view the code reads (never constructed).
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStep) {
        super(bindingComponent, root, localFieldCount);
        this.ivStep = ivStep;
    }
}
