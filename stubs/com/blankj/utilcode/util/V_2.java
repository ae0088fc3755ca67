// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) type whose a() is posted as a
// runnable step (app.task.TaskRunnable kinds 13 and 14, never constructed).
package com.blankj.utilcode.util;

public interface V_2 {
    void a();
}
