// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the altimeter screen. Plain, only
// its binding is read (never constructed); the sensors are a device.
package com.valtaza.camera.kit.height;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}
