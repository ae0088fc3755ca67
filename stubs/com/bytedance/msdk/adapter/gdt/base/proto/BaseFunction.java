// Stand-in for the GroMore GDT adapter's BaseFunction (com.bytedance, not served): the base of an
// adapter that answers function codes.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public abstract class BaseFunction {
    @SuppressWarnings("rawtypes")
    public abstract Object applyFunction(int functionCode, SparseArray valueSet, Class returnType);
}
